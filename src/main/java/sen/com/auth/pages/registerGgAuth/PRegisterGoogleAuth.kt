/*
 * Presenter for the screen that registers a new account from a Google sign-in plus a phone number.
 * View callbacks feed the phone, referral code and Google token into mutable fields, and the phone
 * is checked for validity on each edit and again on submit. A submit calls
 * registrationWithGoogleSSO with whatever token updateToken last stored, which is empty if it was
 * never called. On success it stores the user id, logs analytics, clears the saved referral code
 * and sends the view to PIN creation. onSuccessCreatePIN then reports whether a referral code was
 * used.
 */
package sen.com.auth.pages.registerGgAuth

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.isValidBrasarenPhone
import id.co.brasaren.base.android.objects.ErrorBrasaren
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.config.utils.TncUrlUtil
import javax.inject.Inject
import sen.com.auth.utils.ThrowableExtractor

class PRegisterGoogleAuth @Inject constructor(
    private val authManager: AuthManager,
    private val configManager: ConfigManager,
    private val analyticsManager: AuthAnalyticManager,
    private val preference: UtilsPreference,
    private val authPreference: AuthPreference,
) :
    BasePresenter<VRegisterGoogleAuth>() {

    /**
     * Set only inside the success callback, so onSuccessCreatePIN reports false unless a submit
     * from this presenter succeeded first.
     */
    private var referredCode = false
    private var phoneNumber: String = ""
    private var referralCode: String = ""
    private var googleToken: String = ""
    private val authConfig by lazy { AuthConfig.config }

    override fun onReady() {
        // A saved referral code fills both the field and the view, and an empty saved value leaves
        // referralCode unchanged.
        preference.getData("REFERRAL_CODE").run {
            if (this.isNotEmpty()) {
                referralCode = this
                v.setReferralCode(referralCode)
            }
        }
        analyticsManager.register3RdPartyPage()
        analyticsManager.guestRegistrationPageOpen("google")
    }

    private fun validate(): Boolean {
        return phoneNumber.isValidBrasarenPhone()
    }

    fun onPhoneUpdated(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        // The button follows validity on every edit, and any earlier phone error on the view is
        // cleared.
        v.enableButton(phoneNumber.isValidBrasarenPhone())
        v.resetValid("PHONE_NUMBER")
    }

    fun updateToken(token: String) {
        googleToken = token
    }

    fun onReferralCodeUpdated(referralCode: String) {
        this.referralCode = referralCode
    }

    fun onSubmitRegistrationClick() {
        // The invalid-phone flag is pushed to the view before validate decides whether to go on,
        // so a bad number shows its error without a request being made.
        v.showInvalidPhone(phoneNumber.isEmpty() || !phoneNumber.isValidBrasarenPhone())
        if (!validate()) return
        v.showLoadingRegister()
        // Set before the request is made, so it stays "google" even when registration fails.
        authPreference.registerMode = "google"
        subscribe {
            authManager.registrationWithGoogleSSO(
                googleToken, phoneNumber,
                referralCode
            )
                .mapNetworkErrors(true)
                .mapDefaultThreading()
                .subscribe(
                    {
                        // A null user or a userId of 0 skips storing the id, but analytics and
                        // navigation to PIN creation still run.
                        it.user?.userId?.run {
                            if (this != 0) {
                                analyticsManager.setUserId(this.toString())
                                authPreference.userId = this
                            }
                        }
                        recordEvent(true, referralCode = referralCode)
                        // Taken from the current field value, so "ABC" gives true and "" gives
                        // false.
                        referredCode = referralCode.isNotEmpty()
                        analyticsManager.guestRegistrationPageSubmit(
                            "google",
                            true, ""
                        )
                        // With the saved code removed, a later onReady will not fill it in again.
                        preference.deleteData("REFERRAL_CODE")
                        v.toCreatePIN()
                    },
                    {
                        recordEvent(
                            false, it.localizedMessage, ThrowableExtractor.getStatusCode(it),
                            referralCode
                        )
                        analyticsManager.guestRegistrationPageSubmit(
                            "google",
                            false, it.message ?: ""
                        )
                        // The lambda reads the error body once as a string and parses it into
                        // ErrorBrasaren. A parse exception gives null, and then no field errors
                        // are shown.
                        val showNetworkError = it.commonNetworkErrorHandled { _, responseBody ->
                            val jsonString = responseBody?.string()
                            val parsedObject = try {
                                GsonUtils.gson.fromJson<ErrorBrasaren?>(
                                    jsonString,
                                    object : TypeToken<ErrorBrasaren?>() {}.type
                                )
                            } catch (ex: Exception) {
                                null
                            }
                            if (parsedObject != null) {
                                // phone and phoneNumber are joined into one list, with null
                                // treated as empty. For example ["a"] and ["b"] give "a\nb", and
                                // ["a"] and null give "a".
                                val phones = (
                                        parsedObject.phone ?: emptyList<String?>()
                                        ) + (
                                        parsedObject.phoneNumber
                                            ?: emptyList()
                                        )
                                v.showErrorPhone(phones.joinToString("\n"))
                                v.showErrorReferral(parsedObject.referralCode?.joinToString(separator = "\n"))
                                v.showErrorGeneral(parsedObject.nonField?.joinToString(separator = "\n"))
                            }

                        }

                        // The message reaches the view only when commonNetworkErrorHandled returns
                        // false. Messages that contain the marker go to onNetworkError, and all
                        // others go to failedRegister, with "error" used when the message is null.
                        if (!showNetworkError) {
                            (it.localizedMessage ?: "").apply {
                                if (contains("\n(error 002)")) {
                                    v.onNetworkError(this)
                                } else {
                                    v.failedRegister(it.localizedMessage ?: "error")
                                }
                            }
                        }
                    }
                )
        }
    }

    /**
     * The map always holds the success flag and registration_type. failure_reason and http_code
     * are added only when they are non-null, and referralCode is passed beside the map.
     */
    private fun recordEvent(
        success: Boolean,
        msg: String? = null,
        httpCode: String? = null,
        referralCode: String,
    ) {
        val params = mutableMapOf<String, Any>()
        params["is successful"] = success
        msg?.let {
            params["failure_reason"] = it
        }
        httpCode?.let {
            params["http_code"] = it
        }
        params["registration_type"] = "google"
        analyticsManager.registerGuestRegistrationCompletedEvent(success, params, referralCode)
    }

    fun checkEnableReferralCode() {
        if (authConfig.isCoinApp) {
            // Coin apps take the switch from the remote config flag, and every other app always
            // enables the referral field.
            v.enableReferralCode(configManager.getFireBaseRemoteConfig().getBoolean("PRODUCT_REFERRAL_ENABLED"))
        } else {
            v.enableReferralCode(true)
        }
    }

    fun onTNCClicked() {
        // The same isCoinApp flag chooses between the coin and the general terms URL.
        v.showTNC(if (authConfig.isCoinApp) TncUrlUtil.getCoinTncUrl() else TncUrlUtil.getGeneralTncUrl())
    }

    fun onSuccessCreatePIN() {
        v.successRegister(referredCode)
    }

    fun loginWithBrasarenAccount() {
        analyticsManager.register3RdPartyPageBrasarenAccountExist()
        v.showBottomSheetLoginBrasaren()
    }
}
