/*
 * Click callback that sends a ClickProfile action with the profile's id, its name as username, and
 * the feed view's asset detail path.
 */
package sen.com.learn.fragments.feed

import android.view.View

/**
 * Click callback for logged in header
 */

internal class HeaderProfileClick(
    private val feedView: CommunityFeedView,
    private val profile: FeedProfileModel,
) : (View) -> Unit {

    override fun invoke(
        it: View,
    ) {
        // pathToAssetDetail is read when the click happens, not when the callback is built.
        feedView
            .actionFeedProfile
            .trySend(
                element = CommunityFeedProfileAction.ClickProfile(
                    id = profile.id,
                    username = profile.name,
                    pathToDetailAsset = feedView.pathToAssetDetail
                ),
            )
    }
}
