/*
 * Opens asset detail for a code tapped in a comment by filling it into the activity's asset detail
 * path.
 */
package sen.com.learn.pages.feedDetail

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload

internal class FeedDetailsCommentNavigate(
    private val activity: FeedDetailsActivity
) : (String) -> Unit {
    override fun invoke(code: String) {
        // The {:code} placeholder is replaced by the code; a null path falls back to an empty
        // route.
        val payload = NavigationPayload<Bundle>(activity.pathToAssetDetail?.replace("{:code}", code) ?: "")
        activity.onNavigateTo(payload)
    }
}
