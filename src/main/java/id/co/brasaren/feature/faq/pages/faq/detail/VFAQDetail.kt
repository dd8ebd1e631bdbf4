/*
 * Contract for the detail screen: a loading state and the display of one item.
 */
package id.co.brasaren.feature.faq.pages.faq.detail

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.education.repository.model.faq.FAQItem

interface VFAQDetail : BaseView {
    fun showLoading()
    fun showData(faqItem: FAQItem?)
}
