/*
 * Builds and shows a confirmation bottom sheet for a coin trade order. Callers chain the builder
 * methods, which only store values in private fields, and then call show(). show() fills the
 * custom layout from those fields only when trading data has been set. Quantities, prices and
 * totals are formatted with the asset, price or currency decimal points and the currency symbol.
 * Trailing stop orders get an approximate total plus activation price and trailing delta rows.
 * Stop-loss and take-profit entries add rows with an estimated amount, and the action button
 * reports whether the quick checkbox was ticked when it was clicked.
 */
package id.co.brasaren.coin.feature.transaction.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import id.co.brasaren.base.android.capitalizeWords
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toCoinAsset
import id.co.brasaren.base.android.toPercentFormat
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.customView.Badge
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.CoinAdvancedOrderTrackerData
import id.co.brasaren.core.coin.model.CoinTransactionTrackerData
import id.co.brasaren.core.coin.model.TradingConfirmData
import id.co.brasaren.core.coin.model.TransactionOrderType
import java.util.Locale

/**
 * Each configuration method returns this so calls can be chained; nothing reaches the view until
 * show() builds it.
 */
class TradingConfirmBottomSheet(private val context: Context) : BottomSheetPlain(context) {

    private var titleText: String = ""
    private var tradingConfirmData: TradingConfirmData? = null
    private var titlePriceText: String = ""
    private var actionButtonText: String = ""
    /**
     * Invoked from the action button with the current value of isCheckedQuick.
     */
    private var onActionButtonClicked: ((Boolean) -> Unit)? = null
    /**
     * When this is null the button keeps the tint from the layout, because show() only assigns a
     * non-null value.
     */
    private var actionButtonColor: ColorStateList? = null

    private var coinTransactionTrackerData: CoinTransactionTrackerData? = null
    private var coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData? = null

    /**
     * Written only by the checkbox listener and read when the action button is clicked; show()
     * does not reset it, so it keeps its last value if the same instance is shown again.
     */
    private var isCheckedQuick: Boolean = false

    private var isBonus: Boolean = false

    fun withData(tradingConfirmData: TradingConfirmData): TradingConfirmBottomSheet {
        this.tradingConfirmData = tradingConfirmData
        return this
    }

    /**
     * Sets only the transaction tracker and leaves any advanced order tracker set earlier
     * unchanged.
     */
    fun withTrackerData(coinTransactionTrackerData: CoinTransactionTrackerData): TradingConfirmBottomSheet {
        this.coinTransactionTrackerData = coinTransactionTrackerData
        return this
    }

    /**
     * Overload that sets both tracker objects in one call.
     */
    fun withTrackerData(
        coinTransactionTrackerData: CoinTransactionTrackerData,
        coinAdvancedOrderTrackerData: CoinAdvancedOrderTrackerData
    ): TradingConfirmBottomSheet {
        this.coinTransactionTrackerData = coinTransactionTrackerData
        this.coinAdvancedOrderTrackerData = coinAdvancedOrderTrackerData
        return this
    }

    fun title(title: String): TradingConfirmBottomSheet {
        this.titleText = title
        return this
    }

    /**
     * Used only when the price row is shown and this text is not empty; otherwise the layout's own
     * label stays.
     */
    fun withPriceTitle(title: String): TradingConfirmBottomSheet {
        this.titlePriceText = title
        return this
    }

    fun withButton(actionText: String, onActionButtonClicked: (Boolean) -> Unit): TradingConfirmBottomSheet {
        this.actionButtonText = actionText
        this.onActionButtonClicked = onActionButtonClicked
        return this
    }

    /**
     * Resolves the resource with the sheet's context; getColorStateList may return null, which
     * leaves the default tint.
     */
    fun withButtonColor(colorRes: Int): TradingConfirmBottomSheet {
        return withButtonColor(ContextCompat.getColorStateList(context, colorRes))
    }

    fun withButtonColor(colorStateList: ColorStateList?): TradingConfirmBottomSheet {
        this.actionButtonColor = colorStateList
        return this
    }

    fun isBonus(bonus: Boolean): TradingConfirmBottomSheet {
        this.isBonus = bonus
        return this
    }

    /**
     * The safe call makes this a no-op when there is no dialog yet.
     */
    fun dismiss() {
        dialog?.dismiss()
    }

    @SuppressLint("DefaultLocale")
    override fun show(): BottomSheetDialog {
        // Without withData the whole block is skipped and super.show() still runs, with no title,
        // close button or custom layout set here.
        tradingConfirmData?.let { tradingConfirmData ->
            withTitle(titleText)
            withCloseButton()
            // Every lookup below is scoped to the inflated view v, and most use safe calls, so a
            // missing view is skipped without failing.
            withCustomView(R.layout.coin_transaction_trading_confirmation_popup) { v, _ ->

                v.findViewById<ImageView>(R.id.ivIcon)?.load(tradingConfirmData.coinTradeInfo?.asset?.logo)
                v.findViewById<TextView>(R.id.tvAssetId)?.text = tradingConfirmData.coinTradeInfo?.asset?.id

                v.findViewById<TextView>(R.id.tvAssetName)?.text = tradingConfirmData.coinTradeInfo?.asset?.name

                handledTotalView(v, tradingConfirmData)

                // A missing asset decimal point falls back to zero, and a missing asset id to an
                // empty string passed to toCoinAsset.
                v.findViewById<TextView>(R.id.tvQuantity)?.let {
                    it.text = tradingConfirmData.quantity.format(
                        tradingConfirmData.coinTradeInfo?.asset?.decimalPoint.orZero()
                    ).toCoinAsset(tradingConfirmData.coinTradeInfo?.asset?.id.orEmpty())
                }
                // A null or zero price hides the whole price row; the price uses the price decimal
                // point and the currency symbol.
                if (!tradingConfirmData.price.isNullOrZero()) {
                    if (titlePriceText.isNotEmpty()) {
                        v.findViewById<TextView>(R.id.tvPriceLabel).text = titlePriceText
                    }
                    v.findViewById<TextView>(R.id.tvPrice)?.let {
                        it.text = tradingConfirmData.price.format(
                            tradingConfirmData.coinTradeInfo?.price?.decimalPoint.orZero()
                        ).coinFormatCurrencySymbol(
                            tradingConfirmData.coinTradeInfo?.currency?.symbol.orEmpty()
                        )
                    }
                } else {
                    ViewUtils.gone(v.findViewById(R.id.llPrice))
                }
                // Underscores become spaces and the text is lowercased with Locale.ROOT before
                // capitalizeWords, so "TRAILING_STOP" becomes "trailing stop" first; a null order
                // type leaves the text null.
                v.findViewById<TextView>(R.id.tvOrderType).text =
                    tradingConfirmData.orderType?.replace("_", " ")?.lowercase(Locale.ROOT)?.capitalizeWords()

                handleActivationPriceView(v, tradingConfirmData)
                handleTrailingDelta(v, tradingConfirmData)

                // An empty list hides the whole section; otherwise only rows whose type matches
                // are made visible, other types are ignored, and a repeated type overwrites the
                // earlier row's text.
                if (tradingConfirmData.advancedOrders.isEmpty()) {
                    ViewUtils.gone(v.findViewById(R.id.slBuyConfirmationSection))
                } else {
                    tradingConfirmData.advancedOrders.forEach {
                        if (it.type == "STOP_LOSS") {
                            ViewUtils.visible(v.findViewById(R.id.vStopLoss))
                            // Trigger prices use the price decimal point, while the estimated
                            // amount below uses the currency decimal point.
                            v.findViewById<TextView>(R.id.tvSLConfirmedPrice)?.let { tv ->
                                tv.text = it.triggerPrice.format(
                                    tradingConfirmData.coinTradeInfo?.price?.decimalPoint.orZero()
                                ).coinFormatCurrencySymbol(tradingConfirmData.coinTradeInfo?.currency?.symbol.orEmpty())
                            }
                            // Shows the estimated amount followed by the percentage with a minus
                            // sign; for a total of 1000 and a trigger percentage of 5 the amount
                            // is 50, formatted with the currency symbol.
                            v.findViewById<TextView>(R.id.tvSLConfirmedPercentage)?.let { tv ->
                                tv.text = String.format(
                                    "%s (-%s)",
                                    getStopLossAmountEstimation(
                                        tradingConfirmData.total.orZero(),
                                        it.triggerPercentage
                                    ).format(
                                        tradingConfirmData.coinTradeInfo?.currency?.decimalPoint.orZero()
                                    ).coinFormatCurrencySymbol(
                                        tradingConfirmData.coinTradeInfo?.currency?.symbol.orEmpty()
                                    ),
                                    it.triggerPercentage.toPercentFormat(2)
                                )
                            }
                        } else if (it.type == "TAKE_PROFIT") {
                            ViewUtils.visible(v.findViewById(R.id.vTakeProfit))
                            v.findViewById<TextView>(R.id.tvTPConfirmedPrice)?.let { tv ->
                                tv.text = it.triggerPrice.format(
                                    tradingConfirmData.coinTradeInfo?.price?.decimalPoint.orZero()
                                ).coinFormatCurrencySymbol(tradingConfirmData.coinTradeInfo?.currency?.symbol.orEmpty())
                            }
                            // Uses the same estimate as the stop-loss row with a plus sign; the
                            // amount is the trigger percentage of the order total.
                            v.findViewById<TextView>(R.id.tvTPConfirmedPercentage)?.let { tv ->
                                tv.text = String.format(
                                    "%s (+%s)",
                                    getStopLossAmountEstimation(
                                        tradingConfirmData.total.orZero(),
                                        it.triggerPercentage
                                    ).format(
                                        tradingConfirmData.coinTradeInfo?.currency?.decimalPoint.orZero()
                                    ).coinFormatCurrencySymbol(
                                        tradingConfirmData.coinTradeInfo?.currency?.symbol.orEmpty()
                                    ),
                                    it.triggerPercentage.toPercentFormat(2)
                                )
                            }
                        }
                    }
                }

                v.findViewById<MaterialButton>(R.id.btnAction)?.let {
                    it.text = actionButtonText
                    // Only a button text equal to the BUY string gets the buy description; any
                    // other text gets the sell description.
                    it.contentDescription = if (actionButtonText == it.context?.getString(R.string.BUY)) {
                        it.context?.getString(R.string.COIN_AUTOMATION_BTN_BUY)
                    } else {
                        it.context?.getString(R.string.COIN_AUTOMATION_BTN_SELL)
                    }
                    it.onClick {
                        onActionButtonClicked?.invoke(isCheckedQuick)
                    }

                    if (actionButtonColor != null) it.backgroundTintList = actionButtonColor
                }

                // Found without a safe call, so the layout must contain cbQuick or this line
                // throws.
                v.findViewById<MaterialCheckBox>(R.id.cbQuick).setOnCheckedChangeListener { _, isChecked ->
                    isCheckedQuick = isChecked
                }

                // The badge is shown only when isBonus(true) was called before show().
                v.findViewById<Badge>(R.id.vBonusBadge)?.let {
                    ViewUtils.visibleOrGone(isBonus, it)
                }
            }
        }

        return super.show()
    }

    /**
     * The total uses the currency decimal point, defaulting to 0 when missing.
     */
    private fun handledTotalView(v: View, tradingConfirmData: TradingConfirmData) {
        val priceDecimalPoint = tradingConfirmData.coinTradeInfo?.currency?.decimalPoint ?: 0

        var price = tradingConfirmData.total.format(priceDecimalPoint)
            .coinFormatCurrencySymbol(tradingConfirmData.coinTradeInfo?.currency?.symbol.orEmpty())

        // Trailing stop totals are shown as an approximation
        if (tradingConfirmData.orderType == TransactionOrderType.TRAILING_STOP.value) {
            // Prepends the approximation sign to the already formatted amount and symbol.
            price = "≈$price"
        }

        v.findViewById<TextView>(R.id.tvTotal)?.text = price
    }

    /**
     * The row is visible only for trailing stop orders, but the text below is written for every
     * order type.
     */
    private fun handleActivationPriceView(v: View, tradingConfirmData: TradingConfirmData) {
        ViewUtils.visibleOrGone(
            tradingConfirmData.orderType == TransactionOrderType.TRAILING_STOP.value,
            v.findViewById<LinearLayout>(R.id.llActivationPrice)
        )

        // The activation price uses the price decimal point and the currency symbol, and it is set
        // even when its row is hidden.
        v.findViewById<TextView>(R.id.tvActivationPrice).text = tradingConfirmData.activationPrice
            .format(tradingConfirmData.coinTradeInfo?.price?.decimalPoint.orZero())
            .coinFormatCurrencySymbol(tradingConfirmData.coinTradeInfo?.currency?.symbol.orEmpty())
    }

    /**
     * Follows the same rule as the activation price row: visible only for trailing stop orders.
     */
    private fun handleTrailingDelta(v: View, tradingConfirmData: TradingConfirmData) {
        ViewUtils.visibleOrGone(
            tradingConfirmData.orderType == TransactionOrderType.TRAILING_STOP.value,
            v.findViewById<LinearLayout>(R.id.llTrailingDelta)
        )

        // A null trailing delta sets the text to null; otherwise it is formatted with 2 decimals.
        v.findViewById<TextView>(R.id.tvTrailingDelta).text = tradingConfirmData.trailingDelta?.toPercentFormat(2)
    }

    // Amount that the given percentage of the total represents
    private fun getStopLossAmountEstimation(total: Double, percentage: Double): Double {
        // No rounding happens here; for a total of 200 and a percentage of 2.5 this returns 5.0,
        // and the caller formats it with the currency decimal point.
        return total * percentage / 100
    }
}
