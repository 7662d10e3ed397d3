/*
 * Returns the content type of the item at the given grid index.
 */
package com.elbetix.ui.screens

private class HomeScreenGridContentType34(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
