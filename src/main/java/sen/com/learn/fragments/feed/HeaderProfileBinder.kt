/*
 * Binds the logged-in profile header from one FeedProfileModel: the avatar and name are filled,
 * and the see-profile button gets a HeaderProfileClick built from the same profile and feed view.
 * Each view lookup may return null, and that view is then skipped.
 */
package sen.com.learn.fragments.feed

import android.view.View
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R

/**
 * Logged in header binder
 */

internal class HeaderProfileBinder(
    private val profile: FeedProfileModel,
    private val feedView: CommunityFeedView,
) : (View) -> Unit {

    override fun invoke(
        view: View,
    ) {

        // The same silhouette drawable is used as the placeholder while loading and as the
        // fallback when the avatar fails to load.
        findImageView(
            view = view,
            resId = R.id.ivAvatar,
        )?.loadCircle(
            imageUri = profile.avatar,
            placeholderRes = R.drawable.v3_img_avatar_silhouette_main,
            errorRes = R.drawable.v3_img_avatar_silhouette_main,
        )

        findTextView(
            view = view,
            resId = R.id.tvName,
        )?.run {
            text = profile.name
        }

        // The callback holds this profile, so a click sends the id and name of the profile bound
        // here.
        findButton(
            view = view,
            resId = R.id.btnSeeProfile,
        )?.onClick(
            callback = HeaderProfileClick(
                feedView = feedView,
                profile = profile,
            ),
        )
    }
}
