/*
 * Declares one callback receiving a nullable url string, which four detail listeners here inherit.
 */
package com.eldavel.epoxy.listener

interface ViewImageListener {
    fun onStripeMapClicked(url: String?)
}
