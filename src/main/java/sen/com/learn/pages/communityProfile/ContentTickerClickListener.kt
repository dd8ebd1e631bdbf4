/*
 * Passes a content ticker click's id unchanged to the activity's onContentTickerClickHandler.
 */
package sen.com.learn.pages.communityProfile

class ContentTickerClickListener(
    private val activity: CommunityProfileActivity
) : (String) -> Unit {

    override fun invoke(id: String) {
        activity.onContentTickerClickHandler(id)
    }
}
