/*
 * Renders fund information rows, picking a title-and-description cell or a title-with-list cell
 * from each FundInfo's viewType. getItemViewType passes that code to getItemLayout, which picks
 * the layout, and to createView, which picks the holder. All three must agree on 800 and 801. Both
 * holders show an info icon only when the item carries a ToolTipItem, and they report taps through
 * onInfoClicked.
 */
package sen.com.fund.fragments.themeFundDetailsAbout

import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.adapters.StringAdapter
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.layout.enums.ToolTipItem
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView

import sen.com.fund.R

class AdaFundInfo : BaseAdapter3<FundInfo, BaseViewHolder<FundInfo>>(R.layout.cell_fund_info) {

    /**
     * Unknown view types fall back to DefaultViewHolder, and its bind casts to DefaultFundInfo. So
     * an item with any other viewType must still be a DefaultFundInfo, or binding throws
     * ClassCastException.
     */
    override fun createView(view: View, viewType: Int): BaseViewHolder<FundInfo> {
        return when (viewType) {
            800 -> DefaultViewHolder(view)
            801 -> ListViewHolder(view)
            else -> DefaultViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item at this position defers to the base adapter's type.
        return getItem(position)?.viewType ?: super.getItemViewType(position)
    }

    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            800 -> R.layout.cell_fund_info
            801 -> R.layout.cell_list_fund_info
            else -> super.getItemLayout(viewType)
        }
    }

    /**
     * The holders read this at tap time, not at bind time, so setting it after items are bound
     * still takes effect; while it is null, taps do nothing.
     */
    var onInfoClicked: ((ToolTipItem) -> Unit)? = null

    inner class DefaultViewHolder(val v: View) : BaseViewHolder<FundInfo>(v) {
        override fun bind(item: FundInfo) {
            val info = item as DefaultFundInfo

            v.findViewById<TextView>(R.id.tvDescription).text = info.desc
            v.findViewById<TextView>(R.id.tvTitle).setText(info.titleRes)

            val ivInfo = v.findViewById<ImageView>(R.id.ivInfo)

            // Holders are recycled, so the else branch must hide the icon and drop its listener;
            // otherwise a row without a tooltip would keep the previous item's tooltip.
            if (info.toolTipItem != null) {
                ivInfo.onClick { onInfoClicked?.invoke(info.toolTipItem) }
                ViewUtils.visible(ivInfo)
            } else {
                ViewUtils.gone(ivInfo)
                ivInfo.removeOnClick()
            }
        }
    }

    inner class ListViewHolder(val v:View): BaseViewHolder<FundInfo>(v) {

        /**
         * Each holder has one nested adapter, reused across binds; it is right-aligned,
         * non-alternating and not clickable.
         */
        private val adapter by lazy {
            StringAdapter().apply {
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                alternate = false
                itemClickable = false
            }
        }

        override fun bind(item: FundInfo) {
            val info = item as ListFundInfo

            v.findViewById<TextView>(R.id.tvTitle).setText(info.titleRes)

            val ivInfo = v.findViewById<ImageView>(R.id.ivInfo)

            if (info.toolTipItem != null) {
                ivInfo.onClick { onInfoClicked?.invoke(info.toolTipItem) }
                ViewUtils.visible(ivInfo)
            } else {
                ViewUtils.gone(ivInfo)
                ivInfo.removeOnClick()
            }

            v.findViewById<RecyclerView>(R.id.rvDescription)?.let {
                ViewUtils.setupRecyclerView(it, adapter, false, false)
            }

            // Clearing first makes each bind replace the nested list instead of appending to it.
            adapter.clear()
            adapter.addItems(info.descriptionList)

            with(v) {
                val container = findViewById<View>(R.id.noteContainer)
                if (!item.note.isNullOrBlank()) {
                    // The first bind with a note inflates the stub. Setting inflatedId to
                    // noteContainer keeps the same id on the inflated view, so later binds find
                    // that view directly and skip inflation.
                    val noteView = if (container is ViewStub) {
                        container.layoutResource = R.layout.note_fund_info
                        container.inflatedId = R.id.noteContainer
                        container.inflate()
                    } else container
                    noteView?.findTextView(R.id.note)?.let { note ->
                        note.text = item.note

                    }
                    noteView?.let { ViewUtils.visible(it) }
                } else {
                    // This hides whichever view is present, the stub or the inflated note.
                    ViewUtils.gone(container)
                }
            }
        }
    }

}
