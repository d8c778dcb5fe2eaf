/*
 * Declares shared base URL and index constants, plus a Hilt-injected activity whose only behaviour
 * is handing its generated view-binding inflater to BaseActivity.
 */
package com.eldavel.ui

import android.view.LayoutInflater
import com.eldavel.base.BaseActivity
import com.eldavel.databinding.ActivityMainBinding
import dagger.hilt.android.AndroidEntryPoint

const val COMMON_BASE_URL = "https://api.app.example/"

const val DOWNLOAD_BASE_URL = "https://files.app.example/"

const val INDEX_REPORT = 0

const val INDEX_PROGRAM = 1

const val INDEX_WARNING = 2

const val INDEX_SETTINGS = 3

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>() {

    override val bindingInflater: (LayoutInflater) -> ActivityMainBinding
        get() = ActivityMainBinding::inflate

}
