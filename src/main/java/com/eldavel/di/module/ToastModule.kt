package com.eldavel.di.module

import dagger.Module

/**
 * Messages are shown through Util directly and nothing injects a Toast, so this module binds
 * nothing.
 */
@Module
class ToastModule
