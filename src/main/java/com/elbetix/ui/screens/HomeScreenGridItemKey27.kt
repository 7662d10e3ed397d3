/*
 * Returns key applied to the item found at the given grid index.
 */
package com.elbetix.ui.screens

private class HomeScreenGridItemKey27(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
