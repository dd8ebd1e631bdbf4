/*
 * Maps each banner model to a view holder through the view type its layoutType carries.
 * getItemViewType reads that type, getItemLayout takes the layout from the first item with that
 * type, and createView builds the Type A or Type B holder, each sized to bannerWidth.
 */
package sen.com.user.fragments.profileBanner.adapter

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.px
import sen.com.user.R
import sen.com.user.fragments.profileBanner.model.BaseProfileBannerDelegate
import sen.com.user.fragments.profileBanner.model.BaseProfileBannerModel

class ProfileBannerAdapter(private val screenWidth: Int) :
    BaseAdapter3<BaseProfileBannerModel, BaseViewHolder<BaseProfileBannerModel>>(R.layout.blank_content) {
    /**
     * Screen width less 32.px, computed once on first use; for example, with a width of 1080 and
     * 32.px equal to 96, this gives 984.
     */
    private val bannerWidth by lazy { (screenWidth - 32.px) }

    override fun getItemViewType(position: Int): Int {
        // A null item or a null layoutType falls back to the base adapter's view type.
        return getItem(position)?.layoutType?.viewType ?: super.getItemViewType(position)
    }

    // Stable ids are always enabled, whatever the caller asks for.
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    /**
     * A view type that no item in the list carries falls back to the base layout.
     */
    override fun getItemLayout(viewType: Int): Int =
        items.find { it?.layoutType?.viewType == viewType }?.layoutType?.layout
            ?: super.getItemLayout(
                viewType
            )

    /**
     * Unknown view types get a plain BaseViewHolder with no banner binding.
     */
    override fun createView(view: View, viewType: Int): BaseViewHolder<BaseProfileBannerModel> =
        when (viewType) {
            BaseProfileBannerDelegate.LayoutType.TYPE_B.viewType -> {
                ProfileBannerTypeBViewHolder(view, bannerWidth)
            }

            BaseProfileBannerDelegate.LayoutType.TYPE_A.viewType -> {
                ProfileBannerTypeAViewHolder(view, bannerWidth)
            }

            else -> BaseViewHolder(view)
        }
}
