/*
 * Passes a post card footer click, its id and footer model, straight through to the feed view's
 * footer click callback.
 */
package sen.com.learn.fragments.feed

import sen.com.learn.pages.postCard.model.UserFooterPostCardModel

private typealias FOOTER_CLICK_FUNCTION = (id: String, model: UserFooterPostCardModel) -> Unit

@FunctionalInterface
private class CommunityFeedFooterClickHandler(
    private val feedView: CommunityFeedView,
) : FOOTER_CLICK_FUNCTION {
    override fun invoke(id: String, model: UserFooterPostCardModel) {
        feedView.onFooterClickHandler(id, model)
    }
}
