/*
 * Adds three callbacks to the action and error-page ones: two receive whole lists, one a nullable
 * spec string.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.Feedback

interface DetailWarningInboxListener : ActionListener, ErrorPageListener {
    fun onViewMoreError(errors: List<String>)
    fun onViewMoreFeedback(feedback: List<Feedback>)
    fun onSpecButtonClicked(spec: String?)
}
