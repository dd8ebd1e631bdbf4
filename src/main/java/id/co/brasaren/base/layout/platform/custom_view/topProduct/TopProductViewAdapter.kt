/*
 * Binds each TopProductModel into a clickable row with its title, a value text and colour, and an
 * icon, on top of BaseAdapter2. BaseAdapter2 gets a separate loader row layout and a count of four
 * for its loading state. onBindView sets every view on each bind.
 */
package id.co.brasaren.base.layout.platform.custom_view.topProduct

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.R
import id.co.brasaren.base.style.utils.CommonUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findView

class TopProductViewAdapter : BaseAdapter2<TopProductModel>(R.layout.top_product_view_item){
    /**
     * Written into the content description of every bound row's parent view. It stays empty unless
     * a caller sets it before binding.
     */
    var firstItemAccId: String = ""
    override fun loadingLayout(): Int? {
        return R.layout.top_product_view_loader
    }

    override fun loadingItemCount(): Int {
        return 4
    }

    override fun onBindView(holder: BaseAdapter2.BaseViewHolder, item: TopProductModel, pos: Int) {
        val view = holder.v.findViewById<LinearLayoutCompat>(R.id.vParent)
        // Passes the bound item and its position to onItemClick, and does nothing when no listener
        // is set.
        view.onClick {
            onItemClick?.invoke(item, pos)
        }

        holder.v.findViewById<TextView>(R.id.tvTitle).text = item.title
        item.dynamicValue?.let {
            holder.v.findViewById<TextView>(R.id.tvDynamicValue).text  = it.toPercent(2, true)
            updateTextColor(holder.v.findViewById<TextView>(R.id.tvDynamicValue), CommonUtils.getNumberColor(item.dynamicValue))
        }
        // Covers the case the let block above skips, so exactly one branch sets the value text and
        // colour on each bind. Without it, a row bound again could keep an earlier item's text.
        if(item.dynamicValue == null){
            holder.v.findViewById<TextView>(R.id.tvDynamicValue).text  = item.stringDynamicValue
            updateTextColor(holder.v.findViewById<TextView>(R.id.tvDynamicValue), R.color.v3_text_tertiary)
        }

        val iconUrl = item.iconUrl
        val ivIcon = holder.v.findViewById<AppCompatImageView>(R.id.ivIcon)
        // The default company logo drawable is passed for both fallback drawables.
        ivIcon.loadFull(
            iconUrl,
            R.drawable.img_company_logo_default,
            R.drawable.img_company_logo_default
        )
        ViewUtils.visible(ivIcon)

        holder.v.findView<View>(R.id.vParent)?.contentDescription = firstItemAccId
    }

}
