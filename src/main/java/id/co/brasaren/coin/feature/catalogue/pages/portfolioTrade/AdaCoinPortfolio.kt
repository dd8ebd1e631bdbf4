/*
 * Binds portfolio AssetsItem rows. Each row shows the asset id, quantity and icon, then either a
 * halt notice or the balance and return. A badge marks reward assets. Tapping a row passes the
 * item and its position to onItemClick. The loading overrides return the loader layout and a count
 * of 3.
 */
package id.co.brasaren.coin.feature.catalogue.pages.portfolioTrade

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.catalogue.R
import id.co.brasaren.core.coin.model.portfolio.AssetsItem
import kotlinx.android.synthetic.main.coin_catalogue_cell_coin_portfolio_item.view.*

internal class AdaCoinPortfolio() : BaseAdapter2<AssetsItem>(R.layout.coin_catalogue_cell_coin_portfolio_item) {

    override fun loadingLayout(): Int? {
        return R.layout.coin_catalogue_cell_coin_portfolio_loader
    }

    override fun loadingItemCount(): Int {
        return 3
    }

    override fun onBindView(holder: BaseViewHolder, item: AssetsItem, pos: Int) {
        holder.v.run {
            tvAssetId.text = item.baseAsset?.id
            tvAssetQuantity.text = "${item.quantity?.totalLabel} ${item.baseAsset?.id}"
            ivIcon.load(item.baseAsset?.image)
            // A non-empty haltInfoText replaces the balance and return with the halt text. Both
            // branches set every visibility explicitly, because recycled rows would otherwise keep
            // the previous item's state.
            if (item.haltInfoText.isNullOrEmpty().not()) {
                ViewUtils.visible(tvDelisted)
                ViewUtils.gone(tvAssetBalance, tvReturn)
                tvDelisted.text = item.haltInfoText
            } else {
                ViewUtils.gone(tvDelisted)
                ViewUtils.visible(tvAssetBalance, tvReturn)
                tvAssetBalance.text = item.amount?.totalLabel
                // The return amount and percentage both go through coinValueFormatPrefix, with the
                // percentage shown in parentheses. The text colour is chosen from the percentage
                // label.
                tvReturn.text = "${item.amount?.returnAmountLabel.coinValueFormatPrefix()} ( ${item.amount?.returnPercentageLabel.coinValueFormatPrefix()}% )"
                tvReturn.updateTextColor(
                    BaseLayoutCoinUtils.getNumberColorV2(
                        item.amount?.returnPercentageLabel
                    )
                )
            }
            // Compared ignoring case, so any casing of the REWARD value shows the badge.
            ViewUtils.visibleOrGone(
                item.categoryType.equals(BaseLayoutCoinUtils.CoinCategoryType.REWARD.value, true),
                vBonusBadge
            )
            vParent.onClick {
                // The safe call makes a tap do nothing while no click listener is set.
                onItemClick?.invoke(item, pos)
            }
        }
    }
}
