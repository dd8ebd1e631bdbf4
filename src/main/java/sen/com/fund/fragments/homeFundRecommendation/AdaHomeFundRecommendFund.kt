/*
 * Lists theme funds, one row per fund. It shows the name, the type with its risk level, and a
 * return figure. The mutable duration chooses both the return label and the key looked up in each
 * fund's historical returns. While loading, three placeholder rows from a separate layout are
 * shown. A tap on a row forwards the fund and its position to onItemClick.
 */
package sen.com.fund.fragments.homeFundRecommendation

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.base.style.utils.CommonUtils
import id.co.brasaren.core.fund.model.ThemeFund
import sen.com.fund.R

/**
 * Read on every bind, so changing it only affects rows bound afterwards; this adapter does not
 * refresh rows by itself.
 */
class AdaHomeFundRecommendFund(
    var duration: FundFilterYear
) : BaseAdapter<ThemeFund, AdaHomeFundRecommendFund.VH>(
    R.layout.cell_recommended_theme_fund
) {

    class VH(val v: View) : RecyclerView.ViewHolder(v)

    override fun createView(view: View, viewType: Int): VH = VH(view)

    /**
     * Number of placeholder rows shown while the loader is on.
     */
    override fun loadingItemCount() = 3

    override fun loadingLayout(): Int? = R.layout.cell_loader_recommended_theme_fund

    override fun onBindView(holder: VH, item: ThemeFund, pos: Int) {
        holder.v.findViewById<TextView>(R.id.tvName)?.apply {
            text = item.fundName
        }

        holder.v.findViewById<TextView>(R.id.tvRiskLevel)?.apply {
            // Fills the N_DOT_M format string with the fund type and risk level.
            text = holder.v.context.getString(
                R.string.N_DOT_M,
                item.type,
                item.riskLevel
            )
        }

        holder.v.findViewById<TextView>(R.id.tvReturnTitle)?.apply {
            text = context.getString(duration.label)
        }

        holder.v.findViewById<TextView>(R.id.tv1YReturn).apply {
            // The colour is based on the same value shown as text below. It is null when the map
            // is null or has no entry for duration.key.
            updateTextColor(CommonUtils.getNumberColor(item.returnsHistorical?.get(duration.key)))
        }

        holder.v.findViewById<TextView>(R.id.tv1YReturn)?.apply {
            // A null map or a missing key shows "N/A" instead of a percentage.
            text = item.returnsHistorical?.get(duration.key)?.toPercent(2) ?: "N/A"
        }

        holder.v.findViewById<RelativeLayout>(R.id.vParent)?.apply {
            onClick {
                onItemClick?.invoke(item, pos)
            }
        }
    }
}
