/*
 * Application class that sets up injection and app-wide helpers once per process. MultiDex is
 * installed in attachBaseContext, before onCreate runs. onCreate then calls AppInjector.init
 * before the other helpers, and finally registers the shared lifecycle callback.
 */
package com.eldavel

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.eldavel.base.BaseActivityLifeCycleCallback
import com.eldavel.di.AppInjector
import com.eldavel.util.InternetUtil
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import net.danlew.android.joda.JodaTimeAndroid

class EldaVelApplication : Application(), HasAndroidInjector {
  /**
   * lateinit: if androidInjector is called before this field is injected, Kotlin throws
   * UninitializedPropertyAccessException.
   */
  @Inject
  lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
  val cycleCallback = BaseActivityLifeCycleCallback()

  override fun androidInjector(): AndroidInjector<Any> {
    return dispatchingAndroidInjector
  }

  override fun attachBaseContext(base: Context?) {
    super.attachBaseContext(base)
    // Runs before onCreate so classes in the secondary dex files can be loaded by the startup
    // code.
    MultiDex.install(this)
  }

  override fun onCreate() {
    super.onCreate()

    AppInjector.init(this)

    JodaTimeAndroid.init(this)
    InternetUtil.init(this)
    registerActivityLifecycleCallbacks(cycleCallback)
  }
}
