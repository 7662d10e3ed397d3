/*
 * Detail record for one job, with every text field a nullable string that defaults to empty, so
 * readers must handle both null and empty values.
 */
package com.elbetix.data.model

data class JobDetail(
    val title: String? = "",
    val postDate: String? = "",
    val shortInfo: String? = "",
    val applicationFee: String? = "",
    val importantDates: String? = "",
    val ageLimit: String? = "",
    val vacancyDetails: String? = "",
    val eligibility: String? = "",
    val applyLink: String? = "",
    val admitCardLink: String? = "",
    val resultLink: String? = "",
    val isAI: Boolean = false
)
