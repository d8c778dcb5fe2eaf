/*
 * Sends a new start and end section for the route at index to the view model, then revalidates the
 * form.
 */
package com.eldavel.ui

internal class ProgramSectionUpdater(
    private val activity: ProgramRouteFormActivity,
    private val index: Int,
) : Function2<String, String, Unit> {

    override operator fun invoke(start: String, end: String) {
        activity.programViewModel.updateProgramSection(index, start, end)
        activity.validateData()
    }
}
