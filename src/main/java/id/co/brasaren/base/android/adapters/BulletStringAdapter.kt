/*
 * Shows a list of text rows, each led by a dot or by its 1-based number, and reports row taps
 * through the inherited onItemClick callback with the item and its position. onBindView reads
 * isBullet, showBullet and textColor at bind time, so changing them affects only rows bound
 * afterwards unless the list is notified. The setter functions only assign the matching
 * properties.
 */
package id.co.brasaren.base.android.adapters

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.R
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils

/**
 *
 * BulletStringAdapter
 *
 * BulletStringAdapter this adapter will used for showing string with a dot or number bullet
 *
 *
 *
 * @constructor Create empty Bullet string adapter
 */
open class BulletStringAdapter(layout: Int = R.layout.simple_string_bullet_list_item) : BaseAdapter<CharSequence, BulletStringAdapter.VH>(layout) {

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    // custom bullet
    open var context: Context? = null
    /**
     * true shows the DOT string on every row, false shows the row number.
     */
    open var isBullet : Boolean = false
    open var textColor : Int? = null;
    open var showBullet: Boolean = true

    // Setter-style calls that the screens use.
    @JvmName("bullet") fun setBullet(isBullet: Boolean) { this.isBullet = isBullet }
    /**
     * Takes a non-null Int, so it cannot clear a color; assign null to the property to stop
     * tinting.
     */
    @JvmName("textColorRes") fun setTextColor(textColor: Int) { this.textColor = textColor }
    /**
     * The JvmName values keep these functions from clashing with the setters the Kotlin properties
     * already produce on the JVM, such as setShowBullet(boolean).
     */
    @JvmName("showBulletOf") fun setShowBullet(showBullet: Boolean) { this.showBullet = showBullet }

    override fun onBindView(holder: VH, item: CharSequence, pos: Int) {

        holder.vParent.onClick {
            onItemClick?.invoke(item, pos)
        }
        // pos starts at 0, so the first row shows 1 and the fourth shows 4.
        val numberIndex = pos + 1
        if(isBullet){
            holder.tvBullet.text = holder.tvBullet.context.getString(R.string.DOT)
        } else{
            holder.tvBullet.text = "$numberIndex"
        }
        // The bullet text is still set when hidden; gone also removes the space it would take, so
        // the item text shifts toward the start.
        ViewUtils.visibleOrGone(showBullet, holder.tvBullet)
        holder.tvItem.text = item
        // Item and bullet share one color; null skips both, and a recycled row keeps the colors
        // from its earlier bind.
        textColor?.let {
            holder.tvItem.updateTextColor(it)
            holder.tvBullet.updateTextColor(it)
        }
    }

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val vParent: View = v.findViewById(R.id.vParent)
        val tvItem: TextView = v.findViewById(R.id.tvItem)
        val tvBullet: TextView = v.findViewById(R.id.tvBullet)
    }
}
