/*
 * Binds a user's theme investment rows in a RecyclerView: image, name, amount, type and total
 * return. Withdraw, deposit and details taps are passed on to onWithdrawClick, onDepositClick and
 * onItemClick. A row may have both a pending deposit and a pending withdrawal, but at most one
 * pending panel shows at a time. The choice is kept in the item's pendingSelectionType, so it
 * survives rebinding.
 */
package id.co.brasaren.base.layout.platform.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.layout.platform.model.fund.UserThemeInvestModel
import id.co.brasaren.base.style.utils.AnimUtils
import id.co.brasaren.base.style.utils.ViewUtils
import kotlinx.android.synthetic.main.cell_theme_invest.view.*

class AdaThemeInvestList :
        BaseAdapter<UserThemeInvestModel, AdaThemeInvestList.VH>(R.layout.cell_theme_invest) {
    // Both callbacks are optional; while one is null, its button only resets vParent.
    var onWithdrawClick: ((UserThemeInvestModel) -> Unit)? = null
    var onDepositClick: ((UserThemeInvestModel) -> Unit)? = null

    override fun createView(view: View, viewType: Int): VH = VH(view)

    override fun loadingLayout(): Int = R.layout.cell_loader_theme_invest

    // Ignores the argument and always enables stable IDs.
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun onBindView(holder: VH, item: UserThemeInvestModel, pos: Int) {
        // Left swipe is switched off on every bind, so no row, recycled or not, keeps it enabled.
        holder.v.vParent.setLeftSwipeEnabled(false)
        holder.v.ivImage.loadCircle(item.image)
        holder.v.tvName.text = item.name
        holder.v.tvTotal.text = item.investmentAmountMoney
        holder.v.tvType.text = item.type

        // UserThemeInvestMapper sets isShowButtonWithdraw when nothing is invested; such rows hide
        // the withdraw button, and every other row shows it again, so recycled rows are reset.
        ViewUtils.visibleOrGone(!item.isShowButtonWithdraw, holder.v.btnWithdraw)
        // Each tap handler first runs animateReset on vParent and only then invokes its callback.
        holder.v.btnWithdraw.onClick {
            holder.v.vParent.animateReset()

            onWithdrawClick?.invoke(item)
        }
        holder.v.btnDeposit.onClick {
            holder.v.vParent.animateReset()

            onDepositClick?.invoke(item)
        }
        holder.v.vDetails.onClick {
            holder.v.vParent.animateReset()

            onItemClick?.invoke(item, pos)
        }

        holder.v.tvBottomReturn.text = item.totalReturn
        holder.v.tvBottomReturn.updateTextColor(item.totalReturnTextColor)
        // Reset to the normal colour before the cache check; otherwise a recycled row greyed while
        // cache was set would stay grey.
        holder.v.tvTotal.updateTextColor(R.color.text)
        // When cache is set, both amounts are recoloured to text_inactive after their normal
        // colours were applied.
        if (cache) {
            holder.v.tvBottomReturn?.updateTextColor(R.color.text_inactive)
            holder.v.tvTotal?.updateTextColor(R.color.text_inactive)
        }

        // pendingSelectionType: 0 = none, 1 = deposit, 2 = withdrawal
        if (item.isPendingDeposit && item.isPendingWithdrawal) {
            ViewUtils.visible(holder.v.ivBackPendingDeposit, holder.v.ivBackPendingWithdrawal)
            holder.v.vPendingDeposit.setOnClickListener {
                item.pendingSelectionType = 2
                AnimUtils.slideLeftGone(holder.v.vPendingDeposit.context, holder.v.vPendingDeposit)
                AnimUtils.slideLeftVisible(holder.v.vPendingWithdrawal.context, holder.v.vPendingWithdrawal)
            }
            holder.v.vPendingWithdrawal.setOnClickListener {
                item.pendingSelectionType = 1
                AnimUtils.slideRightGone(holder.v.vPendingWithdrawal.context, holder.v.vPendingWithdrawal)
                AnimUtils.slideRightVisible(holder.v.vPendingDeposit.context, holder.v.vPendingDeposit)
            }
        } else {
            ViewUtils.gone(holder.v.ivBackPendingDeposit, holder.v.ivBackPendingWithdrawal)
            // Reset listeners to no-ops
            holder.v.vPendingDeposit.setOnClickListener { }
            holder.v.vPendingWithdrawal.setOnClickListener { }
        }

        // Both panels start hidden, and the two blocks below reveal at most the one matching
        // pendingSelectionType.
        hideAllPendingTransactionView(holder)

        // Example: both pending with type 0, so this block sets 1 and shows deposit, and the
        // withdrawal block then sees 1 and stays hidden. After a tap sets 2, a rebind skips this
        // block and shows withdrawal.
        if (item.isPendingDeposit) {
            if (item.pendingSelectionType == 0 || item.pendingSelectionType == 1) {
                item.pendingSelectionType = 1
                ViewUtils.visible(holder.v.vPendingDeposit)
            }
            // Set even when this panel stays hidden, so sliding to it shows the current amount.
            holder.v.tvPendingDepositAmount.text = item.pendingDepositAmount
        }

        if (item.isPendingWithdrawal) {
            if (item.pendingSelectionType == 0 || item.pendingSelectionType == 2) {
                item.pendingSelectionType = 2
                ViewUtils.visible(holder.v.vPendingWithdrawal)
            }
            holder.v.tvPendingWithdrawalAmount.text = item.pendingWithdrawalAmount
        } else {
            // No pending withdrawal resets the selection to 0, even when the deposit block above
            // just set it to 1.
            item.pendingSelectionType = 0
        }
    }

    private fun hideAllPendingTransactionView(holder: VH) {
        ViewUtils.gone(holder.v.vPendingDeposit, holder.v.vPendingWithdrawal)
    }

    override fun loadingItemCount(): Int = 5

    class VH(val v: View) : RecyclerView.ViewHolder(v)
}
