/*
 * Dagger root component, scoped @Singleton to match the providers in AppModule; it combines the
 * four listed modules and fills EldaVelApplication's injected members.
 */
package com.eldavel.di

import android.app.Application

import com.eldavel.EldaVelApplication
import com.eldavel.di.module.AppModule
import com.eldavel.di.module.MainModule
import com.eldavel.di.module.ToastModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

/**
 * **AppComponent**
 *
 *  AppComponent is responsible for injecting values
 * to the application.
 */
@Singleton
@Component(
        modules = [
            AndroidSupportInjectionModule::class,
            AppModule::class,
            ToastModule::class,
            MainModule::class]
)
interface AppComponent {

    fun inject(app: EldaVelApplication)

    @Component.Builder
    interface Builder {
        fun build(): AppComponent

        // The Application must be supplied here before build(), because AppModule derives its
        // Context and database from it.
        @BindsInstance
        fun application(application: Application): Builder
    }
}
