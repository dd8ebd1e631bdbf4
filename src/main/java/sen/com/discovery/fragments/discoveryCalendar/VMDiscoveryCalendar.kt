/*
 * Supplies the calendar fragment with a fixed date and the request for that date's calendar.
 * onReady pushes the date and the loading state to the attached view, and getCalendar passes the
 * date as yyyy-MM-dd to the manager. Both click handlers record a CleverTap event and a tracker
 * event, then ask the view to navigate.
 */
package sen.com.discovery.fragments.discoveryCalendar

import androidx.lifecycle.LiveData

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.discovery.model.StockCalendar

import javax.inject.Inject

import org.joda.time.DateTime

class VMDiscoveryCalendar : BaseViewModel<VDiscoveryCalendar>() {

    /**
     * Set by component.inject from the fragment's injectComponent; reading any injected field
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var manager: DiscoveryManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var discoveryAnalyticManager: DiscoveryAnalyticManager

    /**
     * Taken once at construction and truncated to midnight, so every onReady and getCalendar call
     * uses the same day.
     */
    private val today: DateTime = DateTime.now().withTimeAtStartOfDay()

    override fun onReady() {
        v.setupDate(today)
        v.showLoadingCalendar()
    }

    fun getCalendar(): LiveData<Resource<List<StockCalendar>>> {
        return manager.getDiscoveryCalendar(today.toString("yyyy-MM-dd"))
    }

    fun onCalendarClicked() {
        analyticsManager.recordCleverTapEvent("tap_calendar")
        recordClickCalendarEvent()
        v.goToCalendar()
    }

    fun onBtnSeeMore() {
        analyticsManager.recordCleverTapEvent("tap_lihat_kalender")
        recordClickCalendarAllEvent()
        v.goToCalendar()
    }

    private fun recordClickCalendarEvent() {
        discoveryAnalyticManager.sendClickCalendarTracker()
    }

    private fun recordClickCalendarAllEvent() {
        discoveryAnalyticManager.sendClickCalendarAllTracker()
    }
}
