/*
 * Admit card entry; the JSON "title" and "link" keys fill examName and downloadUrl.
 */
package com.elbetix.data.model

import com.google.gson.annotations.SerializedName

data class AdmitCard(
    val id: String,
    @SerializedName("title") val examName: String,
    @SerializedName("link") val downloadUrl: String,
    val category: String = "admit-cards"
)
