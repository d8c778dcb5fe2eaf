/*
 * Declares the Dagger Android injector for SearchMap2Activity; its nested Factory creates an
 * injector bound to one activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.SearchMap2Activity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeSearchMapActivity$app_ypmRelease$SearchMap2ActivitySubcomponent extends AndroidInjector<SearchMap2Activity> {

    interface Factory extends AndroidInjector.Factory<SearchMap2Activity> {
    }
}
