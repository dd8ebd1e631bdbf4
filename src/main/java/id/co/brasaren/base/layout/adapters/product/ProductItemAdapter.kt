/*
 * Binds ProductModel items into cell_product_item rows, setting the name, description and drawable
 * icon, and forwards taps on vParent to onItemClick with the item and its position.
 */
package id.co.brasaren.base.layout.adapters.product

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.adapters.product.model.ProductModel
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView

class ProductItemAdapter : BaseAdapter<ProductModel, ProductItemAdapter.VH>(
    R.layout.cell_product_item
) {

    override fun createView(view: View, viewType: Int): VH =
        ProductItemAdapter.VH(view)

    override fun onBindView(holder: VH, item: ProductModel, pos: Int) {
        // The listener is attached again on every bind so it captures the current item and pos;
        // onItemClick is read at tap time, so a null callback makes the tap do nothing.
        holder.v.findView(R.id.vParent)?.onClick {
            onItemClick?.invoke(item, pos)
        }
        holder.v.findTextView(R.id.tvTitle)?.text = item.name
        holder.v.findTextView(R.id.tvDesc)?.text = item.desc
        holder.v.findImageView(R.id.ivIcon)?.load(item.icon)
    }

    class VH(val v: View) : RecyclerView.ViewHolder(v)

}
