/*
 * Maps each grid index to the key of its item via key.
 */
package com.elbetix.ui.screens

private class HomeScreenGridItemKey32(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
