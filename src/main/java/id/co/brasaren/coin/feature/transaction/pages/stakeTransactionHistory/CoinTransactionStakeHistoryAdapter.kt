/*
 * Binds each stake history entry to a list row and shows three loader rows while data is loading.
 * The entry's category and status strings are mapped to staking enums, which choose the icon and
 * text colours. The quantity, date, type, reward and status texts are then built from the entry.
 * The icon, quantity colour, reward line and status text are set on both the known and unknown
 * branches, so a recycled row does not keep the previous entry's values there.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistory

import android.content.res.ColorStateList
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.stake.CoinStakeTransactionHistory

class CoinTransactionStakeHistoryAdapter : BaseAdapter2<CoinStakeTransactionHistory>(
    c = R.layout.coin_transaction_stake_history_item
) {

    override fun loadingLayout(): Int? {
        return R.layout.coin_transaction_stake_transaction_history_loader_item
    }

    override fun loadingItemCount(): Int {
        return 3
    }

    override fun onBindView(
        holder: BaseViewHolder,
        item: CoinStakeTransactionHistory,
        pos: Int
    ) {
        holder.v.apply {
            // Unknown or empty category values map to no staking type
            val typeValue = item.categoryType?.value
            // valueOf only accepts an exact enum constant name. An unknown value or one with
            // different letter case throws, and the type becomes null.
            val type = if (!typeValue.isNullOrEmpty()) {
                try {
                    BaseLayoutCoinUtils.StakingType.valueOf(typeValue)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                null
            }
            // The prefix stays empty except for UNSTAKE, where it is a minus sign. For example,
            // UNSTAKE with quantity label "1.5" and asset id "BTC" shows "-1.5 BTC".
            var stakeQtyText = ""
            val tvStakeQty = findViewById<AppCompatTextView>(R.id.tvStakeQty)
            // The layout's own quantity colour is kept so rows without a known type can restore it.
            val defaultQtyColors = tvStakeQty.getTag(R.id.tvStakeQty) as? ColorStateList
                ?: tvStakeQty.textColors.also { tvStakeQty.setTag(R.id.tvStakeQty, it) }
            type?.let {
                findViewById<AppCompatImageView>(R.id.ivStatus)
                    .setImageResource(it.icon)
                findViewById<AppCompatTextView>(R.id.tvStakeQty).setTextColor(
                    ContextCompat.getColor(
                        context,
                        it.textColorRes
                    )
                )
                if (it == BaseLayoutCoinUtils.StakingType.UNSTAKE) {
                    stakeQtyText = "-"
                }
            }
            // The icon is cleared and the stored layout colour is restored, so a recycled row does
            // not show the previous entry's staking look.
            if (type == null) {
                findViewById<AppCompatImageView>(R.id.ivStatus).setImageDrawable(null)
                tvStakeQty.setTextColor(defaultQtyColors)
            }
            findViewById<AppCompatTextView>(R.id.tvStakeQty).text = stakeQtyText +
                    item.quantityLabel + " " + item.assetId
            // The epoch value is formatted by CustomDateUtils with a day, short month, year and
            // 24-hour time pattern.
            item.createdAt?.let {
                val format = "d MMM yyyy, HH:mm"
                val formatDate = CustomDateUtils.formatEpochDate(it, format)
                findViewById<AppCompatTextView>(R.id.tvStakingDate).text = formatDate
            }
            findViewById<AppCompatTextView>(R.id.tvStakingType).text = getLabel(item)
            // The reward line is shown only when a staked quantity label exists. It is hidden
            // otherwise, including when rewardDetail is null.
            item.rewardDetail?.stakedQuantityLabel?.let {
                findViewById<AppCompatTextView>(R.id.tvRewardQty).apply {
                    ViewUtils.visible(this)
                    text = it + " " + item.assetId
                }
            } ?: ViewUtils.gone(findViewById<AppCompatTextView>(R.id.tvRewardQty))

            // Unknown or empty status values clear the status text
            val statusValue = item.status?.value
            // The same exact-name rule as for the staking type applies here.
            val status = if (!statusValue.isNullOrEmpty()) {
                try {
                    BaseLayoutCoinUtils.StakingHistoryStatus.valueOf(statusValue)
                } catch (e: IllegalArgumentException) {
                    null
                }
            } else {
                null
            }
            // A known status shows the entry's status label in the enum's colour. Otherwise the
            // text is cleared.
            status?.let {
                findViewById<AppCompatTextView>(R.id.tvStatus).apply {
                    text = item.status?.label
                    setTextColor(ContextCompat.getColor(context, it.textColorRes))
                }
            } ?: run { findViewById<AppCompatTextView>(R.id.tvStatus).text = null }
        }
    }

    /**
     * The interest label is appended with a percent sign when present. For example, category label
     * "Stake" and interest "5.2" give "Stake 5.2%".
     */
    private fun getLabel(item: CoinStakeTransactionHistory): String? {
        return if (item.rewardDetail?.interestLabel != null) {
            "${item.categoryType?.label} ${item.rewardDetail?.interestLabel}%"
        } else {
            item.categoryType?.label
        }
    }
}
