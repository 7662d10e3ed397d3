/*
 * A function object that returns null as the key for any item.
 */
package com.elbetix.ui.screens

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
