/*
 * Binds key-value pairs into cells using the bold wrap layout, and shows six placeholder cells
 * from a loader layout while loading. After the base binding, each cell's alignment cycles every
 * three positions: positions 0, 3, 6… align to the start, 1, 4… to the centre, and 2, 5… to the
 * end.
 */
package sen.com.discovery.fragments.tabIndex

import android.view.Gravity
import android.widget.LinearLayout
import id.co.brasaren.base.android.adapters.KeyValueAdapter
import sen.com.stock.R

class AdaGlobalIndexData : KeyValueAdapter(R.layout.cell_key_value_wrap_bold) {

    override fun loadingLayout(): Int? = R.layout.cell_loader_stock_details

    override fun loadingItemCount(): Int = 6

    override fun onBindView(
        holder: VH,
        item: Pair<String, String>,
        pos: Int
    ) {
        super.onBindView(holder, item, pos)
        //update gravity
        val lnTxt = holder.itemView as LinearLayout
        // For non-negative positions this equals pos % 3, so position 7 gives 1 and is centred;
        // the else branch covers negative remainders.
        when ((pos + 3) % 3) {
            0 -> {
                lnTxt.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            1 -> {
                lnTxt.gravity = Gravity.CENTER
            }
            2 -> {
                lnTxt.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }
            else -> {
                lnTxt.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        }
    }
}
