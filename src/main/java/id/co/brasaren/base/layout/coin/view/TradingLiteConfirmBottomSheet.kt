/*
 * Builds and shows a confirmation bottom sheet for a buy or sell coin trade. The builder methods
 * only store values in fields, and show() reads them all, so they must be called before show(). On
 * show, setupByType derives the button label, tint and title from the type and bonus flag. The
 * custom layout is then inflated and filled from TradingConfirmData. The quick checkbox state is
 * mirrored in isCheckedQuick and handed to the callback when the action button is clicked.
 */
package id.co.brasaren.base.layout.coin.view

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toCoinAsset
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.customView.Badge
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.coin.model.TradingConfirmData

class TradingLiteConfirmBottomSheet(private val context: Context) : BottomSheetPlain(context) {
    private var tradingConfirmData: TradingConfirmData? = null
    private var titleText = ""
    private var actionButtonText = ""
    private var actionButtonColor: ColorStateList? = null
    /**
     * Receives the quick checkbox state as it is at the moment of the click, not when the sheet
     * opened.
     */
    private var onActionButtonClicked: ((isCheckedQuick: Boolean) -> Unit)? = null
    /**
     * Defaults to BUY, so a sheet built without withType gets the buy label, colour and title.
     */
    private var type: BaseLayoutCoinUtils.CoinTransactionType = BaseLayoutCoinUtils.CoinTransactionType.BUY
    /**
     * Written only from the checkbox inside show(), never by a builder method.
     */
    private var isCheckedQuick = false
    private var isBonus = false
    /**
     * Defaults to true, so the quick checkbox is visible unless the caller turns it off.
     */
    private var showCheckBoxQuick = true

    /**
     * Without this data, show() skips all setup and shows the bare sheet.
     */
    fun withData(tradingConfirmData: TradingConfirmData): TradingLiteConfirmBottomSheet {
        this.tradingConfirmData = tradingConfirmData
        return this
    }

    fun title(title: String): TradingLiteConfirmBottomSheet {
        this.titleText = title
        return this
    }

    fun withButton(
        onActionButtonClicked: (isCheckedQuick: Boolean) -> Unit,
    ): TradingLiteConfirmBottomSheet {
        this.onActionButtonClicked = onActionButtonClicked
        return this
    }

    fun withType(type: BaseLayoutCoinUtils.CoinTransactionType): TradingLiteConfirmBottomSheet {
        this.type = type
        return this
    }

    /**
     * Changes the title only for non-BUY types, and also toggles the bonus badge in show().
     */
    fun isBonus(bonus: Boolean): TradingLiteConfirmBottomSheet {
        this.isBonus = bonus
        return this
    }

    fun dismiss() {
        // The safe call makes this do nothing when no dialog exists yet.
        dialog?.dismiss()
    }

    fun showCheckBoxQuick(showCheckBoxQuick: Boolean): TradingLiteConfirmBottomSheet {
        this.showCheckBoxQuick = showCheckBoxQuick
        return this
    }

    /**
     * BUY gets the buy label, the default button colour state and the buy title. Every other type
     * falls to the sell branch, whose title depends on isBonus. This runs inside show(), so it
     * replaces any titleText stored earlier.
     */
    private fun setupByType() {
        if (this@TradingLiteConfirmBottomSheet.type == BaseLayoutCoinUtils.CoinTransactionType.BUY) {
            actionButtonText = context.getString(R.string.BUY)
            actionButtonColor = ContextCompat.getColorStateList(
                context, R.color.button_color_state
            )
            titleText = context.getString(R.string.COIN_TRANSACTION_TRADING_BUY_CONFIRM_TITLE)
        } else {
            actionButtonText = context.getString(R.string.SELL)
            actionButtonColor = ContextCompat.getColorStateList(
                context, R.color.button_red_color_state
            )
            titleText = if (isBonus) {
                context.getString(R.string.COIN_TRANSACTION_TRADING_SELL_BONUS_CONFIRM_TITLE)
            } else {
                context.getString(R.string.COIN_TRANSACTION_TRADING_SELL_CONFIRM_TITLE)
            }
        }
    }

    /**
     * Formats total to the currency's decimal places and adds the currency symbol through
     * coinFormatCurrencySymbol. A missing symbol becomes an empty string via orEmpty.
     */
    private fun View.handledTotalView(view: TradingConfirmData) {
        val coinTotal = view.total.format(
            view.coinTradeInfo?.currency?.decimalPoint.orZero()
        ).coinFormatCurrencySymbol(
            view.coinTradeInfo?.currency?.symbol?.orEmpty().orEmpty()
        )
        findViewById<TextView>(R.id.tvTotal)?.text = coinTotal
    }

    override fun show(): BottomSheetDialog {
        // All sheet content is set only when data exists; otherwise super.show() still runs
        // unchanged.
        tradingConfirmData?.let { safeData ->
            setupByType()
            withTitle(title = titleText)
            withCloseButton()
            withCustomView(
                res = R.layout.coin_transaction_trading_lite_confirmation_popup
            ) { view, _ ->
                view.findViewById<ImageView>(R.id.ivIcon)
                    ?.load(safeData.coinTradeInfo?.asset?.logo)
                view.findViewById<TextView>(R.id.tvAssetId)?.text =
                    safeData.coinTradeInfo?.asset?.id
                view.findViewById<TextView>(R.id.tvAssetName)?.text =
                    safeData.coinTradeInfo?.asset?.name
                view.handledTotalView(safeData)
                // The quantity is formatted to the asset's decimal places, tagged with the asset
                // id and shown with an approximation sign.
                view.findViewById<TextView>(R.id.tvQuantity)?.text =
                    "≈${
                        safeData.quantity.format(
                            safeData.coinTradeInfo?.asset?.decimalPoint.orZero()
                        ).toCoinAsset(safeData.coinTradeInfo?.asset?.id.orEmpty())
                    }"
                view.findViewById<MaterialButton>(R.id.btnAction)?.apply {
                    text = actionButtonText
                    // Matches the label that setupByType chose. The BUY type gets the buy
                    // description, and every other type gets the sell one.
                    contentDescription = if (actionButtonText == context?.getString(R.string.BUY)) {
                        context?.getString(R.string.COIN_AUTOMATION_BTN_BUY)
                    } else {
                        context?.getString(R.string.COIN_AUTOMATION_BTN_SELL)
                    }
                    onClick {
                        onActionButtonClicked?.invoke(isCheckedQuick)
                    }

                    // Tint stays the layout default if setupByType left no colour state.
                    actionButtonColor?.let {
                        backgroundTintList = it
                    }
                }

                view.findViewById<MaterialCheckBox>(R.id.cbQuick).apply {
                    // Keeps isCheckedQuick in step with the box. The field is synced to the
                    // freshly inflated box on every show.
                    isCheckedQuick = isChecked
                    setOnCheckedChangeListener { _, isChecked ->
                        isCheckedQuick = isChecked
                    }
                    // Hiding only removes the box from view; isCheckedQuick still carries its
                    // initial checked value to the callback.
                    visibility = if (showCheckBoxQuick) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                view.findViewById<Badge>(R.id.vBonusBadge)?.let {
                    ViewUtils.visibleOrGone(isBonus, it)
                }
            }
        }
        return super.show()
    }
}
