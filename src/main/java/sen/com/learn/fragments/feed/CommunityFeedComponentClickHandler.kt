/*
 * Forwards a post card component click, with its id, creator, card model and list position,
 * unchanged to the feed view's component click callback.
 */
package sen.com.learn.fragments.feed

import sen.com.learn.pages.postCard.PostCardModel

private typealias COMPONENT_CLICK_FUNCTION = (id: String, createdBy: String, item: PostCardModel, position: Int) -> Unit

@FunctionalInterface
private class CommunityFeedComponentClickHandler(
    private val feedView: CommunityFeedView,
) : COMPONENT_CLICK_FUNCTION {
    override fun invoke(id: String, createdBy: String, item: PostCardModel, position: Int) {
        feedView.onComponentClickHandler(id, createdBy, item, position)
    }
}
