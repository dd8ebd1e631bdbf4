/*
 * Callbacks the presenter uses to drive the inbox screen: loading, page results, empty and error
 * panels, read state, navigation and filter chips.
 */
package sen.com.user.fragments.inboxActivities

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.user.model.CategoryNotificationResponse
import id.co.brasaren.core.user.model.UserNotification

interface VInboxActivities : BaseView {

    fun showLoadingNotificationList()

    fun successLoadNotificationList(results: ArrayList<UserNotification>)

    fun failedLoadNotificationList(message: String)

    fun showLoadingReadAll()

    fun successReadAll()

    fun failedReadAll(message:String)

    fun showNoData(show: Boolean)

    /**
     * pos is the list position recorded when the row was clicked.
     */
    fun updateReadNotification(pos: Int)

    fun goToDirection(direction: String)

    fun showFetchError()

    fun showFilterChip(categories: List<CategoryNotificationResponse>)

}
