/*
 * Stateless object used as the report post sheet's dismiss callback.
 */
package sen.com.learn.pages.feedDetail

internal object FeedDetailsReportPostSheetDismiss : () -> Unit {
    override fun invoke() {

    }
}
