/*
 * Declares one callback that receives the clicked Package entity.
 */
package com.eldavel.epoxy.listener

import com.eldavel.entity.Package

interface PackageListener {
    fun onPackageClicked(pkg: Package)
}
