/*
 * Forwards a drain type toggle for the route at index to the view model, then revalidates the
 * form.
 */
package com.eldavel.ui

internal class ProgramDrainTypeUpdater(
    private val activity: ProgramRouteFormActivity,
    private val index: Int,
) : Function2<Boolean, String, Unit> {

    override operator fun invoke(isSelected: Boolean, type: String) {
        activity.programViewModel.updateProgramDrainType(index, isSelected, type)
        activity.validateData()
    }
}
