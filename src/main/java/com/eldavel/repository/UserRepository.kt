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
import retrofit2.Call

/**
 * Combines remote calls through EldaVelRestService with local state held by PreferenceProvider.
 */
class UserRepository @Inject constructor(
    private val eldaVelRestService: EldaVelRestService,
    private val preferenceProvider: PreferenceProvider
) {
    fun checkPhone(mapBody: Map<String, String>): Call<BaseResponse>{
        return eldaVelRestService.checkPhone(mapBody)
    }

    /**
     * Returns false when no app config is stored or its allowQrLogin is null.
     */
    fun checkAllowQRLogin(): Boolean{
        return preferenceProvider.appConfig?.allowQrLogin ?: false
    }

    /**
     * Only loginType 1 goes to mobileSignIn. Every other value, including 0, goes to
     * firebaseSignIn.
     */
    fun mobileLogin(mobileLoginBody: MobileLoginBody): Call<LoginResponse>{
        return if (mobileLoginBody.loginType == 1) eldaVelRestService.mobileSignIn(mobileLoginBody)
        else eldaVelRestService.firebaseSignIn(mobileLoginBody)
    }

    fun emailLogin(emailLoginBody: EmailLoginBody): Call<LoginResponse>{
        return eldaVelRestService.emailSignIn(emailLoginBody)
    }

    fun googleLogin(googleLoginBody: GoogleLoginBody): Call<LoginResponse>{
        return eldaVelRestService.googleSignIn(googleLoginBody)
    }

    fun loginWhatsApp(mapBody: LoginWhatsAppBody): Call<BaseResponse>{
        return eldaVelRestService.loginWhatsApp(mapBody)
    }

    fun verifyWhatsAppCode(mapBody: VerifyWhatsAppCodeBody): Call<LoginResponse>{
        return eldaVelRestService.verifyWhatsAppCode(mapBody)
    }

    fun sendToken(sendTokenBody: SendTokenBody): Call<LoginResponse>{
        return eldaVelRestService.sendToken(sendTokenBody)
    }

    /**
     * Persists only loginResponse.user. Other fields of the response are not stored.
     */
    fun saveUserData(loginResponse: LoginResponse) {
        preferenceProvider.loggedUser = loginResponse.user
    }

    /**
     * Precondition: a user must already be stored, because !! throws NullPointerException when
     * getLoggedUser returns null. Use loadLoggedUser where the user may be missing.
     */
    fun getUserData(): LoginResponse{
        val loggedUser = preferenceProvider.loggedUser
        // The returned response is built from the stored user alone.
        return LoginResponse(loggedUser!!)
    }

    fun loadLoggedUser(): User? {
        return preferenceProvider.loggedUser
    }

    fun editProfile(editProfileBody: EditProfileBody): Call<BaseResponse>{
        return eldaVelRestService.editProfile(editProfileBody)
    }

    fun editPersonal(editPersonalBody: EditPersonalBody): Call<EditPersonelResponse>{
        return eldaVelRestService.editPersonal(editPersonalBody)
    }

    fun qrConfirmation(mapBody: Map<String,String>): Call<BaseResponse>{
        return eldaVelRestService.qrConfirmation(mapBody)
    }

    /**
     * Only builds the logout Call. Stored user data is not cleared here.
     */
    fun logout(): Call<BaseResponse>{
        return eldaVelRestService.logout()
    }

    /**
     * These setters only write a visibility flag through PreferenceProvider. Nothing is sent to
     * the server.
     */
    fun setAddReportButton(boolean: Boolean){
        preferenceProvider.showCrateReportButton = boolean
    }

    fun setAddAmaranFilterButton(boolean: Boolean) {
        preferenceProvider.showAmaranFilterButton = boolean
    }

    fun setAddAmaranTapakButton(boolean: Boolean) {
        preferenceProvider.showAmaranTapakButton = boolean
    }

    fun setAddArahanTapakButton(boolean: Boolean) {
        preferenceProvider.setShowArahanTapakButton(boolean)
    }

    fun setAddArahanProgramButton(boolean: Boolean) {
        preferenceProvider.showArahanProgramButton = boolean
    }

    fun uploadSignature(image: MultipartBody.Part): Call<BaseResponse> {
        return  eldaVelRestService.uploadSignature(image)
    }

    /**
     * Suspend, so it returns the response directly instead of a Call.
     */
    suspend fun requestRemoveAccount(): RequestRemoveResponse{
        return eldaVelRestService.requestRemoveAccount()
    }

    suspend fun verifyRemoveAccount(map: Map<String, String>): BaseResponse {
        return eldaVelRestService.verifyRemoveAccount(map = map)
    }

    fun fetchNavigationIndicator(): Call<NavigationIndicatorResponse>{
        return eldaVelRestService.fetchNavigationIndicator()
    }

    fun fetchSubscribeNotification(): Call<SubscribeNotificationResponse>{
        return eldaVelRestService.fetchSubscribeNotification()
    }

    fun subscribeNotification(subscribeBody: SubscribeBody): Call<BaseResponse>{
        return eldaVelRestService.subscribeNotification(subscribeBody)
    }

    fun deleteSubscribeNotification(param: Map<String, Int>): Call<BaseResponse>{
        return eldaVelRestService.deleteSubscribeNotification(param)
    }

}
