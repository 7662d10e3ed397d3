package com.elbetix.ui.screens

// Maps a lazy-list index to the key of the item at that index.
class ItemKeyLookup(
    private val key: (SchoolSubject) -> Any,
    private val items: List<SchoolSubject>) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException when index is outside the items list.
     */
    override fun invoke(index: Int) = key(items[index])
}
