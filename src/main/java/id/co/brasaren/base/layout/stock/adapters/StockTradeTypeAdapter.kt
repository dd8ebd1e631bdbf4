/*
 * Binds each trade-type option row from its view param. Title, description and icon come from
 * resources on the trade type. The new-label view is shown only when isNewLabel is true. Tapping
 * the row forwards the item and its position to onItemClick. Each view lookup may return null, so
 * a layout without a given view skips that step.
 */
package id.co.brasaren.base.layout.stock.adapters

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.layout.stock.model.viewparam.StockTradeTypeItemViewParam
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView

class StockTradeTypeAdapter : BaseAdapter2<StockTradeTypeItemViewParam>(R.layout.stock_trade_type_item) {

  override fun onBindView(holder: BaseAdapter2.BaseViewHolder, item: StockTradeTypeItemViewParam, pos: Int) {
    holder.v.apply {
      findTextView(R.id.tvTitle)?.text = context.getString(item.tradeType.titleRes)
      findTextView(R.id.tvDescription)?.text = context.getString(item.tradeType.descRes)
      findImageView(R.id.ivLogo)?.setImageResource(item.tradeType.iconRes)
      // Uses visibleOrGone, so without the flag the label takes no space in the row.
      findView(R.id.vLabel)?.let { ViewUtils.visibleOrGone(item.isNewLabel, it) }
      findView(R.id.vParent)?.onClick { onItemClick?.invoke(item, pos) }
    }
  }
}
