/*
 * Maps a grid index to contentType applied to the item at that index.
 */
package com.elbetix.ui.screens

private class HomeScreenGridContentType29(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
