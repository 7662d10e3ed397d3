package com.elbetix.ui.screens

class HomeScreenModularItemType4(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<*>,
) : Function1<Int, Any?> {
    /**
     * Maps a grid index to the content type computed from the item there.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
