/*
 * Runs a two-pass, four-digit PIN setup. The first entry is stored, and the second must match it
 * before the PIN is sent to the server. After the PIN is created, the user data is fetched. Its
 * id, email and phone are saved to preferences, along with a userDetails JSON marking hasPin true.
 * The code then either asks the view to register biometrics or turns biometrics off and reports
 * success. Both biometric outcomes, registered or cancelled, end in successCreatePin. Every
 * network chain runs inside the base presenter's subscribe.
 */
package sen.com.auth.pages.createPin

import android.os.Build

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.base.storage.models.SecretPreference
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.auth.manager.AuthBioMetricManager
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.user.model.UserDetails
import id.co.brasaren.core.user.model.UserInfo

import javax.crypto.Cipher
import javax.inject.Inject

class PCreatePin @Inject constructor(
        private val manager: AuthManager,
        private val bioManager: AuthBioMetricManager,
        private val preference: SecretPreference,
        private var configManager: ConfigManager,
        private val authPreference: AuthPreference,
        private val authAnalyticManager: AuthAnalyticManager
) : BasePresenter<VCreatePin>() {

    /**
     * A false value means the next four digits are the first entry, and true means they are
     * checked against pin. onCreatingPin never sets this flag; only updatePinProgress changes it.
     */
    var isConfirmPin = false
    /**
     * Holds the first entry; doCreatePin sends whatever value is held here.
     */
    private var pin: String? = null

    fun updatePinProgress(isConfirm: Boolean) {
        v.showCreatingPin()
        isConfirmPin = isConfirm
        v.updatePinProgress(isConfirmPin)
    }

    fun onCreatePinClicked() {
        doCreatePin()
    }

    fun onCreatingPin(insertedPin: ArrayList<Int>) {
        // Any other length returns with no view call; for example, three digits do nothing.
        if (insertedPin.size != 4) return
        // Digits [1, 2, 3, 4] become "1234".
        val newPin = insertedPin.joinToString("")
        if (!isConfirmPin) {
            pin = newPin
            v.updatePinProgress(true)
        } else {
            if(!this.validatePin(newPin)) {
                // This branch runs only on a mismatch, so the view always receives false.
                v.showErrorPin(this.validatePin(newPin))
            } else {
                this.doCreatePin()
            }
        }
    }

    private fun validatePin(newPin: String): Boolean {
        return pin == newPin
    }

    private fun doCreatePin() {
        v.showCreatingPin()
        subscribe {
            this@PCreatePin
                    .manager.createPin(pin)
                    .flatMap { this@PCreatePin.manager.requestPinData() }
                    .mapNetworkErrors()
                    .mapDefaultThreading()
                    .subscribe({ userData ->
                        val id = userData.userId ?: 0
                        // A missing id becomes 0, and a missing email or phone becomes an empty
                        // string.
                        val email = userData.email ?: ""
                        val phone = userData.phoneNumber ?: ""
                        profilingTracker(id, email, phone)

                        // The details saved here are built fresh, not copied from the response.
                        val userDetails = UserDetails()
                        val userInfo = UserInfo()
                        userInfo.hasPin = true
                        userDetails.userInfo = userInfo

                        authPreference.userDetails = GsonUtils.toJson(userDetails)

                        // The biometric prompt needs API 23 or higher, an authenticator that can
                        // run, and the config flag; any other case stores biometrics as off and
                        // reports success.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (bioManager.canAuthenticate() && configManager.getSavedConfig().isBioMetricEnabled()) {
                                v.registerBioMetrics(bioManager)
                            } else {
                                validateNonBiometric()
                            }
                        } else {
                            validateNonBiometric()
                        }

                        // Starts after either branch has run, without waiting for biometric
                        // registration to finish.
                        sendNotificationChannel()

                    }) { error ->
                        NetworkErrorHandler(error)
                                .whenBrasarenNetworkError { _, brasarenError ->
                                    val errorList = brasarenError.nonField as? List<String>
                                    // If nonField is not a list, the view receives an empty
                                    // message.
                                    v.failedCreatePin(errorList?.joinToString("\n") ?: "")
                                }
                                .whenOtherError {
                                    v.failedCreatePin(it.localizedMessage ?: "")
                                }
                                .execute()
                    }
        }
    }

    private fun profilingTracker(id: Int, email: String, phone: String) {
        // The profile fields are written before the analytics profile call.
        authPreference.userId = id
        authPreference.email = email
        authPreference.phone = phone
        authAnalyticManager.registerProfileCleverTap()
    }

    private fun validateNonBiometric() {
        preference.setBioMetrics(false)
        this.successCreatePin()
    }

    /**
     * The result and any error are ignored.
     */
    private fun sendNotificationChannel() {
        // Success and error handlers are both empty, so nothing reaches the view.
        subscribe {
            this@PCreatePin
                    .manager
                    .saveNotificationChannel()
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({ }, { })
        }
    }

    private fun successCreatePin() {
        v.successCreatePin()
        // Set after the view is told of success.
        authPreference.firstStartApp = true
    }

    /**
     * The flag is set before encryption finishes; the view is told of success once encryption
     * emits, or after the flag is cleared if encryption fails.
     */
    fun onSuccessRegisterBioMetrics(pin: String, cipher: Cipher) {
        preference.setBioMetrics(true)
        subscribe {
            this@PCreatePin
                    .manager
                    .encryptPin(pin, cipher)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({ successCreatePin() }) { validateNonBiometric() }
        }
    }

    fun onCancelRegisterBioMetrics() {
        // Same end state as the non-biometric path: biometrics off, success reported.
        preference.setBioMetrics(false)
        successCreatePin()
    }
}
