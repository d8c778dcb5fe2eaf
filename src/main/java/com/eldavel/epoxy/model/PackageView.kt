/*
 * Epoxy model for a package row: bind copies the package name, contract number and category name
 * from packageObj into the row and makes a tap on the container run viewAction.
 */
package com.eldavel.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelPackageItemBinding
import com.eldavel.entity.Package
import com.rutin.ypm.R

@EpoxyModelClass
abstract class PackageView(): ViewBindingEpoxyModelWithHolder<ModelPackageItemBinding>() {

    @EpoxyAttribute
    var packageObj: Package? = null

    @EpoxyAttribute
    var viewAction: () -> Unit = {}

    override fun bind(binding: ModelPackageItemBinding) {
        // A null packageObj skips all binding, the click listener included.
        packageObj?.let { pckg ->
            binding.packageContainer.setOnClickListener { viewAction() }
            binding.packageNumber.text = pckg.packageName
            binding.contractNumber.text = pckg.contractNumber
            binding.routeNameView.text = pckg.categoryName
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_package_item
    }
}
