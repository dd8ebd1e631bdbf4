/*
 * Loads the user's notification settings through UserManager, turns each module into a MenuSection
 * of switch items and passes the sections to the view. Each switch toggle sends its own update
 * request. On success it reports the new state to analytics, and on failure it flips the item's
 * switch back before telling the view. Every request ends in a success or failed callback, and
 * each of these hides the loading shown at its start.
 */
package sen.com.user.pages.notificationSettings

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.base.menuList.MenuItem2
import id.co.brasaren.base.android.base.menuList.MenuSection
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.user.manager.UserAnalyticsManager
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.NotificationSettingsModule
import javax.inject.Inject

class NotificationSettingsPresenter @Inject constructor(
    private val manager: UserManager,
    private val userAnalyticsManager: UserAnalyticsManager
) : BasePresenter<NotificationSettingsView>() {

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        v.showLoadSettings()
        subscribe {
            manager.getUserNotificationSettings()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // The empty state appears only when results is non-null and empty. Null
                    // results show no empty state and are reported as a failed load.
                    v.showEmptyData(it.results?.isEmpty() == true)
                    // A non-null but empty list still goes to successLoadSettings, with no
                    // sections.
                    it.results?.mapToMenuSectionList()?.let { menuSection ->
                        v.successLoadSettings(menuSection)
                    } ?: v.failedLoadSettings("")
                }, {
                    // The error passes through mapNetworkErrors first, and a null message becomes
                    // an empty string.
                    v.failedLoadSettings(it.localizedMessage ?: "")
                })
        }
    }

    private fun updateSettingItem(eventId: Int, menu: MenuItem2, isEnabled: Boolean) {
        v.showUpdatingSetting()
        subscribe {
            manager.updateNotificationItem(eventId, isEnabled)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // Analytics is sent only after the server accepts the change, with the item
                    // title and its new state.
                    userAnalyticsManager.sendNotificationState(menu.title, isEnabled)
                    v.successUpdateSetting()
                }, {
                    // revert the switch since the update failed
                    menu.setSwitchState(!isEnabled)
                    v.failedUpdateSetting(it.localizedMessage ?: "")
                })
        }
    }

    /**
     * Makes one section per module in the response order, with the moduleId as a string for the
     * sectionId.
     */
    private fun List<NotificationSettingsModule>.mapToMenuSectionList(): List<MenuSection> {
        val menuSectionItems = mutableListOf<MenuSection>()
        this.forEach { res ->
            val sectionId = res.moduleId.toString()
            val sectionTitle = res.moduleName
            val menuItems = res.events.mapIndexed { index, it ->
                MenuItem2(
                    menuId = it.eventId.toString(),
                    title = it.name,
                    itemType = MenuItem2.ItemType.REGULAR_WITH_SWITCH,
                ).also { menuItem ->
                    menuItem.setSwitchState(it.isEnabled)
                    // The view type follows the event's position within its module.
                    menuItem.viewType = when {
                        // The size check comes first so that a module with one event gets SINGLE
                        // and not TOP. Three events give TOP, MIDDLE, BOTTOM.
                        res.events.size == 1 -> MenuItem2.ViewType.SINGLE
                        index == 0 -> MenuItem2.ViewType.TOP
                        index == res.events.size -1 -> MenuItem2.ViewType.BOTTOM
                        else -> MenuItem2.ViewType.MIDDLE
                    }
                    // The closure holds this event's id and this menu item, so a toggle updates
                    // and, on failure, reverts exactly that row.
                    menuItem.onSwitchChanged = { view, state ->
                        updateSettingItem(
                            eventId = it.eventId,
                            menu = menuItem,
                            isEnabled = state,
                        )
                    }
                }
            }
            menuSectionItems.add(
                MenuSection(
                    sectionId = sectionId,
                    sectionTitle = sectionTitle,
                    menuList = menuItems
                )
            )
        }
        return menuSectionItems
    }
}
