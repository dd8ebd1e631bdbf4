/*
 * Loads the business sectors once the presenter is ready, shows them with section headers, and
 * filters them as the user types. The raw list is kept separately from the display list, which
 * holds extra header entries. Each query filters the raw list off the main path and delivers the
 * result after 300 ms. A newer query cancels any result still pending from an earlier one.
 */
package id.co.brasaren.feature.kyc.pages.businessSectorPicker

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.response.ResponseBusinessSector
import id.co.brasaren.feature.kyc.R
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PBusinessSectorPicker @Inject constructor(private val manager: KYCManager) : BasePresenter<VBusinessSectorPicker>() {
    /**
     * Sectors exactly as loaded, with no header entries; every query filters this list.
     */
    private var listBusinessSector: ArrayList<ResponseBusinessSector> = ArrayList()
    /**
     * Raw list plus "Section" header entries; only passed to the view right after loading.
     */
    private var displayListBusinessSector: ArrayList<ResponseBusinessSector> = ArrayList()

    /**
     * When set, every non-empty query result gets an extra entry with economySectorEnum -1 and the
     * localized "other" name. The flag is read when the filter runs.
     */
    var enableOther = false
    /**
     * When set, the query text itself is appended as an economySectorEnum -1 entry, but only if
     * the result so far is non-empty, and that count includes the "other" entry.
     */
    var enableSuggestData = false

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        v.showLoadingBusinessSector()
        subscribe {
            manager.getBusinessSectors().mapDefaultThreading()
                .subscribe({ onSectorsLoaded(it) }, { onSectorsLoadFailed(it) })
        }
    }

    private fun onSectorsLoaded(list: List<ResponseBusinessSector>?) {
        listBusinessSector.clear()
        // A null response becomes an empty list, so the display list then holds only the first
        // header.
        listBusinessSector.addAll(list.orEmpty())

        displayListBusinessSector.clear()
        displayListBusinessSector.addAll(listBusinessSector)
        // Header at 0 shifts every sector down by one, so index POPULAR_ITEM + 1 (6) falls right
        // after the first 5 sectors; with fewer than POPULAR_ITEM sectors the second header is
        // skipped.
        displayListBusinessSector.add(0, ResponseBusinessSector().apply {
            // Without a context the header gets an empty name instead of failing.
            economySectorName = v.currentContext?.getString(R.string.BUSINESS_SECTOR_PICKER_POPULAR_SECTION) ?: ""
            type = "Section"
        })
        // Section header placed after the popular items
        if (displayListBusinessSector.size >= POPULAR_ITEM + 1) displayListBusinessSector.add(POPULAR_ITEM + 1, ResponseBusinessSector().apply {
            economySectorName = v.currentContext?.getString(R.string.BUSINESS_SECTOR_PICKER_OTHER_POPULAR_SECTION) ?: ""
            type = "Section"
        })

        v.successLoadBusinessSector(displayListBusinessSector)
    }

    private fun onSectorsLoadFailed(e: Throwable) {
        v.failedLoadBusinessSector(e.localizedMessage ?: "")
    }

    fun onQueryUpdated(query: String) {
        // Disposing the pending delayed filter means only the latest query can reach the view.
        delayDisposable.clear()
        v.showLoadingBusinessSector()
        when {
            // An empty query shows the raw list with no headers and no "other" or suggestion
            // entries.
            query.isEmpty() -> v.successLoadBusinessSector(listBusinessSector, query)
            else -> {
                val single = Single.create<List<ResponseBusinessSector>> {
                    val filteredResult = ArrayList<ResponseBusinessSector>().apply {
                        listBusinessSector.forEach { sector ->
                            val isContains = (sector.economySectorName
                                ?: "").lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
                            if (isContains) {
                                add(sector)
                            }
                        }
                    }

                    // Add an "Other" option for manual input
                    val finalData = filteredResult.toMutableList()
                    if (enableOther) {
                        finalData.add(ResponseBusinessSector().apply {
                            economySectorEnum = -1
                            economySectorName = v.currentContext?.getString(R.string.BUSINESS_SECTOR_PICKER_OTHER)
                                    ?: ""
                        })
                    }
                    // Example: a query with no matches and enableOther off yields an empty list;
                    // with enableOther on it yields "other" followed by the query as a suggestion.
                    if (enableSuggestData && finalData.size > 0) {//SUGGEST INPUT DATA
                        finalData.add(ResponseBusinessSector().apply {
                            economySectorEnum = -1
                            economySectorName = query
                        })
                    }
                    it.onSuccess(finalData)
                }.delay(300, TimeUnit.MILLISECONDS)
                // Errors are dropped, so a failed filter leaves the loading state showing. The
                // disposable goes both to the base presenter and to delayDisposable so
                // onQueryUpdated can cancel it.
                subscribe { single.mapDefaultThreading().subscribe({ v.successLoadBusinessSector(it, query) }, {}).also { delayDisposable.add(it) } }
            }
        }
    }

    companion object {
        /**
         * Number of sectors shown before the second section header.
         */
        private const val POPULAR_ITEM = 5
    }

    private val delayDisposable = CompositeDisposable()
}
