/*
 * Checks that daily rows delivered for a month while its row is off screen appear once that row
 * scrolls back into view. PlainPNLDashboard leaves empty every callback that would reach a
 * presenter, so only the fragment's own list handling runs. Twenty-four months are loaded and the
 * last is marked expanded. Its daily rows then arrive before the row has a holder.
 */
package sen.com.stock.fragments.profitAndLost.dashboard

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.profitAndLost.model.PNLDailyDetailsModel
import sen.com.stock.fragments.profitAndLost.model.PNLMonthlyDetailsModel

/** A dashboard with nothing to inject and no presenter. */
class PlainPNLDashboard : PNLDashboardFragment() {
    override fun initInjector() {}
    override fun injectComponent(component: StockComponent) {}
    override fun failedGetMonthlyRealizedList(message: String, page: Int) {}
    override fun onLoadMore() {}
    override fun onDateItemClicked(date: String) {}
    override fun onPeriodClicked() {}
    override fun onPeriodSelected(pos: Int) {}
    override fun onTooltipClicked() {}
}

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PNLDashboardFragmentTest {

    @Test
    fun dailyRowsThatArriveWhileTheirMonthIsScrolledOffAreShownWhenItComesBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = PlainPNLDashboard()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Twenty-four rows are enough to push position 23 below the visible area, as the null
        // holder check confirms.
        page.successGetMonthlyRealizedList((1..24).map { PNLMonthlyDetailsModel("Bulan $it", 1000.0, "2026-$it") })
        // expand is set directly on the model, with no adapter notification.
        page.adapter.getItem(23)!!.expand = true
        shadowOf(Looper.getMainLooper()).idle()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rvPNL)
        assertNull(list.findViewHolderForAdapterPosition(23))

        // The last month's daily rows come back while that month is off screen.
        page.successGetDailyRealizedList(23, listOf(PNLDailyDetailsModel("REGULAR", "2026-12-01", 1000.0, "1 Des")))
        list.scrollToPosition(23)
        shadowOf(Looper.getMainLooper()).idle()
        // The nested daily list is found by the tag "dailyList" plus the position, so the check
        // reads that month's list and no other.
        val daily = list.findViewHolderForAdapterPosition(23)!!.itemView.findViewWithTag<RecyclerView>("dailyList23")
        assertEquals(1, daily.adapter!!.itemCount)
    }
}
