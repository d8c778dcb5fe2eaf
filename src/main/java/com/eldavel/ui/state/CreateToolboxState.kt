/*
 * Holds toolbox form input. validated() is true only with a non-zero date and every other field
 * non-null, and toToolboxBody() keeps only the worker and location ids.
 */
package com.eldavel.ui.state

import com.eldavel.entity.CommonIdNameItem
import com.eldavel.rest.body.ToolboxBody

data class CreateToolboxState(
    val date: Long = 0,
    val time: String? = null,
    val title: String? = null,
    val location: CommonIdNameItem? = null,
    val worker: CommonIdNameItem? = null,
) {

    fun validated(): Boolean = date != 0L && title != null && time != null && worker != null && location != null

    fun toToolboxBody(): ToolboxBody = ToolboxBody(date, time, title, worker?.itemId, location?.itemId)

}
