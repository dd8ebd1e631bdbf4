/*
 * Shared base for banner models: background drawable, background color, navigation payload and an
 * optional tracker, with layoutType left to subclasses.
 */
package sen.com.user.fragments.profileBanner.model

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload

abstract class BaseProfileBannerModel(
    open val background: Int,
    open val backgroundColor: Int,
    open val navigation: NavigationPayload<Bundle>,
    open val tracker: (() -> Unit)?
) : BaseProfileBannerDelegate {
}
