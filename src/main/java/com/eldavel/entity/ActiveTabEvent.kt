/*
 * Event carrying a tab position and whether it opens directly.
 */
package com.eldavel.entity

data class ActiveTabEvent(
    val tabPosition: Int,
    val directOpen: Boolean
)
