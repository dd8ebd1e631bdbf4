/*
 * Adapter whose layout and view holder depend on the picker type. Mutual funds use the fund search
 * cell with MFProductViewHolder. Stocks use the stock picker cell with StockProductViewHolder.
 * Both types share one loader cell.
 */
package sen.com.learn.fragments.productPicker.adapter

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.setTextOrGone
import sen.com.learn.R
import sen.com.learn.fragments.productPicker.CommunityProductPickerFragment

class CommunityStockPickerAdapter(
  private val type: CommunityProductPickerFragment.Type
) : BaseAdapter3<CommunityProductPickerModel, BaseViewHolder<CommunityProductPickerModel>>(R.layout.cell_fund_search) {

  /**
   * Evaluated at construction, so creating the adapter with an unsupported type throws
   * NotImplementedError at once.
   */
  private val cell = when(type) {
      CommunityProductPickerFragment.Type.MUTUAL_FUND -> R.layout.cell_fund_search
      CommunityProductPickerFragment.Type.STOCK -> R.layout.cell_community_stock_picker_search
      else -> throw NotImplementedError()
  }

  /**
   * Every view type gets the same layout, chosen by the picker type.
   */
  override fun getItemLayout(viewType: Int) = cell

  /**
   * Null for unsupported types, although construction has already thrown for them.
   */
  override fun loadingLayout(): Int? {
    return when(type) {
      CommunityProductPickerFragment.Type.STOCK -> R.layout.cell_loader_fund_search
      CommunityProductPickerFragment.Type.MUTUAL_FUND -> R.layout.cell_loader_fund_search
      else -> null
    }
  }

  override fun createView(
    view: View,
    viewType: Int
  ): BaseViewHolder<CommunityProductPickerModel> {
    return when(type) {
      CommunityProductPickerFragment.Type.STOCK -> StockProductViewHolder(view)
      CommunityProductPickerFragment.Type.MUTUAL_FUND -> MFProductViewHolder(view)
      else -> throw NotImplementedError()
    }
  }

  /**
   * Binds a fund row: icon as a circle, note to tvInfo and name to tvTitle. setTextOrGone decides
   * how each text view is shown.
   */
  class MFProductViewHolder(val v: View) :
      BaseViewHolder<CommunityProductPickerModel>(v) {
    override fun bind(item: CommunityProductPickerModel) {
      v.findImageView(R.id.ivImage)?.loadCircle(item.icon)
      v.findTextView(R.id.tvInfo)?.setTextOrGone(item.note)
      v.findTextView(R.id.tvTitle)?.setTextOrGone(item.name)
    }

  }

  /**
   * Binds a stock row with the row id shown in tvCode, the icon as a circle logo and the name in
   * tvName.
   */
  class StockProductViewHolder(val v: View) :
    BaseViewHolder<CommunityProductPickerModel>(v) {
    override fun bind(item: CommunityProductPickerModel) {
      v.findTextView(R.id.tvCode)?.setTextOrGone(item.id)
      v.findImageView(R.id.ivLogo)?.loadCircle(item.icon)
      v.findTextView(R.id.tvName)?.setTextOrGone(item.name)
    }

  }
}
