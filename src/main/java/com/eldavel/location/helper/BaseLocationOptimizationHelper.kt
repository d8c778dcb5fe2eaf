/*
 * Abstract contract: request location settings, then handle the returned activity result.
 */
package com.eldavel.location.helper

import android.content.Intent

abstract class BaseLocationOptimizationHelper {

    abstract fun getPermission()

    abstract fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
