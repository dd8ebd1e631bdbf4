/*
 * Builds and sends analytics events for the KYC flow through an injected AnalyticsManager. Private
 * helpers each return a small property map. The public send methods join these maps with Kotlin's
 * map plus operator, where a later key replaces an earlier one. Most of them pass the result under
 * a fixed event name to recordMixpanelEvent, recordCleverTapEvent and recordAppFlyerEvent, in that
 * order, though some call only the Mixpanel one. Shared values are read from the KYCConfig object
 * and the manager at the moment of each call, so nothing is cached between events and no call
 * order is enforced here.
 */
package id.co.brasaren.core.kyc.manager

import com.google.firebase.crashlytics.FirebaseCrashlytics
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.core.kyc.utils.KYCConfig
import javax.inject.Inject

/**
 * Holds no state beyond its two injected collaborators; authPreference is read only by
 * sendKYCCameraResultCode, where it supplies the user id and email.
 */
class KYCAnalyticManager @Inject constructor(
    private val manager: AnalyticsManager,
    private val authPreference: AuthPreference
) {

    /**
     * Base properties attached to most events. Each call builds a new map from the current
     * KYCConfig and manager values, so a change to KYCConfig.kycFormType or the module id between
     * two events shows up in the later one.
     */
    private fun getKYCProperties(): Map<String, Any> {
        return mapOf(
            "platform version" to manager.appPlatformVersion,
            "source app" to KYCConfig.config.KYCModuleId.lowercase(),
            "app version" to manager.getAppVersion(),
            "timestamp" to manager.appTimestamp,
            "device id" to manager.securedDeviceId,
            "user stage" to KYCConfig.kycFormType
        )
    }

    /**
     * Adds only the video engine flag; it is joined to the base map for the three video recording
     * events and for sendKYCException.
     */
    private fun getKYCVideoProperties(): Map<String, Any> {
        // The value is whatever KYCConfig.isUseNewVideoEngine holds when the event is sent, so
        // toggling it mid-flow changes only later events.
        return mapOf("is use new engine" to KYCConfig.isUseNewVideoEngine)
    }

    /**
     * The bank code is passed through unchanged, an empty string included.
     */
    private fun getKYCWithdrawalBankProperties(bankCode: String): Map<String, Any> {
        return mapOf("withdrawal bank" to bankCode)
    }

    private fun getKYCEntryPointProperties(): Map<String, Any> {
        val kycBundle = KYCConfig.kycBundle
        // The string template turns a null kycBundle or a null pageSource into the literal text
        // "null" instead of dropping the key, so "entry point" is always present as a non-null
        // String.
        return mapOf("entry point" to "${kycBundle?.pageSource}")
    }

    /**
     * Turns an optional failure into two keys. A null throwable gives is_api_successful true and
     * an empty api_error_response. A throwable whose message is "timeout" gives false and
     * "timeout". A throwable with a null message gives false and "".
     */
    private fun getKYCAPIProperties(throwable: Throwable?): Map<String, Any> {
        return mapOf(
            "is_api_successful" to (throwable == null),
            "api_error_response" to (throwable?.message ?: "")
        )
    }

    fun sendKYCNewUserEvent(throwable: Throwable? = null) {
        // Base keys come first and API keys second; the two key sets do not overlap, so no value
        // is replaced by the plus.
        val properties = getKYCProperties() + getKYCAPIProperties(throwable)
        // The same properties map instance is passed to all three recorders.
        manager.recordMixpanelEvent("new_users_kyc", properties)
        manager.recordCleverTapEvent("new_users_kyc", properties)
        manager.recordAppFlyerEvent("new_users_kyc", properties)
    }

    fun sendKYCCrossSellUserEvent() {
        // Unlike the methods that store properties in a local, this one calls getKYCProperties
        // once per recorder, so the three sinks get separately built maps whose values are read at
        // slightly different moments.
        manager.recordMixpanelEvent("cross_sell_home_kyc", getKYCProperties())
        manager.recordCleverTapEvent("cross_sell_home_kyc", getKYCProperties())
        manager.recordAppFlyerEvent("cross_sell_home_kyc", getKYCProperties())
    }

    fun sendKYCEntryUserEvent(throwable: Throwable? = null) {
        // Adds the entry point key between the base and API keys; with no bundle set, "entry
        // point" is sent as "null".
        val properties = getKYCProperties() + getKYCEntryPointProperties() + getKYCAPIProperties(throwable)
        manager.recordMixpanelEvent("users_entry_kyc", properties)
        manager.recordCleverTapEvent("users_entry_kyc", properties)
        manager.recordAppFlyerEvent("users_entry_kyc", properties)
    }

    fun sendKYCUspProductEvent() {
        manager.recordMixpanelEvent("kyc_usp_products", getKYCProperties())
        manager.recordCleverTapEvent("kyc_usp_products", getKYCProperties())
        manager.recordAppFlyerEvent("kyc_usp_products", getKYCProperties())
    }

    fun sendKYCIdentityEvent(throwable: Throwable? = null) {
        // Callers that omit throwable report the identity page call as successful, through the
        // null default.
        val properties = getKYCProperties() + getKYCAPIProperties(throwable)
        manager.recordMixpanelEvent("kyc_identity_page", properties)
        manager.recordCleverTapEvent("kyc_identity_page", properties)
        manager.recordAppFlyerEvent("kyc_identity_page", properties)
    }

    fun sendKYCDukcapilIdentityErrorEvent() {
        manager.recordMixpanelEvent("kyc_identity_page_dukcapil_error", getKYCProperties())
        manager.recordCleverTapEvent("kyc_identity_page_dukcapil_error", getKYCProperties())
        manager.recordAppFlyerEvent("kyc_identity_page_dukcapil_error", getKYCProperties())
    }

    fun sendKYCVideoSelfieStartEvent() {
        manager.recordMixpanelEvent("kyc_video_selfie_start", getKYCProperties())
        manager.recordCleverTapEvent("kyc_video_selfie_start", getKYCProperties())
        manager.recordAppFlyerEvent("kyc_video_selfie_start", getKYCProperties())
    }

    fun sendKYCVideoStartRecordEvent() {
        // The video engine flag is joined here, so the start, finish and taken recording events
        // all report which engine was in use.
        val properties = getKYCProperties() + getKYCVideoProperties()
        manager.recordMixpanelEvent("kyc_video_selfie_start_record", properties)
        manager.recordCleverTapEvent("kyc_video_selfie_start_record", properties)
        manager.recordAppFlyerEvent("kyc_video_selfie_start_record", properties)
    }

    fun sendKYCVideoFinishRecordEvent() {
        val properties = getKYCProperties() + getKYCVideoProperties()
        manager.recordMixpanelEvent("kyc_video_selfie_finish_record", properties)
        manager.recordCleverTapEvent("kyc_video_selfie_finish_record", properties)
        manager.recordAppFlyerEvent("kyc_video_selfie_finish_record", properties)
    }

    fun sendKYCVideoTakenEvent() {
        val properties = getKYCProperties() + getKYCVideoProperties()
        manager.recordMixpanelEvent("kyc_video_selfie_taken", properties)
        manager.recordCleverTapEvent("kyc_video_selfie_taken", properties)
        manager.recordAppFlyerEvent("kyc_video_selfie_taken", properties)
    }

    fun sendKYCVideoSelfieConfirmEvent() {
        manager.recordMixpanelEvent("kyc_video_selfie_confirm", getKYCProperties())
        manager.recordCleverTapEvent("kyc_video_selfie_confirm", getKYCProperties())
        manager.recordAppFlyerEvent("kyc_video_selfie_confirm", getKYCProperties())
    }

    fun sendKYCContinueSelfInfoEvent() {
        manager.recordMixpanelEvent("kyc_data_diri_lanjutan", getKYCProperties())
        manager.recordCleverTapEvent("kyc_data_diri_lanjutan", getKYCProperties())
        manager.recordAppFlyerEvent("kyc_data_diri_lanjutan", getKYCProperties())
    }

    fun sendKYCInvestorRiskEvent() {
        manager.recordMixpanelEvent("kyc_investor_risk", getKYCProperties())
        manager.recordCleverTapEvent("kyc_investor_risk", getKYCProperties())
        manager.recordAppFlyerEvent("kyc_investor_risk", getKYCProperties())
    }

    fun sendKYCWorkingDetailsEvent() {
        manager.recordMixpanelEvent("kyc_working_details", getKYCProperties())
        manager.recordCleverTapEvent("kyc_working_details", getKYCProperties())
        manager.recordAppFlyerEvent("kyc_working_details", getKYCProperties())
    }

    fun sendKYCWithdrawBankStart(bankCode: String, throwable: Throwable? = null) {
        // The merged map holds the base keys, then "withdrawal bank", then the two API keys; a
        // null throwable marks the call as successful.
        val properties = getKYCProperties() + getKYCWithdrawalBankProperties(bankCode) + getKYCAPIProperties(throwable)
        manager.recordMixpanelEvent("kyc_withdrawal_bank_start", properties)
        manager.recordCleverTapEvent("kyc_withdrawal_bank_start", properties)
        manager.recordAppFlyerEvent("kyc_withdrawal_bank_start", properties)
    }

    fun sendKYCWithdrawBankConfirm(bankCode: String, throwable: Throwable? = null) {
        // Sends the same keys as sendKYCWithdrawBankStart, only under the confirm event name.
        val properties = getKYCProperties() + getKYCWithdrawalBankProperties(bankCode) + getKYCAPIProperties(throwable)
        manager.recordMixpanelEvent("kyc_withdrawal_bank_confirm", properties)
        manager.recordCleverTapEvent("kyc_withdrawal_bank_confirm", properties)
        manager.recordAppFlyerEvent("kyc_withdrawal_bank_confirm", properties)
    }

    fun sendKYCBOStartEvent(throwable: Throwable? = null) {
        // The beneficial owner, TnC start, submit confirm and KTP photo confirm events below
        // follow the same base-plus-API pattern with a nullable throwable that defaults to
        // success.
        val properties = getKYCProperties() + getKYCAPIProperties(throwable)
        manager.recordMixpanelEvent("kyc_beneficial_owner_start", properties)
        manager.recordCleverTapEvent("kyc_beneficial_owner_start", properties)
        manager.recordAppFlyerEvent("kyc_beneficial_owner_start", properties)
    }

    fun sendKYCBOContinueEvent(throwable: Throwable? = null) {
        val properties = getKYCProperties() + getKYCAPIProperties(throwable)
        manager.recordMixpanelEvent("kyc_beneficial_owner_confirm", properties)
        manager.recordCleverTapEvent("kyc_beneficial_owner_confirm", properties)
        manager.recordAppFlyerEvent("kyc_beneficial_owner_confirm", properties)
    }

    fun sendKYCTncStartEvent(throwable: Throwable? = null) {
        val properties = getKYCProperties() + getKYCAPIProperties(throwable)
        manager.recordMixpanelEvent("kyc_tnc_start", properties)
        manager.recordCleverTapEvent("kyc_tnc_start", properties)
        manager.recordAppFlyerEvent("kyc_tnc_start", properties)
    }

    fun sendKYCTncConfirmEvent() {
        manager.recordMixpanelEvent("kyc_tnc_confirm", getKYCProperties())
        manager.recordCleverTapEvent("kyc_tnc_confirm", getKYCProperties())
        manager.recordAppFlyerEvent("kyc_tnc_confirm", getKYCProperties())
    }

    fun sendKYCSubmitConfirmEvent(throwable: Throwable? = null) {
        val properties = getKYCProperties() + getKYCAPIProperties(throwable)
        manager.recordMixpanelEvent("kyc_submit_confirm", properties)
        manager.recordCleverTapEvent("kyc_submit_confirm", properties)
        manager.recordAppFlyerEvent("kyc_submit_confirm", properties)
    }

    fun sendKYCVisitVideoMTEvent() {
        // The product value is a fixed literal, not a caller argument; sendKYCSubmitVideoMTEvent
        // adds the same pair.
        val properties = getKYCProperties() + ("product" to "product(4)")
        manager.recordMixpanelEvent("visit_page_video_margin", properties)
        manager.recordCleverTapEvent("visit_page_video_margin", properties)
        manager.recordAppFlyerEvent("visit_page_video_margin", properties)
    }

    fun sendKYCSubmitVideoMTEvent() {
        val properties = getKYCProperties() + ("product" to "product(4)")
        manager.recordMixpanelEvent("click_marginkyc_selfievideo_lanjut", properties)
        manager.recordCleverTapEvent("click_marginkyc_selfievideo_lanjut", properties)
        manager.recordAppFlyerEvent("click_marginkyc_selfievideo_lanjut", properties)
    }

    fun sendKYCVisitPhoneMTEvent() {
        manager.recordMixpanelEvent("visit_page_phone_margin", getKYCProperties())
        manager.recordCleverTapEvent("visit_page_phone_margin", getKYCProperties())
        manager.recordAppFlyerEvent("visit_page_phone_margin", getKYCProperties())
    }

    fun sendKYCVisitTNCMTEvent() {
        manager.recordMixpanelEvent("visit_page_tnc_margin", getKYCProperties())
        manager.recordCleverTapEvent("visit_page_tnc_margin", getKYCProperties())
        manager.recordAppFlyerEvent("visit_page_tnc_margin", getKYCProperties())
    }

    fun sendKYCSubmitTNCMTEvent() {
        manager.recordMixpanelEvent("click_submit_tnc_margin", getKYCProperties())
        manager.recordCleverTapEvent("click_submit_tnc_margin", getKYCProperties())
        manager.recordAppFlyerEvent("click_submit_tnc_margin", getKYCProperties())
    }

    fun sendKYCCameraResultCode(resultCode: Int) {
        // This is the only method that sends the user id and email. resultCode is converted to its
        // decimal string, so -1 is sent as "-1". The event goes to Mixpanel only.
        val properties = getKYCProperties() + ("result code" to resultCode.toString()) +
                ("user id" to authPreference.userId) + ("email" to authPreference.email)
        manager.recordMixpanelEvent("kyc_camera_result_code", properties)
    }

    // extra event for identity page
    fun sendKYCKtpPhotoViewEvent() {
        // Like the other no-argument events, the base map is rebuilt for each of the three
        // recorders.
        manager.recordMixpanelEvent("kyc_ktp_photo_view", getKYCProperties())
        manager.recordCleverTapEvent("kyc_ktp_photo_view", getKYCProperties())
        manager.recordAppFlyerEvent("kyc_ktp_photo_view", getKYCProperties())
    }

    fun sendKYCKtpPhotoStartEvent() {
        manager.recordMixpanelEvent("kyc_ktp_photo_start", getKYCProperties())
        manager.recordCleverTapEvent("kyc_ktp_photo_start", getKYCProperties())
        manager.recordAppFlyerEvent("kyc_ktp_photo_start", getKYCProperties())
    }

    fun sendKYCKtpPhotoTakeEvent() {
        manager.recordMixpanelEvent("kyc_ktp_photo_take", getKYCProperties())
        manager.recordCleverTapEvent("kyc_ktp_photo_take", getKYCProperties())
        manager.recordAppFlyerEvent("kyc_ktp_photo_take", getKYCProperties())
    }

    fun sendKYCKtpPhotoConfirmEvent(throwable: Throwable? = null) {
        val properties = getKYCProperties() + getKYCAPIProperties(throwable)
        manager.recordMixpanelEvent("kyc_ktp_photo_confirm", properties)
        manager.recordCleverTapEvent("kyc_ktp_photo_confirm", properties)
        manager.recordAppFlyerEvent("kyc_ktp_photo_confirm", properties)
    }

    fun sendKYCIdentityExtViewEvent() {
        manager.recordMixpanelEvent("kyc_identity_page_ext_view", getKYCProperties())
        manager.recordCleverTapEvent("kyc_identity_page_ext_view", getKYCProperties())
        manager.recordAppFlyerEvent("kyc_identity_page_ext_view", getKYCProperties())
    }

    fun sendKYCIdentityExtSubmitEvent(usePhoneNumber: Boolean) {
        // "used_phone_number" keeps its Boolean type rather than being turned into a string,
        // unlike the result code and the attempt count.
        val properties = getKYCProperties() + ("used_phone_number" to usePhoneNumber)
        manager.recordMixpanelEvent("kyc_identity_page_ext_submit", properties)
        manager.recordCleverTapEvent("kyc_identity_page_ext_submit", properties)
        manager.recordAppFlyerEvent("kyc_identity_page_ext_submit", properties)
    }

    fun sendKYCSuccessOpenEvent() {
        manager.recordMixpanelEvent("kyc_success_page_open", getKYCProperties())
        manager.recordCleverTapEvent("kyc_success_page_open", getKYCProperties())
        manager.recordAppFlyerEvent("kyc_success_page_open", getKYCProperties())
    }

    fun sendKYCSuccessSubmitEvent(useReferralCode: Boolean, autoFillReferral: Boolean, spendTime: String, throwable: Throwable?) {
        // The referral flags stay Booleans and spendTime is passed through as given; the API keys
        // come last and do not overlap the others.
        val properties = getKYCProperties() + ("used_referred_code" to useReferralCode) +
                ("autofill_referral" to autoFillReferral) + ("time_spent" to spendTime) +
                getKYCAPIProperties(throwable)
        manager.recordMixpanelEvent("kyc_success_page_submit", properties)
        manager.recordCleverTapEvent("kyc_success_page_submit", properties)
        manager.recordAppFlyerEvent("kyc_success_page_submit", properties)
    }

    fun sendKYCException(ex: Exception) {
        // A null exception message becomes an empty string, so "error caused" is always present.
        val properties = getKYCProperties() + ("error caused" to (ex.message ?: ""))
        val videoProperties = getKYCVideoProperties()
        // Only Mixpanel receives this event, with the video flag joined at send time.
        manager.recordMixpanelEvent("kyc_error_general", properties + videoProperties)
        // Runs after the analytics call, so it is reached only if recordMixpanelEvent returns
        // normally.
        FirebaseCrashlytics.getInstance().recordException(ex)
    }

    fun sendOpenKYCCoinCrossSellInstantEvent() {
        // Mixpanel only; the entry point comes from the current bundle, as in
        // sendKYCEntryUserEvent.
        val properties = getKYCProperties() + getKYCEntryPointProperties()
        manager.recordMixpanelEvent("kyc_open_coin_instant_cross_sell", properties)
    }

    fun sendKYCCoinCrossSellInstantSuccessEvent() {
        val properties = getKYCProperties() + getKYCEntryPointProperties()
        manager.recordMixpanelEvent("kyc_success_coin_instant_cross_sell", properties)
    }

    fun sendKYCUserVerifyEmail(mode: String) {
        val properties = getKYCProperties() + ("registration_type" to mode)
        // One call records two Mixpanel events with the same properties, while CleverTap and
        // AppsFlyer get only user_verify_email.
        manager.recordMixpanelEvent("user_verify_email", properties)
        manager.recordMixpanelEvent("verify_email_open", properties)
        manager.recordCleverTapEvent("user_verify_email", properties)
        manager.recordAppFlyerEvent("user_verify_email", properties)
    }

    fun sendKYCWaitingVerifyEmail(mode: String) {
        val properties = getKYCProperties() + ("registration_type" to mode)
        // Mixpanel only, with the caller's mode sent unchanged as registration_type;
        // sendVerifyEmailSubmit below does the same under another name.
        manager.recordMixpanelEvent("user_waiting_verify_email", properties)
    }

    fun sendVerifyEmailSubmit(mode: String) {
        val properties = getKYCProperties() + ("registration_type" to mode)
        manager.recordMixpanelEvent("verify_email_submit", properties)
    }

    fun sendKYCUserResendEmail() {
        manager.recordMixpanelEvent("user_click_resend_email_verification", getKYCProperties())
        manager.recordCleverTapEvent("user_click_resend_email_verification", getKYCProperties())
        manager.recordAppFlyerEvent("user_click_resend_email_verification", getKYCProperties())
    }

    fun sendKYCUserClickCommunityMenu() {
        // "entry point" is fixed to "onboarding" here instead of being read from KYCConfig. The
        // base map holds no such key, so nothing is overridden.
        val properties = getKYCProperties() + ("entry point" to "onboarding")
        manager.recordMixpanelEvent("click_community_menu", properties)
        manager.recordCleverTapEvent("click_community_menu", properties)
        manager.recordAppFlyerEvent("click_community_menu", properties)
    }

    fun sendKYCUserClickStockMenu() {
        val properties = getKYCProperties() + ("entry point" to "onboarding")
        manager.recordMixpanelEvent("click_stock_category", properties)
        manager.recordCleverTapEvent("click_stock_category", properties)
        manager.recordAppFlyerEvent("click_stock_category", properties)
    }

    fun sendKYCFirstSubmitEvent(isSuccess: Boolean) {
        // The first, second, fourth, fifth and sixth page submit events send only their own keys,
        // without the base properties.
        val properties = mapOf("is successful" to isSuccess)
        manager.recordMixpanelEvent("kyc_first_page_submit", properties)
        manager.recordCleverTapEvent("kyc_first_page_submit", properties)
        manager.recordAppFlyerEvent("kyc_first_page_submit", properties)
    }

    fun sendKYCSecondSubmitEvent(product: String) {
        val properties = mapOf("product" to product)
        // The product string is passed through unchanged; an empty string is sent as is.
        manager.recordMixpanelEvent("kyc_second_page_submit", properties)
        manager.recordCleverTapEvent("kyc_second_page_submit", properties)
        manager.recordAppFlyerEvent("kyc_second_page_submit", properties)
    }

    fun sendKYCThirdSubmitEvent() {
        // The third page event is the only numbered page submit that carries the base properties
        // and nothing else.
        manager.recordMixpanelEvent("kyc_third_page_submit", getKYCProperties())
        manager.recordCleverTapEvent("kyc_third_page_submit", getKYCProperties())
        manager.recordAppFlyerEvent("kyc_third_page_submit", getKYCProperties())
    }

    fun sendKYCFourthSubmitEvent(isNonWorker: Boolean) {
        // isNonWorker is sent as a Boolean under "is click nonworker", with no base keys.
        val properties = mapOf("is click nonworker" to isNonWorker)
        manager.recordMixpanelEvent("kyc_fourth_page_submit", properties)
        manager.recordCleverTapEvent("kyc_fourth_page_submit", properties)
        manager.recordAppFlyerEvent("kyc_fourth_page_submit", properties)
    }

    fun sendKYCFifthSubmitEvent(bankName: String, isBCAFail: Boolean) {
        // "is successful" is fixed to true whatever the caller passes; only the bank name and
        // isBCAFail vary.
        val properties = mapOf(
            "bank name" to bankName, "is successful" to true, "is bca fail" to isBCAFail
        )
        manager.recordMixpanelEvent("kyc_fifth_page_submit", properties)
        manager.recordCleverTapEvent("kyc_fifth_page_submit", properties)
        manager.recordAppFlyerEvent("kyc_fifth_page_submit", properties)
    }

    fun sendKYCSixthBCASubmitEvent(isSuccess: Boolean, error: String?) {
        val properties = mapOf(
            "is successful" to isSuccess
        ).run {
            // Inside run, plus and this refer to the one-entry map. A null or "" error gives only
            // {is successful}, while error "E1" gives {is successful, error type: "E1"}.
            if (!error.isNullOrEmpty()) plus("error type" to error) else this
        }
        manager.recordMixpanelEvent("kyc_sixth_page_submit_bca", properties)
        manager.recordCleverTapEvent("kyc_sixth_page_submit_bca", properties)
        manager.recordAppFlyerEvent("kyc_sixth_page_submit_bca", properties)
    }

    fun sendKYCSixthPermataSubmitEvent(isSuccess: Boolean, error: String?) {
        val properties = mapOf(
            "is successful" to isSuccess
        ).run {
            // Same rule as the BCA variant above, under a different event name.
            if (!error.isNullOrEmpty()) plus("error type" to error) else this
        }
        manager.recordMixpanelEvent("kyc_sixth_page_submit_permata", properties)
        manager.recordCleverTapEvent("kyc_sixth_page_submit_permata", properties)
        manager.recordAppFlyerEvent("kyc_sixth_page_submit_permata", properties)
    }

    fun sendKYCStartEvent(product: String, pageSource: String) {
        // Two events are sent per call: click_start_kyc with only the caller's product and
        // pageSource, then kyc_landing_page_next with only the base properties.
        val properties = mapOf("product" to product, "entry point" to pageSource)
        manager.recordMixpanelEvent("click_start_kyc", properties)
        manager.recordCleverTapEvent("click_start_kyc", properties)
        manager.recordAppFlyerEvent("click_start_kyc", properties)

        manager.recordMixpanelEvent("kyc_landing_page_next", getKYCProperties())
        manager.recordCleverTapEvent("kyc_landing_page_next", getKYCProperties())
        manager.recordAppFlyerEvent("kyc_landing_page_next", getKYCProperties())
    }

    fun sendKYCStepSubmitEvent(page: Int, step: Int, pageGroupName: String) {
        // The "step" property carries page, while step itself goes only into the event name.
        val properties = mapOf(
            "step" to "${page}",
            "group" to pageGroupName
        )
        var eventId = "kyc_step0_submit"
        try {
            // replace swaps every "0" in the template, and the template holds exactly one. So step
            // 3 gives "kyc_step3_submit", step 10 gives "kyc_step10_submit" and step -1 gives
            // "kyc_step-1_submit".
            eventId = eventId.replace("0", step.toString())
        } catch (e: Exception) {}
        manager.recordMixpanelEvent(eventId, properties)
        manager.recordCleverTapEvent(eventId, properties)
        manager.recordAppFlyerEvent(eventId, properties)
    }

    fun sendKYCSubmitEvent(pageGroupName: String) {
        val properties = mapOf("group" to pageGroupName)
        manager.recordMixpanelEvent("kyc_submit", properties)
        manager.recordCleverTapEvent("kyc_submit", properties)
        // AppsFlyer gets the name "af_stock_kyc_submit" while the other two recorders get
        // "kyc_submit"; renaming one does not rename the other.
        manager.recordAppFlyerEvent("af_stock_kyc_submit", properties)
    }

    fun sendKYCCoinSubmitEvent(product: String) {
        // The two coin events send only the product key and differ only in event name.
        val properties = mapOf("product" to product)
        manager.recordMixpanelEvent("kyc_submit_coin", properties)
        manager.recordCleverTapEvent("kyc_submit_coin", properties)
        manager.recordAppFlyerEvent("kyc_submit_coin", properties)
    }

    fun sendKYCCoinOnlySubmitEvent(product: String) {
        val properties = mapOf("product" to product)
        manager.recordMixpanelEvent("click_exist_crypto_submit_page", properties)
        manager.recordCleverTapEvent("click_exist_crypto_submit_page", properties)
        manager.recordAppFlyerEvent("click_exist_crypto_submit_page", properties)
    }

    fun sendKYCClickRequestBankAccountEvent(bankName: String, bankVerifyAttempt: Int) {
        // The attempt count is sent as a decimal string, so 2 becomes "2", while the bank name is
        // passed through unchanged.
        val properties = mapOf(
            "bank name" to bankName,
            "attempt" to bankVerifyAttempt.toString()
        )
        manager.recordMixpanelEvent("click_request_bank_account", properties)
        manager.recordCleverTapEvent("click_request_bank_account", properties)
        manager.recordAppFlyerEvent("click_request_bank_account", properties)
    }

    fun sendKYCClickConfirmBankAccountEvent() {
        manager.recordMixpanelEvent("click_confirm_bank_account", getKYCProperties())
        manager.recordCleverTapEvent("click_confirm_bank_account", getKYCProperties())
        manager.recordAppFlyerEvent("click_confirm_bank_account", getKYCProperties())
    }

    fun sendKYCClickSubmitBankAccountEvent() {
        manager.recordMixpanelEvent("click_submit_bank_account", getKYCProperties())
        manager.recordCleverTapEvent("click_submit_bank_account", getKYCProperties())
        manager.recordAppFlyerEvent("click_submit_bank_account", getKYCProperties())
    }

    fun sendKYCClickInputSignatureEvent() {
        manager.recordMixpanelEvent("click_input_signature", getKYCProperties())
        manager.recordCleverTapEvent("click_input_signature", getKYCProperties())
        manager.recordAppFlyerEvent("click_input_signature", getKYCProperties())
    }

    fun sendKYCClickSaveSignatureEvent() {
        manager.recordMixpanelEvent("click_save_signature", getKYCProperties())
        manager.recordCleverTapEvent("click_save_signature", getKYCProperties())
        manager.recordAppFlyerEvent("click_save_signature", getKYCProperties())
    }

    fun sendKYCSubmitBankAccountSuccessEvent() {
        manager.recordMixpanelEvent("submit_bank_account_success", getKYCProperties())
        manager.recordCleverTapEvent("submit_bank_account_success", getKYCProperties())
        manager.recordAppFlyerEvent("submit_bank_account_success", getKYCProperties())
    }

    fun sendKYCVisitEDDEvent() {
        manager.recordMixpanelEvent("visit_page_edd_permata", getKYCProperties())
        manager.recordCleverTapEvent("visit_page_edd_permata", getKYCProperties())
        manager.recordAppFlyerEvent("visit_page_edd_permata", getKYCProperties())
    }

    fun sendKYCStartEDDEvent() {
        manager.recordMixpanelEvent("click_start_edd_permata", getKYCProperties())
        manager.recordCleverTapEvent("click_start_edd_permata", getKYCProperties())
        manager.recordAppFlyerEvent("click_start_edd_permata", getKYCProperties())
    }

    fun sendKYCContinueEDDEvent(eventParam: String) {
        // The event name is built from the caller's text with no checks: "x" gives
        // "click_lanjut_edd_x" and an empty string gives "click_lanjut_edd_".
        val eventName = "click_lanjut_edd_$eventParam"
        manager.recordMixpanelEvent(eventName, getKYCProperties())
        manager.recordCleverTapEvent(eventName, getKYCProperties())
        manager.recordAppFlyerEvent(eventName, getKYCProperties())
    }

    fun sendKYCTrackMTSpendEvent(isLeave: Boolean, duration: String) {
        // Only the leave flag and duration are sent, without base properties; the duration string
        // goes under the key "spent_TnC", the same text as the event name.
        val properties = mapOf(
            "is_leave" to isLeave,
            "spent_TnC" to duration
        )
        manager.recordMixpanelEvent("spent_TnC", properties)
        manager.recordCleverTapEvent("spent_TnC", properties)
        manager.recordAppFlyerEvent("spent_TnC", properties)
    }

    fun sendKYCMarginTradingSuccessEvent() {
        manager.recordMixpanelEvent("click_lanjutkan_set_colateral", getKYCProperties())
        manager.recordCleverTapEvent("click_lanjutkan_set_colateral", getKYCProperties())
        manager.recordAppFlyerEvent("click_lanjutkan_set_colateral", getKYCProperties())
    }

    fun sendKYCMarginNextSLIKEvent(maritalStatus: String) {
        // The caller's string is added under "status_perkawinan" after the base keys, with which
        // it does not collide.
        val properties = getKYCProperties() + ("status_perkawinan" to maritalStatus)
        manager.recordMixpanelEvent("click_marginkyc_slik_lanjut", properties)
        manager.recordCleverTapEvent("click_marginkyc_slik_lanjut", properties)
        manager.recordAppFlyerEvent("click_marginkyc_slik_lanjut", properties)
    }

    fun sendKYCMarginStartSelfie() {
        // Built once and shared across the three recorders, unlike the earlier no-argument methods
        // that rebuild it for each call.
        val properties = getKYCProperties()
        manager.recordMixpanelEvent("click_marginkyc_selfievideo_mulai", properties)
        manager.recordCleverTapEvent("click_marginkyc_selfievideo_mulai", properties)
        manager.recordAppFlyerEvent("click_marginkyc_selfievideo_mulai", properties)
    }
}
