/*
 * Exposes FragmentSearchFilterBinding.inflate as a three-argument function object, so code
 * expecting a (LayoutInflater, ViewGroup?, Boolean) function can inflate this binding.
 */
package com.eldavel.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eldavel.databinding.FragmentSearchFilterBinding

@Suppress("FunctionName", "UnusedReceiverParameter")
object SearchFilterBindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSearchFilterBinding> {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentSearchFilterBinding {
        return FragmentSearchFilterBinding.inflate(inflater, container, attachToParent)
    }

}
