/*
 * Lists key and value string pairs as two-text rows on top of BaseAdapter. The row layout is the
 * given layout if there is one; otherwise bold picks a bold or a plain key-value cell. The loading
 * layout, and its count of four placeholder rows, come from loadingLayout and loadingItemCount.
 */
package id.co.brasaren.base.android.adapters

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.base.BaseAdapter

open class KeyValueAdapter(
    val bold: Boolean = false,
    private val loadingResLayout: Int = R.layout.cell_loader_key_value,
    private val gravity: Int? = Gravity.END,
    @LayoutRes layout: Int? = null
) : BaseAdapter<Pair<String, String>, KeyValueAdapter.VH>(layout
    ?: if (bold) R.layout.cell_key_value_bold else R.layout.cell_key_value) {

    /**
     * Lets callers set bold and gravity while keeping the default loader layout.
     */
    constructor(bold: Boolean, gravity: Int, @LayoutRes layout: Int? = null) :
        this(bold, R.layout.cell_loader_key_value, gravity, layout)

    constructor(@LayoutRes layout: Int? = null) :
        this(false, R.layout.cell_loader_key_value, Gravity.END, layout)

    override fun onBindView(holder: VH, item: Pair<String, String>, pos: Int) {
        holder.tvKey?.text = item.first
        holder.tvValue?.text = item.second
        // A null gravity leaves the value text aligned as the layout sets it. By default the
        // gravity is Gravity.END.
        gravity?.let {
            holder.tvValue?.gravity = it
        }
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun loadingLayout(): Int? {
        return loadingResLayout
    }

    override fun loadingItemCount(): Int {
        return 4
    }


    /**
     * Both views are nullable, so a custom layout without tvKey or tvValue still binds, and the
     * missing text is skipped.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val tvKey: TextView? = v.findViewById(R.id.tvKey)
        val tvValue: TextView? = v.findViewById(R.id.tvValue)
    }

}
