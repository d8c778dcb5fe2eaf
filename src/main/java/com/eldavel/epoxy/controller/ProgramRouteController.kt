/*
 * Builds a program's list from six inputs: a route section, a quantity section and a notes
 * section, each with a title row and a button that forwards taps to the ProgramRouteListener.
 * Which rows appear depends on mode, on whether routes and quantities exist, on the two edit
 * permissions and on the isEditMode field. In modes 9, 10 and 6, the add-route button shows only
 * while there are no routes, and the add-quantity button shows only once there are routes, so
 * routes come before quantities.
 */
package com.eldavel.epoxy.controller

import android.content.Context
import com.eldavel.entity.ProgramQuantity
import com.eldavel.entity.ProgramRoute
import com.eldavel.epoxy.listener.ProgramRouteListener
import com.eldavel.epoxy.model.DetailNotesView_
import com.eldavel.epoxy.model.ProgramQuantityView_
import com.eldavel.epoxy.model.ProgramRouteView_
import com.eldavel.epoxy.model.ProgramTitleView_
import com.eldavel.epoxy.model.ReportAspectButtonView_
import com.rutin.ypm.R

class ProgramRouteController(
    val context: Context,
    val listener: ProgramRouteListener
) : Typed6EpoxyController<Int, List<ProgramRoute>, List<ProgramQuantity>, String?, Boolean, Boolean>() {

    /**
     * This is read only inside buildModels, so a change shows up on the next model build.
     */
    var isEditMode = false

    override fun buildModels(mode: Int, list: List<ProgramRoute>, quantities: List<ProgramQuantity>, notes: String?, allowEditRoutes: Boolean, allowEditQuantities: Boolean) {

        // route title
        val showRouteTitle = mode == 7 || (list.isEmpty() && (mode == 9 || mode == 10 || mode == 6))
        ProgramTitleView_()
            .id("route-title")
            .title(context.getString(R.string.text_laluan))
            .addIf(showRouteTitle && allowEditRoutes || list.size > 0, this)

        // add route button
        ReportAspectButtonView_()
            .id("add-route-button")
            .textButton(context.getString(R.string.text_tambah_laluan))
            .textColor(R.color.black)
            .buttonAction {
                listener.onAddRouteClicked()
            }
            .addIf(showRouteTitle && allowEditRoutes, this)

        // route list
        for (route in list) {
            ProgramRouteView_()
                .id(route.routeId)
                .programRoute(route)
                .itemListener {
                    listener.onRouteClicked(route)
                }
                .addTo(this)
        }

        // program quantity title
        val showQuantityTitle = list.size > 0 && (mode == 9 || mode == 10 || mode == 6)
        // For example, mode 9 with one route and allowEditQuantities true gives true, so both the
        // quantity title and the add-quantity button appear.
        val showAddQuantityTitle = showQuantityTitle && allowEditQuantities
        ProgramTitleView_()
            .id("quantity-title")
            .title(context.getString(R.string.text_kuantiti))
            .addIf(showAddQuantityTitle || quantities.isNotEmpty(), this)

        val nameAddButton = if (!isEditMode)
            context.getString(R.string.text_add_quantity)
        else
            context.getString(R.string.text_add_new_quantity)
                ReportAspectButtonView_()
            .id("add-quantity-button")
            .textButton(nameAddButton)
            .textColor(R.color.black)
            .buttonAction {
                listener.onAddQuantityClicked()
            }
            .addIf(showAddQuantityTitle || isEditMode, this)

        // quantity list
        for (quantity in quantities) {
            ProgramQuantityView_()
                .id(quantity.quantityId)
                .programQuantity(quantity)
                .itemListener {
                    listener.onQuantityClicked(quantity)
                }
                .addTo(this)
        }

        // program note title
        val notesTitleAllow = mode != 7 && !isEditMode
        ProgramTitleView_()
            .id("notes-title")
            .title(context.getString(R.string.text_catatan))
            .addIf(notesTitleAllow, this)

        // notes
        notes?.let {
            DetailNotesView_()
                .id("program-notes")
                .notes(notes)
                .addIf(it.isNotEmpty(), this)
        }

        val nameButton = if (notes != null && notes.isNotEmpty())
            context.getString(R.string.text_update_notes)
        else context.getString(R.string.text_add_notes)

        val showNotesButton = mode != 7 && !isEditMode
        ReportAspectButtonView_()
            .id("add-notes-button")
            .textButton(nameButton)
            .textColor(R.color.black)
            .buttonAction {
                // This hands back the notes as they were at build time, which may be null.
                listener.onNoteChange(notes)
            }
            .addIf(showNotesButton, this)
    }
}
