/*
 * Passes a post footer click, with its id and footer model, unchanged to the activity's
 * onFooterClickHandler.
 */
package sen.com.learn.pages.communityProfile

import sen.com.learn.pages.postCard.model.UserFooterPostCardModel

class FooterClickListener(
    private val activity: CommunityProfileActivity
) : (String, UserFooterPostCardModel) -> Unit {

    override fun invoke(id: String, item: UserFooterPostCardModel) {
        activity.onFooterClickHandler(id, item)
    }
}
