/*
 * Renders strings as single-choice selection cells on the v3 layout, finding views by id on a
 * generic holder and skipping any the cell lacks. isSelected drives both the background resource
 * and the text color. select moves selected and rebinds the old and new rows before onItemClick
 * fires. An optional string resource becomes each row's content description.
 */
package id.co.brasaren.base.android.adapters

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

class BrasarenSelectionAdapter2 :
    BaseAdapter2<String>(R.layout.cell_brasaren_selection_v3) {
    var activateAll = false
    /**
     * Starts at 0, so the first row is active until another is chosen; a negative value means no
     * row.
     */
    var selected: Int = 0
    var reselectEnabled: Boolean = false
    var activeDrawable: Int? = null
    var inactiveDrawable: Int? = null

    @ColorRes
    var activeTextColor: Int = R.color.v3_text_secondary

    @ColorRes
    var inactiveTextColor: Int = R.color.v3_text_tertiary

    /**
     * When null, onBindView leaves contentDescription untouched.
     */
    @StringRes var accesibilityId: Int? = null

    override fun onBindView(holder: BaseViewHolder, item: String, pos: Int) {
        val root = holder.v
        root.findView(R.id.vParent)?.also { v ->
            if (reselectEnabled || pos != selected) {
                v.onClick {
                    select(pos)
                    onItemClick?.invoke(item, pos)
                }
            } else {
                v.setOnClickListener(null)
            }
        }
        root.findTextView(R.id.tvTitle)?.also { v: TextView ->
            v.text = item
            v.updateBackgroundDrawable(getBackground(isSelected(pos)))
            v.updateTextColor(when {
                (isSelected(pos)) -> activeTextColor
                else -> inactiveTextColor
            })
        }

        accesibilityId?.also {
            root.contentDescription = root.context.getString(it)
        }
    }

    /**
     * With activateAll, every position reports true; for example, with selected at 0 and
     * activateAll set, rows 3 and 4 are active too.
     */
    fun isSelected(pos: Int): Boolean {
        return pos == selected || activateAll
    }

    fun select(pos: Int) {
        if (itemCount == 0) return
        val temp = selected
        selected = pos
        if (temp >= 0) {
            notifyItemChanged(temp)
        }
        if (selected >= 0) {
            notifyItemChanged(selected)
        }
    }

    /**
     * Returns a resource id rather than a drawable; custom ids, when set, override the v3
     * defaults.
     */
    @DrawableRes
    private fun getBackground(selected: Boolean): Int {
        return when {
            selected -> activeDrawable ?: R.drawable.cell_brasaren_selection_v3_active
            else -> inactiveDrawable ?: R.drawable.cell_brasaren_selection_v3_inactive
        }
    }
}
