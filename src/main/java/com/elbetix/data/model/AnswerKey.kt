/*
 * Answer key entry; the JSON "link" key fills downloadUrl, with category and status defaults like
 * Admission.
 */
package com.elbetix.data.model

import com.google.gson.annotations.SerializedName

data class AnswerKey(
    val id: String,
    val title: String,
    @SerializedName("link") val downloadUrl: String,
    val category: String = "answer-keys",
    val status: String = "active"
)
