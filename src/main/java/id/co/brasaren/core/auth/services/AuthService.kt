/*
 * Describes the authentication HTTP API for Retrofit, with each method mapped to one relative
 * path. Values marked @Field go into a form-encoded body, values marked @Header become request
 * headers, and @Path fills a {version} segment. Account calls return RxJava Single or Completable,
 * which emit the response body or an error. The trusted-device calls are suspend functions that
 * return the body directly and throw on failure. Authenticated calls take the full Authorization
 * header value as a String, so the caller builds it.
 */
package id.co.brasaren.core.auth.services

import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.Empty
import id.co.brasaren.base.network.objects.RequestTag
import id.co.brasaren.base.network.objects.Tag
import id.co.brasaren.core.auth.model.PinValidity
import id.co.brasaren.core.auth.model.RequestSetConnectedDevice
import id.co.brasaren.core.auth.model.RequestTrustedDeviceQuestions
import id.co.brasaren.core.auth.model.RequestValidateTrustedDevice
import id.co.brasaren.core.auth.model.ResponseCheckEmail
import id.co.brasaren.core.auth.model.ResponseConnectedTrustedDevice
import id.co.brasaren.core.auth.model.ResponseGoogleAuthSSO
import id.co.brasaren.core.auth.model.ResponseLogin
import id.co.brasaren.core.auth.model.ResponseLoginAuth
import id.co.brasaren.core.auth.model.ResponseNotifyTrustedDevice
import id.co.brasaren.core.auth.model.ResponseSetConnectedDevice
import id.co.brasaren.core.auth.model.ResponseTrustedDevice
import id.co.brasaren.core.auth.model.ResponseTrustedDeviceQuestions
import id.co.brasaren.core.auth.model.ResponseValid
import id.co.brasaren.core.auth.model.ResultVerifySocMed
import id.co.brasaren.core.auth.model.otp.OtpRequest
import id.co.brasaren.core.auth.model.otp.OtpValidate
import id.co.brasaren.core.auth.model.otp.ResponsePinData

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AuthService {

    @FormUrlEncoded
    @POST("v8/login/")
    fun login(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("appsflyer_id") appsFlyerID: String,
        @Field("fcm_token") fcmToken: String? = null,
        @Field("platform") platform: String = "android",
        @Header("x-device-name") deviceName: String
    ): Single<ResponseLoginAuth>

    /**
     * Posts to the same v1/google-signup/ path with the same fields as registerWithGoogle; only
     * the method name differs.
     */
    @FormUrlEncoded
    @POST("v1/google-signup/")
    fun loginWithGoogle(
        @Field("access_token") accessToken: String?,
        @Field("email") email: String?,
        @Field("name") name: String?,
        @Field("photo") photo: String?,
        @Field("fcm_token") fcm_token: String?
    ): Single<ResponseLogin>

    /**
     * The {version} segment is chosen per call; for example, passing "v8" posts to v8/signup/.
     * phone_number and referred_code are omitted when null, so a registration without them sends
     * neither field.
     */
    @FormUrlEncoded
    @POST("{version}/signup/")
    fun register(
        @Path("version") version: String,
        @Field("email") email: String,
        @Field("password1") password1: String,
        @Field("password2") password2: String,
        @Field("phone_number") phoneNumber: String?,
        @Field("referred_code") referralCode: String?,
        @Field("appsflyer_id") appsflyer: String,
        @Field("fcm_token") fcmToken: String? = null,
        @Field("sign_up_from") platform: String = "Android",
        @Header("x-device-name") deviceModel: String
    ): Single<ResponseLoginAuth>

    /**
     * photo is the only non-null field here, so callers must supply a string for it.
     */
    @FormUrlEncoded
    @POST("v1/facebook-signup/")
    fun registerWithFacebook(
        @Field("access_token") accessToken: String?,
        @Field("email") email: String?,
        @Field("name") name: String?,
        @Field("photo") photo: String,
        @Field("fcm_token") fcmToken: String?
    ): Single<Empty>

    @FormUrlEncoded
    @POST("v1/google-signup/")
    fun registerWithGoogle(
        @Field("access_token") accessToken: String?,
        @Field("email") email: String?,
        @Field("name") name: String?,
        @Field("photo") photo: String?,
        @Field("fcm_token") fcm_token: String?
    ): Single<ResponseLogin>

    /**
     * This sign-up variant takes version as a path parameter and requires fcm_token.
     * signInWithGoogleSSO below is fixed to v8 and lets fcm_token default to null.
     */
    @FormUrlEncoded
    @POST("{version}/google-sso/")
    fun signUpWithGoogleSSO(
        @Path("version") version: String,
        @Header("Authorization") authorization: String,
        @Field("phone_number") phoneNumber: String?,
        @Field("referred_code") referralCode: String?,
        @Field("appsflyer_id") appsflyer: String,
        @Field("fcm_token") fcmToken: String,
        @Field("platform") platform: String = "ANDROID",
        @Header("x-device-name") deviceModel: String
    ): Single<ResponseGoogleAuthSSO?>

    /**
     * Sends the Google token in the Authorization header rather than in a form field, along with
     * the same tracking and device fields that login sends.
     */
    @FormUrlEncoded
    @POST("v8/google-sso/")
    fun signInWithGoogleSSO(
        @Header("Authorization") token: String,
        @Field("appsflyer_id") appsFlyerID: String,
        @Field("fcm_token") fcmToken: String? = null,
        @Field("platform") platform: String = "ANDROID",
        @Header("x-device-name") deviceName: String
    ): Single<ResponseGoogleAuthSSO?>

    /**
     * Wraps its result in BaseResponse, unlike the credential and Google calls, which return the
     * model directly.
     */
    @FormUrlEncoded
    @POST("v6/email-exist/")
    fun requestCheckEmail(
        @Field("email") email: String
    ): Single<BaseResponse<ResponseCheckEmail>>

    /**
     * id_number is dropped when null, so a reset without it carries only the Authorization header.
     */
    @FormUrlEncoded
    @POST("v4/users/me/pin/forget/")
    @Tag(RequestTag.AUTO_REFRESH_PIN_TOKEN)
    fun resetPin(
        @Header("Authorization") token: String,
        @Field("id_number") idNumber: String?
    ): Single<BaseResponse<PinValidity>>

    /**
     * method defaults to "EMAIL", the same default as in validateOtpCode, so a code requested and
     * validated with defaults uses the same method value.
     */
    @FormUrlEncoded
    @POST("v6/otp/request/")
    fun requestOtpCode(
        @Header("Authorization") token: String,
        @Field("method") method: String = "EMAIL"
    ): Single<OtpRequest>

    @FormUrlEncoded
    @POST("v6/otp/validate/")
    fun validateOtpCode(
        @Header("Authorization") token: String,
        @Field("otp_code") otpCode: String,
        @Field("method") method: String = "EMAIL"
    ): Single<OtpValidate>

    /**
     * Declares no fields, so only the Authorization header identifies the request; the Completable
     * reports success or error and discards any body.
     */
    @POST("v2/users/otp/send/")
    fun verifyOTP(@Header("Authorization") token: String): Completable

    @FormUrlEncoded
    @POST("v2/users/otp/confirm/")
    fun confirmationOtp(
        @Header("Authorization") token: String,
        @Field("otp_code") otpCode: String?
    ): Completable

    /**
     * pin_code and is_fingerprint may each be null, in which case Retrofit omits that field.
     * fcm_token and the device name header are required.
     */
    @FormUrlEncoded
    @POST("v4/users/me/pin/validate/")
    @Tag(RequestTag.AUTO_REFRESH_PIN_TOKEN)
    fun verifyPin(
        @Header("Authorization") token: String,
        @Field("pin_code") pinCode: String?,
        @Field("is_fingerprint") isFingerprint: Boolean?,
        @Field("fcm_token") fcmToken: String,
        @Header("x-device-name") deviceName: String
    ): Single<BaseResponse<PinValidity>>

    /**
     * This is the only GET among the PIN calls; the token travels in the header, since there is no
     * form body.
     */
    @GET("v3/users/me/pin/get-pin-data")
    @Tag(RequestTag.AUTO_REFRESH_PIN_TOKEN)
    fun getPinData(
        @Header("Authorization") token: String
    ): Single<BaseResponse<ResponsePinData>>

    /**
     * Unlike verifyPin and resetPin, the result is the bare PinValidity model rather than a
     * BaseResponse wrapper.
     */
    @FormUrlEncoded
    @POST("v2/users/me/pin/create/")
    @Tag(RequestTag.AUTO_REFRESH_PIN_TOKEN)
    fun createPin(
        @Header("Authorization") token: String,
        @Field("new_pin") newPin: String?
    ): Single<PinValidity>

    /**
     * All four form fields are non-null, so every identifier must be resolved before the call is
     * made.
     */
    @FormUrlEncoded
    @POST("v1/users/notification/channel/")
    fun saveNotificationChannel(
        @Header("Authorization") token: String,
        @Field("fcm_token") fcmToken: String,
        @Field("idfa") advertiseId: String,
        @Field("appsflyer_id") appsFlyerID: String,
        @Field("user_pseudo_id") userPseudoId: String
    ): Completable


    /**
     * Shared by both social providers, with the provider field naming which one is checked. email
     * and access_token are omitted when null.
     */
    @FormUrlEncoded
    @POST("v1/flag-social/")
    fun verifySocialMediaLogin(
        @Field("email") email: String?,
        @Field("provider") provider: String,
        @Field("access_token") accessToken: String?
    ): Single<ResultVerifySocMed>

    /**
     * Tagged NO_REFRESH_TOKEN. fcm_token defaults to null, so it is omitted unless the caller
     * passes one.
     */
    @FormUrlEncoded
    @POST("v5/logout/")
    @Tag(RequestTag.NO_REFRESH_TOKEN)
    fun logout(
        @Header("Authorization") token: String,
        @Field("fcm_token") fcmToken: String? = null,
    ): Completable

    @FormUrlEncoded
    @POST("v2/password/reset/")
    fun forgotPassword(
        @Field("email") email: String
    ): Completable

    /**
     * Shares the v1/trusted-device/ path with validateTrustedDevice below, but as a GET that sends
     * only the Authorization header.
     */
    @GET("v1/trusted-device/")
    suspend fun isActivateSecurityAccount(
        @Header("Authorization") authToken: String
    ): BaseResponse<ResponseValid>

    //qna
    @GET("v1/trusted-device/question")
    @Tag(RequestTag.AUTO_REFRESH_PIN_TOKEN)
    suspend fun getTrustedDeviceQuestion(
        @Header("Authorization") authToken: String,
        @Header("x-device-name") deviceModel: String,
    ): BaseListResponse<ResponseTrustedDeviceQuestions>

    @POST("v1/trusted-device/validate")
    @Tag(RequestTag.AUTO_REFRESH_PIN_TOKEN)
    suspend fun validateTrustedDeviceQuestion(
        @Header("Authorization") authToken: String,
        @Header("x-device-name") deviceModel: String,
        @Body questionValue: List<RequestTrustedDeviceQuestions>?
    ):BaseResponse<ResponseValid>

    /**
     * save_device is a required Boolean form field, which Retrofit sends in its string form,
     * "true" or "false".
     */
    @FormUrlEncoded
    @POST("v1/trusted-device/notify")
    @Tag(RequestTag.AUTO_REFRESH_PIN_TOKEN)
    suspend fun notifyTrustedDevice(
        @Header("Authorization") authToken: String,
        @Header("x-device-name") deviceName: String,
        @Field("save_device") saveDevice: Boolean
    ): BaseResponse<ResponseNotifyTrustedDevice>

    //connected device
    @POST("v1/trusted-device/connected")
    suspend fun setConnectedToTrustedDevice(
        @Header("Authorization") authToken: String,
        @Header("x-device-name") deviceName: String,
        @Body devices: RequestSetConnectedDevice
    ):BaseResponse<ResponseSetConnectedDevice>

    /**
     * Uses PUT with form fields: id and platform select the device to remove, and
     * x-device-signature accompanies the token.
     */
    @FormUrlEncoded
    @PUT("v1/trusted-device/device")
    suspend fun removeTrustedDevice(
        @Header("Authorization") token: String,
        @Header("x-device-signature") deviceSignature: String,
        @Field("id") id: String?,
        @Field("platform") platform: String?
    ) : BaseResponse<String>

    @GET("v1/trusted-device/connected")
    suspend fun getConnectedTrustedDevice(
        @Header("Authorization") authToken: String,
        @Header("x-device-name") deviceModel: String
    ): BaseResponse<ResponseConnectedTrustedDevice>

    /**
     * This is the only method here that sends both x-device-signature and x-device-name.
     */
    @GET("v1/trusted-device/device")
    suspend fun getListTrustedDevice(
        @Header("Authorization") token: String,
        @Header("x-device-signature") deviceSignature: String,
        @Header("x-device-name") deviceName: String
    ): BaseListResponse<ResponseTrustedDevice>

    /**
     * Tagged NO_REFRESH_TOKEN like logout. The body may be null, and the response wraps a Boolean.
     */
    @Tag(RequestTag.NO_REFRESH_TOKEN)
    @POST("v1/trusted-device/")
    suspend fun validateTrustedDevice(
        @Header("Authorization") authToken: String,
        @Body param: RequestValidateTrustedDevice?
    ): BaseResponse<Boolean>
}
