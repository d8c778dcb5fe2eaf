/*
 * Connects screens to the account use cases: sign-in by email, Google, WhatsApp code or QR token,
 * profile and personal edits, signature upload, notification subscriptions and push registration.
 * Most request methods create a new MutableLiveData, usually mark it loading, pass their input to
 * a use case's execute with success and error callbacks, and return it, so each call has its own
 * stream for one request. Profile screen state lives apart in a StateFlow that is seeded from the
 * repository at construction and later changed only through updateLoading and updateUserData. The
 * push helpers return cold Singles that do nothing until subscribed, and onCleared disposes every
 * injected use case.
 */
package com.eldavel.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldavel.domain.CheckPhoneNumberUseCase
import com.eldavel.domain.DeleteSubscribeNotificationUseCase
import com.eldavel.domain.EditPersonelUseCase
import com.eldavel.domain.EditProfileUseCase
import com.eldavel.domain.EmailSignInUseCase
import com.eldavel.domain.FetchNavigationIndicatorUseCase
import com.eldavel.domain.FetchSubscribeNotificationUseCase
import com.eldavel.domain.GoogleSignInUseCase
import com.eldavel.domain.LoginWhatsAppUseCase
import com.eldavel.domain.LogoutUseCase
import com.eldavel.domain.MobileSignInUseCase
import com.eldavel.domain.QRCodeAuthUseCase
import com.eldavel.domain.SendTokenUseCase
import com.eldavel.domain.SubscribeNotificationUseCase
import com.eldavel.domain.UploadSignatureUseCase
import com.eldavel.domain.VerifyWhatsAppCodeUseCase
import com.eldavel.entity.User
import com.eldavel.repository.UserRepository
import com.eldavel.rest.body.EditPersonalBody
import com.eldavel.rest.body.EditProfileBody
import com.eldavel.rest.body.EmailLoginBody
import com.eldavel.rest.body.GoogleLoginBody
import com.eldavel.rest.body.LoginWhatsAppBody
import com.eldavel.rest.body.SendTokenBody
import com.eldavel.rest.body.SubscribeBody
import com.eldavel.rest.body.VerifyWhatsAppCodeBody
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.EditPersonelResponse
import com.eldavel.rest.response.LoginResponse
import com.eldavel.rest.response.NavigationIndicatorResponse
import com.eldavel.rest.response.SubscribeNotificationResponse
import com.eldavel.ui.state.ProfileState
import com.eldavel.util.GlideApp
import com.eldavel.util.Util
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import me.pushy.sdk.Pushy
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import java.io.File

/**
 * Every collaborator arrives through the injected constructor. Each use case appears both here and
 * in onCleared, so a use case added here also needs a dispose call there.
 */
class UserViewModel @Inject constructor(
    private val emailSignInUseCase: EmailSignInUseCase,
    private val mobileSignInUseCase: MobileSignInUseCase,
    private val googleSignInUseCase: GoogleSignInUseCase,
    private val sendTokenUseCase: SendTokenUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val editPersonelUseCase: EditPersonelUseCase,
    private val editProfileUseCase: EditProfileUseCase,
    private val uploadSignatureUseCase: UploadSignatureUseCase,
    private val fetchNavigationIndicatorUseCase: FetchNavigationIndicatorUseCase,
    private val checkPhoneNumberUseCase: CheckPhoneNumberUseCase,
    private val loginWhatsAppUseCase: LoginWhatsAppUseCase,
    private val verifyWhatsAppCodeUseCase: VerifyWhatsAppCodeUseCase,
    private val subscribeNotificationUseCase: SubscribeNotificationUseCase,
    private val fetchSubscribeNotificationUseCase: FetchSubscribeNotificationUseCase,
    private val deleteSubscribeNotificationUseCase: DeleteSubscribeNotificationUseCase,
    private val qrCodeAuthUseCase: QRCodeAuthUseCase,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * The mutable flow stays private so that only this class changes profile state. Screens
     * collect the read-only view below, which always holds a current ProfileState, starting with
     * the default.
     */
    private val _profileUiState = MutableStateFlow(ProfileState())
    val profileUiState: StateFlow<ProfileState> = _profileUiState.asStateFlow()

    init {
        // This runs once, synchronously, while the view model is built, so the first value screens
        // collect already carries the saved QR-login flag and logged-in user from the repository.
        _profileUiState.update {
            it.copy(
                qrLogin = userRepository.checkAllowQRLogin(),
                userData = userRepository.loadLoggedUser()
            )
        }
    }

    /**
     * The phone number goes to the use case as a map entry under the "phone" key.
     */
    fun checkMobileNumber(phoneNumber: String): LiveData<Resource<BaseResponse>> {
        val params = mutableMapOf("phone" to phoneNumber)

        val liveData = MutableLiveData<Resource<BaseResponse>>()
        // Setting value directly requires the main thread, so this method and the others that do
        // it must be called from the main thread. The callbacks use postValue, which accepts any
        // thread.
        liveData.value = Resource.loading()

        checkPhoneNumberUseCase.execute(
            params,
            onSuccess = { wrapper ->
                liveData.postValue(Resource.success(wrapper))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )
        return liveData
    }

    /**
     * Runs in viewModelScope, so the work is cancelled if the view model is cleared first. The PDF
     * folder is deleted only after the suspending Glide clear has returned.
     */
    fun clearCache(context: Context) {
        viewModelScope.launch {
            clearGlideCache(context)
            Util.deletePdfFolder(context)
        }
    }

    /**
     * Glide requires clearDiskCache to run off the main thread, so it is moved to the IO
     * dispatcher and the caller suspends until it finishes.
     */
    private suspend fun clearGlideCache(context: Context) = withContext(Dispatchers.IO) {
        GlideApp.get(context).clearDiskCache()
    }

    /**
     * The body goes to the use case unchanged. The result carries the use case's
     * EditPersonelResponse, not the plain BaseResponse that editProfile returns.
     */
    fun editPersonal(editPersonalBody: EditPersonalBody): LiveData<Resource<EditPersonelResponse>> {
        val liveData = MutableLiveData<Resource<EditPersonelResponse>>()
        liveData.value = Resource.loading()

        editPersonelUseCase.execute(
            editPersonalBody,
            onSuccess = { wrapper ->
                liveData.postValue(Resource.success(wrapper))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )
        return liveData
    }

    /**
     * Follows the same loading, then success or error pattern as editPersonal, but with a profile
     * body and a BaseResponse result.
     */
    fun editProfile(editProfileBody: EditProfileBody): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()

        editProfileUseCase.execute(
            editProfileBody,
            onSuccess = { wrapper ->
                liveData.postValue(Resource.success(wrapper))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )
        return liveData
    }

    /**
     * Email sign-in resolves to a LoginResponse. Errors are turned into a Resource by
     * Util.handleError, like every other request here.
     */
    fun emailLogin(emailLoginBody: EmailLoginBody): LiveData<Resource<LoginResponse>> {
        val liveData = MutableLiveData<Resource<LoginResponse>>()
        liveData.value = Resource.loading()

        emailSignInUseCase.execute(
            emailLoginBody,
            onSuccess = { wrapper ->
                liveData.postValue(Resource.success(wrapper))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )
        return liveData
    }

    /**
     * Google sign-in uses the same LoginResponse result type as email sign-in.
     */
    fun googleLogin(googleLoginBody: GoogleLoginBody): LiveData<Resource<LoginResponse>> {
        val liveData = MutableLiveData<Resource<LoginResponse>>()
        liveData.value = Resource.loading()

        googleSignInUseCase.execute(
            googleLoginBody,
            onSuccess = { wrapper ->
                liveData.postValue(Resource.success(wrapper))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )
        return liveData
    }

    /**
     * The raw number is wrapped in a LoginWhatsAppBody before it is sent. A success here only
     * yields a BaseResponse; the LoginResponse comes later from verifyWhatAppCode.
     */
    fun loginUsingWhatsApp(phoneNumber: String): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()

        loginWhatsAppUseCase.execute(
            LoginWhatsAppBody(phoneNumber),
            onSuccess = { wrapper ->
                liveData.postValue(Resource.success(wrapper))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )
        return liveData
    }

    /**
     * The use case takes null because logout sends no input.
     */
    fun logout(): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()

        logoutUseCase.execute(
            null,
            onSuccess = { wrapper ->
                liveData.postValue(Resource.success(wrapper))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )
        return liveData
    }

    /**
     * No loading value is set, so observers see nothing until the use case reports success or
     * error.
     */
    fun navigationIndicator(): LiveData<Resource<NavigationIndicatorResponse>> {
        val liveData = MutableLiveData<Resource<NavigationIndicatorResponse>>()
        fetchNavigationIndicatorUseCase.execute(
            null,
            onSuccess = { wrapper ->
                liveData.postValue(Resource.success(wrapper))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )
        return liveData
    }

    /**
     * Disposes every use case once the view model is cleared, including any requests still
     * running, whose LiveData then receives no final value.
     */
    override fun onCleared() {
        super.onCleared()
        emailSignInUseCase.dispose()
        mobileSignInUseCase.dispose()
        googleSignInUseCase.dispose()
        sendTokenUseCase.dispose()
        logoutUseCase.dispose()
        editPersonelUseCase.dispose()
        editProfileUseCase.dispose()
        uploadSignatureUseCase.dispose()
        fetchNavigationIndicatorUseCase.dispose()
        checkPhoneNumberUseCase.dispose()
        loginWhatsAppUseCase.dispose()
        verifyWhatsAppCodeUseCase.dispose()
        subscribeNotificationUseCase.dispose()
        fetchSubscribeNotificationUseCase.dispose()
        deleteSubscribeNotificationUseCase.dispose()
        qrCodeAuthUseCase.dispose()
    }

    /**
     * The token is nullable and goes into the map as is, so a null token is still sent under the
     * "token" key.
     */
    fun qrConfirmation(token: String?): LiveData<Resource<BaseResponse>> {
        val params = mutableMapOf("token" to token)
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()

        qrCodeAuthUseCase.execute(
            params,
            onSuccess = { wrapper ->
                liveData.postValue(Resource.success(wrapper))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )
        return liveData
    }

    /**
     * Pushy.register blocks until it returns a device token, so the caller must subscribe on a
     * background scheduler. The FCM and direct-connectivity toggles run before registration on
     * every subscription. doOnError only logs, and the error still reaches the subscriber.
     */
    fun registerPushyToken(context: Context): Single<String> {
        return Single.fromCallable {
            Pushy.toggleFCM(true, context)
            Pushy.toggleDirectConnectivity(true, context)
            Pushy.register(context)
        }.doOnError {
            Timber.e("error register pushy")
        }
    }

    /**
     * payId is passed straight to the use case as its parameter, with no body object.
     */
    fun removeSubscribeNotification(payId: Int): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()

        deleteSubscribeNotificationUseCase.execute(
            payId,
            onSuccess = { wrapper ->
                liveData.postValue(Resource.success(wrapper))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )
        return liveData
    }

    /**
     * Sends the token body and reports loading first. It shares sendTokenUseCase with userProfile,
     * and both resolve to a LoginResponse.
     */
    fun sendEmailToken(sendTokenBody: SendTokenBody): LiveData<Resource<LoginResponse>> {
        val liveData = MutableLiveData<Resource<LoginResponse>>()
        liveData.value = Resource.loading()

        sendTokenUseCase.execute(
            sendTokenBody,
            onSuccess = { data ->
                liveData.postValue(Resource.success(data))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )

        return liveData
    }

    /**
     * The body is nullable and is handed to the use case even when null.
     */
    fun subscribeNotification(body: SubscribeBody?): LiveData<Resource<BaseResponse>> {
        val liveData = MutableLiveData<Resource<BaseResponse>>()
        liveData.value = Resource.loading()

        subscribeNotificationUseCase.execute(
            body,
            onSuccess = { wrapper ->
                liveData.postValue(Resource.success(wrapper))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )
        return liveData
    }

    /**
     * The use case takes null because the list needs no input, and loading is reported first.
     */
    fun subscribeNotificationList(): LiveData<Resource<SubscribeNotificationResponse>> {
        val liveData = MutableLiveData<Resource<SubscribeNotificationResponse>>()
        liveData.value = Resource.loading()

        fetchSubscribeNotificationUseCase.execute(
            null,
            onSuccess = { wrapper ->
                liveData.postValue(Resource.success(wrapper))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )
        return liveData
    }

    fun subscribePushyTopics(
        context: Context,
        isSubscribe: Boolean,
        topic: List<String>
    ): Single<String> {
        // isSubscribe picks subscribe or unsubscribe for the whole topic list. Either branch emits
        // the same fixed success string. Like registerPushyToken, the work is blocking, runs only
        // on subscription, and its errors are logged and then passed on.
        return Single.fromCallable {
            if (isSubscribe) {
                Pushy.subscribe(topic.toTypedArray(), context)
            } else {
                Pushy.unsubscribe(topic.toTypedArray(), context)
            }
            "success topic subscribed"
        }.doOnError {
            Timber.e("error subscription")
        }
    }

    /**
     * update replaces the state atomically, so a concurrent change to another field is not lost.
     */
    fun updateLoading(value: Boolean) {
        _profileUiState.update {
            it.copy(loading = value)
        }
    }

    /**
     * A null user is allowed and clears userData in the profile state.
     */
    fun updateUserData(userData: User?) {
        _profileUiState.update {
            it.copy(userData = userData)
        }
    }

    fun uploadSignature(signatureFile: File): LiveData<Resource<BaseResponse>> {
        // The file is streamed as the request body and labelled as image/jpeg, whatever its actual
        // format.
        val requestBody: RequestBody = signatureFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
        // The part is sent under the form field "photo", using the file's own name as the
        // filename.
        val fileToUpload: MultipartBody.Part = MultipartBody.Part.createFormData("photo", signatureFile.name, requestBody)

        val liveData = MutableLiveData<Resource<BaseResponse>>()
        // Unlike the other methods, loading is posted, so it reaches observers on a later
        // main-thread pass rather than at once. This method is therefore not tied to the main
        // thread.
        liveData.postValue(Resource.loading())

        uploadSignatureUseCase.execute(
            fileToUpload,
            onSuccess = { wrapper ->
                liveData.postValue(Resource.success(wrapper))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )
        return liveData
    }

    /**
     * Uses the same sendTokenUseCase as sendEmailToken but sets no loading value, so observers
     * first receive the outcome.
     */
    fun userProfile(sendTokenBody: SendTokenBody): LiveData<Resource<LoginResponse>> {
        val liveData = MutableLiveData<Resource<LoginResponse>>()
        sendTokenUseCase.execute(
            sendTokenBody,
            onSuccess = { data ->
                liveData.postValue(Resource.success(data))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )

        return liveData
    }

    /**
     * A verified code resolves to a LoginResponse, which completes the flow started by
     * loginUsingWhatsApp.
     */
    fun verifyWhatAppCode(whatsAppCodeBody: VerifyWhatsAppCodeBody): LiveData<Resource<LoginResponse>> {
        val liveData = MutableLiveData<Resource<LoginResponse>>()
        liveData.value = Resource.loading()

        verifyWhatsAppCodeUseCase.execute(
            whatsAppCodeBody,
            onSuccess = { data ->
                liveData.postValue(Resource.success(data))
            },
            onError = { error ->
                liveData.postValue(Util.handleError(error))
            }
        )

        return liveData
    }

}
