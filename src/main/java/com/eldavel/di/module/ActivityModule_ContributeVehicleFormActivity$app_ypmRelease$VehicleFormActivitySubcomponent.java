/*
 * Declares the Dagger Android injector for VehicleFormActivity; its nested Factory creates an
 * injector bound to one activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.VehicleFormActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeVehicleFormActivity$app_ypmRelease$VehicleFormActivitySubcomponent extends AndroidInjector<VehicleFormActivity> {

    interface Factory extends AndroidInjector.Factory<VehicleFormActivity> {
    }
}
