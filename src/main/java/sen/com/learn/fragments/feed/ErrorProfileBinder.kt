/*
 * Fills the profile header's error state. The given view gets its error title text, and its action
 * button is wired to an ErrorProfileRefreshClick that sends a refresh through the feed view.
 */
package sen.com.learn.fragments.feed

import android.view.View
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R

/**
 * Binder for error profile
 */

internal class ErrorProfileBinder(
    private val feedView: CommunityFeedView,
) : (View) -> Unit {

    override fun invoke(
        view: View,
    ) {

        // Each lookup may return null; a missing view is then skipped without error, and the other
        // step still runs.
        findTextView(
            view = view,
            resId = R.id.tvInfoError,
        )?.run {
            text = view.context.getString(R.string.ERROR_STATE_PROFILE_TITLE)
        }

        findButton(
            view = view,
            resId = R.id.btnAction,
        )?.onClick(
            callback = ErrorProfileRefreshClick(
                feedView = feedView,
            ),
        )
    }
}
