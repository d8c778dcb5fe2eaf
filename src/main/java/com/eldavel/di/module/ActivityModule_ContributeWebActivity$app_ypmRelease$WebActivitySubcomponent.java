/*
 * Declares the Dagger Android injector for WebActivity; its nested Factory creates an injector for
 * one activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.WebActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeWebActivity$app_ypmRelease$WebActivitySubcomponent extends AndroidInjector<WebActivity> {

    interface Factory extends AndroidInjector.Factory<WebActivity> {
    }
}
