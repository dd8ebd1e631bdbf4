/*
 * Shows today's date and, for the first stock calendar entry returned, how many companies have
 * dividend, financial report, RUPS and IPO events. initView attaches this fragment to the view
 * model and wires both clickable areas. It then calls onReady to fill the date and show the
 * loader, and loadData observes the LiveData from getCalendar. Each observed status switches the
 * loader, the controls and the event or no-data views. Retry after an error and onRefresh repeat
 * the same pair, onReady before loadData, so the loader is up before the new request is observed.
 */
package sen.com.discovery.fragments.discoveryCalendar

import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels

import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.StockCalendar

import java.util.Locale

import org.joda.time.DateTime

import sen.com.discovery.R
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.di.DiscoveryFragment

class FDiscoveryCalendar : DiscoveryFragment(), VDiscoveryCalendar {
    private val vm: VMDiscoveryCalendar by viewModels()
    /**
     * Indonesian locale, so the EEE and MMM patterns in setupDate give Indonesian day and month
     * abbreviations.
     */
    private val locale: Locale by lazy { Locale("id", "ID") }

    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(vm)
    }

    override fun contentView() = R.layout.f_discovery_calendar

    override fun initView() {
        // Must run before onReady, which calls back into this view through setupDate and
        // showLoadingCalendar.
        vm.attachView(this)
        vm.setLifecycle(this)
        view!!.findViewById<Button>(R.id.btnSeeMore).onClick { vm.onBtnSeeMore() }
        view!!.findViewById<ConstraintLayout>(R.id.vContent).onClick {
            vm.onCalendarClicked()
        }
        vm.onReady()

        loadData()

    }

    private fun loadData() {
        // Each call gets a new LiveData from getCalendar and observes it with this fragment as
        // lifecycle owner.
        vm.getCalendar().observe(this, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // Only the first entry is shown; a null or empty list gives null, which
                    // successLoadCalendar renders as the no-data message.
                    val calendar = resource.data?.firstOrNull()
                    successLoadCalendar(calendar)
                }
                Status.ERROR -> {
                    val error = resource.error
                    // An ERROR resource is expected to carry its Throwable here.
                    failedLoadCalendar(error!!)
                }
                Status.LOADING -> showLoadingCalendar()
                else -> {
                }
            }
        })
    }

    override fun setupDate(dateTime: DateTime) {
        // Pattern d has no zero padding, so the fifth day of a month shows as 5, not 05.
        view!!.findViewById<TextView>(R.id.tvDay).text = dateTime.toString("EEE", locale)
        view!!.findViewById<TextView>(R.id.tvDate).text = dateTime.toString("d", locale)
        view!!.findViewById<TextView>(R.id.tvMonth).text = dateTime.toString("MMM", locale)
    }

    override fun showLoadingCalendar() {
        ViewUtils.visible(view!!.findViewById<ProgressBar>(R.id.vLoader))
        ViewUtils.disable(
            view!!.findViewById<Button>(R.id.btnSeeMore),
            view!!.findViewById<ConstraintLayout>(R.id.vContent)
        )
        // Hides both the event block and the no-data text so a previous result does not show under
        // the loader.
        ViewUtils.gone(
            view!!.findViewById<LinearLayout>(R.id.vEvent),
            view!!.findViewById<TextView>(R.id.vNoData)
        )
    }

    override fun successLoadCalendar(calendar: StockCalendar?) {
        ViewUtils.gone(view!!.findViewById<ProgressBar>(R.id.vLoader))
        ViewUtils.enable(
            view!!.findViewById<Button>(R.id.btnSeeMore),
            view!!.findViewById<ConstraintLayout>(R.id.vContent)
        )

        // Each of the four rows below is shown only when its count is above zero, while its text
        // is set regardless; for example countDividend 0 and countIPO 3 hide the dividend row and
        // show the IPO row with 3 in the formatted string.
        if (calendar != null && calendar.hasData()) {
            ViewUtils.visible(view!!.findViewById<LinearLayout>(R.id.vEvent))
            ViewUtils.visibleOrGone(
                calendar.countDividend > 0,
                view!!.findViewById<LinearLayout>(R.id.vDividend)
            )
            view!!.findViewById<TextView>(R.id.tvDividend).text =
                getString(R.string.STOCK_CALENDAR_N_COMPANY, calendar.countDividend)

            ViewUtils.visibleOrGone(
                calendar.countFinanceReport > 0,
                view!!.findViewById<LinearLayout>(R.id.vReport)
            )
            view!!.findViewById<TextView>(R.id.tvReport).text =
                getString(R.string.STOCK_CALENDAR_N_COMPANY, calendar.countFinanceReport)

            ViewUtils.visibleOrGone(
                calendar.countRUPS > 0,
                view!!.findViewById<LinearLayout>(R.id.vRUPS)
            )
            view!!.findViewById<TextView>(R.id.tvRUPS).text =
                getString(R.string.STOCK_CALENDAR_N_COMPANY, calendar.countRUPS)

            ViewUtils.visibleOrGone(
                calendar.countIPO > 0,
                view!!.findViewById<LinearLayout>(R.id.vIPO)
            )
            view!!.findViewById<TextView>(R.id.tvIPO).text =
                getString(R.string.STOCK_CALENDAR_N_COMPANY, calendar.countIPO)

        } else {
            ViewUtils.gone(view!!.findViewById<LinearLayout>(R.id.vEvent))
            ViewUtils.visible(view!!.findViewById<TextView>(R.id.vNoData))
        }
    }

    override fun failedLoadCalendar(error: Throwable) {
        // The controls stay disabled after a failure. The retry reruns onReady, which shows
        // the loader again, and observes a fresh request.
        ViewUtils.disable(
            view!!.findViewById<Button>(R.id.btnSeeMore),
            view!!.findViewById<ConstraintLayout>(R.id.vContent)
        )
        handleDefaultError(error) {
            vm.onReady()
            loadData()
        }
    }

    override fun goToCalendar() {
        openActivity("stock_calendar")
    }

    /**
     * today is fixed when the view model is created, so a refresh asks for the same date again.
     */
    override fun onRefresh() {
        vm.onReady()
        loadData()
    }
}
