/*
 * Maps a model URL to a file in the app's external "model" directory, and manages one "please
 * wait" Snackbar with an added spinner. The three file methods derive the same path from the last
 * segment of the parsed URL. For example, a URL ending in /models/net.tflite maps to
 * model/net.tflite. The Snackbar is held in a field, so showSnackBar toggles between creating and
 * dismissing it.
 */
package com.eldavel.service

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.rutin.ypm.R
import java.io.File

class DownloadModelHelper(private val context: Context) {

    private var snackbar: Snackbar? = null

    fun getFilePath(url: String?): String {
        val uri = Uri.parse(url)
        val dir = context.getExternalFilesDir("model")

        val outputFile = File(dir, uri.lastPathSegment.toString())
        return outputFile.absolutePath
    }

    fun isFileExist(url: String?): Boolean {
        val uri = Uri.parse(url)
        val dir = context.getExternalFilesDir("model")

        val outputFile = File(dir, uri.lastPathSegment.toString())
        // isFile already implies that the file exists, so this is true only for an existing
        // regular file, not a directory.
        return outputFile.isFile && outputFile.exists()
    }

    fun removeDownloadedModel(url: String?): Boolean {
        // A null URL counts as nothing to remove and reports success.
        if (url == null) {
            return true
        }
        val uri = Uri.parse(url)
        val dir = context.getExternalFilesDir("model")

        val outputFile = File(dir, uri.lastPathSegment.toString())

        // An absent file also returns true, so the result is false only when delete fails.
        return if(outputFile.exists()) {
            outputFile.delete()
        } else {
            true
        }
    }

    fun showSnackBar(activityContext: Context, create: Boolean = false) {
        // A Snackbar is created only when none exists and create is true. Any other call dismisses
        // and clears it, including create=true while one is showing.
        if(snackbar == null && create) {
            snackbar = Snackbar.make(
                activityContext,
                (activityContext as Activity).findViewById(android.R.id.content),
                activityContext.getString(R.string.text_please_wait),
                Snackbar.LENGTH_INDEFINITE
            )
            val snackbarView = snackbar?.view
            val snackbarText =
                snackbarView?.findViewById<MaterialTextView>(R.id.snackbar_text)
            // The spinner is appended to the message text's parent layout, so it sits beside the
            // text.
            val snackBarParent = snackbarText?.parent as ViewGroup?
            val progressBar = ProgressBar(
                activityContext, null, android.R.attr.progressBarStyleSmall
            )
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER_VERTICAL or Gravity.END
            // Weight 0 keeps the spinner at its wrapped size, leaving the extra width to the text.
            params.weight = 0F
            params.marginEnd =
                activityContext.resources.getDimensionPixelOffset(R.dimen.margin_16dp)
            progressBar.layoutParams = params
            snackBarParent?.addView(progressBar)
            snackbar?.show()
        } else {
            snackbar?.dismiss()
            snackbar = null
        }
    }

    companion object
}
