/*
 * Binds each CTA to an image cell by passing its background image and a gray rounded drawable to
 * loadFull. Taps are reported through one optional callback with the item and its position at bind
 * time. Like the important-banner adapter, it asks for one placeholder cell from the same loader
 * layout.
 */
package brasaren.co.id.fragments.homepageBanner

import brasaren.co.id.R

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.user.model.CTA

class AdaHomepageSpotlightBanner: BaseAdapter<CTA, AdaHomepageSpotlightBanner.VH>(
    itemLayout = R.layout.cell_homepage_spotlight_banner
) {
    class VH(val v: View) : RecyclerView.ViewHolder(v)
    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    /**
     * Null until set. The Int is the position captured when the cell was bound.
     */
    var onActionClicked: ((CTA, Int) -> Unit)? = null

    override fun onBindView(holder: VH, item: CTA, pos: Int) {
        holder.v.findViewById<AppCompatImageView>(R.id.ivSpotlight)?.let {
            it.loadFull(item.backgroundImage, R.drawable.bg_gray_round) }
        // This second lookup uses !!, so a layout without ivSpotlight throws here, even though the
        // safe call above skips it.
        holder.v.findViewById<AppCompatImageView>(R.id.ivSpotlight)!!.onClick {
            onActionClicked?.invoke(item, pos)
        }
    }

    override fun loadingItemCount(): Int {
        return 1
    }

    override fun loadingLayout(): Int {
        return R.layout.cell_loader_home_cta
    }
}
