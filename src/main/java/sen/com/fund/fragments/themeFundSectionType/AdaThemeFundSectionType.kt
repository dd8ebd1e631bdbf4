/*
 * Recycler adapter that draws each theme fund section type as a tappable cell with a caption and
 * an icon, and reports taps through the onClicked callback. The base adapter inflates
 * cell_theme_fund_section_type, builds holders through createView and binds each item with
 * onBindView.
 */
package sen.com.fund.fragments.themeFundSectionType

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.utils.ImageUtils
import sen.com.fund.R

class AdaThemeFundSectionType :
    BaseAdapter<MThemeFundSectionType, AdaThemeFundSectionType.VH>(R.layout.cell_theme_fund_section_type) {
    /**
     * While null, taps do nothing; the section fragment sets it to open the tapped section.
     */
    var onClicked: ((data: MThemeFundSectionType, pos: Int) -> Unit)? = null

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun onBindView(holder: VH, item: MThemeFundSectionType, pos: Int) {
        holder.apply {
            onClick(lrView) {
                onClicked?.invoke(item, pos)
            }
            caption.text = item.name
            // The item's icon string goes to ImageUtils along with the small error placeholder
            // drawable.
            icon.load(ImageUtils.getImageFromConfig(holder.v.context, item.icon, R.drawable.ic_placeholder_logo_error_small))
        }
    }

    class VH(val v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The cell layout's root must be a LinearLayout, or this cast throws.
         */
        val lrView = v as LinearLayout
        val caption: TextView = v.findViewById(R.id.tvCaption)
        val icon: ImageView = v.findViewById(R.id.ivIcon)
    }
}
