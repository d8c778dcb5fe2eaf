/*
 * Bounces a map marker by shifting its anchor on each handler tick until the bounce settles.
 */
package com.eldavel.util

import android.os.Handler
import android.os.SystemClock
import android.view.animation.BounceInterpolator
import com.google.android.gms.maps.model.Marker

class BounceAnimation(
    private val start: Long,
    private val duration: Long,
    private val marker: Marker,
    private val handler: Handler,
    private val bounceInterpolator: BounceInterpolator = BounceInterpolator()
): Runnable {
    override fun run() {
        val now = SystemClock.uptimeMillis()
        val elapsed = now - start
        // start must come from uptimeMillis; 150 ms into a 300 ms duration gives t = 0.5.
        val t = elapsed / duration.toFloat()
        val value = bounceInterpolator.getInterpolation(t)
        val scale = (1 - value).coerceAtLeast(0f)

        // At t = 0 scale is 1, so the anchor is 2.2 and the pin sits above its point; at rest the
        // anchor is 1.
        marker.setAnchor(0.5f, 1f + 1.2f * scale)

        // keep re-posting at ~60 fps until the bounce has settled
        if (scale > 0.0) {
            handler.postDelayed(this, 16)
        }
    }
}
