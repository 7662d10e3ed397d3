/*
 * Release description pairing a numeric versionCode with its name, download URL and changelog.
 */
package com.elbetix.data.model

data class AppVersion(
    val versionCode: Int,
    val versionName: String,
    val downloadUrl: String,
    val changelog: String
)
