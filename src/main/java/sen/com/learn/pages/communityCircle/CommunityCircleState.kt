/*
 * States the circle view model can emit; Idle is the only one.
 */
package sen.com.learn.pages.communityCircle

sealed class CommunityCircleState {
    object Idle : CommunityCircleState()
}
