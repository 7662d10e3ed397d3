/*
 * Turns a grid index into a key by applying the key function to the item at that index, so an
 * index outside the list throws.
 */
package com.elbetix.ui.screens

private class HomeScreenItemKeyTwo(
    private val key: (DashboardItem) -> Any,
    private val items: List<DashboardItem>,
) : (Int) -> Any {
  public override operator fun invoke(index: Int): Any = key(items[index])
}
