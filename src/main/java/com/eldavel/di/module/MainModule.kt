package com.eldavel.di.module

import dagger.Module

/**
 * ViewModels, repositories and use cases are built through their @Inject constructors, so this
 * module only brings in the activity, fragment and receiver injectors.
 */
@Module(includes = [ActivityModule::class, FragmentModule::class])
class MainModule
