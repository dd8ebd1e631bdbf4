/*
 * Serves the transaction tabs. checkProductSendAndReceiveEnabled reads one boolean from the remote
 * config that ConfigManager exposes, and the tab methods record analytics events through
 * AnalyticsManager. Both managers are field-injected lateinit properties, so calling any method
 * before injection throws.
 */
package id.co.brasaren.coin.feature.transaction.pages.coinOrder

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.core.config.manager.ConfigManager

import javax.inject.Inject

class CoinTransactionCoinOrderViewModel : BaseViewModel<CoinTransactionCoinOrderView>() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var configManager: ConfigManager

    fun checkProductSendAndReceiveEnabled(): Boolean {
        return configManager.getFireBaseRemoteConfig()
            .getBoolean(REMOTE_PRODUCT_SEND_RECEIVE_ENABLED_KEY)
    }

    /**
     * The tab opened first, without a click: only the visit is recorded.
     */
    fun onTabDefaultSelected(name: String) {
        analyticsManager.recordCleverTapEvent(
            "visit_transaction",
            "type",
            name
        )
    }

    fun onTabSelected(name: String) {
        // A clicked tab records the same visit event as a default selection and then a separate
        // click event, so each click yields two events.
        onTabDefaultSelected(name)
        analyticsManager.recordMixpanelEvent(
            "click_transaction",
            "tab",
            name
        )
    }

    companion object {
        private const val REMOTE_PRODUCT_SEND_RECEIVE_ENABLED_KEY = "PRODUCT_SEND_RECEIVE_ENABLED"
    }
}
