/*
 * Declares the Dagger Android injector for SearchableExpertActivity; its nested Factory creates an
 * injector bound to one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.SearchableExpertActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeSearchableExpertActivity$app_ypmRelease$SearchableExpertActivitySubcomponent extends AndroidInjector<SearchableExpertActivity> {

    interface Factory extends AndroidInjector.Factory<SearchableExpertActivity> {
    }
}
