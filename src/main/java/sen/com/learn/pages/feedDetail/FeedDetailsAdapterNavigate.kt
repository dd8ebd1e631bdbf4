/*
 * Builds an asset detail navigation payload from a code taken from a news post card and hands it
 * to the activity.
 */
package sen.com.learn.pages.feedDetail

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload
import sen.com.learn.pages.postCard.model.NewsPostCardModel

internal class FeedDetailsAdapterNavigate(
    private val activity: FeedDetailsActivity
) : (String, NewsPostCardModel) -> Unit {
    override fun invoke(code: String, data: NewsPostCardModel) {
        // The {:code} placeholder in the activity's path is replaced by the code; a null path
        // gives an empty route string.
        val payload = NavigationPayload<Bundle>(activity.pathToAssetDetail?.replace("{:code}", code) ?: "")
        activity.onNavigateTo(payload)
    }
}
