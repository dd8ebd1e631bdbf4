/*
 * Model for a type-B banner, bound by ProfileBannerTypeBViewHolder: title and description string
 * ids with their colors, a raw Lottie resource, and background ids that default to 0, which the
 * holder skips.
 */
package sen.com.user.fragments.profileBanner.model

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import id.co.brasaren.base.network.objects.NavigationPayload

class ProfileBannerModelB(
    @StringRes val title: Int,
    @ColorRes val titleColor: Int,
    @StringRes val desc: Int,
    @ColorRes val descColor: Int,
    @DrawableRes override val background: Int = 0,
    @ColorRes override val backgroundColor: Int = 0,
    @RawRes val lottieRes: Int,
    override val navigation: NavigationPayload<Bundle>,
    override val tracker: (() -> Unit)? = null
) : BaseProfileBannerModel(
    background,
    backgroundColor,
    navigation,
    tracker
) {
    /**
     * Always TYPE_B, view type 0x22 with profile_banner_cell_layout_b, matching the cast in the
     * type-B holder.
     */
    override val layoutType: BaseProfileBannerDelegate.LayoutType
        get() = BaseProfileBannerDelegate.LayoutType.TYPE_B
}
