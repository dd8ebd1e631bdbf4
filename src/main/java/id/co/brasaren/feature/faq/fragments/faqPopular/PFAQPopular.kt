/*
 * Fetches the popular FAQ list through FAQManager and reports the result to the attached view. It
 * also logs an analytics event before opening a chosen question. Every view call goes through v,
 * so attachView must come before onReady.
 */
package id.co.brasaren.feature.faq.fragments.faqPopular

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.education.manager.FAQManager
import id.co.brasaren.core.education.repository.model.faq.FAQItem
import javax.inject.Inject

class PFAQPopular @Inject constructor(
    private val faqManager: FAQManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<VFAQPopular>() {

    override fun onReady() {
        loadFAQItems()
    }

    private fun loadFAQItems() {
        // The loader is shown before the request starts, so the view is already in a loading state
        // if the call fails quickly.
        v.showLoadingItem()
        subscribe {
            faqManager.getFAQPopularList()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadItem(it)
                }, {
                    // A missing localized message becomes an empty string, because failedLoadItem
                    // takes a non-null String.
                    v.failedLoadItem(it.localizedMessage.orEmpty())
                })
        }
    }

    fun onPopularClicked(faqItem: FAQItem) {
        // The question's id and text are recorded before navigation, so the event is logged even
        // if the detail screen fails to open.
        analyticsManager.recordCleverTapEvent("choose_popular_question",
            Pair("question_id", faqItem.id),
            Pair("question", faqItem.question)
        )
        v.toFAQDetail(faqItem)
    }
}
