/*
 * Function object that calls dismiss on the held SearchFilterFragment when invoked.
 */
package com.eldavel.ui.dialog

@Suppress("FunctionName","UnusedReceiverParameter")
class DismissFragmentLambda(private val fragment: SearchFilterFragment): Function0<Unit> {

    override fun invoke() {
        fragment.dismiss()
    }

}
