/*
 * Binds each month's GuruProgress into a RecyclerView row showing the monthly target, an amount
 * picked by status, a month label, a status icon and a status caption. BaseAdapter supplies the
 * cell layout, builds holders through createView and calls onBindView per item, and shows 12
 * placeholder cells from the loader layout while loading.
 */
package sen.com.fund.pages.guruDetails

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.core.fund.model.guru.GuruProgress
import sen.com.fund.R
import sen.com.fund.utils.GuruUtils

class AdaGuruProgress :
    BaseAdapter<GuruProgress, AdaGuruProgress.VH>(R.layout.cell_guru_progress) {
    override fun createView(view: View, viewType: Int) = VH(view)
    override fun loadingLayout() = R.layout.cell_loader_guru_progress
    override fun loadingItemCount() = 12

    override fun onBindView(holder: VH, item: GuruProgress, pos: Int) {
        // Blank or non-numeric target strings fall back to 0.0, so the row shows a zero amount
        // instead of failing.
        holder.tvTarget.text = (item.monthlyTarget.toDoubleOrNull() ?: 0.0).toRupiah()
        // Active and unknown statuses show monthlyInvest, Passed and Not Passed show monthlyAum,
        // and Not Available always shows zero.
        holder.tvRecommended.text = when (item.status) {
            "Active" -> (item.monthlyInvest.toDoubleOrNull() ?: 0.0).toRupiah()
            "Passed" -> (item.monthlyAum.toDoubleOrNull() ?: 0.0).toRupiah()
            "Not Passed" -> (item.monthlyAum.toDoubleOrNull() ?: 0.0).toRupiah()
            "Not Available" -> 0.0.toRupiah()
            else -> (item.monthlyInvest.toDoubleOrNull() ?: 0.0).toRupiah()
        }
        (item.monthlyInvest.toDoubleOrNull() ?: 0.0).toRupiah()
        // Month labels are one-based, so position 0 reads as month 1.
        holder.tvMonth.text =
            holder.tvMonth.context.getString(R.string.GURU_DETAILS_PROGRESS_ITEM_MONTH, pos + 1)
        holder.ivStatus.loadFull(GuruUtils.getImage(item.status))
        holder.tvTitleRecommended.text =
            GuruUtils.getStatusText(item.status).let(holder.tvTitleRecommended.context::getString)
    }

    /**
     * Looks up each child view once per inflated cell, so rebinding only sets values.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val ivStatus: ImageView = v.findViewById(R.id.ivStatus)
        val tvMonth: TextView = v.findViewById(R.id.tvMonth)
        val tvTarget: TextView = v.findViewById(R.id.tvTarget)
        val tvTitleRecommended: TextView = v.findViewById(R.id.tvTitleRecommended)
        val tvRecommended: TextView = v.findViewById(R.id.tvRecommended)
    }
}
