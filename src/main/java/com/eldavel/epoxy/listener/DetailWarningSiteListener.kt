/*
 * Combines action, error-page and image callbacks with onViewMoreError and onViewMoveFeedback,
 * which take whole lists, and onEditClicked.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.Feedback

interface DetailWarningSiteListener : ActionListener, ErrorPageListener, ViewImageListener {
    fun onViewMoreError(errors: List<String>)
    fun onViewMoveFeedback(feedback: List<Feedback>)
    fun onEditClicked()
}
