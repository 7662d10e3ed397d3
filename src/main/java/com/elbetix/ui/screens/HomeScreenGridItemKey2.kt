/*
 * Gives the grid a key for an index by applying key to the item there.
 */
package com.elbetix.ui.screens

private class HomeScreenGridItemKey2(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
