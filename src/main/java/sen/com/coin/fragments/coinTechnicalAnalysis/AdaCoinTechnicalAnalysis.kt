/*
 * Binds each technical-indicator row by showing the indicator's name, its value formatted through
 * formatCoin, and its action string as a colored, localized label. Only the exact, case-sensitive
 * strings BUY, SELL and NEUTRAL are recognized.
 */
package sen.com.coin.fragments.coinTechnicalAnalysis

import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.formatCoin
import id.co.brasaren.core.coin.model.CoinTechnicalIndicatorComponent
import kotlinx.android.synthetic.main.cell_coin_technical_indicator.view.*
import sen.com.coin.R

class AdaCoinTechnicalAnalysis :
    BaseAdapter2<CoinTechnicalIndicatorComponent>(R.layout.cell_coin_technical_indicator) {

    companion object {
        private const val ACTION_BUY = "BUY"
        private const val ACTION_SELL = "SELL"
        private const val ACTION_NEUTRAL = "NEUTRAL"
    }

    override fun onBindView(holder: BaseViewHolder, item: CoinTechnicalIndicatorComponent, pos: Int) {
        holder.v.apply {
            tvName.text = item.name
            tvValue.text = formatCoin(item.value)
            // Any other action, including null, matches no branch, so tvAction's text and color
            // are not set during this bind.
            when (item.action) {
                ACTION_BUY -> {
                    tvAction.setTextColor(ContextCompat.getColor(context, R.color.green_500))
                    tvAction.text = context.getString(R.string.BUY)
                }
                ACTION_SELL -> {
                    tvAction.setTextColor(ContextCompat.getColor(context, R.color.red_fc6363))
                    tvAction.text = context.getString(R.string.SELL)
                }
                ACTION_NEUTRAL -> {
                    tvAction.setTextColor(ContextCompat.getColor(context, R.color.text_quaternary))
                    tvAction.text = context.getString(R.string.NEUTRAL)
                }
            }

        }
    }
}
