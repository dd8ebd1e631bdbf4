/*
 * On a post-detail click, logs a tracking event with the post id and author name, then opens that
 * post's detail page with the id parsed as an Int.
 */
package sen.com.learn.fragments.feed

private typealias POST_DETAIL_CLICK_FUNCTION = (id: String, authorName: String) -> Unit

@FunctionalInterface
private class CommunityFeedPostDetailClickHandler(
    private val feedView: CommunityFeedView,
) : POST_DETAIL_CLICK_FUNCTION {
    override fun invoke(id: String, authorName: String) {
        feedView.trackClickFeedPostDetail(
            id,
            authorName,
        )
        feedView.onHandleNavigateToFeedDetails(
            postId = id.toInt()
        )
    }
}
