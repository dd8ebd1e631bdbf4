/*
 * Turns user actions on the auth, registration, OTP, PIN and device screens into analytics events,
 * and forwards each one to AnalyticsManager as a CleverTap, Mixpanel or AppsFlyer record. Every
 * Mixpanel event starts from authProperties, a map built once that tags the event with source_app.
 * Call-specific keys are added with Map plus, which returns a new map in which right-hand keys
 * win. Apart from that map and the cached config, the only state involved is the one-time Mixpanel
 * user id flag kept in AuthPreference.
 */
package id.co.brasaren.core.auth.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.core.auth.config.AuthConfig

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton, so the lazily built authProperties and config below are computed once
 * and shared by all callers.
 */
@Singleton
class AuthAnalyticManager @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val authPreference: AuthPreference
) {
    /**
     * Resolved on first use, which happens when authProperties is first built or when a
     * registration completes. Reassigning AuthConfig.config after that is not seen here.
     */
    private val config by lazy { AuthConfig.config }

    /**
     * Built once. Each method merges into it with +, which copies, so the shown code never changes
     * the shared map. Example: on a coin app every event carries source_app = coin.
     */
    private val authProperties: MutableMap<String, Any> by lazy {
        mutableMapOf<String, Any>().also {
            it["source_app"] = if (config.isCoinApp) "coin" else "stock"
        }
    }

    /**
     * Sends one CleverTap event and two Mixpanel events, with the registration-page event sent
     * before guest_main_page.
     */
    fun welcomeStartEvent() {
        analyticsManager.recordCleverTapEvent("guest_main_page")
        analyticsManager.recordMixpanelEvent(
            "open_registration_page",
            authProperties
        )
        analyticsManager.recordMixpanelEvent("guest_main_page", authProperties)
    }

    fun welcomeRegisterEvent() {
        analyticsManager.recordCleverTapEvent(
            "guest_tap_register", mapOf(
                "method" to "manual",
            )
        )
        analyticsManager.recordMixpanelEvent(
            "guest_click_registration",
            authProperties
        )
    }

    fun welcomeContinueWithEmail() {
        // Logs guest_registration_entry with registration_type manual before the
        // Continue-with-email event.
        guestRegistrationEntry("manual")
        analyticsManager.recordMixpanelEvent(
            "guest_main_page_ContinuewEmail",
            authProperties
        )
    }

    /**
     * Records three Mixpanel events in order: the Google sign-in tap, a registration entry of type
     * google, and then the same Continue-with-email event that welcomeContinueWithEmail sends.
     */
    fun loginGoogleSignInEvent() {
        analyticsManager.recordMixpanelEvent(
            "guest_main_page_SignInwGoogle", authProperties
        )
        guestRegistrationEntry("google")
        analyticsManager.recordMixpanelEvent(
            "guest_main_page_ContinuewEmail", authProperties
        )
    }

    private fun guestRegistrationEntry(type: String) {
        // Right-hand keys win in Map plus, so registration_type is added on top of source_app
        // without touching authProperties.
        val property = authProperties + mapOf("registration_type" to type)
        analyticsManager.recordMixpanelEvent(
            "guest_registration_entry",
            property
        )
    }

    fun loginWithBrasaren() {
        analyticsManager.recordMixpanelEvent(
            "guest_main_page_SignInwBrasaren", authProperties
        )
    }

    fun register3RdPartyPage() {
        analyticsManager.recordMixpanelEvent(
            "guest_register3P_pg2", authProperties
        )
    }

    fun forgotPINAction() {
        analyticsManager.recordMixpanelEvent(
            "forgot_pin_action", authProperties
        )
    }

    fun register3RdPartyPageBrasarenAccountExist() {
        analyticsManager.recordMixpanelEvent(
            "guest_register3P_pg2_click_acctBrasarenExist", authProperties
        )
    }

    fun loginGoogleUserProcessEvent(
        email: String,
        userName: String,
        phone: String
    ) {
        // Sends the same CleverTap Login payload as loginProcessUserEvent; only the method name
        // differs.
        analyticsManager.recordCleverTapEvent(
            "Login", mapOf(
                "Email" to email,
                "Name" to userName,
                "Phone_key" to phone
            )
        )
    }

    fun loginForgotPasswordEvent() {
        analyticsManager.recordCleverTapEvent("guest_login_reset")
    }

    fun loginSubmitEvent(
        success: Boolean,
        payload: Map<String, Any>,
        method: String
    ) {
        // payload goes on the right, so a payload key named source_app would replace the app tag.
        // The CleverTap event takes only method and result, not payload.
        val properties = authProperties + payload
        analyticsManager.recordMixpanelEvent(
            "guest_log_in_submit", properties
        )
        analyticsManager.recordCleverTapEvent(
            "guest_login", mapOf(
                "method" to method,
                "result" to success
            )
        )
    }

    fun loginTracker() {
        analyticsManager.recordMixpanelEvent(
            "Login", authProperties
        )
    }

    fun loginProcessUserEvent(
        email: String,
        userName: String,
        phone: String
    ) {
        analyticsManager.recordCleverTapEvent(
            "Login", mapOf(
                "Email" to email,
                "Name" to userName,
                "Phone_key" to phone
            )
        )
    }

    fun registerGuestRegistrationCompletedEvent(
        success: Boolean,
        payload: Map<String, Any>,
        referralCode: String
    ) {
        // with_referral is derived from the code: an empty referralCode gives false, and the empty
        // code is still sent as referral_code.
        analyticsManager.recordCleverTapEvent(
            "guest_registration_completed",
            "result" to success,
            "with_referral" to referralCode.isNotEmpty(),
            "referral_code" to referralCode,
        )
        // Stays null on failure, so only successful registrations pass extra data. Example: a
        // success on a coin app with code ABC gives referral_code_used = ABC and
        // App_Used_To_RegisterAccount = coin_adr.
        var extraMixpanel: MutableMap<String, Any>? = null
        if (success) {
            extraMixpanel = mutableMapOf()
            extraMixpanel["referral_code_used"] = referralCode
            extraMixpanel["App_Used_To_RegisterAccount"] =
                if (config.isCoinApp) "coin_adr" else "stock_adr"
        }
        analyticsManager.recordMixpanelEvent(
            "guest_click_registration_submit",
            authProperties + payload + mapOf("with referral code" to referralCode.isNotEmpty()),
            extraMixpanel
        )
        // AppsFlyer hears only of successful registrations.
        if (success) {
            analyticsManager.recordAppFlyerEvent("af_registration_complete")
        }
    }

    fun registerProfileCleverTap() {
        analyticsManager.recordCleverTapProfile()
    }

    fun guestRegistrationPageOpen(type: String) {
        val property = authProperties + mapOf(
            "registration_type" to type
        )
        analyticsManager.recordMixpanelEvent(
            "guest_registration_page_open", property
        )
    }

    fun guestRegistrationPageSubmit(
        mode: String,
        isSuccess: Boolean,
        error: String
    ) {
        val property =
            authProperties + mapOf(
                "is_successful" to isSuccess,
                "registration_type" to mode,
                "failure_reason" to error
            )
        analyticsManager.recordMixpanelEvent(
            "guest_registration_page_submit", property
        )
    }

    /**
     * A null source is sent as an empty string rather than left out.
     */
    fun otpRecordScreenEvent(source: String?) {
        analyticsManager.recordMixpanelEvent(
            "visit_otp_page", authProperties +

                    mapOf("source" to (source ?: ""))
        )
    }

    fun otpValidateCodeEvent() {
        analyticsManager.recordMixpanelEvent(
            "click_verify_otp", authProperties
        )
    }

    fun otpBackClickEvent() {
        analyticsManager.recordMixpanelEvent(
            "click_back_otp", authProperties
        )
    }

    fun otpResendCodeEvent() {
        analyticsManager.recordMixpanelEvent(
            "click_resend_otp", authProperties
        )
    }

    /**
     * Records exactly the same two events as forgotPasswordForgotPasswordEvent, so the two entry
     * points cannot be told apart in analytics.
     */
    fun updatePasswordForgotPasswordEvent() {
        analyticsManager.recordCleverTapEvent("guest_reset_password")
        analyticsManager.recordMixpanelEvent(
            "guest_reset_password", authProperties
        )
    }

    fun forgotPasswordForgotPasswordEvent() {
        analyticsManager.recordCleverTapEvent("guest_reset_password")
        analyticsManager.recordMixpanelEvent(
            "guest_reset_password", authProperties
        )
    }

    fun logoutEvent() {
        analyticsManager.recordMixpanelEvent(
            "click_logout_confirm", authProperties
        )
    }

    fun authOpenAppEvent() {
        // isRooted is read on each call, so the flag reflects the device at the moment the
        // app-open event is sent.
        val properties = authProperties + mapOf(
            "is_flag_rooted_device" to analyticsManager.rootBeer.isRooted
        )
        analyticsManager.recordMixpanelEvent(
            "open_app", properties
        )
    }

    fun rootedDeviceEvent() {
        // The recorder is handed a mutable copy, so nothing it does to the map can alter
        // authProperties.
        analyticsManager.recordRooterDeviceEvent(
            "rooted_device", authProperties.toMutableMap()
        )
    }

    /**
     * The success key here is spelled with a space, "is successful", unlike the "is_successful"
     * key used by the registration and email page events.
     */
    fun recordPinVerifying(isSuccess: Boolean, errorMessage: String = "") {
        val property = authProperties + mapOf(
            "is successful" to isSuccess,
            "failure_reason" to errorMessage
        )
        analyticsManager.recordMixpanelEvent(
            "pin_verifying", property
        )
    }

    fun recordPinBiometric(mode: String) {
        val property = authProperties + mapOf(
            "mode" to mode
        )
        analyticsManager.recordMixpanelEvent(
            "pin_biometric", property
        )
    }

    fun recordPinBiometricResult(mode: String, isSuccess: Boolean, errorMessage: String = "") {
        val property = authProperties + mapOf(
            "mode" to mode,
            "is successful" to isSuccess,
            "failure_reason" to errorMessage
        )
        analyticsManager.recordMixpanelEvent(
            "pin_biometric_result", property
        )
    }

    /**
     * An id of "0" is ignored. Otherwise only the first accepted id is sent while the persisted
     * flag stays true. Example: setUserId("42") followed by setUserId("43") sends only 42.
     */
    fun setUserId(userId: String) {
        if (userId == "0") return
        if (!authPreference.firstSetMixpanelUserID) {
            analyticsManager.setupMixpanelUserId(userId)
            // The flag is set after the call, so if setupMixpanelUserId throws, the next call
            // tries again.
            authPreference.firstSetMixpanelUserID = true
        }
    }

    fun regenerateDeviceId() {
        analyticsManager.regenerateMixpanelDeviceID()
    }

    /**
     * Always tags registration_type as manual, as guestEmailPageSubmit also does.
     */
    fun guestEmailPageEnter() {
        val property = authProperties + mapOf(
            "registration_type" to "manual"
        )
        analyticsManager.recordMixpanelEvent(
            "guest_email_page_open", property
        )
    }

    fun guestEmailPageSubmit(isSuccess: Boolean, error: String) {
        val property = authProperties + mapOf(
            "registration_type" to "manual",
            "is_successful" to isSuccess,
            "failure_reason" to error
        )
        analyticsManager.recordMixpanelEvent(
            "guest_email_page_submit", property
        )
    }

    fun guestEnterEmailPageContinue() {
        analyticsManager.recordMixpanelEvent(
            "guest_enteremail_page_Continue", authProperties
        )
    }

    fun guestLogInEditEmail() {
        analyticsManager.recordMixpanelEvent(
            "guest_log_in_EditEmail", authProperties
        )
    }

    fun guestRegisterEditEmail() {
        analyticsManager.recordMixpanelEvent(
            "guest_registration_EditEmail", authProperties
        )
    }

    /**
     * httpCode arrives as a String and is sent unchanged alongside the failure reason.
     */
    fun authSplashScreen(isSuccess: Boolean, errorMessage: String, httpCode: String) {
        val property = authProperties + mapOf(
            "is successful" to isSuccess,
            "failure_reason" to errorMessage,
            "http_code" to httpCode
        )
        analyticsManager.recordMixpanelEvent(
            "auth_splash_screen", property
        )
    }

    fun connectedDeviceShow() {
        analyticsManager.recordMixpanelEvent(
            "show_trusted_device", authProperties
        )
    }

    fun connectedDeviceRemove() {
        analyticsManager.recordMixpanelEvent(
            "remove_device", authProperties
        )
    }
}
