/*
 * A function object that does nothing. It can be passed wherever a no-argument callback is needed.
 */
package com.eldavel.ui

private object StatisticScreenNoOp : () -> Unit {
    override fun invoke() {}
}
