package com.elbetix.ui.screens

import kotlin.jvm.internal.Lambda

internal class StudyClick(private val item: DashboardItem, private val onNavigateToNotes: (String) -> Unit, private val onNavigateToSyllabus: () -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The match is case-sensitive. Any other name, including an empty one, opens the syllabus
        // instead.
        if (item.name.contains("Notes")) {
            onNavigateToNotes.invoke("Notes")
            return
        }
        onNavigateToSyllabus.invoke()
    }
}
