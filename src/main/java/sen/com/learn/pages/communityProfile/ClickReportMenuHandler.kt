/*
 * Turns a report-menu tap into a ClickReportMenuButton action, sent without suspending to the
 * activity's action channel.
 */
package sen.com.learn.pages.communityProfile

class ClickReportMenuHandler(
    private val activity: CommunityProfileActivity
) : () -> Unit {

    override fun invoke() {
        activity.actionCommunityProfile.trySend(CommunityProfileAction.ClickReportMenuButton)
    }
}
