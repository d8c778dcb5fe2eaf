/*
 * Declares the Dagger Android injector for DetailInstructionActivity; its nested Factory creates
 * an injector that fills the fields of one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.DetailInstructionActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeSuccessDetailInstructionActivity$app_ypmRelease$DetailInstructionActivitySubcomponent extends AndroidInjector<DetailInstructionActivity> {

    interface Factory extends AndroidInjector.Factory<DetailInstructionActivity> {
    }
}
