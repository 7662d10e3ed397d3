/*
 * Looks up the element at an index and returns whatever contentType gives for it, null included.
 */
package com.elbetix.ui.screens

class HomeScreenModularItemType4(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
