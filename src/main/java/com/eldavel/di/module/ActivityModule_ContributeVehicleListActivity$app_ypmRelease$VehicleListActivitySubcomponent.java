/*
 * Declares the Dagger Android injector for VehicleListActivity; its nested Factory creates an
 * injector bound to one activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.VehicleListActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeVehicleListActivity$app_ypmRelease$VehicleListActivitySubcomponent extends AndroidInjector<VehicleListActivity> {

    interface Factory extends AndroidInjector.Factory<VehicleListActivity> {
    }
}
