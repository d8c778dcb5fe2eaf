/*
 * A () -> Unit whose invoke does nothing, for empty callbacks.
 */
package com.eldavel.ui

private object MOFItemViewFirstNoOp : () -> Unit {
    override fun invoke() {
    }
}
