/*
 * Binds LearnSection items into article cells for a RecyclerView, using the cell layout passed to
 * the constructor. Position 0 can take its own large item or large loader layout, chosen in
 * getItemViewType and inflated in onCreateViewHolder.
 */
package sen.com.learn.fragments.learnArticles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.education.repository.model.LearnSection
import sen.com.learn.R

class LearnArticlesAdapter(private val cell: Int = R.layout.cell_learn_article): BaseAdapter<LearnSection, LearnArticlesAdapter.VH>(cell) {

    class VH(val v: View): RecyclerView.ViewHolder(v)

    /**
     * These are view-type keys, returned by getItemViewType and matched in onCreateViewHolder for
     * the first position only.
     */
    private val ITEM_LARGE = 45
    private val LOAD_LARGE = 48

    /**
     * This stays null unless it is set. While it is null the large loader type is never chosen,
     * which is what keeps the !! in onCreateViewHolder from failing.
     */
    var bigLoaderLayout: Int? = null
    /**
     * Defaults to cell, so the first item looks like the others unless this is reassigned; a null
     * value also falls back to cell.
     */
    var bigLayout: Int? = cell

    /**
     * Position 0 is a large loader when its item is null, error is false and bigLoaderLayout is
     * set. It is a large item when it holds a real item. Every other case defers to BaseAdapter.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 && getItem(position) == null && !error && bigLoaderLayout != null -> LOAD_LARGE
        position == 0 && getItem(position) != null -> ITEM_LARGE
        else -> super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        ITEM_LARGE -> createView(LayoutInflater.from(parent.context).inflate(bigLayout ?: cell, parent, false), viewType)
        LOAD_LARGE -> LoaderViewHolder(LayoutInflater.from(parent.context).inflate(bigLoaderLayout!!, parent, false), true)
        else -> super.onCreateViewHolder(parent, viewType)
    }

    override fun createView(view: View, viewType: Int): VH = VH(view)

    /**
     * Each view lookup is null-safe, so a layout that lacks one of these views still binds. A null
     * category leaves the info text empty, and the info colour is set again on every bind.
     */
    override fun onBindView(holder: VH, item: LearnSection, pos: Int) {
        // The click handler is set on vParent and reports this item and its bound position to
        // onItemClick.
        holder.v.findViewById<LinearLayout>(R.id.vParent)?.onClick { onItemClick?.invoke(item, pos) }
        holder.v.findViewById<ImageView>(R.id.ivImage)?.load(item.thumbnail)
        holder.v.findViewById<TextView>(R.id.tvTitle)?.text = item.title
        holder.v.findViewById<TextView>(R.id.tvInfo)?.text = item.category?.name
        holder.v.findViewById<TextView>(R.id.tvInfo)?.setTextColor(
            ContextCompat.getColor(
                holder.v.findViewById<TextView>(R.id.tvInfo).context,
                R.color.bluePrimary
            )
        )
    }
}
