/*
 * Drives the corporate-action tab for one stock code. The caller first passes the code and an
 * optional starting type through setCode, then onReady shows the date range and type choices and
 * loads the chosen type's list through StockManager. Results, empty states and errors go to
 * StockCorpActionView. Every new load clears disposable first, so a type pick or date change
 * replaces the previous request. Only announcements use the dateFrom–dateTo range, and each type
 * pick is also sent to analytics.
 */
package sen.com.stock.fragments.stockDetails.stockCorpAction

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.stockDetails.CorpActionType
import javax.inject.Inject
import org.joda.time.DateTime

class StockCorpActionPresenter @Inject constructor(
    private val manager: StockManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<StockCorpActionView>() {

    /**
     * Stays null until setCode runs. onReady rejects a null or empty value, and the `code!!` in
     * every loader depends on that check having passed.
     */
    private var code: String? = null
    /**
     * A null value falls back to ANNOUNCEMENT when the types are first shown.
     */
    private var selectedType: CorpActionType? = null
    /**
     * The order here sets both the titles shown and the selected index passed to showTypes.
     */
    private val types = listOf(
        CorpActionType.ANNOUNCEMENT,
        CorpActionType.DIVIDEND,
        CorpActionType.RUPS,
        CorpActionType.SPLIT,
        CorpActionType.BONUS
    )

    /**
     * The default range is the 30 days ending when the presenter is created.
     */
    private var dateTo = DateTime()
    private var dateFrom = dateTo.minusDays(30)
    /**
     * Announcement requests send dates only, so the time of day in dateFrom and dateTo is dropped.
     */
    private val DATE_REQUEST_FORMAT = "yyyy-MM-dd"
    val DATE_RESPONSE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"


    /**
     * Must be called before onReady. The type may be null.
     */
    fun setCode(code: String?, defaultSelectedType: CorpActionType?) {
        this.code = code
        this.selectedType = defaultSelectedType
    }

    /**
     * A missing code ends with fatalError and nothing is loaded.
     */
    override fun onReady() {
        if (code.isNullOrEmpty()) {
            v.fatalError("Invalid Code")
            return
        }

        v.setSelectedDateRange(dateFrom, dateTo)

        loadTypes()
    }

    private fun loadTypes() {
        // The index is the position of the selected type in types, with ANNOUNCEMENT used when
        // none is set.
        v.showTypes(types.map { it.title }, types.indexOf(selectedType ?: CorpActionType.ANNOUNCEMENT))
        // Going through onTypeSelected means the first load also updates the view's selection and
        // records an analytics event.
        onTypeSelected((selectedType ?: CorpActionType.ANNOUNCEMENT).title)
    }

    /**
     * A from-date later than dateTo brings up an alert and keeps the old value. The range is shown
     * again either way, so the view falls back to the accepted dates. The reload always fetches
     * announcements, whatever type is selected.
     */
    fun onDateFromUpdated(date: String) {
        val dateFromUpdated = DateTime(date)
        if (dateTo.isBefore(dateFromUpdated)) {
            v.onAlert("Tanggal tidak valid")
        } else {
            dateFrom = dateFromUpdated
        }

        v.setSelectedDateRange(dateFrom, dateTo)
        disposable.clear()
        loadData(CorpActionType.ANNOUNCEMENT)
    }

    fun onDateToUpdated(date: String) {
        val dateToUpdated = DateTime(date)
        // isAfter is strict, so a to-date equal to dateFrom is accepted.
        if (dateFrom.isAfter(dateToUpdated)) {
            v.onAlert("Tanggal tidak valid")
        } else {
            dateTo = dateToUpdated
        }

        v.setSelectedDateRange(dateFrom, dateTo)
        disposable.clear()
        loadData(CorpActionType.ANNOUNCEMENT)
    }

    fun onTypeSelected(title: String) {
        // An unmatched title can leave this null, and loadData then reports "Invalid Type".
        selectedType =
            CorpActionType.titleOf(title)

        v.setTypeSelected(selectedType)
        disposable.clear()
        recordSubMenuEvent(title)
        loadData(selectedType)
    }

    fun recordSubMenuEvent(subMenuName: String) {
        analyticsManager.recordMixpanelEvent(
            "click_ca_submenu",
            mapOf("sub menu" to subMenuName)
        )
    }

    /**
     * The loading state is shown before the type dispatch, including for the invalid case.
     */
    private fun loadData(type: CorpActionType?) {
        v.showLoadingData(type)

        when (type) {
            CorpActionType.DIVIDEND -> loadDividend()
            CorpActionType.RUPS -> loadRUPS()
            CorpActionType.SPLIT -> loadSplit()
            CorpActionType.BONUS -> loadBonus()
            CorpActionType.ANNOUNCEMENT -> loadAnnouncement()
            else -> v.failedLoadData("Invalid Type")
        }
    }

    private fun loadDividend() {
        // successLoadData runs before the empty check, so an empty list ends loading and then
        // shows the no-data state.
        subscribe {
            manager.getStockCADividend(code!!)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadData()
                    if (it.isEmpty()) {
                        v.showNoData(CorpActionType.DIVIDEND)
                    } else {
                        v.showDividends(it)
                    }
                }, {
                    // A throwable with no message is reported as an empty string.
                    v.failedLoadData(it.localizedMessage ?: "")
                })
        }
    }

    private fun loadRUPS() {
        subscribe {
            manager.getStockCARUPS(code!!)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadData()
                    if (it.isEmpty()) {
                        v.showNoData(CorpActionType.RUPS)
                    } else {
                        v.showRUPS(it)
                    }
                }, {
                    v.failedLoadData(it.localizedMessage ?: "")
                })
        }
    }

    private fun loadSplit() {
        subscribe {
            manager.getStockCASplit(code!!)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadData()
                    if (it.isEmpty()) {
                        v.showNoData(CorpActionType.SPLIT)
                    } else {
                        v.showSplit(it)
                    }
                }, {
                    v.failedLoadData(it.localizedMessage ?: "")
                })
        }
    }

    private fun loadBonus() {
        subscribe {
            manager.getStockCABonus(code!!)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadData()
                    if (it.isEmpty()) {
                        v.showNoData(CorpActionType.BONUS)
                    } else {
                        v.showBonus(it)
                    }
                }, {
                    v.failedLoadData(it.localizedMessage ?: "")
                })
        }
    }

    private fun loadAnnouncement() {
        subscribe {
            // This is the only request that carries the date range. Its response wraps the list in
            // results.
            manager.getStockCAAnnouncement(
                code!!,
                dateFrom.toString(DATE_REQUEST_FORMAT),
                dateTo.toString(DATE_REQUEST_FORMAT)
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadData()
                    if (it.results.isEmpty()) {
                        v.showNoData(CorpActionType.ANNOUNCEMENT)
                    } else {
                        v.showAnnouncement(it.results)
                    }
                }, {
                    v.failedLoadData(it.localizedMessage ?: "")
                })
        }
    }

}
