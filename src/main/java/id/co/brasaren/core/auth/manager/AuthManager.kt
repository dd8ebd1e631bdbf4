/*
 * Coordinates sign-in, registration, PIN, OTP and trusted-device work by forwarding each call to
 * the remote repository, the local PIN store or the token store. Calls that return credentials
 * chain a token write before emitting. Sign-in and registration save the PIN token pair, PIN
 * creation and valid PIN checks save the access token pair, and OTP validation saves the OTP
 * token. Logout empties every injected Room database before the remote logout runs. Trusted-device
 * calls are returned as Flow of Resource through Fetcher, while the rest stay as RxJava Single or
 * Completable.
 */
package id.co.brasaren.core.auth.manager

import androidx.room.RoomDatabase

import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.extentions.mapBaseError
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.Empty
import id.co.brasaren.base.core.local.LocalTokenRepo
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.config.AuthFeatureConfig
import id.co.brasaren.core.auth.local.LocalAuthRepo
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
import id.co.brasaren.core.auth.remote.RemoteAuthRepo

import io.reactivex.Completable
import io.reactivex.Single

import javax.crypto.Cipher
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class AuthManager @Inject constructor(
    private val localAuthRepo: LocalAuthRepo,
    private val authRepo: RemoteAuthRepo,
    private val tokenRepo: LocalTokenRepo,
    private val databases: Array<@JvmSuppressWildcards RoomDatabase>
) {
    private val authConfig: AuthFeatureConfig = AuthConfig.config

    fun checkEncryptMigrationStatus(): Single<Boolean> {
        return authRepo.isEncryptPreferencesMigrated()
    }

    fun isUserLoggedIn(): Single<Boolean> {
        return authRepo.isUserLoggedIn()
    }

    /**
     * flatMap waits for the PIN token write and then re-emits the login response through
     * toSingleDefault, so a failed token write fails the whole Single even though the remote login
     * succeeded.
     */
    fun login(email: String, password: String): Single<ResponseLoginAuth> {
        return authRepo.login(email, password)
                .flatMap {
                    tokenRepo.updatePinToken(it.pinToken, it.pinRefresh)
                            .toSingleDefault(it)
                }
    }

    fun logout(): Completable {
        // andThen subscribes to the remote logout only after clearDB completes, so if clearing
        // throws, the error ends the chain and the remote logout is never called.
        return clearDB().andThen(authRepo.logout())
    }

    private fun clearDB(): Completable {
        // Completable.create defers the wipe until subscription and routes a thrown exception to
        // onError; Room rejects clearAllTables on the main thread, so subscribers need a
        // background scheduler.
        return Completable.create {
            for (database in databases) {
                // Tables are cleared one database at a time, so a failure partway leaves earlier
                // databases empty and later ones untouched.
                database.clearAllTables()
            }
            it.onComplete()
        }
    }

    /**
     * Stores only the PIN token pair from an SSO response, for responses such as those from
     * verifyGoogleLoginSSO, which saves nothing itself.
     */
    fun updateToken(googleAuthSSO: ResponseGoogleAuthSSO): Completable {
        return tokenRepo.updatePinToken(googleAuthSSO.pinToken, googleAuthSSO.pinRefresh)
    }

    fun saveToken(token: String?): Completable {
        return authRepo.saveToken(token)
    }

    fun saveNotificationChannel(): Completable {
        return authRepo.saveNotificationChannel()
    }

    /**
     * Both passwords are forwarded unchanged with no comparison here, and the PIN tokens are saved
     * before the response is emitted, the same way login does it.
     */
    fun registrationUser(email: String, password1: String, password2: String,
            phoneNumber: String, referralCode: String): Single<ResponseLoginAuth> {
        return authRepo.register(email, password1,
            password2, phoneNumber, referralCode)
                .flatMap {
                    tokenRepo.updatePinToken(it.pinToken, it.pinRefresh)
                            .toSingleDefault(it)
                }
    }

    fun registrationSimplifyUser(email: String, password1: String, password2: String): Single<ResponseLoginAuth> {
        return authRepo.registerSimplify(email, password1,
                password2)
                .flatMap {
                    tokenRepo.updatePinToken(it.pinToken, it.pinRefresh)
                            .toSingleDefault(it)
                }
    }

    fun verifyOTP(): Completable = authRepo.verifyOTP()

    fun forgotPasswordUser(
        email: String
    ): Completable = authRepo.forgotPassword(email)

    /**
     * Only verifies the Google login and stores no token, unlike the SSO registration calls below.
     */
    fun verifyGoogleLogin(
        email: String?,
        accessToken: String?
    ): Single<ResultVerifySocMed> = authRepo.verifyGoogleLogin(email, accessToken)

    fun verifyGoogleLoginSSO(
        accessToken: String?
    ): Single<ResponseGoogleAuthSSO> = authRepo.verifyGoogleLoginSSO(accessToken)

    fun registrationWithGoogleSSO(
            accessToken: String?,
            phoneNumber: String,
            referralCode: String): Single<ResponseGoogleAuthSSO> {
        return authRepo.registerWithGoogleLoginSSO(accessToken, phoneNumber, referralCode)
                .flatMap {
                    tokenRepo.updatePinToken(it.pinToken, it.pinRefresh)
                            .toSingleDefault(it)
                }
    }

    fun registrationSimplifyWithGoogleSSO(
            accessToken: String?): Single<ResponseGoogleAuthSSO> {
        return authRepo.registerSimplifyWithGoogleLoginSSO(accessToken)
                .flatMap {
                    tokenRepo.updatePinToken(it.pinToken, it.pinRefresh)
                            .toSingleDefault(it)
                }
    }

    fun verifyFacebookLogin(
            email: String,
            accessToken: String
    ): Single<ResultVerifySocMed> = authRepo.verifyFacebookLogin(email, accessToken)

    fun registerWithGoogle(
        accessToken: String?,
        email: String?,
        name: String?,
        photo: String?
    ): Single<ResponseLogin> = authRepo.registerWithGoogle(accessToken, email, name, photo)

    fun registerWithFacebook(
        accessToken: String,
        email: String,
        name: String
    ): Single<Empty> = authRepo.registerWithFacebook(accessToken, email, name)

    fun confirmationOtp(otpCode: String?): Completable = authRepo.confirmationOtp(otpCode)

    /**
     * Unlike verifyPin, the access and refresh tokens from the response are always stored,
     * whatever the response says about validity.
     */
    fun createPin(newPin: String?): Single<PinValidity> {
        return authRepo.createPin(newPin)
                .flatMap {
                    tokenRepo.updateAccessToken(it.token, it.refreshToken)
                            .toSingleDefault(it)
                }
    }

    fun verifyPin(pin: String?, isFingerprint: Boolean?): Single<PinValidity> {
        return authRepo.verifyPin(pin, isFingerprint)
                .flatMap {
                    // Only a valid PIN refreshes the stored access token
                    if (it.valid == true) {
                        tokenRepo.updateAccessToken(it.token, it.refreshToken)
                            .toSingleDefault(it)
                    } else {
                        // Reached when valid is false or null, so a response with valid = null is
                        // emitted unchanged and no token is written.
                        Single.create { single -> single.onSuccess(it) }
                    }
                }
    }

    /**
     * Returns the wrapped response as it is, with no token update and no error mapping.
     */
    fun resetPin(idNumber: String?): Single<BaseResponse<PinValidity>> {
        return authRepo.resetPin(idNumber)
    }

    fun getFCMToken(): Single<String> = authRepo.getFCMToken()

    /**
     * Touches only the token store; the Room databases stay as they are, and only logout wipes
     * them.
     */
    fun clearToken(): Completable = tokenRepo.clearToken()

    /**
     * The cipher is passed through untouched, so this class neither creates nor initialises it;
     * decryptPin takes its cipher the same way.
     */
    fun encryptPin(pin: String, cipher: Cipher): Completable {
        return localAuthRepo.encryptPin(pin, cipher)
    }

    fun decryptPin(cipher: Cipher): Single<String> {
        return localAuthRepo.decryptPin(cipher)
    }

    fun requestOtpCode(): Single<OtpRequest> {
        // Errors go through mapBaseError here and in validateOtpCode, while the other Rx calls in
        // this class return repository errors unchanged.
        return authRepo.requestOtpCode().mapBaseError()
    }

    fun validateOtpCode(otpCode: String): Single<OtpValidate> {
        // The OTP token is saved before the response is emitted, and mapBaseError comes after
        // flatMap, so it covers failures from both the validation call and the token write.
        return authRepo.validateOtpCode(otpCode).flatMap {
            tokenRepo.updateOtpToken(it.otpToken)
                    .toSingleDefault(it)
        }.mapBaseError()
    }

    fun checkEmail(email: String): Single<CheckedEmail> {
        return authRepo.requestCheckEmail(email)
    }

    fun requestPinData(): Single<ResponsePinData> {
        return authRepo.requestPinData()
    }

    fun getListTrustedDevice(): Flow<Resource<BaseListResponse<ResponseTrustedDevice>>> {
        // The repository call is handed to Fetcher.freshAsFlow as a lambda, so it runs inside
        // Fetcher and not when this method is called; none of the trusted-device results update
        // stored tokens.
        return Fetcher.freshAsFlow {
            authRepo.getListTrustedDevice()
        }
    }

    /**
     * The id and platform are forwarded as given, and the result comes back wrapped in a
     * BaseResponse holding a String.
     */
    fun removeTrustedDevice(id: String, platform:String): Flow<Resource<BaseResponse<String>>> {
        return Fetcher.freshAsFlow {
            authRepo.removeTrustedDevice(id, platform)
        }
    }

    fun getConnectedTrustedDevice(): Flow<Resource<Int>> {
        return Fetcher.freshAsFlow { authRepo.getConnectedTrustedDevice() }
    }

    fun setConnectedToTrustedDevice(devices: List<String>): Flow<Resource<Boolean>> {
        return Fetcher.freshAsFlow { authRepo.setConnectedToTrustedDevice(devices) }
    }

    fun checkIsActivateAccountSecurity(): Flow<Resource<Boolean>> {
        return  Fetcher.freshAsFlow { authRepo.isActivateSecurityAccount() }
    }

    fun getTrustedDeviceQuestion(): Flow<Resource<List<ResponseTrustedDeviceQuestions>>> {
        return Fetcher.freshAsFlow {
            authRepo.getTrustedDeviceQuestion()
        }
    }

    /**
     * The list of answers is sent in one request, so validating questions one at a time means one
     * call per question.
     */
    fun validateTrustedDeviceQuestion(params: List<RequestTrustedDeviceQuestions>): Flow<Resource<BaseResponse<ResponseValid>>> {
        return Fetcher.freshAsFlow {
            authRepo.validateTrustedDeviceQuestion(params)
        }
    }

    fun notifyTrustedDevice(): Flow<Resource<ResponseNotifyTrustedDevice>> {
        return Fetcher.freshAsFlow { authRepo.notifyTrustedDevice() }
    }

    /**
     * The temporary token comes from the caller on each call and is not read from or written to
     * the token store.
     */
    fun verificationTrustedDeviceFromNotification(param: RequestValidateTrustedDevice, temporaryToken: String): Flow<Resource<Boolean>> {
        return Fetcher.freshAsFlow { authRepo.validateTrustedDevice(param, temporaryToken) }
    }


}
