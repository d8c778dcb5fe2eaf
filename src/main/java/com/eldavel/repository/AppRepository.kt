/*
 * Stores an AppConfig by assigning it to the preference provider's appConfig property, so that
 * property's setter decides how it is persisted.
 */
package com.eldavel.repository

import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.AppConfig
import com.eldavel.rest.EldaVelRestService
import javax.inject.Inject

class AppRepository @Inject constructor(
    private val eldaVelRestService: EldaVelRestService,
    private val preferenceProvider: PreferenceProvider
) {
    fun saveConfig(appConfig: AppConfig) {
        preferenceProvider.appConfig = appConfig
    }
}
