/*
 * Function object that runs the given click callback on each invoke.
 */
package com.eldavel.ui.dialog

@Suppress("FunctionName","UnusedReceiverParameter")
class FilterItemClickLambda(private val onItemClick: () -> Unit) : Function0<Unit> {

    override fun invoke() {
        onItemClick()
    }

}
