/*
 * Ties each banner layout variant to an adapter view-type id and a layout resource, so the layout
 * can be chosen from a model's layoutType.
 */
package sen.com.user.fragments.profileBanner.model

import androidx.annotation.LayoutRes
import sen.com.user.R

interface BaseProfileBannerDelegate {

    val layoutType: LayoutType

    enum class LayoutType(val viewType: Int, @LayoutRes val layout: Int) {
        TYPE_A(0x11, R.layout.profile_banner_cell_layout_a),
        TYPE_B(0x22, R.layout.profile_banner_cell_layout_b);
    }
}
