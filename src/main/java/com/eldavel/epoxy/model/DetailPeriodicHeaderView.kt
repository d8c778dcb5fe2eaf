/*
 * Fills a periodic-work header from one DetailPeriodic: start and end dates, a progress indicator
 * and several title/subtitle rows. A missing value (a null field, a zero timestamp or price, an
 * empty contractor list) is shown as a placeholder string in the validation colour instead of
 * black. Each row decides its text and its colour from the same check, so the two always agree.
 * When detailPeriodic is unset, bind returns before touching any view, and the views keep what an
 * earlier binding left in them.
 */
package com.eldavel.epoxy.model

import android.text.SpannableString
import android.view.View
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelDetailPeriodicHeaderBinding
import com.eldavel.entity.DetailPeriodic
import com.eldavel.util.Util
import com.eldavel.util.applyUnderline
import com.rutin.ypm.R
import java.util.Date

@EpoxyModelClass(layout = R.layout.model_detail_periodic_header)
abstract class DetailPeriodicHeaderView : ViewBindingEpoxyModelWithHolder<ModelDetailPeriodicHeaderBinding>() {

    /**
     * Nullable, so the model can be built before data arrives; bind does nothing while this is
     * null.
     */
    @EpoxyAttribute
    @Nullable
    var detailPeriodic: DetailPeriodic? = null

    override fun bind(binding: ModelDetailPeriodicHeaderBinding): Unit = with(binding) {
        val itemModel = detailPeriodic ?: return
        apply {
            val context = root.context
            // A timestamp of 0 means the date is not set: workStart 0 gives the placeholder here,
            // and the same test picks the validation colour for fromDateView further down.
            val fromDate = if (itemModel.workStart == 0L)
                context.getString(R.string.text_belum_dikemaskini)
            else
                Util.simpleFormattedDate(Date(itemModel.workStart))

            val toDate = if (itemModel.workEnd == 0L)
                context.getString(R.string.text_belum_dikemaskini)
            else
                Util.simpleFormattedDate(Date(itemModel.workEnd))

            // The indicator is hidden once work reaches 100: progress 99 stays visible, 100 or
            // more is gone. The value is still written while the indicator is hidden.
            periodicProgress.visibility = if (itemModel.progress < 100) View.VISIBLE else View.GONE
            periodicProgress.setProgress(itemModel.progress)
            periodicProgress.setHasStroke(true)

            slkView.applyUnderline(itemModel.noSlk)
            categoryNameView.text = itemModel.categoryName
            workTitleView.apply {
                setTitle(context.getString(R.string.text_work_title))
                // When workTitle is null, the placeholder is shown and the colour on the next line
                // switches to the validation colour.
                setSubTitle(itemModel.workTitle?.let { itemModel.workTitle } ?: context.getString(R.string.text_belum_dikemaskini))
                setSubTitleColor(if (itemModel.workTitle == null) R.color.validation_color else R.color.black)
            }
            locationNameView.apply {
                // The row title is the route label string when route is null, otherwise it is the
                // district value itself.
                setTitle(if (itemModel.route == null) context.getString(R.string.text_laluan) else itemModel.district)
                setSubTitle(itemModel.route?.let { itemModel.route } ?: context.getString(R.string.text_belum_dikemaskini))
                setSubTitleColor(if (itemModel.route == null) R.color.validation_color else R.color.black)
            }
            sectionView.apply {
                setTitle(context.getString(R.string.text_section))
                setSubTitle(itemModel.section?.let { itemModel.section } ?: context.getString(R.string.text_belum_dikemaskini))
                setSubTitleColor(if (itemModel.section == null) R.color.validation_color else R.color.black)
            }
            // A price of exactly 0f counts as unset. Otherwise the float's toString goes to
            // Util.currencyFormat with an "RM " prefix, so 12.5f is passed as "12.5".
            costView.apply {
                setTitle(context.getString(R.string.task_title_price))
                setSubTitle(
                    if (itemModel.price == 0f) context.getString(R.string.text_belum_dikemaskini)
                    else String.format("RM %s", Util.currencyFormat(itemModel.price.toString()))
                )
                setSubTitleColor(if (itemModel.price == 0f) R.color.validation_color else R.color.black)
            }
            contractorView.apply {
                setTitle(context.getString(R.string.menu_title_kontraktor))
                setSubTitle(
                    if (itemModel.contractors.isEmpty()) context.getString(R.string.text_belum_dikemaskini)
                    else itemModel.contractors.let { array ->
                        // <bullet> <space>
                        val builder = StringBuilder()
                        // Lines are joined with a newline between entries and none after the last,
                        // so ["A", "B"] becomes the bullet line for A, a newline, then the bullet
                        // line for B. builder.toString() returns a plain String.
                        array.forEachIndexed { index, s ->
                            val string = SpannableString("\u25CF $s")
                            builder.append(string)
                            if (index < array.size - 1) {
                                builder.append("\n")
                            }
                        }
                        builder.toString()
                    }
                )
                setSubTitleColor(if (itemModel.contractors.isEmpty()) R.color.validation_color else R.color.black)
            }
            // The date fields are plain text views, so the colour resource is resolved to a colour
            // int here. The custom rows above take the resource id directly through
            // setSubTitleColor.
            fromDateView.apply {
                text = fromDate
                setTextColor(
                    if (itemModel.workStart == 0L) ContextCompat.getColor(context, R.color.validation_color)
                    else ContextCompat.getColor(context, R.color.black)
                )
            }
            toDateView.apply {
                text = toDate
                setTextColor(
                    if (itemModel.workEnd == 0L) ContextCompat.getColor(context, R.color.validation_color)
                    else ContextCompat.getColor(context, R.color.black)
                )
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.model_detail_periodic_header
}
