/*
 * Base dialog fragment with a view binding, the WhiteTheme_NoTitle style and no title bar. The
 * style is set in onCreate, the dialog window requests FEATURE_NO_TITLE, and onCreateView inflates
 * the binding unattached and returns its root.
 */
package com.eldavel.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.rutin.ypm.R

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    private lateinit var viewBinding: VB

    val binding: VB
        get() = viewBinding

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.WhiteTheme_NoTitle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // requestWindowFeature must run before content is set on the window, which happens only
        // after onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        viewBinding = bindingInflater.invoke(inflater, container, false)

        return viewBinding.root
    }
}
