package com.elbetix.ui.screens

object NullContentType : (Any?) -> Nothing? {
    /**
     * Gives null for any item, so no content type is ever set.
     */
    override fun invoke(item: Any?) = null
}
