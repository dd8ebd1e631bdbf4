/*
 * Declares the callbacks that a PIN verification screen implements.
 */
package sen.com.auth.pages.verifyPin

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.auth.manager.AuthBioMetricManager
import sen.com.auth.state.PinProfileData

/**
 * It covers success and error results, the lockout timer and keypad lock, biometric prompts and
 * numpad biometric setup, profile data, a verifying indicator, moving to PIN reset or update, and
 * a support popup.
 */
interface VVerifyPin: BaseView {

    fun failedGeneralError(error: String)
    fun failedVerifyPin(error: String)
    fun successVerifyPin(pin: String, isShow2FA: Boolean)
    fun goToResetPin()
    fun updateLockedTimer(minutes: Int)
    fun lockedKeyPad(enable: Boolean)
    fun showBiometricAuth(pin: String, authBioMetricManager: AuthBioMetricManager, biometricMode: AuthBioMetricManager.Mode)
    fun enableNumPadBioMetric(authBioMetricManager: AuthBioMetricManager, biometricMode: AuthBioMetricManager.Mode)
    fun showPinDataState(pinProfileData: PinProfileData)
    fun showVerifyingPin()
    fun goToUpdatePin(email: String)
    fun showContactCSPopup()
}
