/*
 * Renders each guide method as a collapsible section whose body is a nested list of its steps. The
 * section gets that nested list as its toggled view, and its icon shows up or down depending on
 * whether the list is visible at bind time. openPos, set from outside, opens one method on the
 * first matching bind, and initialized keeps that from happening again.
 */
package id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.layout.customView.TextToggleableSection
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.payment.R
import id.co.brasaren.core.coin.model.CoinTopUpGuideMethod

class CoinPaymentCoinDepositCoinTopUpGuideAdapter :
    BaseAdapter2<CoinTopUpGuideMethod>(R.layout.coin_payment_coin_deposit_coin_top_up_guide_method_item) {

    /**
     * One pool is shared by every nested step list this adapter binds, so step rows can be
     * recycled across methods.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    var openPos = -1
    private var initialized = false

    override fun onBindView(holder: BaseViewHolder, item: CoinTopUpGuideMethod, pos: Int) {
        // Example: with openPos 2, the third method's steps are made visible on its first bind;
        // later binds skip this branch.
        if (openPos >= 0 && pos == openPos && !initialized) {
            holder.v.findViewById<RecyclerView>(R.id.rvSteps)?.visibility = View.VISIBLE
            initialized = true
        }
        holder.v.findViewById<TextToggleableSection>(R.id.section)?.setToggleIcon(
            if (holder.v.findViewById<RecyclerView>(R.id.rvSteps)?.isVisible == true) {
                R.drawable.ic_up
            } else R.drawable.ic_down
        )
        holder.v.findViewById<TextToggleableSection>(R.id.section)
            ?.toggledView = holder.v.findViewById<RecyclerView>(R.id.rvSteps)
        holder.v.findViewById<TextToggleableSection>(R.id.section)?.animate = false
        holder.v.findViewById<TextToggleableSection>(R.id.section)?.setText(item.title)
        holder.v.findViewById<TextToggleableSection>(R.id.section)?.showNormalText()

        holder.v.findViewById<RecyclerView>(R.id.rvSteps)?.apply {
            setRecycledViewPool(viewPool)
            // A new step adapter is built on every bind, so a reused row always gets the current
            // method's steps.
            val adaCoinTopUpStep = AdaCoinTopUpStep().apply {
                addItems(item.steps)
            }
            ViewUtils.setupRecyclerView(this, adaCoinTopUpStep, false, false)
        }
    }
}
