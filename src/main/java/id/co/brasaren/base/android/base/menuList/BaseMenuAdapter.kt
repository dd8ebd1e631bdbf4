/*
 * Binds MenuItem rows into the cell_menu_list layout. For each row it toggles the section header,
 * icon, arrow, badge and description, wires or clears the click handler, loads the icon with
 * Glide, and builds the styled title. Section headers come from comparing each item's section with
 * the previous item's. The row and its header show only while item.show is true.
 */
package id.co.brasaren.base.android.base.menuList

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.colorTextAndFont
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils

open class BaseMenuAdapter : BaseAdapter<MenuItem, BaseMenuAdapter.VHMenu>(R.layout.cell_menu_list) {

    class VHMenu(val v: View) : RecyclerView.ViewHolder(v)

    var showFirstSection = false

    override fun createView(view: View, viewType: Int): VHMenu {
        return VHMenu(view)
    }

    override fun onBindView(holder: VHMenu, item: MenuItem, pos: Int) {
        // Example with sections "A", "A", "B": row 0 gets a header only if showFirstSection is
        // set, row 1 matches its neighbour and hides it, and row 2 differs and shows it. Only
        // visibility is set here, not the header text.
        ViewUtils.visibleOrGone(
            item.show && if (pos == 0) {
                showFirstSection
            } else {
                // The previous item is read null-safely, so a null neighbour counts as a different
                // section unless this item's section is also null.
                items[pos - 1]?.section != item.section
            },
            holder.v.findViewById<TextView>(R.id.tvSection)
        )
        ViewUtils.visibleOrGone(item.show, holder.v)
        ViewUtils.visibleOrGone(item.showIcon, holder.v.findViewById<ImageView>(R.id.ivIcon))
        ViewUtils.visibleOrGone(item.showArrow, holder.v.findViewById<ImageView>(R.id.ivRight))
        ViewUtils.visibleOrGone(item.showNewBadge, holder.v.findViewById<TextView>(R.id.tvNewBadge))
        // Hidden for both null and empty descriptions; the text itself is assigned at the end of
        // binding.
        ViewUtils.visibleOrGone(
            item.description != null && item.description?.isNotEmpty() == true,
            holder.v.findViewById<TextView>(R.id.tvDescription)
        )
        // Disabling the parent when there is no handler keeps rows without an action from reacting
        // to touches.
        holder.v.findViewById<RelativeLayout>(R.id.vParent)?.run {
            isEnabled = item.onClick != null
        }

        // Recycled holders may carry an earlier row's listener, so the else branch removes it
        // explicitly.
        if (item.onClick != null) {
            holder.v.findViewById<RelativeLayout>(R.id.vParent)?.run {
                onClick {
                    // The position is captured at bind time and passed to the item's callback.
                    item.onClick?.invoke(pos)
                }
            }
        } else {
            holder.v.findViewById<RelativeLayout>(R.id.vParent)?.setOnClickListener(null)
        }

        // Icon source priority: a non-empty urlIcon first, then a positive resIcon, else no
        // request is started. Caching is off in both memory and disk, so each bind fetches the
        // icon again, with a placeholder shown while loading and on error.
        Glide.with(holder.v.findViewById<RelativeLayout>(R.id.vParent))
            .apply {
                when {
                    item.urlIcon.isNotEmpty() -> {
                        load(item.urlIcon)
                    }
                    item.resIcon > 0 -> {
                        load(item.resIcon)
                    }
                    else -> null
                }?.apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .centerCrop()
                )
                    ?.into(holder.v.findViewById<ImageView>(R.id.ivIcon))
            }
        holder.v.findViewById<TextView>(R.id.tvTitle)
            ?.run {
                // The subtitle is appended to the title, and the subtitle portion plus its
                // optional color and font size are passed on for styling.
                text = colorTextAndFont(
                    item.title + item.subtitle,
                    item.subtitle,
                    item.colorSubtitle,
                    item.fontSizeSubtitle
                )
            }

        holder.v.findViewById<TextView>(R.id.tvTitle)
            ?.run {
                // Gravity 0 drops any centering left from a previously bound row.
                gravity = if (item.centerTitle) Gravity.CENTER else 0
            }

        holder.v.findViewById<TextView>(R.id.tvDescription)?.run { text = item.description }
    }
}
