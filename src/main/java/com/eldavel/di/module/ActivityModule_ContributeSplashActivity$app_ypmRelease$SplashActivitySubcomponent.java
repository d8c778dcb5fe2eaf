/*
 * Declares the Dagger Android injector for SplashActivity; its nested Factory creates an injector
 * for one activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.SplashActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeSplashActivity$app_ypmRelease$SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
}
