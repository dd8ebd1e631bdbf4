/*
 * Turns report actions into report calls on the community manager and publishes the outcome as a
 * state flow. processEvent dispatches each action. Post and comment reports each start a flow
 * inside observe and map each emitted result to a success or error snackbar state. If the flow
 * throws, the error is logged and an error state is set. The single mutableState is the only
 * channel to the UI, so the latest outcome replaces any earlier one.
 */
package sen.com.learn.pages.reportPost

import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.community.manager.CommunityManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import sen.com.learn.R
import timber.log.Timber

class ReportFeedViewModel : AbstractViewModel<ReportFeedAction>() {

    /**
     * Must be injected before any report action arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var communityManager: CommunityManager

    /**
     * Starts at Idle. StateFlow skips values equal to the current one, so two identical success
     * results in a row notify collectors once unless Idle is set between them.
     */
    private val mutableState = MutableStateFlow<ReportFeedState>(ReportFeedState.Idle)
    val state: StateFlow<ReportFeedState> get() = mutableState.asStateFlow()


    override fun processEvent(
        action: ReportFeedAction
    ) {
        when (action) {
            ReportFeedAction.Idle -> mutableState.value = ReportFeedState.Idle
            is ReportFeedAction.ReportPost -> reportPost(id = action.id)
            is ReportFeedAction.ReportComment -> reportComment(id = action.id)
        }
    }

    private fun reportComment(
        id: Int
    ) {
        observe {
            try {
                // collect runs the flow in the observe scope; results
                // reach the UI only through mutableState.
                communityManager.reportComment(id).onEach {
                    // Branches are checked in order: an ERROR status wins even if data reads
                    // Success, and any other result leaves the state unchanged.
                    when {
                        it.status == Status.ERROR -> mutableState.value =
                            ReportFeedState.ShowSnackBarError(R.string.COMMUNITY_PROFILE_REPORT_COMMENT_ERROR_INFO)

                        // Case-insensitive match: data "SUCCESS" or "success" shows the success
                        // snackbar, while null data gives null == true, which is false.
                        it.data?.equals("Success", true) == true -> mutableState.value =
                            ReportFeedState.ShowSnackBarSuccess(R.string.COMMUNITY_PROFILE_REPORT_COMMENT_SUCCESS_INFO)
                    }
                }.collect()
            } catch (ex: Exception) {
                val logTag = LogWrapper.tag("Report-Feed")
                val message = cleanPercentageToEscapeFormatter(null)
                // Tags the Timber error with the Report-Feed tag only when hasSetTag(logTag)
                // returns true; otherwise it logs untagged.
                if (hasSetTag(logTag)) {
                    Timber.tag(LogWrapper.getTAG(logTag)).e(ex, message)
                } else {
                    Timber.e(ex, message)
                }
                // Any exception from the flow ends with the same error snackbar as an ERROR
                // status.
                mutableState.value =
                    ReportFeedState.ShowSnackBarError(R.string.COMMUNITY_PROFILE_REPORT_COMMENT_ERROR_INFO)

            }
        }
    }

    private fun reportPost(
        id: Int
    ) {
        observe {
            try {
                // Same steps as reportComment, using reportPost and the post string resources.
                communityManager.reportPost(id).onEach {
                    when {
                        it.status == Status.ERROR -> mutableState.value =
                            ReportFeedState.ShowSnackBarError(R.string.COMMUNITY_PROFILE_REPORT_POST_ERROR_INFO)

                        it.data?.equals("Success", true) == true -> mutableState.value =
                            ReportFeedState.ShowSnackBarSuccess(R.string.COMMUNITY_PROFILE_REPORT_POST_SUCCESS_INFO)
                    }
                }.collect()
            } catch (ex: Exception) {
                val logTag = LogWrapper.tag("Report-Feed")
                val message = cleanPercentageToEscapeFormatter(null)
                if (hasSetTag(logTag)) {
                    Timber.tag(LogWrapper.getTAG(logTag)).e(ex, message)
                } else {
                    Timber.e(ex, message)
                }
                mutableState.value =
                    ReportFeedState.ShowSnackBarError(R.string.COMMUNITY_PROFILE_REPORT_POST_ERROR_INFO)

            }
        }
    }

}
