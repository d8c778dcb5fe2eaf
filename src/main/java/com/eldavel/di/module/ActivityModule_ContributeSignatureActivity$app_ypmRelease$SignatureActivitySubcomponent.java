/*
 * Declares the Dagger Android injector for SignatureActivity; its nested Factory creates an
 * injector bound to one activity instance.
 */
package com.eldavel.di.module;

import com.eldavel.ui.SignatureActivity;

import dagger.android.AndroidInjector;

public interface ActivityModule_ContributeSignatureActivity$app_ypmRelease$SignatureActivitySubcomponent extends AndroidInjector<SignatureActivity> {

    interface Factory extends AndroidInjector.Factory<SignatureActivity> {
    }
}
