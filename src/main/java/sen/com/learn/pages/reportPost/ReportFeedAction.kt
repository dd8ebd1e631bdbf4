/*
 * Events for the report view model: reset, or report a post or comment.
 */
package sen.com.learn.pages.reportPost

sealed class ReportFeedAction {
    object Idle : ReportFeedAction()
    data class ReportPost(val id: Int) : ReportFeedAction()
    data class ReportComment(val id: Int) : ReportFeedAction()
}
