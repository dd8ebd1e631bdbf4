/*
 * Turns the app's sign-in, registration, PIN, OTP and trusted-device flows into calls on
 * AuthService, attaching stored auth tokens and device or messaging identifiers to each request. A
 * single shared instance holds the token stores, a weak Context and the service, all supplied by
 * init, which must run before any other method. Rx flows first gather identifiers through
 * getFCMToken, getAppsFlyerUID, getAdvertiseId and getFirebaseAppInstance, which emit an empty
 * string instead of failing, and then call the service on the io scheduler. The suspend
 * trusted-device methods call the service directly and turn missing result fields into 0, false or
 * an empty list.
 */
package id.co.brasaren.core.auth.remote

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.iid.FirebaseInstanceId
import id.co.brasaren.base.analytics.utils.getAdvertiseId
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.android.extentions.mapBaseError
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.Empty
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.utils.DeviceUtils
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.android.utils.quartetWith
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.base.core.model.OtpToken
import id.co.brasaren.base.core.model.PinRefreshToken
import id.co.brasaren.base.core.model.PinToken
import id.co.brasaren.base.core.utils.GenerateUniqueIdUtils
import id.co.brasaren.base.network.errors.BrasarenException
import id.co.brasaren.base.storage.models.MigrationPreference
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.config.AuthFeatureConfig
import id.co.brasaren.core.auth.model.CheckedEmail
import id.co.brasaren.core.auth.model.PinValidity
import id.co.brasaren.core.auth.model.RequestSetConnectedDevice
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
import id.co.brasaren.core.auth.services.AuthService
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * The private constructor leaves the companion's instance as the only way to get this class, so
 * every caller shares the same stores and service.
 */
class RemoteAuthRepoImpl private constructor() : RemoteAuthRepo {
    /**
     * Every lateinit field is set only by init; touching one before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: BrasarenToken
    private lateinit var pinToken: PinToken
    private lateinit var pinRefreshToken: PinRefreshToken
    private lateinit var otpToken: OtpToken
    /**
     * Held weakly, so the Context can be collected; each method that reads it falls back to an
     * empty string when get() returns null.
     */
    private lateinit var context: WeakReference<Context>
    private lateinit var authService: AuthService
    private lateinit var migrationReference: MigrationPreference

    /**
     * Read once, when the instance is built, and used only for its platform value in login and
     * registration calls.
     */
    private val authConfig: AuthFeatureConfig = AuthConfig.config

    companion object {
        /**
         * Built lazily on first access, so init is a separate step the caller must run before any
         * network or token method.
         */
        val instance: RemoteAuthRepoImpl by lazy { RemoteAuthRepoImpl() }
    }

    /**
     * Calling init again replaces every dependency, and later calls use the new ones.
     */
    fun init(
        service: AuthService,
        token: BrasarenToken,
        pinToken: PinToken,
        pinRefreshToken: PinRefreshToken,
        otpToken: OtpToken,
        context: Context,
        migrationReference: MigrationPreference
    ) {
        this.authService = service
        this.token = token
        this.pinToken = pinToken
        this.pinRefreshToken = pinRefreshToken
        this.otpToken = otpToken
        this.context = WeakReference(context)
        this.migrationReference = migrationReference
    }

    /**
     * Prefixes the raw value with "jwt " for Authorization-style arguments; Kotlin templates print
     * null as text, so a null token yields "jwt null".
     */
    private fun getFormattedToken(token: String?): String {
        return "jwt $token"
    }

    override fun isEncryptPreferencesMigrated(): Single<Boolean> {
        // Always emits true; its only effect is clearing the PIN token when migrate() returns
        // false.
        return Single.create {
            if (!migrationReference.migrate()) {
                pinToken.clear()
            }
            it.onSuccess(true)
        }
    }

    override fun isUserLoggedIn(): Single<Boolean> {
        // Both PIN tokens must exist before the main token is checked. For example, a stored token
        // with no PIN refresh token still gives false.
        return if (pinToken.exist() && pinRefreshToken.exist()) {
            Single.just(token.exist())
        } else {
            Single.just(false)
        }
    }

    override fun login(email: String, password: String): Single<ResponseLoginAuth> {

        // The named arguments in registerSimplify show that it.second carries the AppsFlyer UID
        // and it.first the FCM token; this call passes them in the same order.
        return getFCMToken().pairWith(getAppsFlyerUID())
            .flatMap {
                authService.login(
                    email,
                    password,
                    it.second,
                    it.first,
                    authConfig.platform,
                    DeviceUtils.getModel()
                ).subscribeOn(Schedulers.io())
            }
    }

    /**
     * The fallback also catches a failure of the first logout request itself, not just of the FCM
     * lookup, so a failed logout is sent once more without the FCM token.
     */
    override fun logout(): Completable {
        return getFCMToken()
            .flatMapCompletable {
                authService.logout(
                    token.get(),
                    it
                ).subscribeOn(Schedulers.io())
            }.onErrorResumeNext {
                // On any failure, log out without the FCM token
                authService.logout(
                    token.get()
                ).subscribeOn(Schedulers.io())
            }

    }

    override fun register(
        email: String,
        password1: String,
        password2: String,
        phoneNumber: String,
        referralCode: String
    ): Single<ResponseLoginAuth> {

        // The "v7" route sends phone number and referral code; registerSimplify sends them as null
        // on "v8".
        return getFCMToken().pairWith(getAppsFlyerUID())
            .flatMap {
                authService.register(
                    "v7",
                    email,
                    password1,
                    password2,
                    phoneNumber,
                    referralCode,
                    it.second,
                    it.first,
                    authConfig.platform,
                    DeviceUtils.getModel()
                ).subscribeOn(Schedulers.io())
            }
    }

    override fun registerSimplify(
        email: String,
        password1: String,
        password2: String
    ): Single<ResponseLoginAuth> {
        return getFCMToken().pairWith(getAppsFlyerUID())
            .flatMap {
                // Named arguments are needed here because phone number and referral code are
                // deliberately null.
                authService.register(
                    version = "v8",
                    email = email,
                    password1 = password1,
                    password2 = password2,
                    phoneNumber = null,
                    referralCode = null,
                    appsflyer = it.second,
                    fcmToken = it.first,
                    platform = authConfig.platform,
                    deviceModel = DeviceUtils.getModel()
                ).subscribeOn(Schedulers.io())
            }
    }

    override fun saveToken(token: String?): Completable {
        // A null or empty token leaves the stored token unchanged, and the Completable still
        // completes, so callers cannot tell a skipped save from a real one.
        return Completable.create {
            if (!token.isNullOrEmpty()) {
                this.token.set(token)
            }
            it.onComplete()
        }
    }

    override fun saveNotificationChannel(): Completable {
        // Each identifier falls back to an empty string, and onErrorComplete swallows a failed
        // service call, so this Completable completes whatever the outcome. The request is
        // authorised with the PIN token, not the main token.
        return getFCMToken().onErrorReturnItem("")
            .quartetWith(getAdvertiseId().onErrorReturnItem(""), getAppsFlyerUID().onErrorReturnItem(""), getFirebaseAppInstance().onErrorReturnItem(""))
            .flatMapCompletable { it->
                authService.saveNotificationChannel(
                    pinToken.get(),
                    it.first,
                    it.second,
                    it.third,
                    it.fourth
                ).subscribeOn(Schedulers.io())
            }
            .onErrorComplete()
    }

    /**
     * No subscribeOn is applied here or in the other direct pass-through calls, so scheduling is
     * left to the caller or the service.
     */
    override fun verifyOTP(): Completable {
        return authService.verifyOTP(token.get())
    }

    override fun forgotPassword(email: String): Completable {
        return authService.forgotPassword(email)
    }

    override fun verifyGoogleLogin(
        email: String?,
        accessToken: String?
    ): Single<ResultVerifySocMed> {
        // Shares one verification endpoint with verifyFacebookLogin, and only the provider string
        // differs.
        return authService.verifySocialMediaLogin(
            email,
            "google",
            accessToken
        )
    }

    /**
     * The SSO access token goes through getFormattedToken, so the service receives it with the
     * "jwt " prefix.
     */
    override fun verifyGoogleLoginSSO(accessToken: String?): Single<ResponseGoogleAuthSSO> {
        return getFCMToken().pairWith(getAppsFlyerUID())
            .flatMap {
                authService.signInWithGoogleSSO(
                    getFormattedToken(accessToken),
                    it.second,
                    it.first,
                    authConfig.platform,
                    DeviceUtils.getModel()
                ).subscribeOn(Schedulers.io())
            }
    }

    override fun registerWithGoogleLoginSSO(
        accessToken: String?,
        phoneNumber: String,
        referralCode: String
    ): Single<ResponseGoogleAuthSSO> {
        return getFCMToken().pairWith(getAppsFlyerUID())
            .flatMap {
                // "v7" sends phone and referral code, while registerSimplifyWithGoogleLoginSSO
                // below sends them as null on "v8", mirroring the email registration pair.
                authService.signUpWithGoogleSSO(
                    version = "v7",
                    authorization = getFormattedToken(accessToken),
                    phoneNumber = phoneNumber,
                    referralCode = referralCode,
                    appsflyer = it.second,
                    fcmToken = it.first,
                    platform = authConfig.platform,
                    deviceModel = DeviceUtils.getModel()
                ).subscribeOn(Schedulers.io())
            }
    }

    override fun registerSimplifyWithGoogleLoginSSO(accessToken: String?): Single<ResponseGoogleAuthSSO> {
        return getFCMToken().pairWith(getAppsFlyerUID())
            .flatMap {
                authService.signUpWithGoogleSSO(
                    version = "v8",
                    authorization = getFormattedToken(accessToken),
                    phoneNumber = null,
                    referralCode = null,
                    appsflyer = it.second,
                    fcmToken = it.first,
                    platform = authConfig.platform,
                    deviceModel = DeviceUtils.getModel()
                ).subscribeOn(Schedulers.io())
            }
    }

    override fun verifyFacebookLogin(
        email: String?,
        accessToken: String?
    ): Single<ResultVerifySocMed> {
        return authService.verifySocialMediaLogin(
            email,
            "facebook",
            accessToken
        )
    }

    override fun registerWithGoogle(
        accessToken: String?,
        email: String?,
        name: String?,
        photo: String?
    ): Single<ResponseLogin> {
        // Only the FCM token is gathered for these older social endpoints, and it passes through
        // emptyToNull before being sent.
        return getFCMToken().flatMap {
            authService.registerWithGoogle(
                accessToken,
                email,
                name,
                photo,
                fcm_token = it.emptyToNull()
            ).subscribeOn(Schedulers.io())
        }
    }

    override fun loginWithGoogle(
        accessToken: String?,
        email: String?,
        name: String?,
        photo: String?
    ): Single<ResponseLogin> {
        return getFCMToken().flatMap {
            authService.loginWithGoogle(
                accessToken,
                email,
                name,
                photo,
                fcm_token = it.emptyToNull()
            ).subscribeOn(Schedulers.io())
        }
    }

    override fun registerWithFacebook(
        accessToken: String?,
        email: String?,
        name: String?
    ): Single<Empty> {
        return getFCMToken().flatMap {
            authService.registerWithFacebook(
                accessToken,
                email,
                name,
                "",
                it.emptyToNull()
            ).subscribeOn(Schedulers.io())
        }
    }

    override fun confirmationOtp(otpCode: String?): Completable {
        return authService.confirmationOtp(token.get(), otpCode)
    }

    /**
     * Never errors. A collected Context, a null UID from the SDK or any exception all emit an
     * empty string, which lets the pairWith combinations above go on without an AppsFlyer UID.
     */
    override fun getAppsFlyerUID(): Single<String> {
        return Single.create {
            try {
                val ctx = context.get()
                if (ctx != null) {
                    it.onSuccess(
                        AppsFlyerLib.getInstance().getAppsFlyerUID(ctx)
                            ?: ""
                    )
                } else {
                    it.onSuccess("")
                }
            } catch (e: Exception) {
                // The catch covers exceptions thrown by the SDK call as well as a null Context
                // path, so callers never see this Single fail.
                it.onSuccess("")
            }
        }
    }

    override fun createPin(newPin: String?): Single<PinValidity> {
        return authService.createPin(pinToken.get(), newPin)
    }

    override fun verifyPin(pin: String?, isFingerprint: Boolean?): Single<PinValidity> {
        // Local helper so the same request can be built with either the real FCM token or an empty
        // one.
        fun action(fcmToken: String): Single<PinValidity> {
            return authService.verifyPin(
                pinToken.get(),
                pin,
                isFingerprint,
                fcmToken,
                DeviceUtils.getModel()
            ).flatMap {
                // The server's error message is copied onto the result, or an empty string when
                // absent. A missing result becomes an BrasarenException.
                val pinData = it.result
                if (pinData != null) {
                    pinData.message = it.errMessage ?: ""
                    Single.just(pinData)
                } else {
                    throw BrasarenException("error")
                }
            }.subscribeOn(Schedulers.io())
        }
        // onErrorResumeNext wraps the whole chain, so any error, including a service error or the
        // "error" exception from the first action, triggers a second verifyPin call with an empty
        // FCM token.
        return getFCMToken().flatMap { action(it) }.onErrorResumeNext { action("") }
    }

    override fun resetPin(idNumber: String?): Single<BaseResponse<PinValidity>> {
        return authService.resetPin(pinToken.get(), idNumber)
    }

    /**
     * Completes only when the Firebase task listener fires. A failed task or a null result or
     * token emits an empty string, so failures never reach subscribers as errors.
     */
    override fun getFCMToken(): Single<String> {
        return Single.create {
            FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        // The return stops the listener so the token branch below cannot emit a
                        // second value.
                        it.onSuccess("")
                        return@addOnCompleteListener
                    }
                    task.result?.token?.let { token ->
                        it.onSuccess(token)
                    } ?: kotlin.run {
                        it.onSuccess("")
                    }
                }
        }
    }

    /**
     * Emits an empty string when the weak Context is gone; otherwise it emits whatever the
     * getAdvertiseId extension returns.
     */
    override fun getAdvertiseId(): Single<String> {
        return Single.create {
            val ctx = context.get()
            if (ctx != null) {
                it.onSuccess(ctx.getAdvertiseId())
            } else {
                it.onSuccess("")
            }
        }
    }

    /**
     * Like getFCMToken, this waits on a Task listener and maps both task failure and a null id to
     * an empty string.
     */
    override fun getFirebaseAppInstance(): Single<String> {
        return Single.create {
            val ctx = context.get()
            if (ctx != null) {
                FirebaseAnalytics.getInstance(ctx).appInstanceId
                    .addOnCompleteListener { task ->
                        val appInstanceId = if (task.isSuccessful) task.result else ""
                        it.onSuccess(appInstanceId ?: "")
                    }
            } else {
                it.onSuccess("")
            }
        }
    }

    override fun requestOtpCode(): Single<OtpRequest> {
        return authService.requestOtpCode(token.get())
    }

    override fun validateOtpCode(otpCode: String): Single<OtpValidate> {
        return authService.validateOtpCode(token.get(), otpCode)
    }

    override fun getOtpToken() = otpToken

    /**
     * isRegistered needs both valid and isExistUser to come out true through orDefault(false).
     * isLocked is true only when errCode equals the one code compared, and a null errCode becomes
     * "" and so is false. A null errMessage becomes "".
     */
    override fun requestCheckEmail(email: String): Single<CheckedEmail> {
        return authService.requestCheckEmail(email)
            .flatMap { response ->
                val result = response.result
                Single.just(
                    CheckedEmail(
                        isRegistered = result?.valid.orDefault(false) && result?.isExistUser.orDefault(false),
                        isLocked = (response.errCode ?: "") == "EC5000006",
                        errorMessage = response.errMessage ?: ""
                    )
                )
            }
    }

    override fun requestPinData(): Single<ResponsePinData> {
        // Uses the PIN token, and it is the only Rx method here that maps errors through
        // mapBaseError.
        return authService.getPinData(pinToken.get())
            .map {
                // A null result becomes an BrasarenException before mapBaseError runs, so callers
                // always get either pin data or a mapped error.
                it.result ?: throw BrasarenException("error")
            }.mapBaseError().subscribeOn(Schedulers.io())
    }

    /**
     * The device signature is regenerated through GenerateUniqueIdUtils on each call and sent with
     * the device model as its name.
     */
    override suspend fun getListTrustedDevice(): BaseListResponse<ResponseTrustedDevice> {
        return authService.getListTrustedDevice(
            token = token.get(),
            deviceSignature = GenerateUniqueIdUtils.getSecuredUniqueId(),
            deviceName = DeviceUtils.getModel()
        )
    }

    override suspend fun removeTrustedDevice(
        deviceId: String?,
        platform: String?
    ): BaseResponse<String> {
        return authService.removeTrustedDevice(
            token.get(),
            GenerateUniqueIdUtils.getSecuredUniqueId(),
            deviceId,
            platform
        )
    }

    /**
     * A null result or connectedDevice count becomes 0.
     */
    override suspend fun getConnectedTrustedDevice(): Int {
        return authService.getConnectedTrustedDevice(
            authToken = token.get(),
            deviceModel = DeviceUtils.getModel()
        ).result?.connectedDevice ?: 0
    }

    /**
     * Returns false when the response has no result or no isSuccess flag, so a missing answer
     * reads as not connected.
     */
    override suspend fun setConnectedToTrustedDevice(devices: List<String>?): Boolean {
        return authService.setConnectedToTrustedDevice(
            authToken = token.get(),
            deviceName = DeviceUtils.getModel(),
            devices = RequestSetConnectedDevice(
                devices = devices
            )
        ).result?.isSuccess ?: false
    }

    /**
     * A null result or isValid reads as false.
     */
    override suspend fun isActivateSecurityAccount(): Boolean {
        return authService.isActivateSecurityAccount(
            authToken = token.get()
        ).result?.isValid ?: false
    }

    /**
     * Unlike the methods above, which use the main token, the question, validation and notify
     * calls authorise with the PIN token. A null results list becomes empty.
     */
    override suspend fun getTrustedDeviceQuestion(): List<ResponseTrustedDeviceQuestions> {
        return authService.getTrustedDeviceQuestion(
            authToken = pinToken.get(),
            deviceModel = DeviceUtils.getModel()
        ).results.orEmpty()
    }

    override suspend fun validateTrustedDeviceQuestion(params: List<RequestTrustedDeviceQuestions>?): BaseResponse<ResponseValid> {
        return authService.validateTrustedDeviceQuestion(
            authToken = pinToken.get(),
            deviceModel = DeviceUtils.getModel(),
            questionValue = params
        )
    }

    override suspend fun notifyTrustedDevice(): ResponseNotifyTrustedDevice {
        return authService.notifyTrustedDevice(
            authToken = pinToken.get(),
            deviceName = DeviceUtils.getModel(),
            saveDevice = true
        ).mapBaseResponse()
    }

    /**
     * Authorises with the caller's temporary token, prefixed with "jwt ", rather than any stored
     * token. A null result becomes false.
     */
    override suspend fun validateTrustedDevice(
        param: RequestValidateTrustedDevice?,
        temporaryToken: String?
    ): Boolean {
        return authService.validateTrustedDevice(
            authToken = getFormattedToken(temporaryToken),
            param = param
        ).result ?: false
    }
}
