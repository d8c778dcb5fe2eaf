/*
 * Wraps an optional click action and does nothing when none was given.
 */
package com.eldavel.ui.fragment

class OtherProfileItemClick(val onClick: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        onClick?.invoke()
    }
}
