/*
 * Handles a feed detail click by tracking it with the id and author name, then opening the feed
 * details.
 */
package sen.com.learn.pages.communityProfile

class FeedDetailClickListener(
    private val activity: CommunityProfileActivity
) : (String, String) -> Unit {
    override fun invoke(id: String, authorName: String) {
        activity.trackClickFeedPostDetail(id, authorName)
        // toInt throws NumberFormatException if id is not a plain integer string.
        activity.onHandleNavigateToFeedDetails(id.toInt())
    }
}
