/*
 * Runs a Google sign-in flow: it builds a Google sign-in client, checks the account that comes
 * back, then asks AuthManager whether that user exists. An unknown user is sent to registration. A
 * known user has their tokens stored, PIN data fetched, profile and membership flags saved, and is
 * then routed to 2FA or straight to success. Each network step starts only inside the success
 * callback of the one before, so verification, token update and PIN fetch always run in that
 * order, and each error branch reports a failure through failedLoginWithGoogle or another error
 * screen. onReady must run before onGoogleSignInClicked, because signInClient is lateinit until
 * setupGoogleSignIn assigns it.
 */
package sen.com.auth.fragments.loginGoogle

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.auth.model.ResponseGoogleAuthSSO
import id.co.brasaren.core.auth.model.otp.ResponsePinData
import id.co.brasaren.core.user.model.UserDetails
import id.co.brasaren.core.user.model.UserInfo
import id.co.brasaren.core.user.utils.UserMemberships
import javax.inject.Inject
import sen.com.auth.R
import sen.com.auth.utils.ThrowableExtractor
import timber.log.Timber

class PLoginGoogle @Inject constructor(
    private val authManager: AuthManager,
    private val authAnalyticManager: AuthAnalyticManager,
    private val authPreference: AuthPreference,
    private val brasarenPreference: BrasarenPreference,
    private val context: Context
) : BasePresenter<VLoginGoogle>() {


    /**
     * Written only by processUser during the PIN-data step and read by checkUserPIN. If
     * checkUserPIN runs before that step finishes, it still sees false and routes to PIN creation.
     */
    private var hasPin: Boolean = false
    private lateinit var gso: GoogleSignInOptions
    /**
     * Public so callers can reach the same client that onGoogleSignInClicked passes to
     * signInWithGoogle.
     */
    lateinit var signInClient: GoogleSignInClient

    override fun onReady() {
        setupGoogleSignIn()

    }

    private fun setupGoogleSignIn() {
        // The same client id string is passed for both the ID token and the server auth code.
        // checkUserSSO needs the ID token, and onGoogleSignInResult rejects accounts without one.
        gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.google_client_id))
            .requestServerAuthCode(context.getString(R.string.google_client_id))
            .requestEmail()
            .requestProfile()
            .build()

        signInClient = GoogleSignIn.getClient(context, gso)
        // Signing out right after creating the client clears any cached Google account, so the
        // first sign-in starts from no selected account.
        signInClient.signOut()
    }

    fun onGoogleSignInClicked() {
        // Signs out again before each attempt so that a sign-in from an earlier tap is not reused.
        signInClient.signOut()
        authAnalyticManager.loginGoogleSignInEvent()
        v.signInWithGoogle(signInClient)
    }

    fun onGoogleSignInResult(data: Intent?) {
        // getResult below throws ApiException when the intent carries a failed or cancelled
        // sign-in. That includes a null intent, which ends up in the catch block.
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        try {
            val account = task.getResult(ApiException::class.java)
            // The three checks run in order, so an account with both an empty token and an empty
            // email reports only "Empty Token".
            if (account == null) {
                recordEvent(false, "Google Null Account ")
                v.failedLoginWithGoogle(
                    null,
                    getString(
                        R.string.login_google_error_message, ""
                    )
                )
            } else if (account.idToken.isNullOrEmpty()) {
                recordEvent(false, "Google Token Empty")
                v.failedLoginWithGoogle(
                    null,
                    getString(
                        R.string.login_google_error_message, "Empty Token"
                    )
                )
            } else if (account.email.isNullOrEmpty()) {
                recordEvent(false, "Google Email Empty")
                v.failedLoginWithGoogle(
                    null,
                    getString(
                        R.string.login_google_error_message, "Empty Email"
                    )
                )
            } else {
                checkUserSSO(account)
            }
        } catch (e: ApiException) {
            // Every ApiException is recorded and shown as a cancel, whatever its status code.
            recordEvent(false, "Google Canceled")
            v.failedLoginWithGoogle(null, "Canceled")
        }
    }

    private fun checkUserSSO(account: GoogleSignInAccount) {
        // Loading is hidden explicitly only in the error branch. On success the next step or
        // screen takes over.
        v.showLoadingSignInGoogle()
        subscribe {
            authManager.verifyGoogleLoginSSO(account.idToken)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    { ggAuth ->
                        if (ggAuth.isUserExist) {
                            // The idToken checked in onGoogleSignInResult is the value sent for
                            // verification here and later handed to the register page.
                            loginWithGoogleSSO(ggAuth, account)
                        } else {
                            v.gotoRegisterPage(account.idToken, account.email)
                        }
                    },
                    {
                        recordEvent(false, it.localizedMessage, ThrowableExtractor.getStatusCode(it))
                        // Uses the LogWrapper tag when one is set for TAG and the default Timber
                        // tag otherwise. The null Throwable cast selects Timber's overload that
                        // takes a Throwable first.
                        val logger = LogWrapper.tag(TAG)
                        val logMessage = "Google SSO -> ${it.localizedMessage}"
                            .cleanPercentageToEscapeFormatter()
                        if (logger.hasSetTag()) {
                            Timber.tag(LogWrapper.getTAG(logger)).e(null as Throwable?, logMessage)
                        } else {
                            Timber.e(null as Throwable?, logMessage)
                        }
                        v.hideLoadingSignInGoogle()
                        // isCommonNetworkErrorHandled may already have shown an error. Only when
                        // it returns false does the message get checked for the "\n(error 002)"
                        // marker, which sends it to onNetworkError instead of the Google failure
                        // path.
                        if (!isCommonNetworkErrorHandled(it)) {
                            if (it.localizedMessage?.contains("\n(error 002)") == true) {
                                v.onNetworkError(it.localizedMessage.toString())
                            } else {
                                v.failedLoginWithGoogle(
                                    ThrowableExtractor.getStatusCode(it),
                                    it.localizedMessage
                                )
                            }
                        }
                    }
                )
        }
    }

    /**
     * The lambda passed to commonNetworkErrorHandled inspects the error body. Every path in it
     * ends in exactly one screen call: device suspension, or failedLoginWithGoogle with the HTTP
     * status.
     */
    private fun isCommonNetworkErrorHandled(throwable: Throwable): Boolean {
        return commonNetworkErrorHandled(throwable) { _, errorBody ->
            val errorString = errorBody?.string()
            if (errorString != null) {
                // A body that is not valid BaseResponse JSON gives null here instead of throwing,
                // and falls through to the generic failure below.
                val response = try {
                    Gson().fromJson<BaseResponse<String>>(
                        errorString, object : TypeToken<BaseResponse<String>>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
                if (response != null) {
                    // Either of these two error codes routes to the suspended-device screen. Any
                    // other code is shown as a normal Google login failure.
                    when (response.errCode) {
                        "EC0009008", "EC20000001" -> v.toSuspendDevice()
                        else -> {
                            v.failedLoginWithGoogle(
                                ThrowableExtractor.getStatusCode(throwable),
                                throwable.localizedMessage
                            )
                        }
                    }
                } else {
                    v.failedLoginWithGoogle(
                        ThrowableExtractor.getStatusCode(throwable),
                        throwable.localizedMessage
                    )
                }
            } else {
                v.failedLoginWithGoogle(ThrowableExtractor.getStatusCode(throwable), throwable.localizedMessage)
            }
        }
    }

    private fun loginWithGoogleSSO(ggAuthSSO: ResponseGoogleAuthSSO, account: GoogleSignInAccount) {
        subscribe {
            // Token storage must finish before the user id check and the PIN-data request below
            // run.
            authManager.updateToken(ggAuthSSO)
                .mapDefaultThreading()
                .subscribe(
                    {
                        // A non-null user id in the SSO response sends the user to the register
                        // page with the Google token and email. A null id continues to getPinData.
                        if (ggAuthSSO.user?.userId != null) {
                            v.gotoRegisterPage(account.idToken, account.email)
                        } else {
                            getPinData(ggAuthSSO)
                        }
                    },
                    {
                        recordEvent(false, it.localizedMessage, ThrowableExtractor.getStatusCode(it))
                        v.failedLoginWithGoogle(
                            ThrowableExtractor.getStatusCode(it),
                            it.localizedMessage
                        )
                    }
                )
        }
    }

    private fun getPinData(ggAuthSSO: ResponseGoogleAuthSSO) {
        subscribe {
            authManager.requestPinData()
                .mapDefaultThreading()
                .subscribe(
                    {
                        // The tracker runs before navigation, so user id, email, phone and hasPin
                        // are saved before any next screen can call checkUserPIN.
                        initiateTracker(it)
                        initiateNavigation(ggAuthSSO)
                    },
                    {
                        recordEvent(false, it.localizedMessage, ThrowableExtractor.getStatusCode(it))
                        v.failedLoginWithGoogle(
                            ThrowableExtractor.getStatusCode(it),
                            it.localizedMessage
                        )
                    }
                )
        }
    }

    private fun initiateTracker(pinData: ResponsePinData) {
        // A null userId leaves both the analytics id and the stored userId untouched.
        pinData.userId?.let {
            authAnalyticManager.setUserId(it.toString())
            authPreference.userId = it
        }
        // Both membership flags are computed from the same tier string and stored under separate
        // preference keys.
        val isPremium = UserMemberships.isConsideredPremium(pinData.membershipTier.toString())
        brasarenPreference.putData("KEY_PREMIUM_STATE", isPremium)

        val trialState = UserMemberships.isPrimeFreeTrialActive(pinData.membershipTier.toString())
        brasarenPreference.putData("PRIME_TRIAL_STATE", trialState)
        // Null fields are stored as empty strings, and a null hasSetPin counts as no PIN.
        processUser(
            pinData.email ?: "",
            pinData.firstName ?: "",
            pinData.phoneNumber ?: "",
            pinData.hasSetPin ?: false
        )
        recordEvent(true)
    }

    private fun processUser(
        email: String,
        name: String,
        phone: String,
        hasPin: Boolean
    ) {
        authAnalyticManager.loginGoogleUserProcessEvent(email, name, phone)

        this.hasPin = hasPin
        authPreference.email = email
        authPreference.phone = phone
        // The stored userDetails JSON holds only userInfo.hasPin. Any earlier userDetails value is
        // replaced, not merged.
        val userDetail = UserDetails()
        val userInfo = UserInfo()
        userInfo.hasPin = hasPin
        userDetail.userInfo = userInfo
        authPreference.userDetails = GsonUtils.toJson(userDetail)

        authAnalyticManager.registerProfileCleverTap()

    }

    private fun initiateNavigation(loginData: ResponseGoogleAuthSSO) {
        // The branches are checked top to bottom. For example, isTrustedDevice null with
        // haveTrustedDevice true opens 2FA in "option" mode. With both not true, forced 2FA from
        // AuthConfig opens "form" mode; otherwise login succeeds directly.
        when {
            loginData.isTrustedDevice == true -> v.successLoginWithGoogle()
            loginData.haveTrustedDevice == true -> v.to2FAVerification("option")
            AuthConfig.isForce2FaVerification -> v.to2FAVerification("form")
            else -> v.successLoginWithGoogle()
        }
    }

    fun checkUserPIN() {
        authAnalyticManager.loginTracker()
        // Chooses PIN verification or creation from the hasPin value that processUser last saved.
        if (hasPin) {
            v.toVerifyPIN()
        } else {
            v.toCreatePIN()
        }
    }

    /**
     * This overload sends a login submit event. Here the failure reason and HTTP code keys appear
     * only when non-null, and the method is always "google".
     */
    private fun recordEvent(
        isSuccessful: Boolean,
        firebaseMsg: String? = null,
        httpCode: String? = null
    ) {
        val data = mutableMapOf<String, Any>("is successful" to isSuccessful)
        firebaseMsg?.let {
            data["failure_reason"] = it
        }
        httpCode?.let {
            data["http_code"] = it
        }
        data["method"] = "google"
        authAnalyticManager.loginSubmitEvent(isSuccessful, data, "google")
    }


    fun simplifyRegisterGoogleAuth(googleToken: String) {
        // registerMode is saved before the request, so it stays "google" even when registration
        // fails.
        authPreference.registerMode = "google"
        subscribe {
            authManager.registrationSimplifyWithGoogleSSO(googleToken)
                .mapDefaultThreading()
                .subscribe({
                    // A null user or user id, or an id of 0, leaves both the analytics id and the
                    // stored userId unchanged.
                    it.user?.userId?.let { userId ->
                        if (userId != 0) {
                            authAnalyticManager.setUserId(userId.toString())
                            authPreference.userId = userId
                        }
                    }
                    authAnalyticManager.guestRegistrationPageSubmit("google", true, "")
                    // The named referralCode argument makes this call resolve to the registration
                    // overload of recordEvent, not the login overload.
                    recordEvent(
                        true,
                        referralCode = ""
                    )
                    v.toCreatePIN()
                }, {
                    authAnalyticManager.guestRegistrationPageSubmit("google", false, it.message ?: "")
                    // With four positional arguments this call also resolves to the registration
                    // overload, with an empty referral code.
                    recordEvent(
                        false,
                        it.localizedMessage,
                        ThrowableExtractor.getStatusCode(it),
                        ""
                    )
                    v.failedLoginWithGoogle(null, it.localizedMessage)
                })
        }
    }

    /**
     * Unlike the login overload, this one tags the data with registration_type and sends a guest
     * registration completed event, passing the referral code separately.
     */
    private fun recordEvent(
        isSuccessful: Boolean,
        firebaseMsg: String? = null,
        httpCode: String? = null,
        referralCode: String
    ) {
        val data = mutableMapOf<String, Any>("is successful" to isSuccessful)
        firebaseMsg?.let {
            data["failure_reason"] = firebaseMsg
        }
        httpCode?.let {
            data["http_code"] = it
        }
        data["registration_type"] = "google"
        authAnalyticManager.registerGuestRegistrationCompletedEvent(
            isSuccessful,
            data,
            referralCode
        )
    }
}
