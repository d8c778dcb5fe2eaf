/*
 * Declares the Dagger Android injector for ToolboxActivity; its nested Factory creates an injector
 * for one activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.ToolboxActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeToolboxActivity$app_ypmRelease$ToolboxActivitySubcomponent extends AndroidInjector<ToolboxActivity> {

    interface Factory extends AndroidInjector.Factory<ToolboxActivity> {
    }
}
