/*
 * Writes a new value for the route at index into the view model, then revalidates the form.
 */
package com.eldavel.ui

internal class ProgramRouteItemUpdater(
    private val activity: ProgramRouteFormActivity,
    private val index: Int,
) : Function1<String, Unit> {

    override operator fun invoke(value: String) {
        activity.programViewModel.updateProgramRouteItem(index, value)
        activity.validateData()
    }
}
