package sen.com.learn.fragments.feed

/**
 * Model class for [CommunityFeedView] header's ui
 * @property id of the profile
 * @property avatar url
 * @property name of the profile
 */

class FeedProfileModel(
    val id : String,
    val avatar: String,
    val name : String,
)
