/*
 * Lists strings as rows with a radio button, and reports a tap on the row or on its button through
 * onItemClick with the text and position. Whether a button shows as checked depends on
 * showSelected and selectedPos. A tap does not change selectedPos here, so callers update it and
 * rebind.
 */
package id.co.brasaren.base.android.adapters

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.onClick

open class RadioStringAdapter @JvmOverloads constructor(
    @LayoutRes layout: Int = R.layout.simple_string_radio_list_item
) : BaseAdapter<String, RadioStringAdapter.VH>(layout) {

	open var showSelected: Boolean = false
	/**
	 * Defaults to 0, so turning showSelected on checks the first row until another position is
	 * set.
	 */
	open var selectedPos: Int = 0

	override fun createView(view: View, viewType: Int): VH {
		return VH(view)
	}

	override fun onBindView(holder: VH, item: String, pos: Int) {
		holder.vParent.onClick {
			onItemClick?.invoke(item, pos)
		}

		holder.radioItem.onClick {
			onItemClick?.invoke(item, pos)
		}

		holder.title.text = item
		// The checked state is cleared, then set only when showSelected is on and this row is selectedPos.
		holder.radioItem.isChecked = false
		if (showSelected) {
			if (selectedPos == pos) {
				holder.radioItem.isChecked = showSelected
			}
		}
	}

	/**
	 * Only sets the flag; rows already shown keep their checked state until they are rebound.
	 */
	fun setSelected(show: Boolean) {
		this.showSelected = show
	}

	class VH(v: View) : RecyclerView.ViewHolder(v) {
		val vParent: View = v.findViewById(R.id.vParent)
		val title: TextView = v.findViewById(R.id.title)
		val radioItem: RadioButton = v.findViewById(R.id.checkBox)
	}

}
