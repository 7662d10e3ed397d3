/*
 * A content type function that ignores its item and always returns null.
 */
package com.elbetix.ui.screens

object HomeScreenModularNullContentType36 : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
