/*
 * Declares the Dagger Android injector for SearchableCompanyActivity; its nested Factory creates
 * an injector that fills the fields of one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.SearchableCompanyActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeSearchableCompanyActivity$app_ypmRelease$SearchableCompanyActivitySubcomponent extends AndroidInjector<SearchableCompanyActivity> {

    interface Factory extends AndroidInjector.Factory<SearchableCompanyActivity> {
    }
}
