package com.eldavel.epoxy.controller

import androidx.annotation.DrawableRes
import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.PeriodicTaskInfo
import com.eldavel.epoxy.listener.PeriodicTaskMenuListener
import com.eldavel.epoxy.model.PeriodicTaskMenuView_
import com.eldavel.epoxy.model.PeriodicTaskTitleView_
import com.rutin.ypm.R
import java.util.UUID

class PeriodicTaskMenuController constructor(
    private val menuListener: PeriodicTaskMenuListener
) : TypedEpoxyController<PeriodicTaskInfo?>() {

    /**
     * A null info builds nothing. The title row gets a new random id on every build.
     */
    override fun buildModels(data: PeriodicTaskInfo?) {
        data?.let { info ->
            // Each menu entry is changed in place before any row is added, as the title row holds
            // info and a model must not change once added. Only the first entry gets hasTitle, and
            // icon is always overwritten from typeName.
            info.taskMenu.forEachIndexed { index, menu ->
                menu.hasTitle = index == 0
                menu.icon = getIcon(menu.typeName)
            }
            PeriodicTaskTitleView_()
                .id(UUID.randomUUID().toString())
                .periodic(info)
                .mapAction { menuListener.onMapClicked() }
                .addTo(this)

            info.taskMenu.forEach { menu ->
                PeriodicTaskMenuView_()
                    .id(menu.typeId)
                    .menu(menu)
                    .itemListener { menuListener.onMenuClicked(menu) }
                    .addTo(this)
            }
        }
    }

    @DrawableRes
    private fun getIcon(menuType: String): Int {
        // Any typeName not listed here falls back to ic_task_notes.
        return when (menuType) {
            "title_work" -> R.drawable.ic_task_work_title
            "work_start_end" -> R.drawable.ic_task_calendar
            "route" -> R.drawable.ic_task_route
            "photos" -> R.drawable.ic_task_image
            "price" -> R.drawable.ic_task_price
            "contractors" -> R.drawable.ic_task_contractor
            "work_method" -> R.drawable.ic_task_senarai
            else -> R.drawable.ic_task_notes
        }
    }
}
