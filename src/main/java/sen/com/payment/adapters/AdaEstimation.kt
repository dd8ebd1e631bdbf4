package sen.com.payment.adapters

import android.view.View
import android.widget.TextView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.Estimation
import sen.com.payment.R

class AdaEstimation : BaseAdapter2<Estimation>(R.layout.cell_estimation) {
    /**
     * Three placeholder rows show while loading.
     */
    override fun loadingItemCount(): Int = 3

    override fun loadingLayout(): Int? = R.layout.cell_loader_estimation

    override fun onBindView(holder: BaseViewHolder, item: Estimation, pos: Int) {
        // A single item gets its own progress piece. Otherwise the first row gets the start piece,
        // the last row the end piece and the rest the center piece. The other pieces are hidden
        // first, since a recycled row may still show the piece of its previous position.
        ViewUtils.gone(
            holder.v.findViewById<View>(R.id.vProgressSingle),
            holder.v.findViewById<View>(R.id.vProgressStart),
            holder.v.findViewById<View>(R.id.vProgressEnd),
            holder.v.findViewById<View>(R.id.vProgressCenter)
        )
        if (items.size == 1) {
            ViewUtils.visible(holder.v.findViewById<View>(R.id.vProgressSingle))
        } else {
            when {
                pos == 0 -> ViewUtils.visible(holder.v.findViewById<View>(R.id.vProgressStart))
                pos == items.size - 1 -> ViewUtils.visible(holder.v.findViewById<View>(R.id.vProgressEnd))
                else -> ViewUtils.visible(holder.v.findViewById<View>(R.id.vProgressCenter))
            }
        }
        holder.v.findViewById<TextView>(R.id.tvProcess).text = item.processName
        holder.v.findViewById<TextView>(R.id.tvDate).text = item.estimatedDate
    }
}
