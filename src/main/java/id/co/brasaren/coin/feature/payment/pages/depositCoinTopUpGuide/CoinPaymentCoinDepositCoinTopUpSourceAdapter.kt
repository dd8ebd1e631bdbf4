/*
 * Lists each guide source with its title and a nested list of its methods, each bound through a
 * new method adapter. All nested method lists share one view pool, so method rows can be recycled
 * across sources.
 */
package id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.payment.R
import id.co.brasaren.core.coin.model.CoinTopUpGuide

class CoinPaymentCoinDepositCoinTopUpSourceAdapter :
    BaseAdapter2<CoinTopUpGuide>(R.layout.coin_payment_coin_deposit_coin_top_up_guide_item) {

    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onBindView(holder: BaseViewHolder, item: CoinTopUpGuide, pos: Int) {
        holder.v.findViewById<TextView>(R.id.tvTitle)?.apply {
            // The first source's title is gone; every later source shows its own.
            ViewUtils.visibleOrGone(pos != 0, this)
            text = item.title
        }

        holder.v.findViewById<RecyclerView>(R.id.rvSteps)?.apply {
            setRecycledViewPool(viewPool)
            val adapter = CoinPaymentCoinDepositCoinTopUpGuideAdapter().apply {
                addItems(item.method)
            }
            ViewUtils.setupRecyclerView(this, adapter, false, false)
        }
    }
}
