/*
 * Adapter for the feature menu grid: it binds each ConfigMenuModel to a cell, showing its title
 * and its icon from config, with a placeholder drawable passed along for the icon. createView
 * hands the adapter's isTitleBold flag to every new VH, and the holder picks the bold or regular
 * 12 metadata style from that flag on each bind.
 */
package sen.com.discovery.pages.featuresMenu.adapter

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.loadWithContext
import id.co.brasaren.base.layout.utils.ImageUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.updateStyle
import sen.com.discovery.R
import sen.com.discovery.pages.featuresMenu.ConfigMenuModel

class FeatureMenuAdapter :
    BaseAdapter3<ConfigMenuModel, BaseViewHolder<ConfigMenuModel>>(R.layout.feature_menu_cell) {
    /**
     * Setter to set true, If the title is bold
     *
     * @property isTitleBold
     */
    var isTitleBold = false

    /**
     * The flag is read only here, when a holder is created, so changing isTitleBold later does not
     * restyle holders that already exist.
     */
    override fun createView(view: View, viewType: Int): BaseViewHolder<ConfigMenuModel> {
        return VH(view, isTitleBold)
    }

    class VH(
        val v: View,
        private val isTitleBold: Boolean,
    ) : BaseViewHolder<ConfigMenuModel>(v) {
        override fun bind(item: ConfigMenuModel) {
            super.bind(item)

            // Both styles share the 12 size, so the flag changes only the weight of the title.
            val textStyle = if (isTitleBold) {
                R.style.V3_Metadata_Bold_12
            } else {
                R.style.V3_Metadata_Regular_12
            }

            // If the cell has no titleMenu view, the lookup gives null and the title step is
            // skipped without error, and the same holds for iconMenu below.
            v.findTextView(R.id.titleMenu)?.let {
                it.text = item.title
                it.updateStyle(textStyle)
            }

            v.findImageView(R.id.iconMenu)?.let {
                it.loadWithContext(
                    ImageUtils.getImageFromConfig(
                        v.context,
                        item.icon,
                        R.drawable.ic_placeholder_logo_error_small
                    )
                )
            }
        }
    }
}
