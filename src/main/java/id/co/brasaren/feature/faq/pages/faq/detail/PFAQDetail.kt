/*
 * Holds the FAQ item set by the activity. On ready it shows loading and then at once passes the
 * item, which may be null, to the view, so setData must be called first.
 */
package id.co.brasaren.feature.faq.pages.faq.detail

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.education.repository.model.faq.FAQItem
import javax.inject.Inject

class PFAQDetail @Inject constructor(

) : BasePresenter<VFAQDetail>() {

    private var faqItem: FAQItem? = null

    fun setData(faqItem: FAQItem?) {
        this.faqItem = faqItem
    }

    override fun onReady() {
        v.showLoading()
        showData()
    }

    private fun showData() {
        v.showData(faqItem)
    }
}
