/*
 * Actions the circle screen sends to its view model; Idle is the only one.
 */
package sen.com.learn.pages.communityCircle

sealed class CommunityCircleAction {
    object Idle : CommunityCircleAction()
}
