/*
 * Another do-nothing action that behaves like MOFItemNoOpFirst but is a separate object.
 */
package com.eldavel.ui

internal object MOFItemNoOpSecond: () -> Unit {
    override fun invoke() = Unit
}
