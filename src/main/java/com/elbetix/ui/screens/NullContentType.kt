package com.elbetix.ui.screens

// Default content type for list items: always null.
private object NullContentType : (Any?) -> Nothing? {
    /**
     * Ignores its argument, so every item shares one content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
