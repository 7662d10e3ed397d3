/*
 * Reports null as the content type for every index, whatever the index.
 */
package com.elbetix.ui.screens

private object HomeScreenGridNullContentType21 :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
