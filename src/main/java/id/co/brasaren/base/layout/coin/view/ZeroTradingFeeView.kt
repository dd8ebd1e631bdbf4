/*
 * Shows a zero-trading-fee notice whose layout is chosen once, from the zeroTradingType XML
 * attribute, when the view is constructed. init inflates that layout into this LinearLayout and
 * keeps the result in view. setLabel later fills tvLabel with a prefix string formatted with the
 * given coins.
 */
package id.co.brasaren.base.layout.coin.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import id.co.brasaren.base.layout.coin.R

class ZeroTradingFeeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var title = ""
    lateinit var view: View

    init {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.ZeroTradingFeeView, 0, 0
        ).apply {
            val zeroTradingType = getInteger(R.styleable.ZeroTradingFeeView_zeroTradingType, 0)
            // Value 1 picks BANNER, while 0, an unset attribute and any other number all fall back
            // to LABEL.
            val zeroTradingTypeView = when (zeroTradingType) {
                0 -> ZeroTradingFeeType.LABEL
                1 -> ZeroTradingFeeType.BANNER
                else -> ZeroTradingFeeType.LABEL
            }
            // With this view as root the inflated children are attached here, and inflate returns
            // the root, so view refers to this layout.
            view = LayoutInflater.from(context).inflate(zeroTradingTypeView.layout, this@ZeroTradingFeeView)
        }
    }

    fun setLabel(coins: String) {
        val finalLabel = context.getString(
            R.string.ZERO_TRADING_FEE_PREFIX, coins
        )
        // If the chosen layout has no tvLabel, the safe call leaves the text unset without error.
        findViewById<TextView>(R.id.tvLabel)?.text = finalLabel
    }

}
