/*
 * Presenter for the FAQ search screen. Each text change either clears the view or starts a query
 * through FAQManager. Results, errors and an analytics event for empty results flow back to
 * VFAQSearch.
 */
package id.co.brasaren.feature.faq.pages.faq.search

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.education.manager.FAQManager
import id.co.brasaren.core.education.repository.model.faq.FAQItem
import javax.inject.Inject

class PFAQSearch @Inject constructor(
    private val faqManager: FAQManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<VFAQSearch>() {

    private var query: String = ""

    /**
     * Disposes the running request. loadData calls it first so that a slower, older search cannot
     * deliver results after a newer one starts.
     */
    private var cancelSearchRequest: (() -> Unit)? = null

    /**
     * Null and empty are treated alike: the view is cleared, the stored query becomes empty, and
     * refresh runs instead of a fetch.
     */
    fun onSearchTextChanged(query: String?) {
        if (query.isNullOrEmpty()) {
            v.clearSearch()
        }

        this.query = query ?: ""

        if (this.query.isNotEmpty()) {
            loadData()
        } else {
            refresh()
        }
    }

    fun loadData() {
        cancelSearchRequest?.invoke()
        v.showLoadingData()

        subscribe {
            faqManager
                .getFAQList(query)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ list ->
                    v.successLoadData(list, query)

                    if (list.isEmpty()) {
                        recordEmptyResultMixpanelEvent()
                    }
                }, {
                    v.failedLoadData(it.localizedMessage ?: "")
                })
                .also { request -> cancelSearchRequest = { request.dispose() } }
        }
    }

    fun onItemClicked(item: FAQItem) {
        v.toFAQDetail(item)
    }


    /**
      MixPanel Events Records
     **/
    private fun recordEmptyResultMixpanelEvent() {
        analyticsManager.recordMixpanelEvent("HelpCenter_SearchNotFound")
    }
}
