/*
 * Screen contract that PFAQSearch drives: clearing the search, loading, result or error display,
 * empty-state toggling, and opening one found item.
 */
package id.co.brasaren.feature.faq.pages.faq.search

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.education.repository.model.faq.FAQItem

interface VFAQSearch : BaseView {
    fun clearSearch()

    fun showLoadingData()
    fun successLoadData(
        list: List<FAQItem>,
        query: String
    )

    fun failedLoadData(error: String)

    fun toFAQDetail(item: FAQItem)

    fun showEmptyState(show: Boolean)
}
