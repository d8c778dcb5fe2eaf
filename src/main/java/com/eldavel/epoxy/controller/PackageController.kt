package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.Package
import com.eldavel.epoxy.listener.PackageListener
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.PackageView_
import com.rutin.ypm.R

class PackageController(private val context: Context, private val itemListener: PackageListener) : TypedEpoxyController<List<Package>>() {

    @AutoModel
    lateinit var emptyView: EmptyView_

    override fun buildModels(packages: List<Package>) {
        packages.forEach { packageObj ->
            PackageView_()
                .id(packageObj.packageId)
                .packageObj(packageObj)
                .viewAction { itemListener.onPackageClicked(packageObj) }
                .addTo(this)
        }

        // addIf checks the same incoming packages that produced the rows, so the empty view and
        // package rows never appear together.
        emptyView
            .title(context.getString(R.string.text_tiada_package))
            .subTitle(context.getString(R.string.text_tiada_package_description))
            .withIcon(true)
            .icon(R.drawable.ic_empty_data)
            .addIf(packages.isEmpty(), this)
    }
}
