/*
 * Binds each CoinOrder to an order row in the portfolio detail list, showing its date and time, a
 * side label and colour, its quantity with the asset id, and its price and total with a currency
 * symbol. The side text is parsed into a TransactionType. That parsed type drives the label colour
 * and, for reward-category orders, whether the bonus badge or a bonus-sell label is shown. Tapping
 * a row sends the order and its position to onItemClick.
 */
package sen.com.coin.pages.coinDetailPortfolio

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.safeValueOf
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.parseISODate
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.coin.model.CoinOrder
import kotlinx.android.synthetic.main.cell_coin_portfolio_detail_item.view.*
import sen.com.coin.R
import sen.com.coin.utils.CoinUtils.TransactionType

class AdaCoinDetailPortfolioOrder : BaseAdapter2<CoinOrder>(R.layout.cell_coin_portfolio_detail_item) {

    /**
     * While loading, the list shows this loader layout, and loadingItemCount gives it three
     * placeholder rows.
     */
    override fun loadingLayout(): Int = R.layout.cell_coin_portfolio_detail_loader
    override fun loadingItemCount(): Int = 3

    override fun onBindView(holder: BaseViewHolder, item: CoinOrder, pos: Int) = with(holder.v) {
        tvTimeDay.text = item.updatedAt.parseISODate()
        tvTimeHour.text = item.updatedAt.parseISODate("HH:mm")
        // A null side, or any value that is not an exact, case-sensitive constant name,
        // matches no type; the row then shows the raw side text.
        val type = safeValueOf<TransactionType>(item.side)
        tvTypeOrder.text = type?.title ?: item.side.orEmpty()
        // Every type other than BUY gets the critical colour, including SELL and an unmatched or
        // null side.
        tvTypeOrder.updateTextColor(if (type == TransactionType.BUY) R.color.v3_interactive_enabled else R.color.v3_interactive_critical_subdued)
        // Both views are hidden first, and each branch below shows only the one it needs. A reward
        // order whose type is neither BUY nor SELL therefore shows no label and no badge.
        ViewUtils.gone(tvTypeOrder, vBonusBadge)

        // The category comparison ignores case, so "reward" and "REWARD" both count.
        if (item.categoryType.equals(BaseLayoutCoinUtils.CoinCategoryType.REWARD.value, true)) {
            if (type == TransactionType.BUY) {
                ViewUtils.visible(vBonusBadge)
                ViewUtils.gone(tvTypeOrder)
            } else if (type == TransactionType.SELL) {
                ViewUtils.visible(tvTypeOrder)
                ViewUtils.gone(vBonusBadge)
                // For a reward SELL, this replaces the title set above with the bonus-sell string.
                tvTypeOrder.text = context.getString(R.string.COIN_BONUS_SELL_TEXT)
            }
        } else {
            ViewUtils.visible(tvTypeOrder)
            ViewUtils.gone(vBonusBadge)
        }

        // For example, quantityLabel "0.5" and assetId "BTC" give "0.5 BTC".
        tvAssetQuantity.text = String.format("%s %s", item.quantityLabel, item.assetId)
        // A null currency symbol is passed as an empty string, and a null price label leaves the
        // text null.
        tvPrice.text = item.priceLabel?.coinFormatCurrencySymbol(item.currencySymbol ?: "")
        tvTotal.text = item.totalLabel?.coinFormatCurrencySymbol(item.currencySymbol ?: "")
        vParent.onClick {
            onItemClick?.invoke(item, pos)
        }
    }

}
