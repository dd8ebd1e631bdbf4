/*
 * Loads notification categories and pages of notifications from UserManager and reports each
 * result to VInboxActivities. onReady starts both loads; every page request carries mCategory, and
 * setCategory replaces it and refreshes. A click logs analytics, marks the notification read on
 * the server and asks the view to navigate, all at once.
 */
package sen.com.user.fragments.inboxActivities

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.navigation.utils.DirectionUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.user.manager.UserAnalyticsManager
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.UserNotification
import javax.inject.Inject

class PInboxActivities @Inject constructor(
    private val manager: UserManager,
    private val userAnalyticsManager: UserAnalyticsManager
) :
    BasePaginationPresenter<VInboxActivities>() {

    /**
     * Null means no filter and is passed as-is to getUserNotificationList.
     */
    private var mCategory: String? = null

    fun setCategory(category: String?) {
        mCategory = category
        // Analytics are sent only for a real category, not when the filter is cleared.
        category?.let { userAnalyticsManager.sendInboxFilterClicked(it) }
        refresh()
    }

    override fun onReady() {
        loadCategoryData()
        loadPaginationData()
    }

    private fun loadCategoryData() {
        // Failures are ignored, so no chips appear and the view keeps treating categories as not
        // loaded.
        subscribe {
            manager.getNotificationCategories()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.showFilterChip(it.results)
                }, {

                })
        }
    }

    override fun loadPaginationData() {
        v.showLoadingNotificationList()
        onLoadingStarted()
        subscribePagination {
            manager.getUserNotificationList(page, size, mCategory)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // The no-data panel is chosen before the rows are appended.
                    v.showNoData(it.result.results.isEmpty())
                    v.successLoadNotificationList(it.result.results)
                    // More pages are expected only while next is neither null nor empty.
                    hasMore = !it.result.next.isNullOrEmpty()
                    onLoadingSuccess()
                }, {
                    v.failedLoadNotificationList(it.localizedMessage ?: "")
                    v.showFetchError()
                    onLoadingFailed()
                })
        }
    }

    fun onNotificationClicked(notification: UserNotification, pos: Int) {
        userAnalyticsManager.sendNotificationInboxClicked(notification.eventAlias)
        readNotification(notification.id, pos)
        // Navigation does not wait for readNotification to finish.
        v.goToDirection(DirectionUtils.validateRoute(validateCtaMessage(notification)))
    }

    private fun validateCtaMessage(notification: UserNotification): String {
        // A TRANSACTION_MT message goes to main/portfolio/ORDER/MT; any other message uses
        // ctaAndroid, and either route then passes through DirectionUtils.validateRoute.
        return if (notification.messageCta == "TRANSACTION_MT") {
            "main/portfolio/ORDER/MT"
        } else {
            notification.ctaAndroid
        }
    }

    private fun readNotification(idNotification: String, pos: Int) {
        subscribe {
            manager.readNotification(idNotification)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // pos is the adapter position captured at click time.
                    v.updateReadNotification(pos)
                }, {
                    v.showFetchError()
                })
        }
    }


}
