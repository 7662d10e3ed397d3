/*
 * Turns a grid index into the key of the item at that index.
 */
package com.elbetix.ui.screens

private class HomeScreenGridItemKey22(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
