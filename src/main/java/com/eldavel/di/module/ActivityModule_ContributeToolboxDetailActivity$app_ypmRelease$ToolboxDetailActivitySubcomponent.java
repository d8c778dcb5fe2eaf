/*
 * Declares the Dagger Android injector for ToolboxDetailActivity; its nested Factory creates an
 * injector bound to one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.ToolboxDetailActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeToolboxDetailActivity$app_ypmRelease$ToolboxDetailActivitySubcomponent extends AndroidInjector<ToolboxDetailActivity> {

    interface Factory extends AndroidInjector.Factory<ToolboxDetailActivity> {
    }
}
