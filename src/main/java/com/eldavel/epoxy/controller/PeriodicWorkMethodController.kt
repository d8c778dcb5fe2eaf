/*
 * Builds the list models for a work-method picker. It shows an optional suggestion row built from
 * typed text, then one row for each given work method, then an empty-state view only when neither
 * of those was added. The useMode set at construction is passed to every row and picks the empty
 * view's texts and icon. Taps from any row go to the single itemListener.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.Typed2EpoxyController
import com.eldavel.entity.WorkMethod
import com.eldavel.epoxy.model.EmptyView_
import com.eldavel.epoxy.model.PeriodicWorkMethodView_
import com.rutin.ypm.R
import java.util.UUID

class PeriodicWorkMethodController(
    val context: Context,
    private val useMode: Int = USE_MODE_VIEWER,
    val itemListener: (WorkMethod) -> Unit
) : Typed2EpoxyController<String, List<WorkMethod>>() {

    /**
     * Epoxy creates this model, so it keeps a stable id across builds and only its properties
     * change.
     */
    @AutoModel
    lateinit var emptyView: EmptyView_

    override fun buildModels(
        workMethodSuggestion: String?,
        list: List<WorkMethod>
    ) {
        workMethodSuggestion?.let {
            // Wraps the text in a WorkMethod with id -1. Its random id means Epoxy treats it as a
            // new model on every build.
            PeriodicWorkMethodView_()
                .id(UUID.randomUUID().toString())
                .workMethod(
                    WorkMethod(
                        -1,
                        it,
                        false,
                        true
                    )
                )
                .useMode(useMode)
                .itemListener {
                    itemListener.invoke(it)
                }
                .addIf(it.isNotEmpty(), this)
        }

        for (wm in list) {
            PeriodicWorkMethodView_()
                .id(wm.methodId)
                .workMethod(wm)
                .useMode(useMode)
                .itemListener {
                    itemListener.invoke(it)
                }
                .addTo(this)
        }

        // The viewer mode gets a title, subtitle and icon. The add-new-data mode gets the
        // suggestion title, an empty subtitle and withIcon(false).
        val title = if (useMode == USE_MODE_VIEWER)
            context.getString(R.string.text_tiada_list)
        else
            context.getString(R.string.text_work_method_suggestion)

        val subTitle =
            if (useMode == USE_MODE_VIEWER)
                context.getString(R.string.text_empty_work_method)
            else ""

        // This condition holds exactly when the suggestion and list branches above added no model,
        // so it is never shown beside real rows.
        emptyView.title(title)
            .subTitle(subTitle)
            .withIcon(useMode == USE_MODE_VIEWER)
            .icon(R.drawable.ic_empty_work_method)
            .addIf(list.isEmpty() && (workMethodSuggestion == null || workMethodSuggestion.isEmpty()), this)
    }

    companion object {
        const val USE_MODE_VIEWER = 1
        const val USE_MODE_ADD_NEW_DATA = 2
    }
}
