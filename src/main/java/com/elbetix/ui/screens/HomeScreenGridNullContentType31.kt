package com.elbetix.ui.screens

/**
 * Returns null as the content type regardless of the index passed.
 */
private object HomeScreenGridNullContentType31 :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
