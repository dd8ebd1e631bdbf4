/*
 * Binds each withdraw or deposit record to one list row. The status and type strings are mapped to
 * enum titles, and the amount and asset id are combined into a balance string. The creation time
 * becomes an Indonesian-locale timestamp. Row taps go to the adapter's onItemClick, and the last
 * two overrides give the placeholder layout and row count used while loading.
 */
package id.co.brasaren.coin.feature.transaction.adapters

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.CoinTrxWithdrawDepositItem
import id.co.brasaren.core.coin.utils.CoinUtils
import java.util.Locale
import kotlinx.android.synthetic.main.coin_transaction_send_and_receive_order_item.view.*
import org.joda.time.DateTime

class CoinTransactionSendAndReceiveOrderAdapter :
    BaseAdapter2<CoinTrxWithdrawDepositItem>(R.layout.coin_transaction_send_and_receive_order_item) {

    override fun onBindView(holder: BaseViewHolder, item: CoinTrxWithdrawDepositItem, pos: Int) {
        holder.v.apply {
            // A tap passes the record and its position to onItemClick, and does nothing when no
            // listener is set.
            vParent.onClick { onItemClick?.invoke(item, pos) }
            // valueOf matches only the exact constant name, so a null status (turned into an empty
            // string) or unmatched text, such as a lowercase name, falls back to ALL instead of
            // throwing.
            tvStatus.text = (item.status ?: "").run {
                runCatching {
                    BaseLayoutCoinUtils.CoinWithdrawDepositStatusType.valueOf(
                        this
                    )
                }.getOrNull() ?: BaseLayoutCoinUtils.CoinWithdrawDepositStatusType.ALL
            }.title
            // Same lookup as the status, but an unknown or null type is shown as DEPOSIT, so it is
            // also coloured blue.
            tvType.text = (item.type ?: "").run {
                runCatching {
                    CoinUtils.CoinWithdrawDepositTrxType.valueOf(
                        this
                    )
                }.getOrNull() ?: CoinUtils.CoinWithdrawDepositTrxType.DEPOSIT
            }.let { type ->
                when (type) {
                    // Only DEPOSIT is blue and every other type is red; the colour is set here,
                    // before the returned title is assigned to tvType.
                    CoinUtils.CoinWithdrawDepositTrxType.DEPOSIT -> tvType.updateTextColor(R.color.bluePrimary)
                    else -> tvType.updateTextColor(R.color.redPrimary)
                }
                type.title
            }
            tvAssetId.text = item.assetId
            tvBalance.text = context.getString(
                R.string.COIN_SHOW_BALANCE,
                item.amount.format(10),
                item.assetId,
            )
            // createdAt is read as epoch milliseconds, and a null becomes zero, so the row shows
            // the epoch start rather than failing; uppercasing turns the month abbreviation into
            // capitals.
            tvTime.text =
                DateTime(item.createdAt.orZero()).toString("MMM dd, yyyy HH:mm", Locale("id", "ID"))
                    .uppercase()
        }
    }

    override fun loadingLayout(): Int {
        return R.layout.coin_transaction_send_and_receive_order_shimmer
    }

    override fun loadingItemCount(): Int {
        return 8
    }
}
