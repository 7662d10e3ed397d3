/*
 * Turns a grid index into a content type by applying contentType to the item at that index. The
 * result may be null.
 */
package com.elbetix.ui.screens

private class HomeScreenItemTypeTwo(
    private val contentType: (DashboardItem) -> Any?,
    private val items: List<DashboardItem>,
) : (Int) -> Any? {
  public override operator fun invoke(index: Int): Any? = contentType(items[index])
}
