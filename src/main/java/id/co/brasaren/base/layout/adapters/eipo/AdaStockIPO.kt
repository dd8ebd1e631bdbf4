/*
 * Binds StockFutureEIPOModel items into IPO list cells and offers a full-width or compact layout.
 * The fullWidth flag picks both the cell layout and the matching loader layout, so the real and
 * loading rows keep the same shape. onBindView fills each cell from one model and sends clicks to
 * the base adapter's onItemClick with the item and its position.
 */
package id.co.brasaren.base.layout.adapters.eipo

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

class AdaStockIPO(private val fullWidth: Boolean = true) :
    BaseAdapter2<StockFutureEIPOModel>(if (fullWidth) R.layout.cell_stock_ipo_fullwidth else R.layout.cell_stock_ipo) {


    /**
     * Blank phaseDate or phase values show "-" and are never left empty. The tag's colour and
     * label both come from item.typeIPO, so an unknown type string shows as E-IPO.
     */
    override fun onBindView(holder: BaseViewHolder, item: StockFutureEIPOModel, pos: Int) {
        holder.v.let { v ->
            v.onClick {
                // onItemClick may be null, and then a click does nothing.
                onItemClick?.let { it(item, pos) }
            }
            v.findImageView(R.id.ivIcon)?.load(item.icon)
            v.findTextView(R.id.tvTitle)?.text = item.company
            // Only non-blank dates are passed to formatDate and shown as "dd MMM yyyy", for
            // example 05 Mar 2024. A blank or whitespace-only date skips formatting and shows "-".
            v.findTextView(R.id.tvDate)?.text =
                item.phaseDate.takeIf { it.isNotBlank() }?.formatDate(DATE_FORMAT)
                    ?: "-"
            v.findTextView(R.id.tvDescription)?.text =
                item.phase.takeIf { it.isNotBlank() } ?: "-"
            v.findTextView(R.id.tvCode)?.text = item.code
            v.findTextView(R.id.tvTag)?.apply {
                updateBackgroundDrawable(item.typeIPO.bg)
                text = item.typeIPO.title
            }
        }
    }

    /**
     * The loader layout follows the same fullWidth switch as the constructor's cell layout.
     */
    override fun loadingLayout(): Int? {
        return if (fullWidth) R.layout.cell_loader_stock_ipo_fullwidth else R.layout.cell_loader_stock_ipo
    }

    /**
     * The base adapter is given 3 as its loading item count.
     */
    override fun loadingItemCount(): Int {
        return 3
    }

    companion object {
        private const val DATE_FORMAT = "dd MMM yyyy"
    }

}
