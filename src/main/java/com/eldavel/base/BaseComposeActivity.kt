/*
 * Base activity without view binding that applies the stored language, tracks connectivity and
 * then calls setupData from onCreate. The locale from key_language, with "ms" when the key is
 * absent, is applied in attachBaseContext before any resources load. hasConnection starts from a
 * one-time check and is then updated by the InternetUtil observer, and both happen before
 * setupData runs.
 */
package com.eldavel.base

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import com.eldavel.util.InternetUtil
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import java.util.Locale

abstract class BaseComposeActivity : AppCompatActivity(), HasAndroidInjector {
    var hasConnection = false

    private fun updateResources(context: Context, language: String): Context {
        val local = Locale(language)
        Locale.setDefault(local)

        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(local)
        applyOverrideConfiguration(configuration)

        return context.createConfigurationContext(configuration)
    }

    override fun androidInjector(): AndroidInjector<Any>? = null

    override fun attachBaseContext(newBase: Context) {
        val language = PreferenceManager.getDefaultSharedPreferences(newBase).getString("key_language", "ms")
        super.attachBaseContext(updateResources(newBase, language!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hasConnection = InternetUtil.isInternetOn()
        InternetUtil.observe(this) { hasConnection = it }

        setupData()
    }

    /**
     * Called at the end of every onCreate, after super.onCreate, so subclasses can build their
     * content here.
     */
    abstract fun setupData()
}
