/*
 * Binds each Glossary's title and content into a cell_glossary_item row, with the row's views
 * looked up once per holder in VH.
 */
package sen.com.learn.pages.glossary

import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.core.education.repository.model.glossary.Glossary

import sen.com.learn.R

class GlossaryItemAdapter : BaseAdapter<Glossary, GlossaryItemAdapter.VH>(R.layout.cell_glossary_item) {
    override fun createView(view: View, viewType: Int): VH = VH(view)

    override fun onBindView(holder: VH, item: Glossary, pos: Int) {
        holder.tvTitle.text = item.title
        holder.tvContent.text = item.content
    }

    /**
     * One loading row is reported to the base adapter while a page loads.
     */
    override fun loadingItemCount(): Int = 1

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: CardView = v.findViewById(R.id.vParent)
        val tvTitle: TextView = v.findViewById(R.id.tvTitle)
        val tvContent: TextView = v.findViewById(R.id.tvContent)
    }
}
