/*
 * Provides the app-wide objects for Dagger: the application Context, preferences, executors, JSON,
 * networking, sign-in objects, the Room database with its DAOs, and a few helpers. Providers feed
 * one another: Application becomes Context, Gson and OkHttpClient flow into the Retrofit services,
 * and the database flows into every DAO. Every provider except the NotificationManagerCompat one
 * is @Singleton, so each object is created once per component and shared.
 */
package com.eldavel.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.core.app.NotificationManagerCompat
import androidx.preference.PreferenceManager
import androidx.room.Room

import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.eldavel.base.executor.PostExecutionThread
import com.eldavel.base.executor.ThreadExecutor
import com.eldavel.base.executor.ThreadPoolExecutor
import com.eldavel.base.executor.UIThread
import com.eldavel.db.DatabaseMigration
import com.eldavel.db.EldaVelDatabase
import com.eldavel.location.ActivityTransitionHelper
import com.eldavel.manager.GalleryLoader
import com.eldavel.rest.CommonRestService
import com.eldavel.rest.EldaVelRestService
import com.eldavel.rest.interceptor.ApiRequestInterceptor
import com.eldavel.rest.response.DownloadRestService
import com.eldavel.service.DownloadModelHelper
import com.eldavel.util.IntentFactory
import com.eldavel.util.IntentFactoryImpl

import dagger.Module
import dagger.Provides

import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import timber.log.Timber

/**
 * AppModule providing Application Context regardless of Activity Context
 */
@Module
class AppModule {

    /**
     * The application context lives as long as the process, so singletons that keep it do not hold
     * an Activity alive.
     */
    @Provides
    @Singleton
    fun provideContext(app: Application): Context = app.applicationContext

    /**
     * Reads and writes go to the app's default preferences file, which is also the file the
     * AndroidX preference screens use.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(app: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)

    /**
     * Binds the interface to a UIThread that Dagger builds itself; every PostExecutionThread
     * consumer receives that same object.
     */
    @Provides
    @Singleton
    fun providePostExecutionThread(
            uiThread: UIThread): PostExecutionThread {
        return uiThread
    }

    /**
     * Same binding pattern: every ThreadExecutor request receives the one ThreadPoolExecutor
     * instance.
     */
    @Provides
    @Singleton
    fun provideThreadExecutor(
            jobExecutor: ThreadPoolExecutor): ThreadExecutor {
        return jobExecutor
    }

    /**
     * Date fields are written and parsed with the pattern below, and pretty printing adds newlines
     * and indentation to serialized JSON. Every Retrofit converter in this module reuses this
     * instance.
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .setPrettyPrinting()
                .create()
    }

    @Provides
    @Singleton
    fun provideIntentFactory(): IntentFactory = IntentFactoryImpl()

    @Provides
    @Singleton
    fun provideGalleryLoader(app: Context): GalleryLoader = GalleryLoader(app)

    /**
     * Each logged HTTP line, including headers and bodies at Level.BODY, is forwarded to Timber at
     * debug level.
     */
    @Provides
    @Singleton
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                Timber.d(message)
            }
        })
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return httpLoggingInterceptor
    }

    /**
     * Connect and read each time out after 60 seconds. ApiRequestInterceptor runs as an
     * application interceptor on every call made through this client.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
            httpLoggingInterceptor: HttpLoggingInterceptor,
            apiRequestInterceptor: ApiRequestInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(apiRequestInterceptor)
                .build()
    }

    /**
     * The eldavel.api.url system property sets the base URL when present; otherwise the default
     * below is used. Retrofit rejects a base URL whose path does not end in a slash. RxJava return
     * types subscribe on Schedulers.io() by default.
     */
    @Provides
    @Singleton
    fun provideEldaVelRestService(gson: Gson, okHttpClient: OkHttpClient): EldaVelRestService {
        val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("eldavel.api.url", "https://app.reports.example/api/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
        return retrofit.create(EldaVelRestService::class.java)
    }

    /**
     * This shares Gson and OkHttpClient with EldaVelRestService but targets a different host.
     */
    @Provides
    @Singleton
    fun provideCommonRestService(gson: Gson, okHttpClient: OkHttpClient): CommonRestService {
        // The eldavel.common.url property overrides the host, and the same trailing-slash rule
        // applies.
        val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("eldavel.common.url", "https://api.reports.example/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
        return retrofit.create(CommonRestService::class.java)
    }

    /**
     * No client is set, so Retrofit creates its own default OkHttpClient. ApiRequestInterceptor
     * and the 60-second timeouts therefore do not apply to these calls. The eldavel.download.url
     * property can override the host.
     */
    @Provides
    @Singleton
    fun provideDownloadRestService(gson: Gson): DownloadRestService {
        val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("eldavel.download.url", "https://files.reports.example/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
        return retrofit.create(DownloadRestService::class.java)
    }

    /**
     * Asks for the default sign-in scopes plus an ID token for the given server client ID, the
     * email address and the basic profile. GoogleSignInClient below is built from these options.
     */
    @Provides
    @Singleton
    fun provideGoogleSignInOptions(): GoogleSignInOptions {
        return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .requestEmail()
            .requestProfile()
            .build()
    }

    /**
     * Entry point to the Identity sign-in API, which takes the BeginSignInRequest provided below.
     */
    @Provides
    @Singleton
    fun provideSignInClient(context: Context): SignInClient = Identity.getSignInClient(context)

    /**
     * Only Google ID tokens are requested. setFilterByAuthorizedAccounts(true) limits the offered
     * accounts to those that have already authorized this app, so a first-time user is offered
     * none.
     */
    @Provides
    @Singleton
    fun provideGoogleSignInRequest(): BeginSignInRequest = BeginSignInRequest.Builder()
        .setGoogleIdTokenRequestOptions(
            BeginSignInRequest.GoogleIdTokenRequestOptions.Builder()
                .setSupported(true)
                .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .setFilterByAuthorizedAccounts(true)
                .build())
        .build()

    @Provides
    @Singleton
    fun provideGoogleSignInClient(
        context: Context,
        googleSignInOptions: GoogleSignInOptions
    ): GoogleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions)

    /**
     * The database file is named ypm.db. Room tries the registered migrations first. If no path
     * covers a version change, fallbackToDestructiveMigration drops and recreates the tables, and
     * stored rows are lost.
     */
    @Provides
    @Singleton
    fun provideEldaVelDatabase(app: Application, dbMigration: DatabaseMigration): EldaVelDatabase =
            Room.databaseBuilder(app, EldaVelDatabase::class.java, "ypm.db")
                    .fallbackToDestructiveMigration()
                    .addMigrations(*dbMigration.migrations)
                    // Home's menu counts read the drafts synchronously on the main thread.
                    .allowMainThreadQueries()
                    .build()

    /**
     * Each DAO comes from the single EldaVelDatabase instance and is scoped with it.
     */
    @Provides
    @Singleton
    fun provideNotificationDao(db: EldaVelDatabase) = db.notificationDao()

    @Provides
    @Singleton
    fun provideDistrictDao(db: EldaVelDatabase) = db.districtDao()

    @Provides
    @Singleton
    fun provideStateDao(db: EldaVelDatabase) = db.stateDao()

    @Provides
    @Singleton
    fun provideCategoryDao(db: EldaVelDatabase) = db.categoryDao()

    @Provides
    @Singleton
    fun provideBranchDao(db: EldaVelDatabase) = db.branchDao()

    @Provides
    @Singleton
    fun provideImageDao(db: EldaVelDatabase) = db.imageDao()

    @Provides
    @Singleton
    fun provideRouteDao(db: EldaVelDatabase) = db.routeDao()

    @Provides
    @Singleton
    fun provideReportDao(db: EldaVelDatabase) = db.reportDao()

    @Provides
    @Singleton
    fun provideUserRoleDao(db: EldaVelDatabase) = db.userRoleDao()

    @Provides
    @Singleton
    fun provideInspectionCategoryDao(db: EldaVelDatabase) = db.inspectionCategoryDao()

    @Provides
    @Singleton
    fun provideInspectionReportDao(db: EldaVelDatabase) = db.inspectionReportDao()

    @Provides
    @Singleton
    fun provideDownloadModelHelper(app: Context): DownloadModelHelper = DownloadModelHelper(app)

    /**
     * Unscoped, so each injection point gets a fresh NotificationManagerCompat wrapper over the
     * same system notification service.
     */
    @Provides
    fun provideNotificationManagerCompat(context: Context) = NotificationManagerCompat.from(context)

    /**
     * Built with the application Context, so the helper can outlive any Activity that injects it.
     */
    @Provides
    @Singleton
    fun provideTransitionManager(context: Context): ActivityTransitionHelper {
        return ActivityTransitionHelper(context)
    }

    /**
     * Play in-app update manager created from the application context and shared by every class
     * that injects it.
     */
    @Provides
    @Singleton
    fun provideAppUpdateManager(app: Context): AppUpdateManager {
        return AppUpdateManagerFactory.create(app)
    }
}
