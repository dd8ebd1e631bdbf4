/*
 * Click callback that ignores the clicked view and sends a Refresh action on the feed view's
 * actionFeedProfile channel.
 */
package sen.com.learn.fragments.feed

import android.view.View

/**
 * Click callback for error profile button
 */

internal class ErrorProfileRefreshClick(
    private val feedView: CommunityFeedView,
) : (View) -> Unit {

    override fun invoke(
        it: View,
    ) {
        // trySend returns at once without suspending, so a plain click listener can call it.
        feedView
            .actionFeedProfile
            .trySend(
                element = CommunityFeedProfileAction.Refresh,
            )
    }
}
