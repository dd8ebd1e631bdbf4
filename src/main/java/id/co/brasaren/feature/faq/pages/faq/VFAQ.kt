package id.co.brasaren.feature.faq.pages.faq

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.education.repository.model.faq.FAQGroup

/**
 * Screen contract that PFAQ drives: loading, success and failure of the group load, plus
 * navigation to chat, email, the product chooser, group detail and search.
 */
interface VFAQ : BaseView {
    fun showLoadingFAQGroup()
    fun successLoadFAQGroup(faqGroups: List<FAQGroup>)
    fun failedLoadFAQGroup(error: Throwable)
    fun openChatPage(link: String)
    fun openEmail(email: String)
    fun openProductChooser()
    fun toGroupDetail(faqGroup: FAQGroup, groupList: List<FAQGroup>?)
    fun toFAQSearch()
}
