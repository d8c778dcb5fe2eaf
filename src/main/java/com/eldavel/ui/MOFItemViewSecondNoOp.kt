/*
 * A () -> Unit whose invoke does nothing, for empty callbacks.
 */
package com.eldavel.ui

private object MOFItemViewSecondNoOp : () -> Unit {
    override fun invoke() {
    }
}
