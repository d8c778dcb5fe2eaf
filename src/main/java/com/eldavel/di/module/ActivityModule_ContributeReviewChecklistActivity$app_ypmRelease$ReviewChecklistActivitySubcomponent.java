/*
 * Declares the Dagger Android injector for ReviewChecklistActivity; its nested Factory creates an
 * injector bound to one given activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.ReviewChecklistActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeReviewChecklistActivity$app_ypmRelease$ReviewChecklistActivitySubcomponent extends AndroidInjector<ReviewChecklistActivity> {

    interface Factory extends AndroidInjector.Factory<ReviewChecklistActivity> {
    }
}
