/*
 * Binds each CTA to an information-box cell showing its title and description, with a close
 * button. Taps are passed to two optional callbacks that the owner sets, each given the item and
 * its position at bind time. The loading overrides ask the base adapter for one placeholder cell
 * from the loader layout.
 */
package brasaren.co.id.fragments.homepageBanner

import brasaren.co.id.R

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.InformationBox
import id.co.brasaren.base.layout.customView.InformationBoxType
import id.co.brasaren.core.user.model.CTA

class AdaHomepageImportantBanner : BaseAdapter<CTA, AdaHomepageImportantBanner.VH>(
    itemLayout = R.layout.cell_homepage_important_banner
) {
    class VH(val v: View) : RecyclerView.ViewHolder(v)
    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    /**
     * Both callbacks are null by default, so taps do nothing until the owner assigns them.
     */
    var onActionClicked: ((CTA, Int) -> Unit)? = null
    var onCloseClicked: ((CTA, Int) -> Unit)? = null

    override fun onBindView(holder: VH, item: CTA, pos: Int) {
        // The !! throws if the cell layout has no view with this id.
        holder.v.findViewById<InformationBox>(R.id.layoutImportantBanner)!!.apply {
            setType(InformationBoxType.INFO)
            withTitle(item.title)
            withDescription(item.description)
            withCloseButton()
            onCloseButtonClicked {
                onCloseClicked?.invoke(item, pos)
            }
        }.onClick {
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
