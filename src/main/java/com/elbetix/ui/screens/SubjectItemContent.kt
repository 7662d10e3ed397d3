/*
 * Draws the subject at a list index as a clickable card showing its icon and localized name; a
 * click writes that subject into the shared selectedSubject state.
 */
package com.elbetix.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.elbetix.ui.components.GlassmorphicCard
import com.elbetix.ui.components.getTxt

class SubjectItemContent(
    private val items: List<SchoolSubject>,
    private val selectedSubject: MutableState<SchoolSubject?>,
    private val isHindi: Boolean) {
    @Composable
    fun invoke(itemScope: LazyItemScope, index: Int) {
        // An index outside items throws.
        val subject = items[index]
        GlassmorphicCard(onClick = { selectedSubject.value = subject }) {
            ChoiceCardContent("${subject.icon}  ${getTxt(subject.subjectEn, subject.subjectHi, isHindi)}")
        }
    }

}
