/*
 * Binds the simulation steps from CoinTPSLSimulation as a numbered list. Each label is styled text
 * with one emphasised part and an optional italic part, and four placeholder rows are shown while
 * loading.
 */
package id.co.brasaren.coin.feature.transaction.adapters

import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.dynamicSpanWithColor
import id.co.brasaren.base.android.italicSpecificText
import id.co.brasaren.base.android.utils.DynamicSpanConfig
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.CoinTPSLSimulation
import kotlinx.android.synthetic.main.coin_transaction_simulation_item.view.*

class CoinTransactionSimulationAdapter :
    BaseAdapter2<CoinTPSLSimulation>(R.layout.coin_transaction_simulation_item) {

    override fun onBindView(holder: BaseViewHolder, item: CoinTPSLSimulation, pos: Int) {
        holder.v.apply {
            // Numbering is one-based, so position 0 shows 1.
            tvNumber.text = "${pos + 1}"
            // A null label leaves the text null. boldText gets the bold style and boldTextColor,
            // which falls back to the critical colour when unset, while the rest of the label uses
            // the primary colour.
            tvLabel.text = item.label?.dynamicSpanWithColor(
                context,
                R.style.V3_Body_Regular_14,
                ContextCompat.getColor(context, R.color.v3_text_primary),
                DynamicSpanConfig(
                    text = item.boldText.orEmpty(),
                    textColor = ContextCompat.getColor(context, item.boldTextColor ?: R.color.v3_text_critical),
                    style = R.style.V3_Body_Bold_14,
                ),
            ).apply {
                // When italicText is present it is passed to italicSpecificText on the span; the
                // value assigned is still the span from dynamicSpanWithColor, since apply returns
                // its receiver.
                item.italicText?.let { this?.italicSpecificText(listOf(it)) }
            }
        }
    }

    override fun loadingLayout(): Int {
        return R.layout.coin_transaction_simulation_shimmer
    }

    override fun loadingItemCount(): Int {
        return 4
    }
}
