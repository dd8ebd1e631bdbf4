/*
 * Screen contract for an FAQ group detail page: loading, success and failure callbacks for the
 * group list and its FAQ items, contact actions by email or chat link, and opening one item.
 */
package id.co.brasaren.feature.faq.pages.faq.groupDetail

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.education.repository.model.faq.FAQGroup
import id.co.brasaren.core.education.repository.model.faq.FAQItem

interface VFAQGroupDetail : BaseView {
    fun failedLoadFAQGroup(error: Throwable?)
    fun failedLoadFAQList(error: String)

    fun openEmail(email: String)
    fun openChatPage(link: String)

    fun successLoadFAQGroup()
    fun successLoadFAQList(faqItems: List<FAQItem>)

    fun showGroupList(groupList: List<FAQGroup>, selectedPosition: Int)
    fun showLoadingFAQGroup()
    fun showLoadingFAQList()
    fun toFAQDetail(faqItem: FAQItem)
}
