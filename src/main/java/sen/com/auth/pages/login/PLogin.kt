/*
 * Drives the login screen by keeping the typed email and password and re-checking both on every
 * change to enable or disable the login button. On submit it chains a login call with a PIN-data
 * request, holding the login response in loginData between the two calls so navigation can use it
 * once PIN data arrives. A success saves the user id, membership flags, email and user details to
 * preferences, records analytics, and then either finishes login or routes to 2FA. Failures go to
 * network, device-suspension or general error views. The hasPin flag is set only during a
 * successful login, so checkUserPIN gives a meaningful answer only after one.
 */
package sen.com.auth.pages.login

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.base.storage.models.SecretPreference
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.auth.model.ResponseLoginAuth
import id.co.brasaren.core.auth.model.otp.ResponsePinData
import id.co.brasaren.core.user.model.UserDetails
import id.co.brasaren.core.user.model.UserInfo
import id.co.brasaren.core.user.utils.UserMemberships

import io.reactivex.Single

import sen.com.auth.utils.AuthField
import sen.com.auth.utils.validateEmail
import sen.com.auth.utils.validatePassword

import javax.inject.Inject

class PLogin @Inject constructor(
    private val manager: AuthManager,
    private val authAnalyticManager: AuthAnalyticManager,
    private val secretPreference: SecretPreference,
    private val authPreference: AuthPreference,
    private val brasarenPreference: BrasarenPreference
) : BasePresenter<VLogin>() {

    /**
     * Used for validation and as the login credential; onReady may prefill it from the cached
     * mail.
     */
    private var email: String = ""
    private var password: String = ""
    /**
     * Written inside the login chain before PIN data is requested, so onPinDataReceived can
     * navigate with the matching response.
     */
    private var loginData: ResponseLoginAuth? = null
    /**
     * Stays false until processUser runs after a successful login; checkUserPIN branches on it.
     */
    private var hasPin: Boolean = false

    fun setEmail(email: String?) {
        this.email = email ?: ""
        v.showEmail(this.email)
    }

    /**
     * The cached mail replaces the field only when it is non-empty; the button state is computed
     * either way from the current fields.
     */
    override fun onReady() {
        val cachedMail = secretPreference.getMail()
        if (cachedMail.isNotEmpty()) {
            this.email = cachedMail
            v.showEmail(email)
        }
        v.enableLoginButton(validate())
    }

    /**
     * Both fields must pass; one invalid field keeps the button disabled.
     */
    private fun validate(): Boolean {
        return email.validateEmail().isValid && password.validatePassword().isValid
    }

    fun onFieldValidation(type: AuthField) {
        // Any field other than EMAIL and PASSWORD gets an empty message list.
        val messages = when (type) {
            AuthField.EMAIL -> email.validateEmail().errorOrEmpty()
            AuthField.PASSWORD -> password.validatePassword().errorOrEmpty()
            else -> arrayListOf()
        }
        v.showErrorValidation(type, messages)
    }

    fun onEmailUpdated(email: String) {
        this.email = email
        v.enableLoginButton(validate())
    }

    fun onPasswordUpdated(password: String) {
        this.password = password
        v.enableLoginButton(validate())
    }

    fun onForgotPassClicked() {
        authAnalyticManager.loginForgotPasswordEvent()
        v.toForgotPasswordPage()
    }

    /**
     * The loading state shows before the request. Because of flatMap, PIN data is requested only
     * after login succeeds, and a failure in either call reaches onLoginError.
     */
    fun onLoginClicked() {
        v.showLoadingLogin()
        subscribe {
            manager.login(email, password)
                .flatMap { onLoginAuthenticated(it) }
                .mapNetworkErrors(true)
                .mapDefaultThreading()
                .subscribe(
                    { onPinDataReceived(it) },
                    { onLoginError(it) }
                )
        }
    }

    /**
     * Stores the response as a side effect of the chain before switching to the PIN-data request.
     */
    private fun onLoginAuthenticated(response: ResponseLoginAuth): Single<ResponsePinData> {
        loginData = response
        return manager.requestPinData()
    }

    /**
     * Preferences and analytics are written before navigation, so the next screen sees stored user
     * data.
     */
    private fun onPinDataReceived(pinData: ResponsePinData) {
        initiateTracker(pinData)
        loginData?.let { initiateNavigation(it) }
    }

    /**
     * A failed submit event with the message is recorded first. If the common handler does not
     * take the error, messages containing "\n(error 002)" go to the network-error view and all
     * others to the general error.
     */
    private fun onLoginError(throwable: Throwable) {
        recordEvent(false, throwable.localizedMessage)
        if (!isCommonNetworkErrorHandled(throwable)) {
            if (throwable.localizedMessage?.contains("\n(error 002)") == true) {
                v.onNetworkError(throwable.localizedMessage.toString())
            } else {
                v.showErrorGeneral(true, throwable.localizedMessage)
            }
        }
    }

    /**
     * The error body is parsed as BaseResponse<String>. EC0009000 shows the server message with
     * isGeneralError false, while EC20000001 and EC0009008 open the suspend-device screen. Unknown
     * codes or unparseable bodies show the throwable's message as a general error.
     */
    private fun isCommonNetworkErrorHandled(throwable: Throwable): Boolean {
        return commonNetworkErrorHandled(throwable) { _, body ->
            body?.string()?.let { json ->
                // Unparseable error bodies are treated as missing
                val parsedError = try {
                    Gson().fromJson<BaseResponse<String>>(
                        json,
                        object : TypeToken<BaseResponse<String>>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
                if (parsedError != null) {
                    when (parsedError.errCode) {
                        "EC0009000" -> v.showErrorGeneral(false, parsedError.errMessage)
                        "EC20000001", "EC0009008" -> v.toSuspendDevice()
                        else -> v.showErrorGeneral(true, throwable.localizedMessage)
                    }
                } else {
                    v.showErrorGeneral(true, throwable.localizedMessage)
                }
            }
        }
    }

    /**
     * isTrustedDevice is checked first, and null counts as false. For example, isTrustedDevice
     * null with haveTrustedDevice true gives "option". With neither flag, the result is "form"
     * only when 2FA is forced, and success otherwise.
     */
    private fun initiateNavigation(loginData: ResponseLoginAuth) {
        if (loginData.isTrustedDevice == true) {
            v.successLogin()
        } else if (loginData.haveTrustedDevice == true) {
            v.to2FAVerification("option")
        } else {
            if (AuthConfig.isForce2FaVerification) {
                v.to2FAVerification("form")
            } else {
                v.successLogin()
            }
        }
    }

    /**
     * The user id is saved only when present. A null membershipTier becomes the string "null"
     * before the membership checks. The typed email is cached, not the one returned in pinData.
     */
    private fun initiateTracker(pinData: ResponsePinData) {
        pinData.userId?.let { userId ->
            authAnalyticManager.setUserId(userId.toString())
            authPreference.userId = userId
        }

        brasarenPreference.putData(
            "KEY_PREMIUM_STATE",
            UserMemberships.isConsideredPremium(pinData.membershipTier.toString())
        )
        brasarenPreference.putData(
            "PRIME_TRIAL_STATE",
            UserMemberships.isPrimeFreeTrialActive(pinData.membershipTier.toString())
        )
        secretPreference.saveMail(email)
        processUser(
            email = pinData.email.orEmpty(),
            name = pinData.firstName.orEmpty(),
            phone = pinData.phoneNumber.orEmpty(),
            hasPin = pinData.hasSetPin == true
        )
        recordEvent(true)
    }

    /**
     * failure_reason is added only when a message exists; method is always "manual".
     */
    private fun recordEvent(success: Boolean, msg: String? = null) {
        val properties = mutableMapOf<String, Any>(
            "is successful" to success
        )
        msg?.let {
            properties["failure_reason"] = msg
        }

        properties["method"] = "manual"

        authAnalyticManager.loginSubmitEvent(
            success,
            properties,
            "manual",
        )
    }

    /**
     * userDetails is overwritten with a fresh UserDetails whose UserInfo carries only hasPin.
     */
    private fun processUser(email: String, name: String, phone: String, hasPin: Boolean) {
        authAnalyticManager.loginProcessUserEvent(email, name, phone)
        this.hasPin = hasPin
        authPreference.email = email
        authPreference.phone = phone

        val userDetailData = UserDetails()
        val userInfo = UserInfo()
        userInfo.hasPin = hasPin
        userDetailData.userInfo = userInfo

        authPreference.userDetails = GsonUtils.toJson(userDetailData)
        authAnalyticManager.registerProfileCleverTap()
    }

    /**
     * Before any successful login hasPin is false, so this routes to PIN creation.
     */
    fun checkUserPIN() {
        authAnalyticManager.loginTracker()
        if (hasPin) {
            v.toVerifyPIN()
        } else {
            v.toCreatePIN()
        }
    }

    // Edit E-mail
    fun toEditEmail() {
        authAnalyticManager.guestLogInEditEmail()
        v.editEmail()
    }
}
