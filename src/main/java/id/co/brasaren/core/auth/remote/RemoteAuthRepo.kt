/*
 * Declares the remote authentication contract: credential and social sign-in and sign-up, OTP and
 * PIN checks, device and messaging identifiers, and trusted-device management. The one-shot
 * account calls are exposed as RxJava Single or Completable, so callers subscribe to them. The
 * trusted-device group is declared with suspend functions, so callers need a coroutine scope for
 * it. Compared with the similarly named calls in AuthService, these parameters leave out the
 * Authorization header, device name and tracking identifiers that those HTTP calls also send.
 */
package id.co.brasaren.core.auth.remote

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.Empty
import id.co.brasaren.base.core.model.OtpToken
import id.co.brasaren.core.auth.model.CheckedEmail
import id.co.brasaren.core.auth.model.PinValidity
import id.co.brasaren.core.auth.model.RequestTrustedDeviceQuestions
import id.co.brasaren.core.auth.model.RequestValidateTrustedDevice
import id.co.brasaren.core.auth.model.ResponseGoogleAuthSSO
import id.co.brasaren.core.auth.model.ResponseLogin
import id.co.brasaren.core.auth.model.ResponseLoginAuth
import id.co.brasaren.core.auth.model.ResponseNotifyTrustedDevice
import id.co.brasaren.core.auth.model.ResponseTrustedDevice
import id.co.brasaren.core.auth.model.ResponseTrustedDeviceQuestions
import id.co.brasaren.core.auth.model.ResponseValid
import id.co.brasaren.core.auth.model.ResultVerifySocMed
import id.co.brasaren.core.auth.model.otp.OtpRequest
import id.co.brasaren.core.auth.model.otp.OtpValidate
import id.co.brasaren.core.auth.model.otp.ResponsePinData

import io.reactivex.Completable
import io.reactivex.Single

interface RemoteAuthRepo {

    /**
     * Returns ResponseLoginAuth, while the Google sign-in below returns ResponseLogin, so the two
     * sign-in paths hand back different models.
     */
    fun login(email: String, password: String): Single<ResponseLoginAuth>
    fun loginWithGoogle(accessToken: String?, email: String?, name: String?, photo: String?): Single<ResponseLogin>

    fun register(email: String, password1: String, password2: String, phoneNumber: String, referralCode: String): Single<ResponseLoginAuth>
    /**
     * Same as register without the phone number and referral code.
     */
    fun registerSimplify(email: String, password1: String, password2: String): Single<ResponseLoginAuth>
    fun registerWithFacebook(accessToken: String?, email: String?, name: String?): Single<Empty>
    fun registerWithGoogle(accessToken: String?, email: String?, name: String?, photo: String?): Single<ResponseLogin>
    /**
     * The SSO variants return ResponseGoogleAuthSSO rather than ResponseLogin; the simplified one
     * takes only the access token.
     */
    fun registerWithGoogleLoginSSO(
        accessToken: String?,
        phoneNumber: String,
        referralCode: String
    ): Single<ResponseGoogleAuthSSO>

    fun registerSimplifyWithGoogleLoginSSO(
        accessToken: String?
    ): Single<ResponseGoogleAuthSSO>

    fun requestCheckEmail(email: String): Single<CheckedEmail>
    fun forgotPassword(email: String): Completable
    fun logout(): Completable

    fun verifyOTP(): Completable
    fun confirmationOtp(otpCode: String?): Completable

    fun requestOtpCode(): Single<OtpRequest>
    fun validateOtpCode(otpCode: String): Single<OtpValidate>

    fun requestPinData(): Single<ResponsePinData>
    fun verifyPin(pin: String?, isFingerprint: Boolean?): Single<PinValidity>
    /**
     * idNumber defaults to null, and Kotlin forbids overrides from redeclaring a default, so every
     * call through this interface that omits the argument passes null. Unlike verifyPin and
     * createPin, this returns the BaseResponse wrapper.
     */
    fun resetPin(idNumber: String? = null): Single<BaseResponse<PinValidity>>
    fun createPin(newPin: String?): Single<PinValidity>

    fun getFirebaseAppInstance(): Single<String>
    fun getFCMToken(): Single<String>
    fun isUserLoggedIn(): Single<Boolean>
    fun isEncryptPreferencesMigrated(): Single<Boolean>
    fun saveToken(token: String?): Completable
    fun saveNotificationChannel(): Completable
    /**
     * Unlike its neighbours, this returns an OtpToken directly rather than a Single, so it runs
     * synchronously on the calling thread.
     */
    fun getOtpToken(): OtpToken
    fun getAdvertiseId(): Single<String>
    fun getAppsFlyerUID(): Single<String>
    fun verifyGoogleLogin(email: String?, accessToken: String?): Single<ResultVerifySocMed>
    fun verifyFacebookLogin(email: String?, accessToken: String?): Single<ResultVerifySocMed>
    fun verifyGoogleLoginSSO(accessToken: String?): Single<ResponseGoogleAuthSSO>

    /**
     * From here down the calls are suspend functions returning plain values or BaseResponse
     * wrappers, so failures surface as thrown exceptions rather than Rx error signals.
     */
    suspend fun isActivateSecurityAccount(): Boolean

    suspend fun getTrustedDeviceQuestion(): List<ResponseTrustedDeviceQuestions>

    suspend fun validateTrustedDeviceQuestion(params: List<RequestTrustedDeviceQuestions>?): BaseResponse<ResponseValid>

    suspend fun notifyTrustedDevice(): ResponseNotifyTrustedDevice
    suspend fun setConnectedToTrustedDevice(devices: List<String>?): Boolean
    suspend fun removeTrustedDevice(id: String?, platform: String?): BaseResponse<String>
    suspend fun getConnectedTrustedDevice(): Int

    suspend fun getListTrustedDevice() : BaseListResponse<ResponseTrustedDevice>

    /**
     * Takes temporaryToken as a separate argument; none of the other trusted-device calls take a
     * token argument.
     */
    suspend fun validateTrustedDevice(param: RequestValidateTrustedDevice?,
                                      temporaryToken: String?) : Boolean
}
