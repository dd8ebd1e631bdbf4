/*
 * Binds trading pairs to popup rows that show the two asset images and the pair symbol. A tap
 * sends the base asset id, the quote asset id and a buy or sell transaction value to
 * onItemClicked. Whether buy or sell is sent depends on popupStatus.
 */
package sen.com.coin.pages.coinDetailPortfolio

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.core.coin.model.UserCoinPortfolioDetailPairs
import kotlinx.android.synthetic.main.cell_coin_portfolio_detail_pairs_popup_item.view.*
import sen.com.coin.R

class AdaCoinDetailPortfolioPairsPopup :
    BaseAdapter2<UserCoinPortfolioDetailPairs>(R.layout.cell_coin_portfolio_detail_pairs_popup_item) {

    /**
     * popupStatus is read when a row is tapped, not when it is bound. Changing it therefore
     * affects rows that are already on screen without rebinding them.
     */
    var popupStatus = PopupStatus.BUY
    /**
     * The callback receives the base asset id as pair, the quote asset id as currency, and the
     * CoinTransactionType value as type.
     */
    var onItemClicked: ((pair: String, currency: String, type: String) -> Unit)? = null

    override fun onBindView(holder: BaseViewHolder, item: UserCoinPortfolioDetailPairs, pos: Int) = with(holder.v) {
        ivBaseAsset.load(item.baseAsset.image)
        ivQuoteAsset.load(item.quoteAsset.image)
        tvAsset.text = item.symbol

        vParent.onClick {
            // Both enum cases are handled, and they differ only in the transaction value they
            // pass.
            when(popupStatus) {
                PopupStatus.BUY -> {
                    onItemClicked?.invoke(item.baseAsset.id, item.quoteAsset.id, BaseLayoutCoinUtils.CoinTransactionType.BUY.value)
                }
                PopupStatus.SELL -> {
                    onItemClicked?.invoke(item.baseAsset.id, item.quoteAsset.id, BaseLayoutCoinUtils.CoinTransactionType.SELL.value)
                }
            }
        }
    }

    enum class PopupStatus {
        BUY, SELL
    }
}
