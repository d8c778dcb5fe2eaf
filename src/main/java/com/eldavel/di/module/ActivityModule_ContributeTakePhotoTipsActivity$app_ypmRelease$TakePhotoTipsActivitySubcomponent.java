/*
 * Declares the Dagger Android injector for TakePhotoTipsActivity; its nested Factory creates an
 * injector bound to one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.TakePhotoTipsActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeTakePhotoTipsActivity$app_ypmRelease$TakePhotoTipsActivitySubcomponent extends AndroidInjector<TakePhotoTipsActivity> {

    interface Factory extends AndroidInjector.Factory<TakePhotoTipsActivity> {
    }
}
