/*
 * Sends Mixpanel events for the profile top widgets and the withdrawal bank account flow. Each
 * event merges a base property map with its own values. Booleans travel as values, so the maps are
 * typed Map<String, Any>. myProfileProps and bankWithdrawalProps are built once, when the class is
 * created, from properties plus a fixed page_name.
 */
package id.co.brasaren.core.coin.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import javax.inject.Inject

class AnalyticsCoinPaymentManager @Inject constructor(
    private val analyticsManager: AnalyticsManager
) {

    /**
     * The two maps below copy this one once at construction, because plus returns a new map. A
     * later put here would only reach paymentAddWithdrawalBank, which reads it on every call.
     */
    private val properties = mutableMapOf(
        "source_app" to "Brasaren Kripto"
    )

    private val myProfileProps: Map<String, Any> = properties + ("page_name" to "My Profile Page")

    private val bankWithdrawalProps: Map<String, Any> = properties + (mapOf<String, Any>(
        "page_name" to "Bank Withdrawal Creation Page"
    ))

    fun paymentClickTopWidget(widgetName: String, hasBankAccount: Boolean) {
        analyticsManager.recordMixpanelEvent(
            "click_top_widget", myProfileProps + (
                mapOf<String, Any>(
                    "top_widget_name" to widgetName,
                    "has_bank_account" to hasBankAccount
                )
                ))
    }

    /**
     * page_name comes from the caller rather than from a preset map, so the same event can be
     * tagged with any page.
     */
    fun paymentAddWithdrawalBank(pageName: String) {
        analyticsManager.recordMixpanelEvent(
            "add_withdrawal_bank", properties + (
                mapOf<String, Any>(
                    "page_name" to pageName
                )
                ))
    }

    /**
     * The status boolean and error_type are sent on top of the Bank Withdrawal Creation Page
     * defaults.
     */
    fun paymentClickVerifyWithdrawalBank(status: Boolean, error_type: String) {
        analyticsManager.recordMixpanelEvent(
            "click_verify_withdrawal_bank", bankWithdrawalProps + (
                mapOf<String, Any>(
                    "status" to status,
                    "error_type" to error_type
                ))
        )
    }

    /**
     * Sends the same keys as the verify event plus a fixed widget value. error_type is sent
     * whatever the status is.
     */
    fun paymentClickCreateWithdrawalBank(status: Boolean, error_type: String) {
        analyticsManager.recordMixpanelEvent(
            "click_create_withdrawal_bank", bankWithdrawalProps + (
                mapOf<String, Any>(
                    "status" to status,
                    "widget" to "bts verification success",
                    "error_type" to error_type
                ))
        )
    }

    /**
     * This event and paymentClickContactCS send identical properties, with the same widget value,
     * and differ only in event name.
     */
    fun paymentClickChangeWithdrawalBank() {
        analyticsManager.recordMixpanelEvent(
            "click_change_withdrawal_bank", bankWithdrawalProps + (
                mapOf<String, Any>(
                    "widget" to "bts inconsistent name",
                ))
        )
    }

    fun paymentClickContactCS() {
        analyticsManager.recordMixpanelEvent(
            "click_contact_cs", bankWithdrawalProps + (
                mapOf<String, Any>(
                    "widget" to "bts inconsistent name",
                ))
        )
    }

}
