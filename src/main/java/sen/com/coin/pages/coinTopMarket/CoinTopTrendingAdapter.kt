/*
 * Binds top-market coins into rows and shows five placeholder rows while loading. A map from asset
 * id to watchlist state decides each star. onBindView copies that state into the item, and the
 * three public methods clear, fill or toggle it, so a row changes only after it is rebound.
 */
package sen.com.coin.pages.coinTopMarket

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.coin.model.CoinDiscoveryTopMarket
import id.co.brasaren.core.coin.model.CoinWatchlistGroup
import kotlinx.android.synthetic.main.cell_coin_top_trending_item.view.*
import sen.com.coin.R

class CoinTopTrendingAdapter :
    BaseAdapter2<CoinDiscoveryTopMarket>(R.layout.cell_coin_top_trending_item) {

    var currency: String = "IDR"
    private val listWatchList = HashMap<String, Boolean>()

    override fun loadingLayout(): Int?  = R.layout.cell_coin_top_trending_loader

    override fun loadingItemCount(): Int = 5

    override fun onBindView(holder: BaseViewHolder, item: CoinDiscoveryTopMarket, pos: Int) {
        with(holder.v) {
            // For assetId "BTC" and quoteCurrency "IDR" the label is "BTC/IDR"; a null or blank
            // quote shows just "BTC".
            if (item.quoteCurrency.isNullOrBlank()) {
                tvAssetId.text = item.assetId
            } else {
                tvAssetId.text = String.format("${item.assetId}/${item.quoteCurrency}")
            }

            tvAssetname.text = item.assetName
            ivImage.load(item.assetLogo)

            vParent.onClick { onItemClick?.invoke(item, pos) }

            // Ids missing from the map bind as not watchlisted, which overwrites whatever flag the
            // item carried.
            item.isWatchListed = listWatchList[item.assetId] ?: false
            val icon = if(item.isWatchListed == true) R.drawable.ic_star_full else R.drawable.ic_star_empty
            ivWatchlist.setImageResource(icon)
        }
    }

    fun setListWatchList(list: List<CoinWatchlistGroup>) {
        // Only the first group is read; an empty list adds nothing. Null ids are
        // stored under "".
        list.firstOrNull()?.items.orEmpty().map { asset ->
            listWatchList[asset.assetId.orEmpty()] = true
        }
    }

    fun clearListWatchList() {
        listWatchList.clear()
    }

    /**
     * Untoggling stores false instead of removing the key; binding treats both alike.
     */
    fun onUpdateWatchList(assetId: String, isWatchList: Boolean) {
        listWatchList[assetId] = isWatchList
    }
}
