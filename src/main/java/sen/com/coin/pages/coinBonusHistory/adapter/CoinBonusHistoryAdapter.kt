/*
 * Binds each CoinBonusHistory into a card that shows the asset icon, code and name, the maturity
 * date, the quantity, and a maturity status with a progress bar. Matured items get a check icon
 * and a full bar in the success colour. Other items show the days remaining and a warning-coloured
 * bar scaled by maxValue, which the caller sets. Card taps are forwarded to onItemClick with the
 * item and its position, and while loading the adapter asks for five placeholder rows of the
 * loader layout.
 */
package sen.com.coin.pages.coinBonusHistory.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.progressindicator.LinearProgressIndicator
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.CustomDateUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.coin.model.coinBonusHistory.CoinBonusHistory
import android.widget.ImageView
import sen.com.coin.R

class CoinBonusHistoryAdapter : BaseAdapter2<CoinBonusHistory>(R.layout.coin_bonus_item_layout) {

    /**
     * Length of the full maturity period used as the progress bar maximum; when it is 0 or less,
     * unmatured items show an empty bar.
     */
    var maxValue = 0

    override fun loadingItemCount(): Int {
        return 5
    }

    override fun loadingLayout(): Int? {
        return R.layout.coin_bonus_item_layout_loader
    }

    override fun onBindView(
        holder: BaseViewHolder,
        item: CoinBonusHistory,
        pos: Int
    ) {
        with(holder.v) {
            findViewById<MaterialCardView>(R.id.vParent).onClick {
                onItemClick?.invoke(item, pos)
            }
            findViewById<ImageView>(R.id.ivCoinIcon).load(item.baseAsset?.image)
            findViewById<AppCompatTextView>(R.id.tvCoinAssetCode).text = item.baseAsset?.id.orEmpty()
            findViewById<AppCompatTextView>(R.id.tvCoinAssetName).text = item.baseAsset?.name.orEmpty()
            val tvAvailableSellDate = findViewById<AppCompatTextView>(R.id.tvAvailableSellDate)
            // Cleared first because rows are reused; without this, a row whose item has no
            // maturity date would keep the previous item's date.
            tvAvailableSellDate.text = ""
            item.maturityDate?.let {
                // maturity date comes in epoch seconds
                val createdDate = CustomDateUtils.formatEpochDate(it * 1000, "d MMM yyyy")
                tvAvailableSellDate.text = createdDate
            }
            val tvCoinQty =
                findViewById<AppCompatTextView>(R.id.tvCoinQty)
            tvCoinQty.text = "${item.quantityLabel} ${item.baseAsset?.id.orEmpty()}"
            val tvSellStatus = findViewById<AppCompatTextView>(R.id.tvSellStatus)
            val ivCheck = findViewById<ImageView>(R.id.ivCheck)
            val indicator = findViewById<LinearProgressIndicator>(R.id.vProgressMaturity)
            // Status is compared to the MATURED value ignoring case. Matured rows hide the status
            // text with invisible, which keeps its space, while other rows remove the check icon
            // with gone.
            if (item.status.equals(
                    BaseLayoutCoinUtils.CoinBonusMaturityType.MATURED.value,
                    ignoreCase = true
                )
            ) {
                ViewUtils.visible(ivCheck)
                ViewUtils.invisible(tvSellStatus)
            } else {
                tvSellStatus.text = "${item.maturityDaysRemaining} hari lagi"
                ViewUtils.visible(tvSellStatus)
                ViewUtils.gone(ivCheck)
            }
            if (item.status.equals(
                    BaseLayoutCoinUtils.CoinBonusMaturityType.MATURED.value,
                    ignoreCase = true
                )
            ) {
                // A 1-of-1 bar renders completely full whatever maxValue is.
                indicator.max = 1
                indicator.progress = 1
                indicator.setIndicatorColor(
                    ContextCompat.getColor(
                        indicator.context,
                        R.color.v3_status_success
                    )
                )
            } else {
                if (maxValue > 0) {
                    indicator.max = maxValue
                    // Reset before the optional update so a null day count leaves the bar empty
                    // instead of showing a reused row's progress.
                    indicator.progress = 0
                    item.maturityDaysRemaining?.let {
                        // Progress counts elapsed days: with maxValue 30 and 12 days remaining,
                        // the bar shows 18 of 30.
                        indicator.progress = maxValue.minus(it)
                    }
                } else {
                    // A max of 1 keeps a valid range while showing no progress.
                    indicator.max = 1
                    indicator.progress = 0
                }
                indicator.setIndicatorColor(
                    ContextCompat.getColor(
                        indicator.context,
                        R.color.v3_status_warning
                    )
                )
            }
        }
    }
}
