/*
 * The UI model for one row; isFollowed is a var so the adapter can flip it in place.
 */
package sen.com.learn.pages.communityCircle.model

data class CommunityUserModel(
    val id: String,
    val name: String = "",
    val photo: String = "",
    var isFollowed: Boolean = false
)
