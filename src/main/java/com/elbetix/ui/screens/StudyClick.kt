/*
 * Click action for a study item: a name containing "Notes" opens notes with "Notes", and any other
 * name opens the syllabus.
 */
package com.elbetix.ui.screens

internal class StudyClick(private val item: DashboardItem, private val onNavigateToNotes: (String) -> Unit, private val onNavigateToSyllabus: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (item.name.contains("Notes")) {
            onNavigateToNotes.invoke("Notes")
            return
        }
        onNavigateToSyllabus.invoke()
    }
}
