/*
 * Creates the application's Dagger component and then injects activities and fragments
 * automatically as Android creates them. init builds the component and injects the application
 * before it registers the activity callback, so the application's injector is ready for the first
 * activity seen. Each created activity goes to handleActivity, which injects it and, for a
 * FragmentActivity, watches its fragment manager so Injectable fragments are injected when
 * attached.
 */
package com.eldavel.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.eldavel.EldaVelApplication

import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

object AppInjector {
    fun init(eldaVelApplication: EldaVelApplication) {
        DaggerAppComponent.builder()
                .application(eldaVelApplication)
                .build()
                .inject(eldaVelApplication)
        // Activities created before this registration never reach handleActivity.
        eldaVelApplication
                .registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                        handleActivity(activity)
                    }

                    override fun onActivityStarted(activity: Activity) {}
                    override fun onActivityResumed(activity: Activity) {}
                    override fun onActivityPaused(activity: Activity) {}
                    override fun onActivityStopped(activity: Activity) {}
                    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                    override fun onActivityDestroyed(activity: Activity) {}
                })
    }

    /**
     * AndroidInjection.inject looks up the injector through the activity's Application, which must
     * implement HasAndroidInjector or the call throws.
     */
    private fun handleActivity(activity: Activity) {
        // Dagger support android injector
        if (activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }
        // Fragment injector
        if (activity is FragmentActivity) {
            // Passing true makes the callbacks recursive, so fragments in child fragment managers
            // are injected too. Each activity instance registers on its own manager.
            activity.supportFragmentManager
                    .registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentAttached(fm: FragmentManager, fragment: Fragment, context: Context) {
                            super.onFragmentAttached(fm, fragment, context)
                            if (fragment is Injectable) {
                                // Searches parent fragments, then the activity, then the
                                // application for a HasAndroidInjector, and throws if none is
                                // found.
                                AndroidSupportInjection.inject(fragment)
                            }
                        }
                    }, true)
        }
    }
}
