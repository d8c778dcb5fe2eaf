/*
 * Handles sign-in, profile edits, signature upload, account removal, notification subscriptions
 * and navigation indicators through EldaVelRestService. It also reads and writes the logged-in
 * user, the QR-login config and several button-visibility flags in PreferenceProvider. Sign-in
 * methods only return the server response. A caller must pass a LoginResponse to saveUserData
 * before getUserData can read the user back.
 */
package com.eldavel.repository

import com.eldavel.db.PreferenceProvider
import com.eldavel.entity.User
import com.eldavel.rest.EldaVelRestService
import com.eldavel.rest.body.EditPersonalBody
import com.eldavel.rest.body.EditProfileBody
import com.eldavel.rest.body.EmailLoginBody
import com.eldavel.rest.body.GoogleLoginBody
import com.eldavel.rest.body.LoginWhatsAppBody
import com.eldavel.rest.body.MobileLoginBody
import com.eldavel.rest.body.SendTokenBody
import com.eldavel.rest.body.SubscribeBody
import com.eldavel.rest.body.VerifyWhatsAppCodeBody
import com.eldavel.rest.response.BaseResponse
import com.eldavel.rest.response.EditPersonelResponse
import com.eldavel.rest.response.LoginResponse
import com.eldavel.rest.response.NavigationIndicatorResponse
import com.eldavel.rest.response.RequestRemoveResponse
import com.eldavel.rest.response.SubscribeNotificationResponse
import javax.inject.Inject
import okhttp3.MultipartBody
import io.reactivex.rxjava3.core.Single

/**
 * Combines remote calls through EldaVelRestService with local state held by PreferenceProvider.
 */
class UserRepository @Inject constructor(
    private val eldaVelRestService: EldaVelRestService,
    private val preferenceProvider: PreferenceProvider
) {
    fun checkPhone(mapBody: Map<String, String>): Single<BaseResponse>{
        return eldaVelRestService.checkPhone(mapBody)
    }

    fun checkAllowQRLogin(): Boolean{
        // Returns false when appConfig is missing, so QR login stays off until a config has been
        // stored.
        return preferenceProvider.appConfig?.allowQrLogin ?: false
    }

    fun mobileLogin(mobileLoginBody: MobileLoginBody): Single<LoginResponse>{
        // A loginType of exactly 1 picks mobileSignIn. Any other value, for example 2, sends the
        // same body to firebaseSignIn.
        return if (mobileLoginBody.loginType == 1) eldaVelRestService.mobileSignIn(mobileLoginBody)
        else eldaVelRestService.firebaseSignIn(mobileLoginBody)
    }

    fun emailLogin(emailLoginBody: EmailLoginBody): Single<LoginResponse>{
        return eldaVelRestService.emailSignIn(emailLoginBody)
    }

    fun googleLogin(googleLoginBody: GoogleLoginBody): Single<LoginResponse>{
        return eldaVelRestService.googleSignIn(googleLoginBody)
    }

    fun loginWhatsApp(mapBody: LoginWhatsAppBody): Single<BaseResponse>{
        return eldaVelRestService.loginWhatsApp(mapBody)
    }

    fun verifyWhatsAppCode(mapBody: VerifyWhatsAppCodeBody): Single<LoginResponse>{
        return eldaVelRestService.verifyWhatsAppCode(mapBody)
    }

    fun sendToken(sendTokenBody: SendTokenBody): Single<LoginResponse>{
        return eldaVelRestService.sendToken(sendTokenBody)
    }

    fun saveUserData(loginResponse: LoginResponse) {
        // Only the response's user is stored, and it replaces any user saved before.
        preferenceProvider.loggedUser = loginResponse.user
    }

    fun getUserData(): LoginResponse{
        val loggedUser = preferenceProvider.loggedUser
        // Wraps the stored user in a new LoginResponse. The !! throws NullPointerException when no
        // user is stored, so call this only after saveUserData. loadLoggedUser is the variant that
        // returns null instead of throwing.
        return LoginResponse(loggedUser!!)
    }

    fun loadLoggedUser(): User? {
        return preferenceProvider.loggedUser
    }

    fun editProfile(editProfileBody: EditProfileBody): Single<BaseResponse>{
        return eldaVelRestService.editProfile(editProfileBody)
    }

    fun editPersonal(editPersonalBody: EditPersonalBody): Single<EditPersonelResponse>{
        return eldaVelRestService.editPersonal(editPersonalBody)
    }

    fun qrConfirmation(mapBody: Map<String,String?>): Single<BaseResponse>{
        // Values in this map may be null and are sent as is.
        return eldaVelRestService.qrConfirmation(mapBody)
    }

    /**
     * Only builds the logout Single. Stored user data is not cleared here.
     */
    fun logout(): Single<BaseResponse>{
        return eldaVelRestService.logout()
    }

    fun setAddReportButton(boolean: Boolean){
        // Each button setter stores its flag in PreferenceProvider immediately and makes no
        // network call.
        preferenceProvider.showCrateReportButton = boolean
    }

    fun setAddAmaranFilterButton(boolean: Boolean) {
        preferenceProvider.showAmaranFilterButton = boolean
    }

    fun setAddAmaranTapakButton(boolean: Boolean) {
        preferenceProvider.showAmaranTapakButton = boolean
    }

    fun setAddArahanTapakButton(boolean: Boolean) {
        // This flag is written through a setter method, while the other four flags use property
        // assignment.
        preferenceProvider.setShowArahanTapakButton(boolean)
    }

    fun setAddArahanProgramButton(boolean: Boolean) {
        preferenceProvider.showArahanProgramButton = boolean
    }

    fun uploadSignature(image: MultipartBody.Part): Single<BaseResponse> {
        return  eldaVelRestService.uploadSignature(image)
    }

    /**
     * Suspend, so it returns the response directly instead of a Single.
     */
    suspend fun requestRemoveAccount(): RequestRemoveResponse{
        return eldaVelRestService.requestRemoveAccount()
    }

    suspend fun verifyRemoveAccount(map: Map<String, String>): BaseResponse {
        // The map is passed as the service's named body argument.
        return eldaVelRestService.verifyRemoveAccount(body = map)
    }

    fun fetchNavigationIndicator(): Single<NavigationIndicatorResponse>{
        return eldaVelRestService.fetchNavigationIndicator()
    }

    fun fetchSubscribeNotification(): Single<SubscribeNotificationResponse>{
        return eldaVelRestService.fetchSubscribeNotification()
    }

    fun subscribeNotification(subscribeBody: SubscribeBody): Single<BaseResponse>{
        return eldaVelRestService.subscribeNotification(subscribeBody)
    }

    fun deleteSubscribeNotification(param: Map<String, Int>): Single<BaseResponse>{
        // The entries identifying the subscription to delete are Int values.
        return eldaVelRestService.deleteSubscribeNotification(param)
    }

}
