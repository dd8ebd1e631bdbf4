/*
 * The callbacks the calendar view model uses to drive its screen: date header, loading, result or
 * failure, and navigation.
 */
package sen.com.discovery.fragments.discoveryCalendar

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.discovery.model.StockCalendar

import org.joda.time.DateTime

interface VDiscoveryCalendar: BaseView {

    fun setupDate(dateTime: DateTime)

    fun showLoadingCalendar()

    fun successLoadCalendar(calendar: StockCalendar?)

    fun failedLoadCalendar(error: Throwable)

    fun goToCalendar()
}
