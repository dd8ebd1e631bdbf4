package id.co.brasaren.base.layout.customView.community_feed

/**
 * Gives the layout that holds the community feed view, so a screen of another module can show it.
 */
interface CommunityFeedLayout {
    val layout: Int
}
