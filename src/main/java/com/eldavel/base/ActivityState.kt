/*
 * Lifecycle stages that BaseActivityLifeCycleCallback records for the tracked detail screens.
 */
package com.eldavel.base

enum class ActivityState {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}
