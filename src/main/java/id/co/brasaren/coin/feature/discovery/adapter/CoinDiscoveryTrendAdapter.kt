/*
 * Binds one trending-coin row per CoinDiscoveryData item, showing its pair label, name, logo,
 * price, daily change, click callback and label badges. It also gives the base adapter a shimmer
 * layout and a count of five for loading rows.
 */
package id.co.brasaren.coin.feature.discovery.adapter

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.utils.coinFormatIconPrefix
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.discovery.R
import id.co.brasaren.core.coin.model.CoinDiscoveryData
import kotlinx.android.synthetic.main.coin_discovery_trend_item.view.*

class CoinDiscoveryTrendAdapter : BaseAdapter2<CoinDiscoveryData>(R.layout.coin_discovery_trend_item) {

    override fun loadingItemCount(): Int {
        return 5
    }

    override fun loadingLayout(): Int? {
        return R.layout.coin_discovery_trend_shimmer
    }

    override fun onBindView(holder: BaseViewHolder, item: CoinDiscoveryData, pos: Int) {
        holder.v.apply {
            // Without a quote currency only the asset id is shown; with one, assetId "BTC" and
            // quoteCurrency "IDR" give "BTC/IDR".
            if (item.quoteCurrency.isNullOrBlank()) {
                tvAssetId.text = item.assetId
            } else {
                tvAssetId.text = String.format("${item.assetId}/${item.quoteCurrency}")
            }
            tvAssetName.text = item.assetName
            ivIcon.load(item.assetLogo)
            tvPrice.text = item.priceLabel
            // Rows are recycled, so the text is cleared first; otherwise an item without a day
            // change would keep the previous item's text.
            tvPriceChange.text = null
            // The day change reads as the icon-prefixed amount followed by the formatted rate in
            // parentheses with a percent sign, and its colour comes from the amount label.
            item.priceChange?.day?.let {
                tvPriceChange.text = it.amountLabel?.coinFormatIconPrefix(holder.itemView.context)
                    ?.append(" ( ${(it.rateLabel.coinValueFormatPrefix())}% )")
                tvPriceChange.updateTextColor(BaseLayoutCoinUtils.getNumberColorV2(it.amountLabel))
            }
            vParent.onClick {
                onItemClick?.invoke(item, pos)
            }
            // A null or empty label list hides both badges; otherwise each badge is shown only
            // when its label value is in the list.
            with(item.coinLabels) {
                if (isNullOrEmpty()) {
                    ViewUtils.gone(zeroTradingViewLabel, vNewBadge)
                } else {
                    this?.let {
                        ViewUtils.visibleOrGone(
                            it.contains(BaseLayoutCoinUtils.CoinLabelType.ZERO_TRADING_FEE.value),
                            zeroTradingViewLabel
                        )
                        ViewUtils.visibleOrGone(
                            it.contains(BaseLayoutCoinUtils.CoinLabelType.NEW_COIN.value),
                            vNewBadge
                        )
                    }
                }
            }
        }
    }
}
