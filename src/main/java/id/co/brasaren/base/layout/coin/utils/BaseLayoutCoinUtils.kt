/*
 * Holds number-with-asset formatting, enum tables that pair backend string values with display
 * text and resource ids, colour pickers for order sides and signed numbers, and a cancel-order
 * confirmation bottom sheet. Enums with a value field are matched by callers against raw strings,
 * as AnalyticHelper does with CoinTransactionType.BUY.value. The String overload of
 * getNumberColorV2 checks sign prefixes itself and otherwise parses the text and hands it to the
 * Double overload. The public sheet method forwards to a private builder that fills the layout's
 * views and wires the caller's two callbacks.
 */
package id.co.brasaren.base.layout.coin.utils

import android.content.Context
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain

object BaseLayoutCoinUtils {

    /**
     * Uses the Double's plain toString, so nothing is rounded: 0.5.withAssetId("X") gives "0.5 X".
     * Values below 1e-3 print in exponent form, so 0.0001 gives "1.0E-4 X".
     */
    fun Double.withAssetId(assetId: String): String {
        return "$this $assetId"
    }

    /**
     * Same shape as the overload above, but the number is first passed through
     * format(decimalPoint), so digit handling follows that extension.
     */
    fun Double.withAssetId(assetId: String, decimalPoint: Int): String {
        return "${this.format(decimalPoint)} $assetId"
    }

    /**
     * ZERO_TRADING_FEE's value ("ZERO_FEE_TRADING") differs from its constant name, so backend
     * strings must be matched against value, not name.
     */
    enum class CoinLabelType(val value: String) {
        ZERO_TRADING_FEE("ZERO_FEE_TRADING"),
        NEW_COIN("NEW_COIN")
    }

    enum class CoinCategoryType(val value: String) {
        REWARD("REWARD"),
        REGULAR("REGULAR")
    }

    enum class CoinBonusMaturityType(val value: String) {
        MATURED("MATURED"),
        PENDING("PENDING")
    }

    /**
     * Titles and icons are not unique: CANCELLED_BY_THIRD_PARTY and REJECTED both show "Rejected",
     * and NEW and PENDING both show "Pending". A status therefore cannot be recovered from its
     * title.
     */
    enum class OrderStatus(val value: String, val title: String, val icon: Int) {
        MATCHED("MATCHED", "Matched", R.drawable.ic_check_order),
        CANCELLED("CANCELLED", "Withdrawn", R.drawable.v3_ic_close_outline_12),
        CANCELLED_BY_THIRD_PARTY("CANCELLED_BY_THIRD_PARTY", "Rejected", R.drawable.v3_ic_close_outline_12),
        REJECTED("REJECTED", "Rejected", R.drawable.v3_ic_close_outline_12),
        NEW("NEW", "Pending", R.drawable.v3_ic_hourglass_outline),
        PENDING("PENDING", "Pending", R.drawable.v3_ic_hourglass_outline),
        OPEN("OPEN", "Open", R.drawable.ic_open_order),
        PARTIAL_MATCHED("PARTIAL_MATCHED", "Partial", R.drawable.ic_partial_matched_order),
        CANCELLED_PARTIAL_MATCHED(
            "CANCELLED_PARTIAL_MATCHED",
            "Cancel Partial",
            R.drawable.v3_ic_close_outline_12
        ),
        UNKNOWN("UNKNOWN", "Unknown", R.drawable.v3_ic_close_outline_12),
        CANCELLING("CANCELLING", "Cancelling", R.drawable.v3_ic_close_outline_12),
        TIMEOUT("TIMEOUT", "Failed", R.drawable.v3_ic_close_outline_12),
        UPDATING("UPDATING", "Updating", R.drawable.v3_ic_hourglass_outline),
        EXPIRED("EXPIRED", "EXPIRED", R.drawable.v3_ic_close_outline_12)
    }

    /**
     * value is the fraction matching title, so applying HALF to an amount of 200 gives 0.5 × 200 =
     * 100.
     */
    enum class Percentage(val value: Double, val title: String) {
        QUARTER(0.25, "25%"),
        HALF(0.5, "50%"),
        TRI_QUARTER(0.75, "75%"),
        FULL(1.0, "100%")
    }

    /**
     * All three sell variants share the same title and colours. orderLabel is empty for BUY and
     * SELL and filled only for the stop-loss and take-profit sides.
     */
    enum class OrderSide(
        val value: String,
        val titleRes: Int,
        val textColorRes: Int,
        val textBackgroundRes: Int,
        val orderLabel: String
    ) {
        BUY(
            "BUY", R.string.COIN_ORDER_SIDE_BUY, R.color.v3_brasaren_blue_4, R.color.v3_brasaren_blue_1,
            ""
        ),
        SELL(
            "SELL", R.string.COIN_ORDER_SIDE_SELL,
            R.color.v3_market_red, R.color.badge_background, ""
        ),
        SELL_STOP_LOSS(
            "SELL_STOP_LOSS", R.string.COIN_ORDER_SIDE_SELL, R.color.v3_market_red,
            R.color.badge_background, "Stop Loss"
        ),
        SELL_TAKE_PROFIT(
            "SELL_TAKE_PROFIT", R.string.COIN_ORDER_SIDE_SELL,
            R.color.v3_market_red, R.color.badge_background, "Take Profit"
        )
    }

    /**
     * Every field except value is an Android resource id (string or drawable).
     */
    enum class TypeOrder(
        val titleRes: Int,
        val typeLabel: Int,
        val value: String,
        val orderTypeImage: Int,
        val orderTypeDesc: Int
    ) {
        MARKET(
            R.string.COIN_BUY_TYPE_ORDER_MARKET,
            R.string.COIN_BUY_TYPE_ORDER_MARKET_LABEL,
            "MARKET",
            R.drawable.ic_market_order,
            R.string.COIN_TRANSACTION_ORDER_MARKET_TYPE_DESC
        ),
        LIMIT(
            R.string.COIN_BUY_TYPE_ORDER_LIMIT,
            R.string.COIN_BUY_TYPE_ORDER_LIMIT_LABEL,
            "LIMIT",
            R.drawable.ic_limit_order,
            R.string.COIN_TRANSACTION_ORDER_LIMIT_TYPE_DESC
        ),
        TRAILING_STOP(
            R.string.COIN_BUY_TYPE_TRAILING_STOP,
            R.string.COIN_BUY_TYPE_TRAILING_STOP_LABEL,
            "TRAILING_STOP",
            R.drawable.ic_trailing_stop_order,
            R.string.COIN_TRANSACTION_ORDER_TRAILING_STOP_TYPE_DESC
        )
    }

    enum class CoinWithdrawCoinStatus(val imgSrc: Int, val msgSrc: Int) {
        SUCCESS(R.drawable.img_withdraw_success, R.string.COIN_WITHDRAW_COIN_SUCCESS_MESSAGE),
        IN_PROGRESS(
            R.drawable.img_withdraw_in_progress,
            R.string.COIN_WITHDRAW_COIN_IN_PROGRESS_MESSAGE
        ),
        FAILED(R.drawable.img_withdraw_failed, R.string.COIN_WITHDRAW_COIN_FAILED_MESSAGE)
    }

    /**
     * This enum has no raw value field, so it is matched by constant. ALL reuses SUCCESS's colour
     * and icon.
     */
    enum class CoinWithdrawDepositStatusType(val title: String, val color: Int, val img: Int) {
        ALL("Semua", R.color.greenPrimary, R.drawable.ic_transaction_status_success),
        SUCCESS("Berhasil", R.color.greenPrimary, R.drawable.ic_transaction_status_success),
        FAILED("Gagal", R.color.redPrimary, R.drawable.ic_transaction_status_failed),
        IN_PROGRESS("Diproses", R.color.yellowPrimary, R.drawable.ic_transaction_status_pending)
    }

    enum class CryptoDepositType(val value: String, val title: Int) {
        BUY_CRYPTO("BUY_CRYPTO", R.string.COIN_BUY_TYPE),
        CRYPTO_BUY_FEES("CRYPTO_BUY_FEES", R.string.COIN_BUY_FEE_TYPE),
        SELL_CRYPTO("SELL_CRYPTO", R.string.COIN_SELL_TYPE),
        CRYPTO_SELL_FEES("CRYPTO_SELL_FEES", R.string.COIN_SELL_FEE_TYPE),
        TOP_UP("TOP_UP", R.string.COIN_TOP_UP_TYPE),
        WITHDRAW("WITHDRAW", R.string.COIN_WITHDRAW_TYPE),
        WITHDRAW_FEE("WITHDRAW_FEE", R.string.COIN_WITHDRAW_FEE),
        INIT("INIT", R.string.COIN_INIT_TYPE)
    }

    enum class CryptoDepositStatus(val value: String, val title: Int, val icon: Int) {
        PENDING("PENDING", R.string.DEPOSITO_HISTORY_STATUS_PENDING, R.drawable.ic_transaction_status_pending),
        COMPLETED("COMPLETED", R.string.DEPOSITO_HISTORY_STATUS_SUCCESS, R.drawable.ic_transaction_status_success),
        FAILED("FAILED", R.string.DEPOSITO_HISTORY_STATUS_FAILED, R.drawable.ic_transaction_status_failed)
    }

    /**
     * Each constant holds colours for both the buy and the sell control. The side named by the
     * constant gets inverse text on a filled background, and the other side gets tertiary text on
     * transparent.
     */
    enum class CoinTransactionType(
        val value: String,
        val buyTextColor: Int,
        val buyBackground: Int,
        val sellTextColor: Int,
        val sellBackground: Int
    ) {
        BUY(
            value = "BUY",
            buyTextColor = R.color.v3_text_inverse,
            buyBackground = R.color.v3_interactive_default,
            sellTextColor = R.color.v3_text_tertiary,
            sellBackground = R.color.transparent // Transparent color
        ),
        SELL(
            value = "SELL",
            buyTextColor = R.color.v3_text_tertiary,
            buyBackground = R.color.transparent, // Transparent color
            sellTextColor = R.color.v3_text_inverse,
            sellBackground = R.color.v3_interactive_critical
        )
    }

    enum class CoinTransactionOrderListType(val value: String, val pageName: String) {
        OPEN_ORDER(value = "OPEN_ORDER", pageName = "Coin Transaction Open Order"),
        COMPLETE_ORDER(value = "COMPLETE_ORDER", pageName = "Coin Transaction Complete Order")
    }

    enum class StakingType(val value: String, val icon: Int, val textColorRes: Int) {
        UNSTAKE("UNSTAKE", R.drawable.ic_unstake, R.color.v3_text_primary),
        STAKE("STAKE", R.drawable.ic_stake, R.color.v3_market_green),
        REWARD("REWARD", R.drawable.ic_stake_reward, R.color.v3_market_green)
    }

    enum class StakingHistoryStatus(val value: String, val textColorRes: Int) {
        SUCCESS("SUCCESS", R.color.v3_text_tertiary),
        OPEN("OPEN", R.color.v3_text_warning),
        FAILED("FAILED", R.color.v3_interactive_critical)
    }

    /**
     * Accepts either side names or numeric codes. "BUY"/"EXERCISE" and "1" map to blue, the three
     * sell sides and "2"–"4" map to red, and null or any other string gets text_secondary. For
     * example, "SELL_TAKE_PROFIT" maps to v3_decorative_red.
     */
    fun getActionColor(side: String?): Int = when (side) {
        "BUY", "EXERCISE" -> {
            R.color.v3_decorative_blue
        }

        "SELL", "SELL_STOP_LOSS", "SELL_TAKE_PROFIT" -> {
            R.color.v3_decorative_red
        }

        "1" -> {
            R.color.v3_decorative_blue
        }

        "2", "3", "4" -> {
            R.color.v3_decorative_red
        }

        else -> {
            R.color.text_secondary
        }
    }

    /**
     * Null and zero share the neutral colour, so 0.0 gives v3_neutral_7 and -0.01 gives v3_red_5.
     * NaN fails both comparisons and also lands on neutral.
     */
    fun getNumberColorV2(value: Double?): Int {
        return if (value == null) {
            R.color.v3_neutral_7
        } else if (value > 0) {
            R.color.v3_green_5
        } else if (value < 0) {
            R.color.v3_red_5
        } else {
            R.color.v3_neutral_7
        }
    }

    /**
     * Uses the market_* palette for empty and sign-prefixed text but falls back to the Double
     * overload's v3_* palette otherwise. So "+1.2" gives v3_market_green without parsing, while
     * "1.2" is parsed and gives v3_green_5.
     */
    fun getNumberColorV2(value: String?): Int {
        return if (value.isNullOrEmpty()) {
            R.color.v3_market_grey
        } else if (value.startsWith("+")) {
            R.color.v3_market_green
        } else if (value.startsWith("-")) {
            R.color.v3_market_red
        } else {
            // value is smart-cast to non-null here because isNullOrEmpty returned false above.
            getNumberColorV2(value.coinGetDoubleValue())
        }
    }

    /**
     * The default empty side leaves the popup's description and title as the layout defines them.
     */
    fun showDeleteOrderBottomSheet(
        context: Context,
        onButtonPositiveClicked: () -> Unit,
        onButtonNegativeClicked: () -> Unit,
        side: String = ""
    ) {
        handleShowDeleteOrderBottomSheet(
            context,
            onButtonPositiveClicked,
            onButtonNegativeClicked,
            side
        )
    }

    private fun handleShowDeleteOrderBottomSheet(
        context: Context,
        onButtonPositiveClicked: () -> Unit,
        onButtonNegativeClicked: () -> Unit,
        side: String
    ) {
        // The custom-view lambda receives the inflated view and the dialog. The content
        // description is set before show() so it applies to the displayed container.
        BottomSheetPlain(context)
            .withCustomView(R.layout.coin_transaction_cancel_order_popup) { view, bottomSheetDialog ->
                view.findViewById<EmptyState>(R.id.esOrder)?.run {
                    // Only the stop-loss and take-profit sides hide the title and replace the
                    // description. Every other side keeps the layout's own EmptyState text.
                    if (side == "SELL_STOP_LOSS" ||
                        side == "SELL_TAKE_PROFIT"
                    ) {
                        showHideTitle(false)

                        // Picks the label inserted into the Indonesian description sentence below.
                        val orderLabel = when (side) {
                            "SELL_STOP_LOSS" -> "Stop Loss"
                            "SELL_TAKE_PROFIT" -> "Take Profit"
                            else -> "Order"
                        }

                        val desc = "Pengaturan yang kamu buat pada $orderLabel ini akan hilang secara permanen."
                        withDesc(desc)
                    }
                }

                // The sheet is dismissed before the callback runs, so it closes even if the
                // callback navigates away. If the dialog reference is null, the callback still
                // runs.
                view.findViewById<MaterialButton>(R.id.btnPositive)?.onClick {
                    bottomSheetDialog?.dismiss()
                    onButtonPositiveClicked.invoke()
                }
                // Mirrors the positive button: dismiss first, then run the caller's negative
                // callback.
                view.findViewById<MaterialButton>(R.id.btnNegative)?.onClick {
                    bottomSheetDialog?.dismiss()
                    onButtonNegativeClicked.invoke()
                }
            }
            .withContainerContentDescription(context.getString(R.string.COIN_AUTOMATION_BTS_CANCEL_ORDER))
            .show()
    }
}
