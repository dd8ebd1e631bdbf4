/*
 * Navigates to asset detail for a bare code, building the route the same way as the news card
 * navigation.
 */
package sen.com.learn.pages.feedDetail

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload

internal class FeedDetailsAdapterNavigateByCode(
    private val activity: FeedDetailsActivity
) : (String) -> Unit {
    override fun invoke(code: String) {
        // Substitutes the code into {:code}, or uses an empty string when the path is null.
        val payload = NavigationPayload<Bundle>(activity.pathToAssetDetail?.replace("{:code}", code) ?: "")
        activity.onNavigateTo(payload)
    }
}
