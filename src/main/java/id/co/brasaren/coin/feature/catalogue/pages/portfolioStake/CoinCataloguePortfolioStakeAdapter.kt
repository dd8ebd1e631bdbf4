/*
 * Binds staked-asset rows for the portfolio stake list: each row shows the asset image and id, an
 * optional APY badge, the staked quantity and the unredeemed reward quantity, both suffixed with
 * the asset id. Row clicks forward the item and its position to onItemClick. The adapter also
 * supplies a loader layout and a placeholder count for the loading state.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioStake

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.Badge
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.catalogue.R
import id.co.brasaren.core.coin.model.portfolio.AssetsItem

class CoinCataloguePortfolioStakeAdapter :
    BaseAdapter2<AssetsItem>(R.layout.coin_catalogue_cell_coin_stake_item) {

    override fun loadingLayout(): Int {
        return R.layout.coin_catalogue_cell_coin_stake_loader
    }

    /**
     * Three loader cells are requested while loading.
     */
    override fun loadingItemCount(): Int {
        return 3
    }

    override fun onBindView(holder: BaseViewHolder, item: AssetsItem, pos: Int) {
        val v = holder.v

        // 1-3. Asset Logo, Id & Stake APY
        v.findViewById<AppCompatImageView>(R.id.ivAssetIcon).load(item.baseAsset?.image)
        v.findViewById<AppCompatTextView>(R.id.tvAssetId).text = item.baseAsset?.id

        // The APY badge is shown and filled only when interestLabel is non-null. Otherwise the
        // badge is hidden.
        v.findViewById<Badge>(R.id.badgeAPY).visibility = View.GONE
        // Holders are reused, so the badge is hidden before the check on every bind; a row with no
        // label won't keep the previous item's badge.
        item.interestLabel?.let {
            ViewUtils.visible(v.findViewById<Badge>(R.id.badgeAPY))

            v.findViewById<Badge>(R.id.badgeAPY)
                .withText(
                    v.context.getString(
                        R.string.COIN_PORTFOLIO_STAKE_APY_UP_TO_2,
                        it
                    )
                )
        }

        // 4. Item/Asset Deposit Value
        v.findViewById<AppCompatTextView>(R.id.tvDepositValue).text =
            "${item.userStake?.totalStakedQuantityLabel} ${item.baseAsset?.id}"

        // 5. Item/Asset Withdrawable Value
        v.findViewById<AppCompatTextView>(R.id.tvWithdrawableValue).text =
            "${item.userStakeReward?.unredeemedQuantityLabel} ${item.baseAsset?.id}"

        // Click Listener
        val layout = v.findViewById<ConstraintLayout>(R.id.vParent)
        // onItemClick is optional; with no listener set, a click does nothing.
        layout.onClick { onItemClick?.invoke(item, pos) }
    }
}
