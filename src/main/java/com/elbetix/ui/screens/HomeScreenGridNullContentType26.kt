/*
 * Gives every grid index the same content type, null.
 */
package com.elbetix.ui.screens

private object HomeScreenGridNullContentType26 :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
