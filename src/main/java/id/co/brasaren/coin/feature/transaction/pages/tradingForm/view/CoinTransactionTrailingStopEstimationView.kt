/*
 * A horizontal container that inflates its fixed layout into itself and shows a trailing stop
 * estimate. The estimate has an icon and a sentence, and both are chosen by transaction type. The
 * sentence is built from two formatted string resources, with the price placed between them in
 * bold tertiary text. Both setters look up their child views by id on every call, so they work
 * only after the constructor has inflated the layout. They are independent of each other and can
 * be called in any order.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingForm.view

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinTransactionType
import id.co.brasaren.coin.feature.transaction.R

class CoinTransactionTrailingStopEstimationView : LinearLayout {

    /**
     * Layout resource that initialize inflates into this view from every constructor path.
     */
    private val DEFAULT_LAYOUT = R.layout.coin_transaction_trading_form_trailing_stop_estimation_layout

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        // With a non-null root, the two-argument inflate attaches the layout to this LinearLayout
        // and returns the root, so view ends up referring to this container itself.
        view = LayoutInflater.from(context).inflate(DEFAULT_LAYOUT, this)
    }

    fun setIcon(type: CoinTransactionType) {
        // Only BUY gets the buy icon; every other CoinTransactionType value falls through to the
        // sell icon.
        if (type == CoinTransactionType.BUY) {
            findViewById<AppCompatImageView>(R.id.ivTrailingStopEstimation).setImageResource(R.drawable.ic_trailing_stop_buy)
        } else {
            findViewById<AppCompatImageView>(R.id.ivTrailingStopEstimation).setImageResource(R.drawable.ic_trailing_stop_sell)
        }
    }

    fun setInfoText(type: CoinTransactionType, price: String, trailingDelta: String, assetId: String) {
        // The branches differ only in their string resources: BUY uses the BUY_1/BUY_2 pair and
        // any other type uses SELL_1/SELL_2.
        if (type == CoinTransactionType.BUY){
            val spannableText = SpannableStringBuilder()
                .append(context.getString(R.string.COIN_TRANSACTION_ORDER_TRAILING_STOP_ESTIMATION_BUY_1, assetId))

            val spanStyleBuy = StyleSpan(Typeface.BOLD)
            // spanStart1 and spanStart2 both take the prefix length before the price is appended,
            // so both spans cover exactly " $price", leading space included. For example, a
            // 20-character prefix with price "1.000" gives spans over 20..26.
            val spanStart1 = spannableText.length
            val colorText = ContextCompat.getColor(context, R.color.v3_text_tertiary)
            val spanStyleBuyColor = ForegroundColorSpan(colorText)
            val spanStart2 = spannableText.length
            spannableText.append(" $price")
            // SPAN_INCLUSIVE_EXCLUSIVE does not extend the span over text appended at its end, so
            // the suffix added next stays unbolded and in the default color.
            spannableText.setSpan(spanStyleBuyColor, spanStart2, spannableText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableText.setSpan(spanStyleBuy, spanStart1, spannableText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The suffix is formatted with assetId first and trailingDelta second, matching the
            // placeholder order the resource expects.
            spannableText.append(context.getString(R.string.COIN_TRANSACTION_ORDER_TRAILING_STOP_ESTIMATION_BUY_2, assetId, trailingDelta))

            findViewById<TextView>(R.id.tvTotalTrailingStopEstimation).text = spannableText
        } else {
            val spannableText = SpannableStringBuilder()
                .append(context.getString(R.string.COIN_TRANSACTION_ORDER_TRAILING_STOP_ESTIMATION_SELL_1, assetId))

            val spanStyleBuy = StyleSpan(Typeface.BOLD)
            val spanStart1 = spannableText.length
            val colorText = ContextCompat.getColor(context, R.color.v3_text_tertiary)
            val spanStyleBuyColor = ForegroundColorSpan(colorText)
            val spanStart2 = spannableText.length
            spannableText.append(" $price")
            spannableText.setSpan(spanStyleBuyColor, spanStart2, spannableText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableText.setSpan(spanStyleBuy, spanStart1, spannableText.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableText.append(context.getString(R.string.COIN_TRANSACTION_ORDER_TRAILING_STOP_ESTIMATION_SELL_2, assetId, trailingDelta))

            findViewById<TextView>(R.id.tvTotalTrailingStopEstimation).text = spannableText
        }
    }

    /**
     * Assigned in initialize during construction, so it is set before any caller can read it.
     */
    lateinit var view: View
}
