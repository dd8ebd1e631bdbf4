/*
 * Shows stock notation codes as badges and picks a style for each one by whether its code contains
 * the plus prefix. Plain codes get a rounded yellow background; prefixed codes, such as the
 * overflow counter built by StockNotationAdapterHelper, get yellow text with no background.
 */
package id.co.brasaren.base.layout.stock.helper.specialNotations

import android.view.View
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.layout.stock.model.StockNotationModel
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView

class StockNotationAdapter : BaseAdapter2<StockNotationModel>(R.layout.stock_notation_item) {

    companion object {
        const val SPECIAL_ANNOTATION_BADGES_PREFIX = "+"
    }

    override fun onBindView(holder: BaseViewHolder, item: StockNotationModel, pos: Int) {
        // A tap on the row passes the item and its position to onItemClick, if one is set.
        holder.v.findView<View>(R.id.vParent)?.onClick {
            onItemClick?.invoke(item, pos)
        }

        holder.v.findTextView(R.id.tvNotation)?.also { tvNotation ->
            tvNotation.text = item.code
            // A null code fails this check and gets the plain style. Because contains is used, a
            // "+" anywhere in the code picks the counter style. Both branches set the background
            // and the text colour, so a recycled row never keeps the look of its previous item.
            if (item.code?.contains(SPECIAL_ANNOTATION_BADGES_PREFIX) == true) {
                tvNotation.background = null
                tvNotation.setTextColor(
                    ContextCompat.getColor(tvNotation.context, R.color.yellow_500)
                )
            } else {
                tvNotation.background = ContextCompat.getDrawable(
                    tvNotation.context,
                    R.drawable.bg_yellow_rounded_4
                )
                tvNotation.setTextColor(
                    ContextCompat.getColor(tvNotation.context, R.color.toolbar_color_light)
                )
            }
        }
    }
}
