/*
 * Receives recognition lists, a processing time, and download-new-model and abort-detection
 * signals.
 */
package com.eldavel.ui

import com.eldavel.entity.Recognition

interface RecognitionListener {
    fun detected(recognitions: List<Recognition>)

    fun processOn(processMs: Int)

    fun downloadNewModel()

    fun abortDetection()
}
