/*
 * Presents the FAQ home page. On ready it records a view event and loads the FAQ groups. Its click
 * handlers record analytics before sending the VFAQ view to chat, the product chooser, a group's
 * detail or search. The loaded group list is kept so that a group's detail page receives it along
 * with the chosen group.
 */
package id.co.brasaren.feature.faq.pages.faq

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.education.manager.FAQManager
import id.co.brasaren.core.education.repository.model.faq.FAQGroup
import javax.inject.Inject

class PFAQ @Inject constructor(
    private val configManager: ConfigManager,
    private val analyticsManager: AnalyticsManager,
    private val faqManager: FAQManager
) : BasePresenter<VFAQ>() {

    /**
     * Null until the first successful load, so a group click before then, or after a failed load,
     * passes null to toGroupDetail.
     */
    private var groupList: List<FAQGroup>? = null

    override fun onReady() {
        analyticsManager.recordCleverTapEvent("faq_view")
        loadGroup()
    }

    private fun loadGroup() {
        v.showLoadingFAQGroup()
        // A result of 12 groups is cut to its first 9, and a result of 5 is kept whole. Any error
        // goes to failedLoadFAQGroup instead.
        subscribe {
            faqManager.getFAQGroups()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Show at most 9 groups
                    groupList = if (it.size >= 9) it.subList(0, 9) else it
                    v.successLoadFAQGroup(groupList ?: emptyList())
                }, { v.failedLoadFAQGroup(it) })
        }
    }

    fun onChatClicked() {
        analyticsManager.recordCleverTapEvent("chat_with_agent")
        analyticsManager.recordMixpanelEvent("Click_Help_Chat")
        // The chat link is read from the saved config again on each click.
        v.openChatPage(configManager.getSavedConfig().getUrlWACS())
    }

    fun onEmailClicked() {
        analyticsManager.recordCleverTapEvent("email_with_agent")
        analyticsManager.recordMixpanelEvent("Click_Help_Email")
        v.openProductChooser()
    }

    fun onGroupClicked(faqGroup: FAQGroup) {
        analyticsManager.recordCleverTapEvent(
            "choose_topic_section",
            Pair("topic_id", faqGroup.id),
            Pair("topic", faqGroup.groupName),
            Pair("from_topic_id", 0)
        )
        v.toGroupDetail(
            faqGroup = faqGroup,
            groupList = groupList
        )
    }

    fun onSearchClicked() {
        analyticsManager.recordMixpanelEvent("Click_HelpCenter_SearchBar")
        v.toFAQSearch()
    }
}
