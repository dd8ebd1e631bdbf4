/*
 * Passes a post-card component click, with its id, creator, card model and list position,
 * unchanged to the activity's onComponentClickHandler.
 */
package sen.com.learn.pages.communityProfile

import sen.com.learn.pages.postCard.PostCardModel

class ComponentClickListener(
    private val activity: CommunityProfileActivity
) : (String, String, PostCardModel, Int) -> Unit {

    override fun invoke(id: String, createdBy: String, item: PostCardModel, position: Int) {
        activity.onComponentClickHandler(id, createdBy, item, position)
    }
}
