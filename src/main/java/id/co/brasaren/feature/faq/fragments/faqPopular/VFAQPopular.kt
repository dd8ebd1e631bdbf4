/*
 * Callbacks the popular-FAQ presenter uses to drive its screen: one loading state, two outcomes,
 * and opening a question.
 */
package id.co.brasaren.feature.faq.fragments.faqPopular

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.education.repository.model.faq.FAQItem

interface VFAQPopular : BaseView {
    fun showLoadingItem()
    fun successLoadItem(faqList: List<FAQItem>)
    fun failedLoadItem(message: String)
    fun toFAQDetail(faqItem: FAQItem)
}
