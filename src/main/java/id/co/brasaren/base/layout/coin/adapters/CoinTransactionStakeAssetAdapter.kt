/*
 * Binds each staking product row to one of two layouts, chosen by isEmptyState: an empty-state
 * view showing only the interest rate, or a full view with staked and unredeemed quantities and a
 * deposit button. Taps go to the two optional callbacks, which the owner sets and which receive
 * the item and its position. A null callback makes the tap do nothing.
 */
package id.co.brasaren.base.layout.coin.adapters

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.toCoinAsset
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.model.StakeAvailableProductModel
import id.co.brasaren.base.style.utils.ViewUtils

class CoinTransactionStakeAssetAdapter : BaseAdapter2<StakeAvailableProductModel>(
    R.layout.coin_transaction_stake_asset_item
) {

    /**
     * Called when the user taps the whole row in the empty state, or the btnSetor button in the
     * full state.
     */
    var onGoToStaking: ((StakeAvailableProductModel, Int) -> Unit)? = null

    /**
     * Called only when the user taps the whole row in the full state.
     */
    var onGoToStakeDetail: ((StakeAvailableProductModel, Int) -> Unit)? = null

    override fun onBindView(holder: BaseAdapter2.BaseViewHolder, item: StakeAvailableProductModel, pos: Int) {
        holder.v.apply {
            findViewById<ImageView>(R.id.ivAssetLogo).load(item.assetLogo)
            findViewById<TextView>(R.id.tvAssetName).text = item.assetId
            findViewById<TextView>(R.id.tvAssetFullName).text = item.assetName
            // Rows are reused, so each branch sets the visibility of every section it touches. If
            // one were skipped, a reused row could show views left over from the other state.
            if (item.isEmptyState) {
                ViewUtils.visible(findViewById<LinearLayoutCompat>(R.id.vEmpty))
                ViewUtils.gone(
                    findViewById<View>(R.id.vDivider),
                    findViewById<LinearLayoutCompat>(R.id.vAvailableInterest),
                    findViewById<Button>(R.id.btnSetor)
                )
                // The available section is hidden with invisible rather than gone, unlike the
                // other sections in this branch.
                ViewUtils.invisible(findViewById<ConstraintLayout>(R.id.vAvailable))
                findViewById<TextView>(R.id.tvEmptyInterestPercentage).text = "${item.assetInterestPercentageLabel}%"
                // In this state the whole row leads to staking, not to the detail screen.
                findViewById<ConstraintLayout>(R.id.vParent).onClick {
                    onGoToStaking?.invoke(item, pos)
                }
            } else {
                ViewUtils.visible(
                    findViewById<ConstraintLayout>(R.id.vAvailable),
                    findViewById<View>(R.id.vDivider),
                    findViewById<LinearLayoutCompat>(R.id.vAvailableInterest),
                    findViewById<Button>(R.id.btnSetor)
                )
                ViewUtils.gone(findViewById<LinearLayoutCompat>(R.id.vEmpty))
                findViewById<TextView>(R.id.tvAvailableInterestPercentage).text = "${item.assetInterestPercentageLabel}%"
                // A null assetId is passed as an empty string, so the quantity is still formatted.
                findViewById<TextView>(R.id.tvStakedQty).text = item.totalStakedQtyLabel.toCoinAsset(item.assetId ?: "")
                findViewById<TextView>(R.id.tvUnredeemedQty).text = item.unredeemedQtyLabel.toCoinAsset(item.assetId ?: "")
                // This listener is set only here because the button is gone in the empty state.
                findViewById<Button>(R.id.btnSetor).onClick {
                    onGoToStaking?.invoke(item, pos)
                }
                findViewById<ConstraintLayout>(R.id.vParent).onClick {
                    onGoToStakeDetail?.invoke(item, pos)
                }
            }
        }
    }
}
