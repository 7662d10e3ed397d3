package com.elbetix.ui.screens

// Click handler for the content section header; it does nothing.
internal object ContentSectionHeaderAction : () -> Unit {
    override fun invoke() {
    }
}
