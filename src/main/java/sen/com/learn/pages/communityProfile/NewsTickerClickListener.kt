/*
 * Passes a news ticker click on to the activity's onNewsTickerClickHandler, forwarding only the
 * id.
 */
package sen.com.learn.pages.communityProfile

import sen.com.learn.pages.postCard.model.NewsPostCardModel

class NewsTickerClickListener(
    private val activity: CommunityProfileActivity
) : (String, NewsPostCardModel) -> Unit {

    override fun invoke(id: String, item: NewsPostCardModel) {
        // The NewsPostCardModel argument is not used here.
        activity.onNewsTickerClickHandler(id)
    }
}
