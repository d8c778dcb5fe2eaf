package com.eldavel.di

/**
 * to detect fragments that should be injected using Dagger before [androidx.fragment.app.Fragment.onAttach] is called.
 */
interface Injectable
