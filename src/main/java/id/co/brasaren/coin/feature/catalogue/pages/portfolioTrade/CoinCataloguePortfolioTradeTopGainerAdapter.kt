/*
 * Binds each CoinDiscoveryData into a top-gainer row, setting the icon from assetLogo and the name
 * from assetId, showing the day change as a colored percentage, and forwarding row taps to
 * onItemClick. BaseAdapter2 supplies the layout and calls onBindView for each row.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioTrade

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.coin.feature.catalogue.R
import id.co.brasaren.core.coin.model.CoinDiscoveryData

class CoinCataloguePortfolioTradeTopGainerAdapter :
    BaseAdapter2<CoinDiscoveryData>(R.layout.coin_catalogue_top_gainer_item) {
    override fun onBindView(holder: BaseAdapter2.BaseViewHolder, item: CoinDiscoveryData, pos: Int) {
        holder.v.apply {
            findImageView(R.id.ivAssetIcon)?.load(item.assetLogo)
            findTextView(R.id.tvAssetName)?.text = item.assetId
            // Only the day change is shown. If priceChange or day is null, the percentage text is
            // cleared so the row shows no figure.
            item.priceChange?.day?.let { change ->
                findTextView(R.id.tvAssetPercentage)?.apply {
                    text = "${change.rateLabel.coinValueFormatPrefix()}%"
                    // The color is picked from amountLabel, while the text above comes from
                    // rateLabel.
                    updateTextColor(BaseLayoutCoinUtils.getNumberColorV2(change.amountLabel))
                }
            } ?: run {
                // If a holder is bound again, this stops it keeping an earlier item's percentage.
                findTextView(R.id.tvAssetPercentage)?.text = ""
            }
            // The listener is set again on every bind, so it captures this row's item and
            // position. If onItemClick is null, a tap does nothing.
            findView(R.id.vItem)?.onClick {
                onItemClick?.invoke(item, pos)
            }
        }
    }
}
