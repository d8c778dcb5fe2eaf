/*
 * Declares one parameterless callback and one that receives the rating as a String.
 */
package com.eldavel.epoxy.listener

interface RatingSectionListener {
    fun onAmaranButtonClicked()
    fun onRateButtonClicked(rating: String)
}
