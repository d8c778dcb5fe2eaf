/*
 * Epoxy model for a company header. It shows the name, an underlined card number with a mark icon
 * when one exists, and the report total. Clicks go to ActionListener.onViewClicked with code 11
 * from the card number or the icon and code 1 from the view button. These listeners are set even
 * when companyCard is null.
 */
package com.eldavel.epoxy.model

import android.view.View
import androidx.annotation.Nullable
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelCompanyDetailBinding
import com.eldavel.entity.CompanyCard
import com.eldavel.epoxy.listener.ActionListener
import com.eldavel.util.applyUnderline
import com.rutin.ypm.R

@EpoxyModelClass(layout = R.layout.model_company_detail)
abstract class CompanyDetailView : ViewBindingEpoxyModelWithHolder<ModelCompanyDetailBinding>() {

    @EpoxyAttribute
    @Nullable
    var companyCard: CompanyCard? = null

    @EpoxyAttribute
    var actionListener: ActionListener? = null

    override fun bind(binding: ModelCompanyDetailBinding): Unit = with(binding) {
        companyCard?.let {
            companyTextView.text = it.companyName
            // INVISIBLE rather than GONE keeps the card number's space in the layout when there is
            // none.
            if (it.cardNumber != null) {
                cardNumberTextView.visibility = View.VISIBLE
                cardNumberTextView.applyUnderline(it.cardNumber)
                markIcon.visibility = View.VISIBLE
            }else {
                markIcon.visibility = View.INVISIBLE
                cardNumberTextView.visibility = View.INVISIBLE
            }

            // Only totals strictly above 1000 are shortened to one decimal. For example, 1500
            // becomes "1.5 K", while exactly 1000 stays "1000".
            val reportText = if (it.totalReport > 1000) {
                String.format("%.1f", (it.totalReport.toFloat() / 1000)) + " K"
                } else {
                it.totalReport.toString()
            }
            totalReportTextView.text = reportText
        }

        cardNumberTextView.setOnClickListener {
            actionListener?.onViewClicked(11)
        }
        markIcon.setOnClickListener {
            actionListener?.onViewClicked(11)
        }
        viewButton.setOnClickListener{
            actionListener?.onViewClicked(1)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_company_detail
}
