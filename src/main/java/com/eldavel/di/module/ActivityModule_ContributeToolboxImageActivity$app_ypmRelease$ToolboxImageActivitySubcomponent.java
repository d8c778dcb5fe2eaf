/*
 * Declares the Dagger Android injector for ToolboxImageActivity; its nested Factory creates an
 * injector bound to one activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.ToolboxImageActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeToolboxImageActivity$app_ypmRelease$ToolboxImageActivitySubcomponent extends AndroidInjector<ToolboxImageActivity> {

    interface Factory extends AndroidInjector.Factory<ToolboxImageActivity> {
    }
}
