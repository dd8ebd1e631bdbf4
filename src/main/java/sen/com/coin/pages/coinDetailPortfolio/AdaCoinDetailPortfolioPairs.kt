/*
 * Binds each trading pair to a row with both asset images, the pair symbol, its price label and
 * its percentage change. The percentage text and its colour both come from the same percentage
 * label. Tapping a row sends the pair and its position to onItemClick.
 */
package sen.com.coin.pages.coinDetailPortfolio

import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.core.coin.model.UserCoinPortfolioDetailPairs
import kotlinx.android.synthetic.main.cell_coin_portfolio_detail_pairs_item.view.*
import sen.com.coin.R

class AdaCoinDetailPortfolioPairs : BaseAdapter2<UserCoinPortfolioDetailPairs>(R.layout.cell_coin_portfolio_detail_pairs_item) {

    override fun onBindView(holder: BaseViewHolder, item: UserCoinPortfolioDetailPairs, pos: Int) = with(holder.v) {
        ivBaseAsset.load(item.baseAsset.image)
        ivQuoteAsset.load(item.quoteAsset.image)
        tvAsset.text = item.symbol
        tvPrice.text = item.priceLabel
        // The label goes through coinValueFormatPrefix before "%" is appended, so the sign
        // formatting is decided there.
        tvPercentage.text = "${item.priceChange.percentageLabel.coinValueFormatPrefix()}%"
        // The colour resource is chosen from the unformatted percentage label, not from the
        // displayed text.
        tvPercentage.setTextColor(ContextCompat.getColor(context, BaseLayoutCoinUtils.getNumberColorV2(item.priceChange.percentageLabel)))
        vParent.onClick {
            onItemClick?.invoke(item, pos)
        }
    }
}
