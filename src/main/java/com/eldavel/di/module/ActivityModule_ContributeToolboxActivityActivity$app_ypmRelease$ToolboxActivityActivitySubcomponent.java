/*
 * Declares the Dagger Android injector for ToolboxActivityActivity; its nested Factory creates an
 * injector bound to one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.ToolboxActivityActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeToolboxActivityActivity$app_ypmRelease$ToolboxActivityActivitySubcomponent extends AndroidInjector<ToolboxActivityActivity> {

    interface Factory extends AndroidInjector.Factory<ToolboxActivityActivity> {
    }
}
