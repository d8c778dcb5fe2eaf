/*
 * Epoxy model for one entry in the periodic task menu: bind shows or hides the section title, sets
 * the icon, maps typeName to a localized task title, and shows statusValue coloured by status.
 * Tapping the row passes the bound PeriodicTaskMenu to itemListener.
 */
package com.eldavel.epoxy.model

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.eldavel.databinding.ModelPeriodicTaskMenuBinding
import com.eldavel.entity.PeriodicTaskMenu
import com.eldavel.util.Util
import com.rutin.ypm.R

@EpoxyModelClass
abstract class PeriodicTaskMenuView : ViewBindingEpoxyModelWithHolder<ModelPeriodicTaskMenuBinding>() {

    @EpoxyAttribute
    var menu: PeriodicTaskMenu? = null

    @EpoxyAttribute
    var itemListener: (PeriodicTaskMenu) -> Unit = {}

    /**
     * Known type keys map to string resources; any other key yields an empty title.
     */
    private fun getTaskTitle(context: Context, typeName: String): String {
        var title = ""
        when(typeName) {
            "work_start_end" -> title = context.getString(R.string.task_title_work_date)
            "route" -> title = context.getString(R.string.task_title_route)
            "price" -> title = context.getString(R.string.task_title_price)
            "work_method" -> title = context.getString(R.string.task_title_work_method)
            "photos" -> title = context.getString(R.string.task_title_photos)
            "title_work" -> title = context.getString(R.string.task_title_work_title)
            "contractors" -> title = context.getString(R.string.task_title_contractor)
        }
        return title
    }

    override fun bind(binding: ModelPeriodicTaskMenuBinding) {
        val context = binding.root.context
        menu?.let { pt ->
            binding.title.visibility = if (pt.hasTitle) View.VISIBLE else View.GONE
            binding.iconView.setImageResource(pt.icon)
            binding.taskTitle.text = getTaskTitle(context, pt.typeName)

            // The RM prefix and currency formatting apply only when status is true and the type is
            // price; a price entry with status false shows statusValue as it is.
            binding.taskValidation.text =
                if (pt.status && pt.typeName == "price") {
                    String.format("RM %s", Util.currencyFormat(pt.statusValue))
                } else {
                    pt.statusValue
                }
            // status true picks draft_item_color and false picks validation_color, so the same
            // flag drives both the text format above and its colour.
            val color = if (pt.status) ContextCompat.getColor(context, R.color.draft_item_color)
            else ContextCompat.getColor(context, R.color.validation_color)

            binding.taskValidation.setTextColor(color)
            binding.menuContainer.setOnClickListener { itemListener(pt) }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.model_periodic_task_menu
    }
}
