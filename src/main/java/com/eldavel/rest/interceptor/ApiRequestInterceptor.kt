/*
 * Adds headers to each outgoing OkHttp request and acts on two response codes. intercept sends a
 * rebuilt copy of the request down the chain. Authorization, version, JSON content type and
 * push-token headers are added only while preferences hold a logged-in user; the language header
 * is always added. A 401 clears the login and posts a logout event, and a 426 opens the update
 * screen. The response is returned unchanged in every case.
 */
package com.eldavel.rest.interceptor

import android.content.Context
import android.content.Intent
import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.LogoutEvent
import com.eldavel.util.IntentFactory
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ApiRequestInterceptor @Inject constructor(
    private val preferences: PreferenceProvider,
    private val context: Context,
    private val intentFactory: IntentFactory
) : Interceptor {
    private fun request(request: Request): Request {
        val builder = request.newBuilder()
        preferences.loggedUser?.let {
            builder.apply {
                addHeader("Authorization", "Bearer " + it.accessToken)
                addHeader("X-App-Version", "3.2.2")
                addHeader("Content-Type", "application/json")

                preferences.pushyToken?.let { token ->
                    addHeader("pushy-token", token)
                }
            }
        }

        // Any language other than "ms", null included, is sent as english.
        return builder
            .addHeader("app-language", if (preferences.appLanguage == "ms") "malay" else "english")
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(request(chain.request()))

        when (response.code) {
            401 -> {
                preferences.logout()
                EventBus.getDefault().post(LogoutEvent(true))
            }

            426 -> {
                val updateIntent = intentFactory.createIntentAppUpdateActivity(context)
                // Lets the update screen start from the injected context even when it is not an
                // activity.
                updateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(updateIntent)
            }

        }

        return response
    }

    companion object
}
