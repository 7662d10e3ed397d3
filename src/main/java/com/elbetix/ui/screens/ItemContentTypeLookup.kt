package com.elbetix.ui.screens

// Maps a lazy-list index to the content type of the item at that index.
class ItemContentTypeLookup(
    private val contentType: (SchoolSubject) -> Any?,
    private val items: List<SchoolSubject>) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when index is outside the items list.
     */
    override fun invoke(index: Int) = contentType(items[index])
}
