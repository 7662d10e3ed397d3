/*
 * Exam result entry whose resultUrl is read from the JSON key link; the constructor defaults
 * category to results.
 */
package com.elbetix.data.model

import com.google.gson.annotations.SerializedName

data class ExamResult(
    val id: String,
    val title: String,
    @SerializedName("link")
    val resultUrl: String,
    val category: String = "results"
)
