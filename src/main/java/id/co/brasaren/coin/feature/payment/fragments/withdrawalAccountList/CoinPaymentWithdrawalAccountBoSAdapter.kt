/*
 * Binds CoinWithdrawalAccount items into rows of coin_payment_withdrawal_account_item for a
 * RecyclerView. Each bind wires the row's click to onItemClick with the item and position, toggles
 * the new badge from isNew, and fills the title and the bank-and-account line.
 */
package id.co.brasaren.coin.feature.payment.fragments.withdrawalAccountList

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.coin.feature.payment.R
import id.co.brasaren.core.payment.model.CoinWithdrawalAccount

class CoinPaymentWithdrawalAccountBoSAdapter :
    BaseAdapter<CoinWithdrawalAccount, CoinPaymentWithdrawalAccountBoSAdapter.VH>(R.layout.coin_payment_withdrawal_account_item) {

    /**
     * Keeps only the row root; child views are looked up again on every bind.
     */
    class VH(val v: View) : RecyclerView.ViewHolder(v)

    override fun createView(v: View, viewType: Int): VH {
        return VH(v)
    }

    override fun onBindView(holder: VH, item: CoinWithdrawalAccount, pos: Int) {
        // Rebinding replaces the listener; with onItemClick unset the tap does nothing.
        holder.v.findViewById<ConstraintLayout>(R.id.vParent)?.onClick {
            onItemClick?.invoke(item, pos)
        }

        holder.v.findTextView(R.id.tvWithdrawalAccountNew)?.let {
            ViewUtils.visibleOrGone(item.isNew, it)
        }

        holder.v.findTextView(R.id.tvWithdrawalAccountTitle)?.apply {
            // title is a string resource id. When it is null, the text is cleared.
            text = item.title?.let { context.getString(it) } ?: ""
        }
        holder.v.findTextView(R.id.tvWithdrawalAccountValue)?.apply {
            // A null bank name or account number becomes an empty string, so with bankName null
            // and accountNumber 123 the format receives empty and 123.
            text = context.getString(
                R.string.coin_payment_coin_withdraw_rdn_bank_format,
                item.bankName ?: "",
                item.accountNumber ?: ""
            )
        }
        holder.v.findTextView(R.id.tvWithdrawalAccountNew)?.let {
            ViewUtils.visibleOrGone(item.isNew, it)
        }
    }
}
