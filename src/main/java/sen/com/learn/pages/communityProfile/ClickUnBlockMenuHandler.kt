/*
 * Turns an unblock-menu tap into a ClickUnBlockMenuButton action, sent without suspending to the
 * activity's action channel.
 */
package sen.com.learn.pages.communityProfile

class ClickUnBlockMenuHandler(
    private val activity: CommunityProfileActivity
) : () -> Unit {

    override fun invoke() {
        activity.actionCommunityProfile.trySend(CommunityProfileAction.ClickUnBlockMenuButton)
    }
}
