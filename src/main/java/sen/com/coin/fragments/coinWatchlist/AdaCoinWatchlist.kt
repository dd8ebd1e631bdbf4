/*
 * Binds watchlist rows: asset id and quote currency, name, price, price change with its rate,
 * logo, badges and buy and delete buttons. Each bind records the holder under its position so
 * onValueChangeAnimation can later blink that row's price texts. Clicks and long presses are
 * forwarded to the optional callbacks with the row's position. Rows built from cached data have
 * their prices greyed out.
 */
package sen.com.coin.fragments.coinWatchlist

import android.content.res.ColorStateList
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.utils.coinFormatIconPrefix
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.coin.model.CoinWatchlist
import kotlinx.android.synthetic.main.cell_coin_watchlist_item.view.*
import sen.com.coin.R

class AdaCoinWatchlist : BaseAdapter2<CoinWatchlist>(R.layout.cell_coin_watchlist_item) {
    /**
     * Three placeholder rows, from loadingItemCount, use this loader layout.
     */
    override fun loadingLayout() = R.layout.cell_coin_portfolio_loader

    /** The holder bound to each pos: onValueChangeAnimation blinks the row currently bound to it. */
    private val boundHolders = mutableMapOf<Int, BaseViewHolder>()
    /**
     * Taken from the first row ever bound, so rows with live data can get the normal price color
     * back after a cached bind greyed them.
     */
    private var defaultPriceColors: ColorStateList? = null

    var deleteable = true
    /**
     * Receives the asset id, the position and the quote currency; a null id or currency is passed
     * as an empty string.
     */
    var onBuyClick: ((String, Int, String) -> Unit)? = null
    var onDeleteClick: ((String, Int) -> Unit)? = null
    var onLongCLick: ((String, Int) -> Unit)? = null

    override fun onBindView(holder: BaseViewHolder, item: CoinWatchlist, pos: Int) {
        // A reused holder may still be stored under its old position. For example, holder H bound
        // at 2 and then rebound at 7 drops the entry for 2 and stores 7 → H, so blinking 2 cannot
        // animate the item now shown at 7.
        boundHolders.values.remove(holder)
        boundHolders[pos] = holder

        holder.v.apply {
            if (defaultPriceColors == null) defaultPriceColors = tvPrice.textColors

            tvAssetId.text = context.getString(
                R.string.COIN_WATCHLIST_ASSET_NAME,
                item.assetId,
                item.quoteCurrency
            )

            tvAssetName.text = item.assetName
            tvPrice.text = item.priceLabel


            val priceChangeLabelPrefix = item.priceChangeLabel?.coinFormatIconPrefix(holder.itemView.context)
            val priceRateChangeLabelPrefix = item.priceRateChangeLabel.coinValueFormatPrefix()
            // If priceChangeLabel is null the text becomes null. A null rate label leaves the
            // parentheses without a number.
            tvPriceChange.text = priceChangeLabelPrefix?.append(" ( $priceRateChangeLabelPrefix% )")

            // The color depends only on the rate label, whatever the change label shows.
            tvPriceChange.updateTextColor(BaseLayoutCoinUtils.getNumberColorV2(item.priceRateChangeLabel))

            ivIcon.load(item.assetLogo)


            ViewUtils.visibleOrGone(deleteable, btnDelete)

            // The click handlers call animateReset on vParent before invoking their callback.
            vDetails.onClick {
                vParent.animateReset()
                onItemClick?.invoke(item, pos)
            }

            btnBuy.onClick {
                vParent.animateReset()
                onBuyClick?.invoke(item.assetId ?: "", pos, item.quoteCurrency ?: "")
            }

            // Returning true consumes the long press, so a click on vDetails is not also delivered
            // for the same gesture.
            vDetails.setOnLongClickListener {
                onLongCLick?.invoke(item.assetId!!, pos)
                true
            }

            btnDelete.onClick {
                vParent.animateReset()
                onDeleteClick?.invoke(item.assetId!!, pos)
            }

            // With cache set, both price texts are greyed. Otherwise only tvPrice gets its saved
            // color back, because tvPriceChange has already been given its number color above.
            if (cache) {
                tvPrice.updateTextColor(R.color.text_inactive)
                tvPriceChange.updateTextColor(R.color.text_inactive)
            } else {
                defaultPriceColors?.let { tvPrice.setTextColor(it) }
            }

            val coinsLabels = item.coinLabels
            // A null or empty label list hides both badges; otherwise each badge is shown only if
            // its label value is in the list.
            if(coinsLabels.isNullOrEmpty()) {
                ViewUtils.gone(zeroTradingViewLabel, vNewBadge)
            } else {
                coinsLabels.run {
                    ViewUtils.visibleOrGone(
                        this.contains(BaseLayoutCoinUtils.CoinLabelType.ZERO_TRADING_FEE.value),
                        zeroTradingViewLabel
                    )
                    ViewUtils.visibleOrGone(this.contains(BaseLayoutCoinUtils.CoinLabelType.NEW_COIN.value), vNewBadge)
                }
            }

        }
    }

    /**
     * Does nothing when no holder is recorded for pos. Each view gets its own new animation
     * instance.
     */
    fun onValueChangeAnimation(pos: Int) {
        boundHolders[pos]?.v?.run {
            tvPrice.startAnimation(getBlinkAnimation())
            tvPriceChange.startAnimation(getBlinkAnimation())
        }
    }

    /**
     * Fades from invisible to fully visible over 50 ms after a 20 ms delay. With repeatCount 0 it
     * plays once, so REVERSE never takes effect.
     */
    private fun getBlinkAnimation(): Animation = AlphaAnimation(0.0f, 1.0f).apply {
        duration = 50
        startOffset = 20
        repeatMode = Animation.REVERSE
        repeatCount = 0
    }

    override fun loadingItemCount(): Int {
        return 3
    }
}
