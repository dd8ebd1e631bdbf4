/*
 * Builds and shows an anchored, modal list popup of PopUpMenu items through a fluent API. The
 * with*, addMenu and on* calls fill a shared list and store callbacks. show() then measures the
 * rows through AdaBrasarenPopUpMenu, makes the popup at least as wide as the anchor, and wires up
 * clicks and dismissal. The adapter is created lazily on first use and reads accessibilityID only
 * at that point, so withAccessibilityId must come before withSelectedId or show.
 */
package id.co.brasaren.base.layout.popup.brasarenPopUpMenu

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.ArrayRes
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat

import id.co.brasaren.base.layout.R

typealias OnItemClick = ((menu: PopUpMenu) -> Unit)


class BrasarenPopUpMenu(private val anchor: View) {

    private val data = ArrayList<PopUpMenu>()
    // Backed by the same data list, so later withMenus or addMenu changes reach the adapter.
    private val adapter by lazy {
        AdaBrasarenPopUpMenu(
            context = anchor.context,
            data = data,
            accessibilityId = accessibilityID
        )
    }

    private var onDismiss: (() -> Unit)? = null
    private var onItemClick: OnItemClick? = null
    private var accessibilityID: Int? = null

    fun withMenus(data: ArrayList<PopUpMenu>): BrasarenPopUpMenu {
        // Replaces the current items; addMenu appends instead.
        this.data.clear()
        this.data.addAll(data)
        return this
    }

    fun withMenus(data: List<PopUpMenu>): BrasarenPopUpMenu {
        this.data.clear()
        this.data.addAll(data)
        return this
    }

    fun withMenus(@ArrayRes arrayRes: Int): BrasarenPopUpMenu {
        // Each string becomes an item whose id is its array index, so the third string gets id 2.
        val menus = anchor.context.resources.getStringArray(arrayRes).mapIndexed { index, menu ->
            PopUpMenu(id = index, title = menu)
        }
        return withMenus(menus)
    }

    fun withSelectedId(selectedID: Int?): BrasarenPopUpMenu {
        // Touching the lazy adapter creates it; a null argument leaves any earlier selection
        // unchanged.
        selectedID?.also { adapter.selectedId = selectedID }
        return this
    }

    fun withAccessibilityId(accessibilityID: Int): BrasarenPopUpMenu {
        this.accessibilityID = accessibilityID
        return this
    }

    fun addMenu(data: PopUpMenu?): BrasarenPopUpMenu {
        // Null items are ignored.
        data?.also { this.data.add(it) }
        return this
    }

    fun onItemClick(onItemClick: OnItemClick?): BrasarenPopUpMenu {
        this.onItemClick = onItemClick
        return this
    }


    fun onDismiss(onDismiss: (() -> Unit)?): BrasarenPopUpMenu {
        this.onDismiss = onDismiss
        return this
    }

    private var width = 200

    private fun measureContentWidth(menu: AdaBrasarenPopUpMenu): Int {
        val specWidth: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val specHeight: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val count = menu.count
        var measureParent: ViewGroup? = null
        var itemView: View? = null
        var maxWidth = 0
        var itemType = 0
        for (i in 0 until count) {
            val positionType: Int = menu.getItemViewType(i)
            if (positionType != itemType) { // Reset the itemView as it is tried to be used for a different item row
                itemView = null
                itemType = positionType
            }
            if (measureParent == null) {
                measureParent = FrameLayout(anchor.context)
            }
            // Views are reused across rows of the same view type, and the FrameLayout only gives
            // inflation a parent to build layout params from.
            itemView = menu.getView(i, itemView, measureParent)
            // Measure the size of the row
            itemView.measure(specWidth, specHeight)
            val rowWidth: Int = itemView.measuredWidth
            if (rowWidth > maxWidth) {
                maxWidth = rowWidth
            }
        }
        // Never narrower than the anchor: rows of 120 and 180 px with a 150 px anchor give 180,
        // while rows no wider than 140 give 150.
        return maxOf(maxWidth,anchor.width)
    }

    fun show(): ListPopupWindow {

        // Each call creates a new popup window over the same adapter and callbacks.
        return ListPopupWindow(anchor.context).apply {
            setAnchorView(anchor)
            setWidth(measureContentWidth(adapter))
            setAdapter(adapter)
            setBackgroundDrawable(
                ContextCompat.getDrawable(anchor.context, R.drawable.bg_popup_menu)
            )
            // position indexes the shared data list, which matches the adapter's rows; the popup
            // is dismissed after the callback, and that dismissal also fires onDismiss.
            setOnItemClickListener { _, _, position, _ ->
                onItemClick?.invoke(data[position])
                this.dismiss()
            }
            setOnDismissListener { onDismiss?.invoke() }
            isModal = true
            show()
        }
    }

}
