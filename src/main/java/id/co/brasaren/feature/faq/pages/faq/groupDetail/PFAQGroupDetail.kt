/*
 * Holds the screen's state (current group code, its id, the group list and the contact email) and
 * loads the FAQ items of the current group from FAQManager, fetching the group list only when none
 * was passed in. Setters take the intent values, where null leaves the field unchanged, and
 * onReady starts the loads. Selecting a group records an analytics event, switches groupCode and
 * groupID, reloads the items and re-renders the picker. Email and chat clicks record events and
 * then hand the address or configured URL to the view.
 */
package id.co.brasaren.feature.faq.pages.faq.groupDetail

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.education.manager.FAQManager
import id.co.brasaren.core.education.repository.model.faq.FAQGroup
import id.co.brasaren.core.education.repository.model.faq.FAQItem
import java.util.Locale
import javax.inject.Inject

class PFAQGroupDetail @Inject constructor(
    private val faqManager: FAQManager,
    private val analyticsManager: AnalyticsManager,
    private val configManager: ConfigManager
) : BasePresenter<VFAQGroupDetail>() {

    private var contactEmail: String? = null
    private var groupCode: String? = null
    private var groupID: Int? = null
    private var groupList: List<FAQGroup>? = null

    fun setGroupCode(groupCode: String?) = groupCode?.let {
        this.groupCode = groupCode
    }

    /**
     * Malformed JSON becomes null, which clears groupList and skips showGroupList, so onReady then
     * fetches groups from the server.
     */
    fun setGroupList(groupList: String?) = groupList?.let {
        val items = try {
            GsonUtils.gson.fromJson<List<FAQGroup>>(
                groupList,
                object : TypeToken<List<FAQGroup>>() {}.type
            )
        } catch (e: Exception) {
            null
        }

        setupGroupList(items)
    }

    private fun setupGroupList(groupList: List<FAQGroup>?) {
        this.groupList = groupList
        groupList?.let {
            // get group index based on group code
            var groupIndex = it.indexOfFirst { faqGroup -> faqGroup.code == this.groupCode }
            groupIndex = when {
                groupIndex != -1 -> groupIndex // item found
                it.isNotEmpty() -> 0 // default: select first data if list not empty
                else -> -1
            }

            v.showGroupList(it, groupIndex)
        }
    }

    fun setContactEmail(contactEmail: String?) {
        contactEmail?.let {
            this.contactEmail = contactEmail
        }
    }

    override fun onReady() {
        loadFAQList()
        // Groups are fetched only when none were supplied or the supplied list was empty.
        if (groupList.isNullOrEmpty()) {
            loadGroupList()
        }
    }

    private fun loadFAQList() {
        // Only the item load stops here; onReady can still go on to load the group list.
        if (groupCode == null) {
            v.fatalError("Invalid Group Code $groupCode")
            return
        }

        var groupCode = this.groupCode?.lowercase(Locale.ROOT)?.replace(" ", "")
        // The lowercased, space-free form is used only for comparison: "I P O" becomes "E-IPO",
        // while any other code such as "Saham" is kept unchanged. The result is stored back, so
        // later loads use it.
        groupCode = if (groupCode == "ipo") "E-IPO" else this.groupCode ?: ""
        this.groupCode = groupCode

        v.showLoadingFAQList()
        subscribe {
            faqManager.getFAQItems(this.groupCode ?: "")
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { v.successLoadFAQList(it) },
                    { v.failedLoadFAQList(it.localizedMessage ?: "") }
                )
        }
    }

    private fun loadGroupList() {
        v.showLoadingFAQGroup()
        subscribe {
            faqManager.getFAQGroups()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        // The picker is filled before it replaces the shimmer placeholder.
                        setupGroupList(it)
                        v.successLoadFAQGroup()
                    },
                    {
                        v.failedLoadFAQGroup(it)
                    }
                )
        }
    }

    fun onFAQListClicked(faqItem: FAQItem) {
        v.toFAQDetail(faqItem)
    }

    /**
     * position is the list index taken from the popup id; from_topic_id reports the previous
     * groupID, or 0 before any selection.
     */
    fun onGroupSelected(position: Int) {
        // get group from selected position
        val group = groupList?.getOrNull(position)
        if (group != null) {
            // tracking
            analyticsManager.recordCleverTapEvent(
                "choose_topic_section",
                "topic_id" to group.id,
                "topic" to group.groupName,
                "from_topic_id" to (groupID ?: 0)
            )

            // load faq list
            groupCode = group.code
            groupID = group.id
            loadFAQList()
        }
        // Runs even when the position matched no group, re-rendering the picker with the index of
        // the current groupCode.
        setupGroupList(groupList)
    }

    fun onEmailClicked() {
        analyticsManager.recordCleverTapEvent(
            "email_with_agent")
        analyticsManager.recordMixpanelEvent("Click_Help_Email")
        // Without an email, the events are still recorded but nothing opens.
        contactEmail?.let {
            v.openEmail(it)
        }
    }

    fun onChatClicked() {
        analyticsManager.recordCleverTapEvent("chat_with_agent")
        analyticsManager.recordMixpanelEvent("Click_Help_Chat")
        v.openChatPage(configManager.getSavedConfig().getUrlWACS())
    }
}
