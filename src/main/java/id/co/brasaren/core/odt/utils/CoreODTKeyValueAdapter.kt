/*
 * Binds each list row from a pair of Items: the first fills tvKey and the second fills tvValue.
 * Binding applies the text, then the gravity, then bold only when it is set to true, then a color
 * resource. When gravity is null, the key defaults to start and the value to end, which puts the
 * two texts on opposite sides.
 */
package id.co.brasaren.core.odt.utils

import android.graphics.Typeface
import android.view.Gravity
import android.widget.TextView

import androidx.core.content.ContextCompat

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.core.odt.R

class CoreODTKeyValueAdapter :
    BaseAdapter2<Pair<CoreODTKeyValueAdapter.Item, CoreODTKeyValueAdapter.Item>>(R.layout.core_odt_key_value_adapter_item) {

    /**
     * Replaces the base adapter's loading layout property with the key-value loader cell.
     */
    override var loadingLayout: Int? = R.layout.cell_loader_key_value

    /**
     * Both a null and a false isBold leave the typeface unchanged. A null gravity falls back to
     * that side's default. color holds a color resource id, which is resolved through
     * ContextCompat.getColor, not a color int.
     */
    data class Item(
        var title: String,
        var isBold: Boolean? = false,
        var gravity: Int? = null,
        var color: Int? = null,
    )

    override fun onBindView(
        holder: BaseViewHolder,
        item: Pair<Item, Item>,
        pos: Int
    ) {
        val firstData = item.first
        val secondData = item.second

        /**
         * Both lookups are nullable, so a layout without tvKey or tvValue skips that side without
         * failing.
         */
        holder.v.findViewById<TextView?>(R.id.tvKey)?.run {
            text = firstData.title
            gravity = firstData.gravity ?: Gravity.START
            // takeIf lets only true through, so setTypeface runs only for bold items.
            firstData.isBold?.takeIf { it }?.apply {
                // Passing the current typeface keeps the font family and adds the bold style.
                setTypeface(typeface, Typeface.BOLD)
            }
            firstData.color?.let {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        it
                    )
                )
            }
        }

        holder.v.findViewById<TextView?>(R.id.tvValue)?.run {
            text = secondData.title
            // The value side defaults to END, the opposite of the key's START.
            gravity = secondData.gravity ?: Gravity.END
            secondData.isBold?.takeIf { it }?.apply {
                setTypeface(typeface, Typeface.BOLD)
            }
            secondData.color?.let {
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        it
                    )
                )
            }
        }
    }
}
