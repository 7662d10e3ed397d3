/*
 * Same index adapter for content types, whose result may be null.
 */
package com.elbetix.ui.screens

private class ItemTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
