/*
 * Base fragment with a view binding, optional navigation through its host and a permission manager
 * built on first use. onAttach stores the host as fragmentNavigation when it implements
 * FragmentNavigation, onCreate reads an int argument under ARGS_INSTANCE, and onCreateView
 * inflates the binding unattached and returns its root. The permission manager is built from
 * requireActivity(), so its first use must happen while the fragment is attached.
 */
package com.eldavel.base

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.eldavel.util.PermissionManager

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Stays unassigned when the host does not implement FragmentNavigation, and reading it then
     * throws.
     */
    lateinit var fragmentNavigation: FragmentNavigation

    interface FragmentNavigation { fun pushFragment(fragment: Fragment) }

    /**
     * Stays 0 when there is no arguments bundle, and getInt also yields 0 when the key is missing.
     */
    private var mInt: Int = 0

    private lateinit var viewBinding: VB

    val binding: VB
        get() = viewBinding

    val cameraPermission = Manifest.permission.CAMERA
    val storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
    val locationPermission = Manifest.permission.ACCESS_COARSE_LOCATION
    val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION

    val permissionManager: PermissionManager by lazy {
        PermissionManager(requireActivity(), permissionList(), permissionCallback())
    }

    open fun permissionCallback(): PermissionManager.PermissionCallback? = null

    open fun permissionList(): Array<String> = emptyArray()

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is FragmentNavigation){
            fragmentNavigation = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            mInt = it.getInt(ARGS_INSTANCE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment attaches the returned root to the container
        // itself.
        viewBinding = bindingInflater.invoke(inflater, container, false)

        return viewBinding.root
    }

    companion object {
        const val ARGS_INSTANCE = "com.eldavel.argsInstance"
    }
}
