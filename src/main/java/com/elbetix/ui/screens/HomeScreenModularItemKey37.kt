/*
 * Turns a key function over items into one over indices: invoke(3) returns key(items[3]).
 */
package com.elbetix.ui.screens

class HomeScreenModularItemKey37(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
