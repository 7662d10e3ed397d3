/*
 * Gives the grid the content type of the item at a given index.
 */
package com.elbetix.ui.screens

private class HomeScreenGridContentType24(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
