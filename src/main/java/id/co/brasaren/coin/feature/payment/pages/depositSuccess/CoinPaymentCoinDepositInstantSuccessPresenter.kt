/*
 * Holds the deposit and source string that the activity hands in. On onReady it pushes the data,
 * the configured message and the back behaviour to the view, then records a page-view event. The
 * config is read lazily on first use, with an empty CoinDepositInstantConfig as the default.
 */
package id.co.brasaren.coin.feature.payment.pages.depositSuccess

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.core.coin.manager.CoinShareAnalyticsManager
import id.co.brasaren.core.coin.model.config.CoinDepositInstantConfig
import id.co.brasaren.core.payment.model.coinDeposit.CoinDepositInstant
import java.io.Serializable
import javax.inject.Inject

class CoinPaymentCoinDepositInstantSuccessPresenter @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val coinShareAnalyticsManager: CoinShareAnalyticsManager,
    private val appSettings: AppSettings
) : BasePresenter<CoinPaymentCoinDepositInstantSuccessView>() {

    /**
     * Stays null until setupDepositSuccessData receives a CoinDepositInstant.
     */
    private var depositSuccessData: CoinDepositInstant? = null
    private var source: String? = null

    // Remote config value, falling back to an empty config
    private val coinDepositInstantConfig: CoinDepositInstantConfig by lazy {
        val default = CoinDepositInstantConfig()
        val key = "PRODUCT_COIN_DEPOSIT_INSTANT"
        if (key.isBlank()) {
            default
        } else {
            // TypeToken supplies the generic Type the config wrapper takes along with the default.
            val type = object : TypeToken<CoinDepositInstantConfig>() {}.type
            ConfigFacade.configWrapper.getConfig(key, type, default)
        }
    }

    fun setSources(src: String?) {
        source = src
    }

    fun setupDepositSuccessData(data: Serializable?) {
        // Null or any other Serializable is ignored, and the previous value is kept.
        if (data is CoinDepositInstant) depositSuccessData = data
    }

    override fun onReady() {
        super.onReady()
        // Data, page setup and tracking run first; the back callback is registered last.
        v.showData(depositSuccessData)
        v.setupPage(coinDepositInstantConfig.depositSuccessMsg)
        trackPageShown()
        // Both homepage strings map to HOMEPAGE. Null or unknown sources register nothing, so the
        // activity keeps a null type.
        source?.let { src ->
            when (src) {
                "homepage_top_deposit",
                "homepage_top_dana_kripto" -> v.addBackPressCallback(SourceType.HOMEPAGE)
                "coin_buy" -> v.addBackPressCallback(SourceType.COIN_BUY)
                "profile" -> v.addBackPressCallback(SourceType.PROFILE)
            }
        }
    }

    private fun trackPageShown() {
        analyticsManager.recordMixpanelEvent(
            "view_deposit_result",
            mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Deposit Page",
                "result" to "success",
                "amount_deposit" to depositSuccessData?.depositAmount.orZero().toInt(),
                "have_RDN" to true,
                "is_office_hour" to true
            )
        )
        // The extra event is sent only outside the coin app, the same condition that shows the
        // activity's footer.
        if (!appSettings.isCoinApp()) {
            coinShareAnalyticsManager.sendViewKriptoInstantDepositResult(true)
        }
    }

    /**
     * May return null; the activity then falls back to a string resource.
     */
    fun getDepositInstantSuccessMsg() = coinDepositInstantConfig.depositSuccessMsg
}
