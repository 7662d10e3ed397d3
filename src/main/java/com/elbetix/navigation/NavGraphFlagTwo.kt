/*
 * Boolean callback object whose invoke body runs no statements, so calls have no effect.
 */
package com.elbetix.navigation

internal object NavGraphFlagTwo : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
