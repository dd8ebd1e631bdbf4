package id.co.brasaren.base.layout.customView.community_feed

/**
 * What the community feed shows: the feed of one code (null or blank for the general feed), the
 * path opened from a feed item, and whether the profile header is shown.
 */
data class CommunityFeedDataModel(
    val code: String?,
    val pathToDetailsPage: String?,
    val isShowProfileHeader: Boolean
)
