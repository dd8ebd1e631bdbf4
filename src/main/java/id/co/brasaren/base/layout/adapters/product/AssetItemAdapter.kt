/*
 * Binds AssetInstrumentModel rows into cell_asset_item views through the BaseAdapter3 base, which
 * also receives the layouts for error and loading cells. Each bind fills the icon, title,
 * subtitle, price and coloured return text, and hides the optional views when their data is empty.
 */
package id.co.brasaren.base.layout.adapters.product

import android.view.View
import androidx.core.view.isVisible
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.addForegroundRipple
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.adapters.product.model.AssetInstrumentModel
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView

class AssetItemAdapter : BaseAdapter3<AssetInstrumentModel, BaseViewHolder<AssetInstrumentModel>>(
    R.layout.cell_asset_item
) {

    override fun errorLayout(): Int = R.layout.error_cell_with_padding

    /**
     * Error and loading cells get their own layouts; this one is never null here, even though the
     * signature allows null.
     */
    override fun loadingLayout(): Int? = R.layout.cell_asset_item_loader

    override fun createView(
        view: View,
        viewType: Int
    ): BaseViewHolder<AssetInstrumentModel> = AssetItemViewHolder(view)

    inner class AssetItemViewHolder(
        val v: View
    ) : BaseViewHolder<AssetInstrumentModel>(v) {

        override fun bind(item: AssetInstrumentModel) {
            v.run {
                // Visibility is set on both branches because holders are reused, so a blank icon
                // string such as "" or " " must hide an image left over from an earlier row.
                findImageView(R.id.ivIcon)?.let { icon ->
                    icon.isVisible = if (item.icon.isNotBlank()) {
                        icon.loadFull(item.icon)
                        true
                    } else {
                        false
                    }
                }

                findTextView(R.id.tvTitle)?.text = item.title
                // Unlike the icon check, this one uses isNotEmpty, so a subtitle of " " still
                // shows the view.
                findTextView(R.id.tvSubTitle)?.let { subTitle ->
                    subTitle.isVisible = if (item.subtitle.isNotEmpty() == true) {
                        subTitle.text = item.subtitle
                        true
                    } else {
                        false
                    }
                }
                findTextView(R.id.tvPrice)?.text = item.price
                findTextView(R.id.tvReturnChange)?.let { returnChange ->
                    returnChange.text = item.returnChange
                    returnChange.updateTextColor(item.returnChangeColor)
                }

                // The ripple is added only when a click callback exists at the time of binding.
                apply {
                    if (onItemClick != null) {
                        addForegroundRipple()
                    }
                }
            }
        }

    }
}
