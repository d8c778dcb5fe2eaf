/*
 * Renders each EldaVelUser in the list as one EldaVelUserView_ row and forwards that row's
 * callback value to the itemListener passed in, so the owner receives the tapped user.
 */
package com.eldavel.epoxy.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.eldavel.entity.EldaVelUser
import com.eldavel.epoxy.model.EldaVelUserView_
import java.util.UUID

class EldaVelUserController(
    val itemListener: (EldaVelUser) -> Unit
) : TypedEpoxyController<List<EldaVelUser>>() {

    override fun buildModels(list: List<EldaVelUser>) {
        list.forEach { user ->
            EldaVelUserView_().apply {
                id(UUID.randomUUID().toString())
                rcUser(user)
                itemListener { this@EldaVelUserController.itemListener(it) }
            }.addTo(this)
        }
    }
}
