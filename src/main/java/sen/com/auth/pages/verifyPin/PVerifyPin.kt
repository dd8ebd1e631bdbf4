/*
 * Drives a PIN entry screen: it loads profile data for the screen, checks a typed or biometrically
 * decrypted PIN against the server, and reports the outcome to the view. onReady may open a
 * biometric prompt and requests the PIN profile data. View callbacks (onPinUpdated, the biometric
 * success and cancel handlers) all lead back to onVerifyingPin or to the stored verification
 * result. The server result is kept in pinState, which the two-factor decision and the
 * biometric-registration callbacks read later. mode changes which branches run, so setMode has to
 * be called before onReady.
 */
package sen.com.auth.pages.verifyPin

import android.os.Build
import android.os.CountDownTimer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.IdleUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.base.storage.models.SecretPreference
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.auth.manager.AuthBioMetricManager
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.utils.UserInfoType

import io.reactivex.Single

import javax.crypto.Cipher
import javax.inject.Inject

import sen.com.auth.state.PinProfileData

class PVerifyPin @Inject constructor(
    private val manager: AuthManager,
    private val userManager: UserManager,
    private val bioManager: AuthBioMetricManager,
    private val preference: SecretPreference,
    private var configManager: ConfigManager,
    private val authAnalyticManager: AuthAnalyticManager,
    private val authPreference: AuthPreference,
    private val brasarenPreference: BrasarenPreference,
) : BasePresenter<VVerifyPin>() {

    /**
     * mode is compared against these values: INPUT_ONLY skips the server check, and VERIFY, AUTH
     * and TIME_OUT allow biometric login. AUTH and LOGIN toggle the first-start flag, and LOGIN
     * allows offering biometric registration after a valid PIN.
     */
    object Mode {
        const val VERIFY = "VERIFY"
        const val TIME_OUT = "TIME_OUT"
        const val INPUT_ONLY = "INPUT_ONLY"
        const val AUTH = "AUTH"
        const val LOGIN = "LOGIN"
    }

    /**
     * Filled from the PIN data response and kept unchanged if that request fails.
     */
    var maskedEmail:String = ""

    companion object {
        /**
         * DURATION is the countdown tick interval of 10 seconds, and ONE_MINUTES converts the
         * server's lock minutes to milliseconds.
         */
        private const val DURATION = 10 * 1000L
        private const val ONE_MINUTES = 60 * 1000L
    }

    /**
     * Assigned only when a server verification returns. onCancelRegisterBioMetrics reads it
     * without a check, so it must not be called before a verification has completed.
     */
    private lateinit var pinState: PinState
    private var countDownTimer: CountDownTimer? = null
    private var mode: String? = null
    /**
     * Set when the user dismisses the biometric prompt and cleared on biometric success. While
     * true, a wrong PIN goes through the normal error and lock handling.
     */
    private var isCancelVerifyBiometric: Boolean = false
    private var biometricMode: String = ""

    /**
     * The biometric check runs first and reads mode, so mode must already be set at this point.
     */
    override fun onReady() {
        checkVerifyBiometricPrompt()
        getPinData()
        setupFlagFirstInstall()
        setupMixpanelUserID()
    }

    /**
     * Stops the lock countdown so its ticks no longer reach a detached view.
     */
    override fun viewOnDetach() {
        super.viewOnDetach()
        countDownTimer?.cancel()
    }

    private fun setupMixpanelUserID(){
        authAnalyticManager.setUserId(authPreference.userId.toString())
    }

    /**
     * Sets firstStartApp to true when the screen opens in AUTH or LOGIN mode, and
     * updateFlagFirstInstall clears it after a successful verification.
     */
    private fun setupFlagFirstInstall(){
        if(mode == Mode.AUTH || mode == Mode.LOGIN){
            authPreference.firstStartApp = true
        }
    }

    private fun updateFlagFirstInstall(){
        if(mode == Mode.AUTH || mode == Mode.LOGIN){
            authPreference.firstStartApp = false
        }
    }

    /**
     * A null argument leaves the current mode unchanged and returns null; otherwise it returns
     * Unit.
     */
    fun setMode(mode: String?): Unit? = mode?.let { this.mode = it }

    private fun checkVerifyBiometricPrompt() {
        // Below API 23 no biometric prompt is shown.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) return
        val isExist = isEnableLoginWithBiometric()
        if (!isExist) return

        // The Verify mode carries the stored initialization vector so that the cipher can decrypt
        // the saved PIN.
        val activationMode =
            AuthBioMetricManager.Mode.Verify(getBiometricInitializationVector())
        biometricMode = "verifying"
        authAnalyticManager.recordPinBiometric("verifying")
        v.enableNumPadBioMetric(bioManager, activationMode)
        v.showBiometricAuth("", bioManager, activationMode)
    }

    /**
     * True only if all of these hold: the mode allows biometric login, the hardware can
     * authenticate, the preferences hold both the biometric flag and a cipher, and the saved
     * config enables biometrics.
     */
    private fun isEnableLoginWithBiometric(): Boolean = (mode == Mode.VERIFY || mode == Mode.AUTH || mode == Mode.TIME_OUT) &&
            bioManager.canAuthenticate() && preference.hasBioMetrics() && preference.hasCipher() && configManager.getSavedConfig().isBioMetricEnabled()

    private fun onVerifyingPin(pin: String, isFingerprint: Boolean? = null) {
        // The PIN goes straight back to the view with no server call and no two-factor step.
        if(mode == Mode.INPUT_ONLY){
            v.successVerifyPin(pin, false)
            return
        }

        v.showVerifyingPin()
        subscribe {
            manager.verifyPin(pin, isFingerprint)
                .mapNetworkErrors(true)
                .mapDefaultThreading()
                .subscribe(
                    {
                        pinState = if (it.valid == true) {
                            PinState.Success(pin, it.isShow2FA)
                        } else {
                            // A null lock duration becomes 0, which later means the keypad is not
                            // locked.
                            PinState.Error(it.lockedDurationMinute.orZero(), it.message, pin)
                        }
                        // The flag is set but no cipher exists, so the flag is reset and mode
                        // becomes LOGIN. In that case the LOGIN branch below can offer
                        // re-registration after this same valid PIN.
                        if (preference.hasBioMetrics() && !preference.hasCipher()) {
                            setBiometricAvailable()
                        }
                        IdleUtils.isLogin = it.valid ?: false
                        when {
                            android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M -> {
                                validateNonRegisteredBiometric(pinState)
                            }
                            // Instead of finishing, the registration prompt is opened. The flow
                            // ends later in onSuccessRegisterBioMetrics or
                            // onCancelRegisterBioMetrics, which reuse pinState.
                            mode == Mode.LOGIN && bioManager.canAuthenticate() && configManager.getSavedConfig().isBioMetricEnabled() && !preference.hasBioMetrics() && it.valid == true -> {
                                biometricMode = "create"
                                authAnalyticManager.recordPinBiometric(biometricMode)
                                v.showBiometricAuth(pin, bioManager, AuthBioMetricManager.Mode.Create)
                            }
                            else -> {
                                validateNonRegisteredBiometric(pinState)
                            }
                        }
                    }, { error ->
                        authAnalyticManager.recordPinVerifying(false, error.message.orEmpty())
                        // If the shared handler returns false, a message containing the marker
                        // text goes to onNetworkError, and any other message is shown as a general
                        // error.
                        if (!error.commonNetworkErrorHandled { _, errorBody ->
                                errorBody?.string()?.let { err ->
                                    val response =
                                        runCatching { Gson().fromJson<BaseResponse<String>>(
                                            err,
                                            object :
                                                TypeToken<BaseResponse<String>>() {}.type
                                        ) }.getOrNull()
                                    response?.let {
                                        v.failedGeneralError(it.errMessage ?: "")
                                    } ?: run {
                                        v.failedGeneralError(error.localizedMessage ?: "")
                                    }
                                }
                            }) {
                            val msg =  error.localizedMessage ?: ""
                            if(msg.contains("\n(error 002)")){
                                v.onNetworkError(msg)
                            }else{
                                v.failedGeneralError(error.localizedMessage ?: "")
                            }
                        }
                    }
                )
        }
    }

    /**
     * Handling locked counter
     * */
    private fun countDownTimerLockedKeyPad(minutes: Int) {
        // Example: a 5-minute lock runs 300000 ms with a tick every 10 s. At 299000 ms left the
        // view shows 5, and in the last minute (below 60000 ms) it shows 1. onFinish passes true,
        // the opposite of the false passed when locking.
        countDownTimer = object : CountDownTimer(minutes * ONE_MINUTES, DURATION) {
            override fun onTick(l: Long) {
                val minute = (l / 1000) / 60
                v.updateLockedTimer((minute + 1).toInt())
            }

            override fun onFinish() {
                v.lockedKeyPad(true)
                v.updateLockedTimer(0)
            }
        }.start()
    }

    /**
     * Clears the biometric flag and switches to LOGIN, so the next valid PIN can trigger biometric
     * registration.
     */
    private fun setBiometricAvailable() {
        preference.setBioMetrics(false)
        mode = Mode.LOGIN
    }

    /**
     * If biometric login is still available and the prompt was not dismissed, a wrong PIN disables
     * biometrics and reports the failure without starting any lock timer. Otherwise the normal
     * lock handling applies.
     */
    private fun validateErrorPin(pinState: PinState.Error) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            val isBiometricLocked = isEnableLoginWithBiometric() && !isCancelVerifyBiometric
            if (isBiometricLocked) {
                setBiometricAvailable()
                v.failedVerifyPin(pinState.message)
            }
            if (!isBiometricLocked) {
                errorPin(pinState)
            }
        } else {
            errorPin(pinState)
        }
    }

    private fun errorPin(pinState: PinState.Error) {
        // The keypad is locked and the countdown started only for a positive lock duration.
        if (pinState.lock > 0) {
            v.lockedKeyPad(false)
            countDownTimerLockedKeyPad(pinState.lock)
        }
        v.failedVerifyPin(pinState.message)
    }

    private fun validateNonRegisteredBiometric(pinState: PinState) {
        when (pinState) {
            is PinState.Success -> {
                authAnalyticManager.recordPinVerifying(true)
                onFinishVerifyPin(pinState.pin)
            }
            is PinState.Error -> {
                validateErrorPin(pinState)
            }
        }
    }

    private fun getBiometricInitializationVector(): ByteArray =
        preference.getBioMetricsInitializationVector()

    private fun onFinishVerifyPin(pin: String) {
        updateFlagFirstInstall()
        sendNotificationChannel()
        validate2FaFlow(pin)
    }

    private fun validate2FaFlow(pin: String){
        // show2FA counts as false unless the last result was a success, and it also needs the
        // global activation switch.
        val show2FA = if(pinState is PinState.Success) (pinState as PinState.Success).show2FA else false

        v.successVerifyPin(pin, show2FA && AuthConfig.isEnable2FaActivation)
    }

    /**
     * Both success and failure are ignored, so a failure here never blocks the PIN flow.
     */
    private fun sendNotificationChannel() {
        subscribe {
            manager.saveNotificationChannel()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({}, {})
        }
    }

    /**
     * The digits are joined without separators, for example [1, 2, 3, 4] becomes "1234".
     */
    fun onPinUpdated(pin: ArrayList<Int>) {
        onVerifyingPin(pin.joinToString(""))
    }

    /**
     * A decrypted PIN is verified with the fingerprint marker. If decryption fails, an empty PIN
     * is sent, so the server's rejection drives the error path.
     */
    fun onSuccessVerifyBioMetrics(cipher: Cipher) {
        isCancelVerifyBiometric = false
        subscribe {
            manager.decryptPin(cipher)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    authAnalyticManager.recordPinBiometricResult(
                        "verifying",
                        true
                    )
                    onVerifyingPin(it, true)
                }, {
                    authAnalyticManager.recordPinBiometricResult(
                        "verifying",
                        false,
                        it.message ?: ""
                    )
                    onVerifyingPin("")
                })

        }
    }

    /**
     * The analytic result is recorded as success before encryption is attempted.
     */
    fun onSuccessRegisterBioMetrics(pin: String, cipher: Cipher) {
        // The biometrics flag is set before encryption finishes and cleared again if encryption
        // fails; the verified PIN continues either way.
        preference.setBioMetrics(true)
        authAnalyticManager.recordPinBiometricResult(biometricMode, true)
        subscribe {
            manager.encryptPin(pin, cipher).mapDefaultThreading().mapNetworkErrors()
                .subscribe({ onFinishVerifyPin(pin) }, {
                    preference.setBioMetrics(false)
                    onFinishVerifyPin(pin)
                })
        }
    }

    /**
     * Loading is shown before the request, and missing fields default to empty strings or false.
     */
    private fun getPinData() {
        subscribe {
            v.showPinDataState(PinProfileData.Loading)
            manager.requestPinData()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { data ->
                        maskedEmail = data.emailMasking.orEmpty()
                        v.showPinDataState(
                            PinProfileData.Success(
                                maskedEmail,
                                data.profilePicture.orEmpty(),
                                data.isPin6Digit.orDefault(false),
                                data.hasSetPin.orDefault(false),
                            )
                        )
                    },{
                        v.showPinDataState(PinProfileData.Failed)
                    }
                )
        }
    }


    /**
     * The flag, cipher and initialization vector are removed on the default threading. Then the
     * stored result is completed as if no biometric were registered, so a successful PIN still
     * finishes.
     */
    fun onCancelRegisterBioMetrics(error: String) {
        subscribe {
            Single.just(preference)
                .mapDefaultThreading()
                .subscribe({
                    it.setBioMetrics(false)
                    it.removeBioMetricsCipher()
                    it.removeBioMetricsInitializationVector()
                }, {})
        }
        authAnalyticManager.recordPinBiometricResult(biometricMode, false, error)
        validateNonRegisteredBiometric(pinState)
    }

    /**
     * Only records the failure and marks the prompt as dismissed; mode stays as it is.
     */
    fun onCancelVerifyBioMetrics(error: String = "") {
        authAnalyticManager.recordPinBiometricResult(
            biometricMode,
            false,
            error.ifEmpty { "error verifying biometric" }
        )
        isCancelVerifyBiometric = true
    }

    /**
     * In TIME_OUT mode the update screen gets the locally stored email, or an empty one if loading
     * fails. Any other mode goes to the reset screen.
     */
    fun forgotVerifyPin() {
       if(mode == Mode.TIME_OUT){
           subscribe {
               userManager.getUserDetails(UserInfoType.LOCAL)
                   .mapNetworkErrors()
                   .mapDefaultThreading()
                   .subscribe(
                       { userDetails ->
                           v.goToUpdatePin(userDetails?.email ?: "")
                       },
                       {
                           v.goToUpdatePin("")
                       }
                   )
           }
       }else{
            v.goToResetPin()
        }
    }

    /**
     * Overwrites two stored staking entries with false and an empty string.
     */
    fun deleteStakingCache() {
        brasarenPreference.putData("KEY_COIN_IS_FROM_STAKING_FLOW", false)
        brasarenPreference.putData("KEY_COIN_STAKING_ASSET", "")
    }
}
