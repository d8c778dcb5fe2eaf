/*
 * Turns each warning site into one row keyed by its warningId. Tapping a row passes that site to
 * the action given to the constructor.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.WarningSite
import com.eldavel.epoxy.model.NotifWarningSiteView_

class WarningSiteController(val action: (warningSite: WarningSite) -> Unit
) : TypedEpoxyController<List<WarningSite>>() {
    override fun buildModels(warningSites: List<WarningSite>) {
        warningSites.forEach { warningSite ->
            NotifWarningSiteView_()
                .id(warningSite.warningId)
                .warningSite(warningSite)
                .viewAction { action(warningSite) }
                .addTo(this)
        }
    }
}
