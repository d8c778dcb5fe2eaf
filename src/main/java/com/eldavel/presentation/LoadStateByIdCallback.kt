/*
 * Finds the first state whose stateId matches and passes it to onDone, or passes null when none
 * does.
 */
package com.eldavel.presentation

import com.eldavel.entity.State

class LoadStateByIdCallback(
    private val onDone: (state: State?) -> Unit,
    private val stateId: Int
) : (List<State>) -> Unit{

    override fun invoke(states: List<State>) {
        states.find {
            return@find it.stateId == stateId
        }.run {
            onDone.invoke(this)
        }
    }
}
