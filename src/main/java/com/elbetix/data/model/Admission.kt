/*
 * Admission entry whose JSON "link" key fills applyUrl; category and status take their defaults
 * only when built from Kotlin.
 */
package com.elbetix.data.model

import com.google.gson.annotations.SerializedName

data class Admission(
    val id: String,
    val title: String,
    @SerializedName("link") val applyUrl: String,
    val category: String = "admissions",
    val status: String = "active"
)
