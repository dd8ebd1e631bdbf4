/*
 * Backs a settings list with two switches, one for stock and one for bond order confirmation. The
 * Init action builds the menu lazily on first use, which emits the list and starts reading each
 * switch's stored preference; each read then sets its switch and emits OnNotifyUpdate. Flipping a
 * switch sends the new value through UserManager, then emits a success state carrying title, value
 * and tracker resource, or reverts the switch and emits a failure message. A
 * RecordSettingStateTracker action forwards a setting name and value to analytics. All output goes
 * through one StateFlow that starts at OnIdle and is reset to it on clear.
 */
package sen.com.user.pages.confirmationTransaction

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.base.menuList.MenuItem2
import id.co.brasaren.base.android.base.menuList.MenuSection
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.models.SettingPreference
import id.co.brasaren.core.user.manager.AnalyticsUserManager
import id.co.brasaren.core.user.manager.UserManager

import io.reactivex.Single

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import sen.com.user.R

class ConfirmationsTransactionViewModel @AssistedInject constructor(
    private val userManager: UserManager,
    private val settingPreference: SettingPreference,
    private val analyticsUserManager: AnalyticsUserManager
) : AbstractViewModel<ConfirmationsTransactionAction>() {

    /**
     * Only this view model writes to this flow, and states hands out a read-only view of it.
     */
    private val mutableState =
        MutableStateFlow<ConfirmationsTransactionState>(ConfirmationsTransactionState.OnIdle)

    /**
     * The first access builds the section and both menu items, which starts their preference
     * reads. Later accesses reuse the same objects, so each read runs once per view model.
     */
    internal val listOfSection: List<MenuSection> by lazy {
        return@lazy listOf(
            sectionConfirmationTransaction
        )
    }

    private val sectionConfirmationTransaction by lazy {
        // One section with its title hidden. The order of menuList decides each item's view type
        // in onShowListMenu.
        MenuSection("ABOUT_APP", isShowTitle = false, menuList = listOf(
            menuStockConfirmationOrder,
            menuBondConfirmationOrder
        ))
    }

    private val menuStockConfirmationOrder by lazy {
        MenuItem2(
            titleRes = R.string.TAB_PROFILE_MENU_STOCK_CONFIRMATION_ORDER,
            itemType = MenuItem2.ItemType.REGULAR_WITH_SWITCH
        ).also {
            // The stored value is read asynchronously, so the switch gets its real state only when
            // OnNotifyUpdate is emitted.
            checkCurrentStockOrderConfirmationState(it)
            // The callback gets the item and the new switch value. The key and tracker resource
            // bind this switch to the stock preference.
            it.onSwitchChanged = { menu, checked ->
                updateOrderConfirmationState(
                    "SHOW_STOCK_ORDER_CONFIRMATION",
                    menu,
                    checked,
                    R.string.USER_SETTING_STOCK_CONFIRMATION_ORDER
                )
            }
        }
    }

    private val menuBondConfirmationOrder by lazy {
        MenuItem2(
            titleRes = R.string.TAB_PROFILE_MENU_BOND_CONFIRMATION_ORDER,
            itemType = MenuItem2.ItemType.REGULAR_WITH_SWITCH
        ).also {
            // This follows the same flow as the stock item, but uses the bonds preference, key and
            // tracker resource.
            checkCurrentBondOrderConfirmationState(it)
            it.onSwitchChanged = { menu, checked ->
                updateOrderConfirmationState(
                    "SHOW_BONDS_ORDER_CONFIRMATION",
                    menu,
                    checked,
                    R.string.USER_SETTING_BOND_CONFIRMATION_ORDER
                )
            }
        }
    }

    val states: StateFlow<ConfirmationsTransactionState>
        get() = mutableState.asStateFlow()

    /**
     * The state is reset to OnIdle before the base class runs its own cleanup.
     */
    override fun onCleared() {
        mutableState.value = ConfirmationsTransactionState.OnIdle
        super.onCleared()
    }

    override fun processEvent(action: ConfirmationsTransactionAction) {
        when (action) {
            ConfirmationsTransactionAction.Idle -> mutableState.value =
                ConfirmationsTransactionState.OnIdle
            ConfirmationsTransactionAction.Init -> onShowListMenu()
            is ConfirmationsTransactionAction.RecordSettingStateTracker -> {
                // This only reports to analytics and emits no state.
                recordSettingStateTracker(action.transactionSetting, action.checked)
            }
        }
    }

    private fun onShowListMenu() {
        observe {
            // The same MenuSection instances are emitted after their items' view types are set.
            // Collectors therefore hold the live items that later switch reads and reverts change.
            mutableState.value = ConfirmationsTransactionState.OnShowMenus(
                listOfSection.map { section ->
                    val visibleList = mutableListOf<MenuItem2>()
                    section.apply {
                        // Positions below are counted over the full menuList, not the visible one.
                        // With the two items here, stock gets TOP and bond gets BOTTOM.
                        section.menuList.forEach { if (it.visible()) visibleList.add(it) }
                        section.menuList.forEachIndexed { index, menuItem ->
                            menuItem.viewType = when {
                                section.menuList.size == 1 -> MenuItem2.ViewType.SINGLE
                                index == 0 -> MenuItem2.ViewType.TOP
                                index == section.menuList.size - 1 -> MenuItem2.ViewType.BOTTOM
                                else -> MenuItem2.ViewType.MIDDLE
                            }
                        }
                    }
                    section
                }
            )
        }
    }

    private fun checkCurrentStockOrderConfirmationState(menu: MenuItem2) {
        subscribe {
            Single.create<Boolean> {
                // If the preference getter throws here, Single.create passes the exception to the
                // error branch below.
                it.onSuccess(settingPreference.orderConfirmation)
            }.mapDefaultThreading()
                .subscribe({
                    menu.setSwitchState(it)
                    mutableState.value = ConfirmationsTransactionState.OnNotifyUpdate
                },{
                    // A failed read leaves the switch on. OnNotifyUpdate is emitted on both
                    // branches, so collectors learn the item changed either way.
                    menu.setSwitchState(true)
                    mutableState.value = ConfirmationsTransactionState.OnNotifyUpdate
                })
        }
    }

    private fun checkCurrentBondOrderConfirmationState(menu: MenuItem2) {
        subscribe {
            Single.create<Boolean> {
                it.onSuccess(settingPreference.bondsOrderConfirmation)
            }.mapDefaultThreading()
                .subscribe({
                    menu.setSwitchState(it)
                    mutableState.value = ConfirmationsTransactionState.OnNotifyUpdate
                },{
                    menu.setSwitchState(true)
                    mutableState.value = ConfirmationsTransactionState.OnNotifyUpdate
                })
        }
    }

    /**
     * Both switch callbacks call this method. On success the switch stays as the user set it, and
     * titleRes and trackerEvent let the collector name and log the setting. On failure the switch
     * is set back to !checked; for example, turning stock confirmation on and failing leaves the
     * switch off again.
     */
    fun updateOrderConfirmationState(
        settingKey: String,
        menu: MenuItem2,
        checked: Boolean,
        trackerEvent: Int
    ) {
        subscribe {
            userManager.updateUserSetting(settingKey, checked)
                .mapDefaultThreading()
                .subscribe({
                    mutableState.value =
                        ConfirmationsTransactionState.OnSucceedUpdateSetting(
                            menu.titleRes,
                            checked,
                            trackerEvent
                        )
                },{
                    menu.setSwitchState(!checked)
                    mutableState.value =
                        ConfirmationsTransactionState.OnFailedUpdateSetting(it.localizedMessage ?: "")
                })
        }
    }

    private fun recordSettingStateTracker(settingName: String, checked: Boolean) {
        // The name is lowercased before sending, so names that differ only in case reach analytics
        // as the same value.
        analyticsUserManager.sendSettingState(settingName.lowercase(), checked)
    }

    @AssistedFactory
    interface FactoryImpl : Factory<ConfirmationsTransactionViewModel>
}
