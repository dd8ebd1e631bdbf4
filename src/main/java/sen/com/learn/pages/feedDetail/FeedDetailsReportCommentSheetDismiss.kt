/*
 * Stateless object used as the report comment sheet's dismiss callback.
 */
package sen.com.learn.pages.feedDetail

internal object FeedDetailsReportCommentSheetDismiss : () -> Unit {
    override fun invoke() {

    }
}
