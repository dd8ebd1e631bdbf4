/*
 * Binds each UserBuyingPower into a card whose width comes from the constructor's screenWidth and
 * the current item count, and whose margins come from the item's position. onBindView first hides
 * every status text, because a recycled holder may still show the previous item's state. It then
 * shows at most one of error, action, in-process or buying-power value, in that priority, and
 * returns early once one is shown. A loading item has its status fields cleared on the model
 * itself, so only the loader stays visible. The private getString helper resolves string resources
 * through the holder's context.
 */
package sen.com.user.fragments.homeDashboard

import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.core.user.model.UserBuyingPower
import sen.com.user.R
import sen.com.user.R.id as ViewIds

class AdaHomeBuyingPower(private val screenWidth: Int) :
    BaseAdapter<UserBuyingPower, AdaHomeBuyingPower.VH>(R.layout.cell_home_buying_power) {

    class VH(val v: View) : RecyclerView.ViewHolder(v)

    override fun createView(view: View, viewType: Int) = VH(view)

    override fun onBindView(holder: VH, item: UserBuyingPower, pos: Int) {
        /**
         * Exactly two items split the usable width equally, and zero or one item fills the parent.
         * Three or more take 45% each. For example, with screenWidth 1080 and getDp(64) returning
         * 168, two items get (1080-168)*0.5 = 456, and three get 410, truncated from 410.4.
         */
        val width = if (itemCount == 2) {
            (screenWidth - getDp(64)) * .5
        } else if (itemCount <= 2) {
            ConstraintLayout.LayoutParams.MATCH_PARENT
        } else {
            (screenWidth - getDp(64)) * .45
        }.toInt()

        holder.v.findView(ViewIds.vParent)?.let { parent ->
            parent.layoutParams = ConstraintLayout.LayoutParams(width.toInt(),
                ConstraintLayout.LayoutParams.WRAP_CONTENT).also {
                // Outer edges get 12dp and inner edges 4dp, so neighbouring cards sit 8dp apart. A
                // single item is both first and last, so it gets 12dp on both sides.
                it.marginStart = if (pos == 0) getDp(12) else getDp(4)
                it.marginEnd = if (pos == itemCount-1) getDp(12) else getDp(4)
                it.topMargin = getDp(8)
                it.bottomMargin = getDp(4)
            }
            // The tap is handed to the item's own onClick rather than to an adapter-level
            // listener.
            parent.onClick { item.onClick() }
        }

        /**
         * The value texts go invisible so they keep their space, while the status texts below go
         * gone.
         */
        val tvBP = holder.v.findTextView(ViewIds.tvBP)
        tvBP?.let {
            ViewUtils.visibleOrInvisible(false, it)
        }
        val tvBPHidden = holder.v.findTextView(ViewIds.tvBPHidden)
        tvBPHidden?.let {
            ViewUtils.visibleOrInvisible(false, it)
        }

        val tvInvalidBPAction = holder.v.findTextView(ViewIds.tvInvalidBPAction)
        tvInvalidBPAction?.let {
            ViewUtils.visibleOrGone(false, it)
        }

        val tvBPError = holder.v.findTextView(ViewIds.tvBPError)
        tvBPError?.let {
            ViewUtils.visibleOrGone(false, it)
        }

        val tvBPInProcess = holder.v.findTextView(ViewIds.tvBPInProcess)
        tvBPInProcess?.let {
            ViewUtils.visibleOrGone(false, it)
        }

        item.buyingPowerIcon?.let {
            holder.v.findImageView(ViewIds.ivBpIcon)?.updateDrawable(it)
        }

        item.buyingPowerMultiplier?.let {
            holder.v.findTextView(ViewIds.tvMultiplierValue)?.text = holder.v.context.getString(R.string.HOME_TOOLBAR_BUYING_POWER_MULTIPLIER_UNIT, it)
        }
        /**
         * The multiplier container shows only for a non-null multiplier. The text inside is left
         * unchanged when it is hidden.
         */
        ViewUtils.visibleOrGone(item.buyingPowerMultiplier != null, holder.v.findView(ViewIds.vMultiplierValue))

        holder.v.findTextView(ViewIds.labelBuyPower)?.apply {
            // A null or blank label string falls back to the label resource id.
            text = item.buyingPowerLabel.takeIf { !it.isNullOrBlank() } ?: getString(holder, item.buyingPowerLabelInt)
        }

        holder.v.findView(ViewIds.vLoaderRDN)?.let {
            ViewUtils.visibleOrGone(item.isLoading, it)
            // While loading, the error, action, in-process and value fields are nulled on the
            // model itself, so every state branch below is skipped. The cleared values remain null
            // on later binds of the same item.
            if (item.isLoading) {
                item.buyingPowerError = null
                item.buyingPowerErrorInt = null
                item.buyingPowerAction = null
                item.buyingPowerActionInt = null
                item.buyingPowerInProcess = null
                item.buyingPowerInProcessInt = null
                item.buyingPower = null
            }
        }

        item.buyingPowerColor?.let {
            tvInvalidBPAction?.updateTextColor(it)
        }

        /**
         * Error beats action, action beats in-process, and in-process beats the value. Within each
         * state, a literal string beats its resource id. Each shown branch returns from
         * onBindView, so later blocks, including the contentDescription at the end, are not
         * reached.
         */
        if (tvBPError != null) {
            item.buyingPowerError?.let {
                ViewUtils.visibleOrGone(true, tvBPError)
                tvBPError.text = it
                return
            } ?: item.buyingPowerErrorInt?.let {
                ViewUtils.visibleOrGone(true, tvBPError)
                tvBPError.text = getString(holder, it)
                return
            }
        }

        if (tvInvalidBPAction != null) {
            item.buyingPowerAction?.let {
                ViewUtils.visibleOrGone(true, tvInvalidBPAction)
                ViewUtils.enable(tvInvalidBPAction)
                tvInvalidBPAction.text = it
                return
            } ?: item.buyingPowerActionInt?.let {
                ViewUtils.visibleOrGone(true, tvInvalidBPAction)
                ViewUtils.enable(tvInvalidBPAction)
                tvInvalidBPAction.text = getString(holder, it)
                return
            } ?: ViewUtils.disable(tvInvalidBPAction)
        }

        if (tvBPInProcess != null) {
            item.buyingPowerInProcess?.let {
                ViewUtils.visibleOrGone(true, tvBPInProcess)
                ViewUtils.enable(tvBPInProcess)
                tvBPInProcess.text = it
                return
            } ?: item.buyingPowerInProcessInt?.let {
                ViewUtils.visibleOrGone(true, tvBPInProcess)
                ViewUtils.enable(tvBPInProcess)
                tvBPInProcess.text = getString(holder, it)
                return
            }
        }

        item.buyingPower?.let { buyingPower ->
            if (item.isHidden) {
                tvBPHidden?.let { textView ->
                    ViewUtils.visibleOrInvisible(!item.isLoading, textView)
                    return
                }
            }
            tvBP?.let { textView ->
                ViewUtils.visibleOrInvisible(!item.isLoading, textView)
                textView.text = buyingPower
            }
        }

        /**
         * Only the two known ids get a description. Any other id sets it to an empty string.
         */
        holder.itemView.contentDescription = when (item.id) {
            BP_MT -> getString(holder, R.string.STOCK_AUTOMATION_TAB_MARGIN_TRADING)
            BP_ODT -> getString(holder, R.string.STOCK_AUTOMATION_TAB_DAY_TRADING)
            else -> ""
        }
    }

    private fun getString(holder: VH, @StringRes stringRes: Int): String {
        // Returns an empty string when the holder's context is null.
        return holder.v.context?.getString(stringRes).orEmpty()
    }

    companion object {
        private const val BP_MT = "BP_MT"
        private const val BP_ODT = "BP_ODT"
    }
}
