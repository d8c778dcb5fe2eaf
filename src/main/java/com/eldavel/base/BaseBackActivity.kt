/*
 * Adds an up arrow to the action bar of BaseActivity screens and finishes the activity when it is
 * tapped, passing other menu items to the default handling.
 */
package com.eldavel.base

import android.os.Bundle
import android.view.MenuItem
import androidx.viewbinding.ViewBinding

abstract class BaseBackActivity<VB : ViewBinding> : BaseActivity<VB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // supportActionBar is null for themes without an action bar, and then no arrow is shown.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
}
