/*
 * Turns a block-menu tap into a ClickBlockMenuButton action on the activity's action channel;
 * trySend does not suspend, so a plain click callback can call it.
 */
package sen.com.learn.pages.communityProfile

class ClickBlockMenuHandler(
    private val activity: CommunityProfileActivity
) : () -> Unit {

    override fun invoke() {
        activity.actionCommunityProfile.trySend(CommunityProfileAction.ClickBlockMenuButton)
    }
}
