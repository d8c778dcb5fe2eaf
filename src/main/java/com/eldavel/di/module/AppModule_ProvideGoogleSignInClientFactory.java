package com.eldavel.di.module;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import hg.c_2;
import hg.f_2;

public final class AppModule_ProvideGoogleSignInClientFactory implements c_2<GoogleSignInClient> {
  /**
   * The caller resolves both context and options. Nothing here ties the options to any particular
   * provider, so whatever is passed goes straight to the module.
   */
  public static GoogleSignInClient provideGoogleSignInClient(AppModule instance, Context context,
      GoogleSignInOptions options) {
    return f_2.e(instance.provideGoogleSignInClient(context, options));
  }
}
