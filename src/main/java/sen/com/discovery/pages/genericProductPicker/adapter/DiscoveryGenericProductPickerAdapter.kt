/*
 * Binds ProductPickerModel items into a list whose row layout, loading-row layout and view holder
 * are all chosen from the picker Type given at construction. MUTUAL_FUND rows show an icon, the
 * note and the name. STOCK rows show the id as a code, a logo and the name. Only these two types
 * are handled: any other Type makes construction throw NotImplementedError from the init block.
 */
package sen.com.discovery.pages.genericProductPicker.adapter

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.setTextOrGone
import sen.com.discovery.R
import sen.com.discovery.pages.genericProductPicker.DiscoveryGenericProductPickerActivity

class DiscoveryGenericProductPickerAdapter(
    private val type: DiscoveryGenericProductPickerActivity.Type
) :
    BaseAdapter3<ProductPickerModel, BaseViewHolder<ProductPickerModel>>(R.layout.cell_fund_search) {

    init {
        // This replaces the fund layout passed to the superclass constructor, so a STOCK adapter
        // inflates the stock cell. It must stay in step with createView, so that each Type's
        // holder binds against the layout inflated for that Type.
        this.layoutRes = (
            when (type) {
                DiscoveryGenericProductPickerActivity.Type.MUTUAL_FUND -> R.layout.cell_fund_search
                DiscoveryGenericProductPickerActivity.Type.STOCK -> R.layout.cell_stock_search
                else -> throw NotImplementedError()
            }
        )
    }

    /**
     * Both handled types share the fund loader cell, and any other type gets null.
     */
    override fun loadingLayout(): Int? {
        return when (type) {
            DiscoveryGenericProductPickerActivity.Type.MUTUAL_FUND -> R.layout.cell_loader_fund_search
            DiscoveryGenericProductPickerActivity.Type.STOCK -> R.layout.cell_loader_fund_search
            else -> null
        }
    }

    override fun createView(view: View, viewType: Int): BaseViewHolder<ProductPickerModel> {
        return when (type) {
            DiscoveryGenericProductPickerActivity.Type.MUTUAL_FUND ->
                MFProductViewHolder(view)
            DiscoveryGenericProductPickerActivity.Type.STOCK ->
                StockProductViewHolder(view)
            else -> throw NotImplementedError()
        }
    }

    class MFProductViewHolder(val v: View) : BaseViewHolder<ProductPickerModel>(v) {
        override fun bind(item: ProductPickerModel) {
            with(v) {
                // Each lookup uses a safe call, so a view id missing from the inflated layout is
                // skipped instead of failing the bind.
                findImageView(R.id.ivImage)?.loadCircle(item.icon)
                findTextView(R.id.tvInfo)?.setTextOrGone(item.note)
                findTextView(R.id.tvTitle)?.setTextOrGone(item.name)
            }
        }
    }

    class StockProductViewHolder(val v: View) : BaseViewHolder<ProductPickerModel>(v) {
        override fun bind(item: ProductPickerModel) {
            with(v) {
                // For stock rows, id holds the stock code, as filled in by the stock mappers.
                findTextView(R.id.tvCode)?.setTextOrGone(item.id)
                findImageView(R.id.ivLogo)?.loadCircle(item.icon)
                findTextView(R.id.tvName)?.setTextOrGone(item.name)
            }
        }
    }

}
