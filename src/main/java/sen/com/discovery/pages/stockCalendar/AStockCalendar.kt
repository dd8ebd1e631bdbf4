/*
 * The activity only wires views and forwards input. Clicks, page changes and type choices go to
 * VMStockCalendar, and the view model answers through the VStockCalendar callbacks below, which
 * fill the month pager, the date and type labels and one list built from four event adapters.
 * Dagger injects the view model, not the activity. The activity is also handed to the view model
 * as its KYC listener, and any status other than verified brings up a popup whose choices can
 * close the screen.
 */
package sen.com.discovery.pages.stockCalendar

import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.viewpager2.widget.ViewPager2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.CalendarEventDividend
import id.co.brasaren.core.discovery.model.CalendarEventIPO
import id.co.brasaren.core.discovery.model.CalendarEventRUPS
import id.co.brasaren.core.discovery.model.CalendarEventReport
import id.co.brasaren.core.discovery.model.StockCalendar
import id.co.brasaren.core.kyc.utils.KYCStatusInterface
import id.co.brasaren.core.kyc.utils.KYCStatusType
import kotlinx.android.synthetic.main.a_stock_calendar.*
import org.joda.time.DateTime
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryActivity
import sen.com.stock.utils.KYCUtils

/**
 * Stock calendar: a month pager of days with event counts, and the dividend, RUPS, IPO and
 * financial report events of the selected day, filtered by type. Shown only to KYC-verified users.
 */
class AStockCalendar : InjectionDiscoveryActivity(), VStockCalendar, KYCStatusInterface {

    private val vm by viewModels<VMStockCalendar>()
    private val monthAdapter by lazy { AdaCalendarMonth() }
    private val dividendAdapter by lazy { AdaCalendarEventDividend() }
    private val rupsAdapter by lazy { AdaCalendarEventRUPS() }
    private val ipoAdapter by lazy { AdaCalendarEventIPO() }
    private val reportAdapter by lazy { AdaCalendarEventFinancialReport() }

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(vm)
    }

    override fun contentView() = R.layout.a_stock_calendar

    override fun showToolbar() = true

    override fun initView() {
        setTitle(R.string.DISCOVERY_STOCK_CALENDAR_TITLE)
        // The view model gets the lifecycle and the view before anything calls it. onReady comes
        // last so that every adapter and listener it may call back into is already in place.
        vm.setLifecycle(this)
        vm.attachView(this)
        vm.stockKYC = this

        monthAdapter.setOnItemClick { date, _ -> vm.onDateSelected(date) }
        vCalendar.adapter = monthAdapter
        // setup is given the current time and MONTH_OFFSET and returns the position used as the
        // current page; false jumps there without animation.
        vCalendar.setCurrentItem(monthAdapter.setup(DateTime.now(), MONTH_OFFSET), false)
        // Registered after the first jump, so that jump is not passed to onMonthChanged; only
        // later page changes are.
        vCalendar.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                monthAdapter.getItem(position)?.let { vm.onMonthChanged(it) }
            }
        })

        dividendAdapter.setOnItemClick { item, _ -> vm.onEventDividendClicked(item) }
        rupsAdapter.setOnItemClick { item, _ -> vm.onEventRUPSClicked(item) }
        ipoAdapter.setOnItemClick { item, _ -> vm.onEventIPOClicked(item) }
        reportAdapter.setOnItemClick { item, _ -> vm.onEventFinanceClicked(item) }
        // One RecyclerView shows all four event lists in this fixed order: dividends, RUPS, IPO,
        // then financial reports.
        ViewUtils.setupRecyclerView(rvList, ConcatAdapter(dividendAdapter, rupsAdapter, ipoAdapter, reportAdapter))

        vm.onReady()
    }

    override fun setupMonth(activeMonth: DateTime) {
        tvMonth.text = activeMonth.toString("MMMM yyyy")
    }

    override fun setupSelectedDate(selectedDate: DateTime) {
        tvDisplayDate.text = selectedDate.toString("dd MMMM yyyy")
    }

    override fun setupAction(actions: List<Int>, selected: Int) {
        // actions holds string resource ids, and selected indexes into that list, so an index
        // outside the list throws here.
        tvType.setText(actions[selected])
        vType.onClick {
            PopupMenu(this, vType).apply {
                // Item id and order both equal the list index, so onTypeUpdated receives the
                // chosen action's position plus its displayed title.
                actions.forEachIndexed { index, title -> menu.add(0, index, index, title) }
                setOnMenuItemClickListener {
                    vm.onTypeUpdated(it.itemId, it.title.toString())
                    true
                }
            }.show()
        }
    }

    override fun showLoadingCalendar() {
        ViewUtils.visible(vLoader)
    }

    override fun showLoadingDetails() {
        ViewUtils.visible(vLoaderDetails)
        // The list and the empty view are hidden while details load. Only successLoadDetails shows
        // one of them again, so after failedLoadDetails both stay hidden.
        ViewUtils.gone(rvList, vNoData)
    }

    override fun successLoadCalendar(month: DateTime, data: Map<String, StockCalendar>) {
        ViewUtils.gone(vLoader)
        monthAdapter.updateData(month, data)
    }

    override fun failedLoadCalendar(error: Throwable) {
        ViewUtils.gone(vLoader)
        handleDefaultError(error)
    }

    override fun failedLoadDetails(error: Throwable?) {
        ViewUtils.gone(vLoaderDetails)
        handleDefaultError(error)
    }

    override fun successLoadDetails(
        dividends: List<CalendarEventDividend>,
        rups: List<CalendarEventRUPS>,
        ipos: List<CalendarEventIPO>,
        reports: List<CalendarEventReport>
    ) {
        ViewUtils.gone(vLoaderDetails)
        dividendAdapter.clear()
        dividendAdapter.addItems(dividends)
        rupsAdapter.clear()
        rupsAdapter.addItems(rups)
        ipoAdapter.clear()
        ipoAdapter.addItems(ipos)
        reportAdapter.clear()
        reportAdapter.addItems(reports)
        // Empty only when all four lists are empty; for example, one dividend and nothing else
        // still shows the list.
        val isEmpty = dividends.isEmpty() && rups.isEmpty() && ipos.isEmpty() && reports.isEmpty()
        ViewUtils.visibleOrGone(isEmpty, vNoData)
        ViewUtils.visibleOrGone(!isEmpty, rvList)
    }

    override fun showEventDividend(event: CalendarEventDividend) {
        event.code?.let { openActivity("stock_details/$it") }
    }

    override fun showEventRUPS(event: CalendarEventRUPS) {
        event.code?.let { openActivity("stock_details/$it") }
    }

    override fun showEventIPO(event: CalendarEventIPO) {
        event.code?.let { openActivity("stock_details/$it") }
    }

    override fun showEventFinance(event: CalendarEventReport?) {
        // Only the first attachment is opened; a null event, null attachments or an empty list
        // does nothing.
        event?.attachments?.firstOrNull()?.let {
            openActivity("web_view_pdf", android.os.Bundle().apply { putString("URL", it.link) })
        }
    }

    override fun onKYCStatusUpdated(status: KYCStatusType) {
        hideFullLoading()
        // The full-screen loader from onKYCStatusLoading is hidden first in every branch; verified
        // users simply stay on the screen.
        if (status == KYCStatusType.VERIFIED) return
        // Two of the four callbacks finish the activity. If the popup comes back null, nothing is
        // shown and the screen stays open.
        KYCUtils.getDefaultKYCPopup(
            this,
            status,
            { navigateToSubmitKYC("stock calendar") },
            { finish() },
            { openActivity("cs_chat") },
            { finish() }
        )?.show()
    }

    override fun onKYCStatusLoading() {
        showFullLoading()
    }

    override fun onKYCStatusFailed(error: Throwable) {
        hideFullLoading()
        // The retry action runs vm.onReady again, the same call initView ends with.
        handleDefaultError(error) { vm.onReady() }
    }

    companion object {
        /** Months shown before and after the current one in the pager. */
        private const val MONTH_OFFSET = 12
    }
}
