/*
 * Function object that inflates the profile fragment's view binding, passing the parent and the
 * attach flag straight to the generated inflate method.
 */
package com.eldavel.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.eldavel.databinding.FragmentProfileBinding

object ProfileFragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileBinding {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attached: Boolean): FragmentProfileBinding {
        return FragmentProfileBinding.inflate(inflater, viewGroup, attached)
    }
}
