/*
 * Content-type function that returns null for every item, whatever the item holds.
 */
package com.elbetix.ui.screens

private object HomeScreenNullItemTwo : (DashboardItem) -> Any? {
  public override operator fun invoke(item: DashboardItem): Any? = null
}
