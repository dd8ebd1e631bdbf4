/*
 * Decides which history tabs the screen shows for a trading type and sends the analytics events.
 * setTradingType turns the lowercase type into an account code, stores it and tracks the page
 * view. It then reads the remote SLTP feature config and calls one view method. The stored code is
 * used again by trackSLTPTab, so that method sends nothing until setTradingType has accepted a
 * type. checkSLTPSpotlight asks storage whether the coach mark is eligible.
 */
package sen.com.stock.pages.autoOrderAndSLTP

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.model.config.StopLossTakeProfitConfigModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ATOHistoryPresenter @Inject constructor(
    private val stockAnalyticManager: StockAnalyticManager,
    private val appVersion: AppVersion,
    private val utilsManager: UtilsManager,
) : BasePresenter<ATOHistoryView>() {

    private var tradingType: String? = null

    /**
     * Returns true only when the feature is enabled, this account type's flag is true and the app
     * is at least minVersion. A missing minVersion falls back to the current versionCode and
     * passes; versionCode 120 against minVersion 125 fails.
     */
    private fun getSLTPFeatureStatus(tradeType: String): Boolean {
        val config = ConfigFacade.getFeatureConfig(
            key = "STOCK_STOP_LOSS_TAKE_PROFIT",
            defaultValue = StopLossTakeProfitConfigModel()
        )

        // Any code other than the three listed counts as not allowed.
        val canTrade = when (tradeType) {
            "REG" -> config.data?.accRegular.orDefault(false)
            "DAY_TRADING" -> config.data?.accDT.orDefault(false)
            "MARGIN" -> config.data?.accMargin.orDefault(false)
            else -> false
        }


        return if (config.isEnable == true) {
            (appVersion.versionCode >= config.data?.minVersion.orDefault(appVersion.versionCode)) && canTrade
        } else {
            false
        }
    }

    /**
     * The match is case-sensitive, so input such as "Regular" maps to null and no tabs are built
     * at all.
     */
    fun setTradingType(tradingType: String) {
        val accountTypeConverter = when (tradingType) {
            "regular" -> "REG"
            "day_trading" -> "DAY_TRADING"
            "margin" -> "MARGIN"
            else -> null
        }

        accountTypeConverter?.let {
            this.tradingType = it
            trackATOHistoryEvent()

            if (getSLTPFeatureStatus(it)) {
                // Day trading with SLTP enabled gets only the SLTP tab, with no ATO tab.
                if (it == "DAY_TRADING") {
                    v.showSLTPTabOnly(it)
                } else {
                    v.showAllTabs(it)
                }
            } else {
                v.showATOTabOnly(it)
            }
        }
    }

    fun checkSLTPSpotlight() {
        // Any emitted value triggers the coach mark after a 250 ms delay, whatever it contains;
        // errors are ignored.
        subscribe {
            utilsManager.getSpotlightSLTPHistoryEligible()
                .delay(250, TimeUnit.MILLISECONDS)
                .mapDefaultThreading()
                .subscribe(
                    {
                        v.showSLTPSpotlight()
                    },
                    {}
                )
        }
    }

    private fun trackATOHistoryEvent() {
        when (tradingType) {
            "REG" -> {
                stockAnalyticManager.trackATORegularHistoryPage()
            }
            "DAY_TRADING" -> {
                stockAnalyticManager.trackATODTHistoryPage()
            }
            "MARGIN" -> {
                stockAnalyticManager.trackATOMarginHistoryPage()
            }
        }
    }

    /**
     * Called only when the tab at index 1 is selected.
     */
    fun trackSLTPTab() {
        when (tradingType) {
            "REG" -> {
                stockAnalyticManager.trackSLTPRegularHistoryTab()
            }
            "DAY_TRADING" -> {
                stockAnalyticManager.trackSLTPDTHistoryTab()
            }
            "MARGIN" -> {
                stockAnalyticManager.trackSLTPMarginHistoryTab()
            }
        }
    }
}
