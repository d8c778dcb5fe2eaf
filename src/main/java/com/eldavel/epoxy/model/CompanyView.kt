/*
 * Epoxy model that lists a BaseSearchCompany with a letter avatar and a name, both taken from
 * title(), plus an optional subtitle line. A click hands the company to itemListener.
 */
package com.eldavel.epoxy.model

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.View
import androidx.annotation.Nullable
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelCompanyItemBinding
import com.eldavel.entity.BaseSearchCompany
import com.rutin.ypm.R

@SuppressLint("DefaultLocale")
@EpoxyModelClass(layout = R.layout.model_company_item)
abstract class CompanyView  : ViewBindingEpoxyModelWithHolder<ModelCompanyItemBinding>() {

    @EpoxyAttribute
    @Nullable
    var company: BaseSearchCompany? = null

    @EpoxyAttribute
    var itemListener:(BaseSearchCompany) -> Unit = {}

    override fun bind(binding: ModelCompanyItemBinding): Unit = with(binding) {
        val context = root.context
        val item = company ?: return
        apply {
            avatarIv.setLetter(item.title())
            companyName.text = item.title()
            // A null or empty subtitle collapses the line with GONE. Otherwise the line is made
            // visible again, since a recycled view may have hidden it.
            if (item.subtitle().isNullOrEmpty()) packageNumber.visibility = View.GONE
            else {
                packageNumber.visibility = View.VISIBLE
                packageNumber.text = item.subtitle()
            }

            companyContainer.setOnClickListener {
                itemListener.invoke(item)
            }
            // The Roboto-Bold asset is loaded again on every bind. The path must exist in the
            // app's assets or createFromAsset fails.
            avatarIv.setLetterTypeface(
                Typeface.createFromAsset(
                    context.assets,
                    "fonts/Roboto-Bold.ttf"
                ));
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_company_item
}
