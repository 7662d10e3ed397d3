/*
 * Job listing whose constructor defaults category to jobs and status to active when callers leave
 * them out.
 */
package com.elbetix.data.model

import com.google.gson.annotations.SerializedName

data class Job(
    val id: String,
    val title: String,
    @SerializedName("link")
    val applyUrl: String, // Mapped from link in API
    val category: String = "jobs",
    val status: String = "active"
)
