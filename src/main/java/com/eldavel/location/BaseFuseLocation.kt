/*
 * Abstract base whose subclasses supply a location optimization helper.
 */
package com.eldavel.location

import com.eldavel.location.helper.BaseLocationOptimizationHelper

abstract class BaseFuseLocation {

    abstract fun getLocationOptimizationHelper(): BaseLocationOptimizationHelper
}
