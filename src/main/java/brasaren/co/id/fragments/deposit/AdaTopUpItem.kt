/*
 * RecyclerView adapter that binds UserBuyingPower items into cell_top_up_item rows. Each row shows
 * an icon, a label, and a buying power text that swaps places with a loader while the item is
 * loading, and a tap on the row calls the item's onClick. Binding also writes to the item: a
 * loading item has its error, action, in-process and buying power values cleared. Those values
 * therefore do not survive a loading pass.
 */
package brasaren.co.id.fragments.deposit

import brasaren.co.id.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.user.model.UserBuyingPower

class AdaTopUpItem : BaseAdapter<UserBuyingPower, AdaTopUpItem.VH>(R.layout.cell_top_up_item) {

    class VH(val v: View) : RecyclerView.ViewHolder(v)

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: UserBuyingPower, pos: Int) {
        // vParent and vLoader are resolved through sen.com.auth.R, not this module's R.
        holder.v.findView(sen.com.auth.R.id.vParent)?.onClick {
            item.onClick()
        }

        // tvBP is made invisible first, which keeps its space, and its visibility is set again
        // further down once the loading state is known.
        holder.v.findTextView(R.id.tvBP)?.apply {
            ViewUtils.visibleOrInvisible(false, this)
        }

        holder.v.findTextView(R.id.labelBuyPower)?.apply {
            text = item.buyingPowerLabel
        }

        holder.v.findImageView(R.id.ivIcon)?.apply {
            load(item.icon)
        }

        holder.v.findView(sen.com.auth.R.id.vLoader)?.apply {
            ViewUtils.visibleOrGone(item.isLoading, this)
            // This clears the model object itself, not only the view. Any value set before loading
            // started is gone when the row is bound again.
            if (item.isLoading) {
                item.buyingPowerError = null
                item.buyingPowerAction = null
                item.buyingPowerInProcess = null
                item.buyingPower = null
            }
        }

        holder.v.findTextView(R.id.tvBP)?.apply {
            ViewUtils.visibleOrInvisible(!item.isLoading, this)

            // If both an error and a buying power value are present, the buying power text is
            // applied second, so it is the one shown.
            item.buyingPowerError?.let {
                text = it
            }

            item.buyingPower?.let {
                text = it
            }
        }

        // The text colour changes only when the item supplies one.
        item.buyingPowerColor?.let {
            holder.v.findTextView(R.id.tvBP)?.updateTextColor(it)
        }
    }
}
