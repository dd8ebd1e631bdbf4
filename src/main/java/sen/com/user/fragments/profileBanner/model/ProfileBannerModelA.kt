/*
 * Model for a type-A banner: a logo drawable with description text and color. Both background ids
 * default to 0 and are passed up to the base, and the tracker is optional.
 */
package sen.com.user.fragments.profileBanner.model

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import id.co.brasaren.base.network.objects.NavigationPayload

class ProfileBannerModelA(
    @DrawableRes val logo: Int,
    @StringRes val desc: Int,
    @ColorRes val descColor: Int,
    @DrawableRes override val background: Int = 0,
    @ColorRes override val backgroundColor: Int = 0,
    override val navigation: NavigationPayload<Bundle>,
    override val tracker: (() -> Unit)? = null
) :
    BaseProfileBannerModel(
        background,
        backgroundColor,
        navigation,
        tracker
    ) {
    /**
     * Always TYPE_A, which selects view type 0x11 and profile_banner_cell_layout_a.
     */
    override val layoutType: BaseProfileBannerDelegate.LayoutType
        get() = BaseProfileBannerDelegate.LayoutType.TYPE_A
}
