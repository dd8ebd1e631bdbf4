/*
 * Adapter that shows each PaymentGuide as a toggleable section whose title is the guide title and
 * whose body lists the guide's steps.
 */
package sen.com.transaction.fragments.guidePayment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.layout.customView.TextToggleableSection
import id.co.brasaren.core.fund.model.investmentPlan.PaymentGuide
import sen.com.transaction.R

class PaymentGuideAdapter :
        BaseAdapter<PaymentGuide, PaymentGuideAdapter.VH>(R.layout.cell_payment_guide) {

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: PaymentGuide, pos: Int) {
        // This is reassigned on every bind because holders are reused across guides; the section's
        // toggled view is this cell's guide body.
        holder.section.toggledView = holder.vGuide
        holder.section.setText(item.title)
        holder.section.showNormalText()

        // Each step is formatted through the DOT_ string and joined by newlines, so steps [a, b]
        // give two lines and an empty list gives empty text.
        val list = item.steps.map { holder.tvGuide.context.getString(R.string.DOT_, it) }
        holder.tvGuide.text = list.joinToString("\n")
    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val section: TextToggleableSection = v.findViewById(R.id.section)
        val vGuide: View = v.findViewById(R.id.vGuide)
        val tvGuide: TextView = v.findViewById(R.id.tvGuide)
    }
}
