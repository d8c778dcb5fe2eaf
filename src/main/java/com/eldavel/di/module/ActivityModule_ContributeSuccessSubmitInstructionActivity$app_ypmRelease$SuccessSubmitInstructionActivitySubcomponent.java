/*
 * Declares the Dagger Android injector for SuccessSubmitInstructionActivity; its nested Factory
 * creates an injector that fills the fields of one given activity instance it receives.
 */
package com.eldavel.di.module;

import com.eldavel.ui.SuccessSubmitInstructionActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeSuccessSubmitInstructionActivity$app_ypmRelease$SuccessSubmitInstructionActivitySubcomponent extends AndroidInjector<SuccessSubmitInstructionActivity> {

    interface Factory extends AndroidInjector.Factory<SuccessSubmitInstructionActivity> {
    }
}
