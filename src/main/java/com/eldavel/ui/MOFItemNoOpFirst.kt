/*
 * A shared no-argument action that does nothing when invoked.
 */
package com.eldavel.ui

internal object MOFItemNoOpFirst: () -> Unit {
    override fun invoke() = Unit
}
