/*
 * Turns input and click events on the coin buy/sell trading form into analytics events.
 * handleTracker routes a field key to one of the onTrack methods. Each of those builds a property
 * map and sends it to analyticsManager, with an event name chosen from the current
 * transactionType. Most input events start from commonAnalyticsData, a getter rebuilt on every
 * read, so it reflects the price, qty, total, percentages and order type held by the base
 * presenter at that moment. Values for the reported field are then appended to that map.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingForm

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.customView.numberPicker.CounterSign
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.coin.feature.transaction.pages.tradingFormBase.CoinTransactionTradingFormBasePresenter
import id.co.brasaren.core.coin.model.TransactionOrderType
import javax.inject.Inject

class CoinTransactionTradingFormPresenter @Inject constructor(
    override val utilsManager: UtilsManager,
    override val analyticsManager: AnalyticsManager,
) : CoinTransactionTradingFormBasePresenter(
    utilsManager,
    analyticsManager,
) {

    /**
     * Matches the key exactly, so a key not listed here records nothing. "Harga Beli" and "Harga
     * Jual" both go to the price tracker, which picks its section_input label from
     * transactionType, not from the key.
     */
    override fun handleTracker(key: String) {
        when (key) {
            "Total Percentage" -> {
                onTrackTotalPercentageNewValue()
            }
            "Total Coin Percentage" -> {
                onTrackQtyPercentageNewValue()
            }
            "Total" -> {
                onTrackTotalNewValue()
            }
            "Harga Beli", "Harga Jual" -> {
                onTrackPriceNewValue()
            }
            "Total Coin" -> {
                onTrackQtyNewValue()
            }
            "select_order_type" -> {
                onTrackOrderTypeSelected()
            }
        }
    }

    /**
     * Builds its own map instead of using commonAnalyticsData, so it carries no price, qty or
     * total values. Both page_name and action_button are read from transactionType when the method
     * runs.
     */
    override fun onTrackBuySellClicked() {
        analyticsManager.recordMixpanelEvent(
            "click_switch_buy_sell_button",
            mapOf(
                Pair("source_app", "Example Crypto"),
                Pair(
                    "page_name",
                    if (this.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) "Buy Order Page" else "Sell Order Page"
                ),
                Pair("asset_code", "${getAssetIdValue()}/${getQuoteCurrencyValue()}"),
                Pair("order_type", if (transactionOrderType == TransactionOrderType.MARKET) "Market" else "Limit"),
                Pair("action_button", if (this.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) "Buy" else "Sell")
            )
        )
    }

    /**
     * The order_type sent comes from whatever transactionOrderType holds when this runs. The call
     * must therefore come after the selected type has been stored for the event to report it.
     */
    override fun onTrackOrderTypeSelected() {
        analyticsManager.recordMixpanelEvent(
            "select_order_type",
            commonAnalyticsData + mapOf(
                Pair(
                    "page_name",
                    if (this.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) "Buy Order Page" else "Sell Order Page"
                ),
            )
        )
    }

    /**
     * page_name is fixed to the buy page whatever transactionType is. Like the buy/sell click
     * event, this map carries no form values.
     */
    override fun onTrackClickDepositOnBuyPage() {
        analyticsManager.recordMixpanelEvent(
            "click_deposit_on_buy_page",
            mapOf(
                Pair("source_app", "Example Crypto"),
                Pair("page_name", "Buy Order Page"),
                Pair("asset_code", "${getAssetIdValue()}/${getQuoteCurrencyValue()}"),
                Pair(
                    "order_type",
                    if (transactionOrderType == TransactionOrderType.MARKET) "Market" else "Limit"
                )
            )
        )
    }

    override fun onTrackPriceNewValue() {
        // A null counterSign adds no section_input_sign key at all. Any non-null value other than
        // INCREASE is reported as "Decrease".
        val sectionInputSignParams = if (counterSign != null) {
            if (counterSign == CounterSign.INCREASE) {
                mapOf(Pair("section_input_sign", "Increase"))
            } else {
                mapOf(Pair("section_input_sign", "Decrease"))
            }
        } else {
            emptyMap()
        }
        // Example: a BUY form with counterSign INCREASE records "input_value_on_buy_page". It
        // carries the common fields plus page_name "Buy Order Page", section_input "Harga Beli",
        // the current price and section_input_sign "Increase".
        analyticsManager.recordMixpanelEvent(
            if (this.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
                "input_value_on_buy_page"
            } else {
                "input_value_on_sell_page"
            }, commonAnalyticsData + mapOf(
                Pair(
                    "page_name",
                    if (this.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) "Buy Order Page" else "Sell Order Page"
                ),
                Pair(
                    "section_input",
                    if (this.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) "Harga Beli" else "Harga Jual"
                ),
                Pair("section_input value", price)
            ) + sectionInputSignParams
        )
    }

    /**
     * Uses the same sign handling as the price tracker, but section_input is always "Total Coin"
     * and the value is qty.
     */
    override fun onTrackQtyNewValue() {
        val sectionInputSignParams = if (counterSign != null) {
            if (counterSign == CounterSign.INCREASE) {
                mapOf(Pair("section_input_sign", "Increase"))
            } else {
                mapOf(Pair("section_input_sign", "Decrease"))
            }
        } else {
            emptyMap()
        }
        analyticsManager.recordMixpanelEvent(
            if (this.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) "input_value_on_buy_page" else "input_value_on_sell_page",
            commonAnalyticsData + mapOf(
                Pair(
                    "page_name",
                    if (this.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) "Buy Order Page" else "Sell Order Page"
                ),
                Pair("section_input", "Total Coin"),
                Pair("section_input value", qty)
            ) + sectionInputSignParams
        )
    }

    /**
     * No section_input_sign key is added here, even when counterSign is set.
     */
    override fun onTrackTotalNewValue() {
        analyticsManager.recordMixpanelEvent(
            if (this.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) "input_value_on_buy_page" else "input_value_on_sell_page",
            commonAnalyticsData + mapOf(
                Pair(
                    "page_name",
                    if (this.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) "Buy Order Page" else "Sell Order Page"
                ),
                Pair("section_input", "Total"),
                Pair("section_input value", total)
            ),
        )
    }

    /**
     * The event name and page_name are fixed to the buy page. A null totalPercentage is sent as
     * zero through orZero.
     */
    override fun onTrackTotalPercentageNewValue() {
        analyticsManager.recordMixpanelEvent(
            "input_value_on_buy_page",
            (
                commonAnalyticsData + mapOf(
                    Pair("page_name", "Buy Order Page"),
                    Pair(
                        "section_input",
                        "Total Percentage"
                    ),
                    Pair("section_input value", totalPercentage.orZero())
                )
                )
        )
    }

    /**
     * The sell-side mirror of the total-percentage event. A null qtyPercentage is sent as zero.
     */
    override fun onTrackQtyPercentageNewValue() {
        analyticsManager.recordMixpanelEvent(
            "input_value_on_sell_page",
            (
                commonAnalyticsData + mapOf(
                    Pair("page_name", "Sell Order Page"),
                    Pair(
                        "section_input",
                        "Total Coin Percentage"
                    ),
                    Pair("section_input value", qtyPercentage.orZero())
                )
                )
        )
    }

    /**
     * Uses its own map without form values. tooltip_widget is always "Order Type", and order_type
     * is read at call time.
     */
    override fun onTrackTipeOrderTooltipClicked() {
        analyticsManager.recordMixpanelEvent(
            "click_tooltip",
            mapOf(
                Pair("source_app", "Example Crypto"),
                Pair(
                    "page_name",
                    if (this.transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) "Buy Order Page" else "Sell Order Page"
                ),
                Pair("asset_code", "${getAssetIdValue()}/${getQuoteCurrencyValue()}"),
                Pair("tooltip_widget", "Order Type"),
                Pair(
                    "order_type",
                    if (this.transactionOrderType == TransactionOrderType.MARKET) "Market" else "Limit"
                )
            )
        )
    }

    /**
     * Recomputed on each access, so two reads can differ if form state changed in between.
     * input_percentage takes totalPercentage for BUY and qtyPercentage otherwise. Either one falls
     * back to 0 when null; for example, a SELL form with no qty percentage chosen sends 0.
     */
    private val commonAnalyticsData: Map<String, Any>
        get() = mapOf(
            Pair("source_app", "Example Crypto"),
            Pair("asset_code", "${getAssetIdValue()}/${getQuoteCurrencyValue()}"),
            Pair(
                "order_type",
                if (transactionOrderType == TransactionOrderType.MARKET) "Market" else "Limit"
            ),
            Pair("harga_value", price),
            Pair("total_quantity_value", qty),
            Pair("total_amount", total),
            Pair(
                "input_percentage",
                if (transactionType == BaseLayoutCoinUtils.CoinTransactionType.BUY) totalPercentage.orZero() else qtyPercentage.orZero()
            )
        )
}
