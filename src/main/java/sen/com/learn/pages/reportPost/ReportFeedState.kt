/*
 * Report screen states; the snackbar variants carry an Android string resource id, not text.
 */
package sen.com.learn.pages.reportPost

sealed class ReportFeedState {
    object Idle: ReportFeedState()
    object Loading: ReportFeedState()

    data class ShowSnackBarSuccess(
        val message: Int,
    ): ReportFeedState()
    data class ShowSnackBarError(
        val message: Int,
    ): ReportFeedState()
}
