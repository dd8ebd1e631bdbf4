/*
 * Sealed set of states for confirmation-transaction settings (idle, menus to show, update success
 * or failure, update notice), so a when over it can be exhaustive.
 */
package sen.com.user.pages.confirmationTransaction

import id.co.brasaren.base.android.base.menuList.MenuSection

sealed class ConfirmationsTransactionState {
    object OnIdle : ConfirmationsTransactionState()
    data class OnShowMenus(val menus: List<MenuSection>) : ConfirmationsTransactionState()
    /**
     * Carries which menu changed, its new checked value and a tracker event code.
     */
    data class OnSucceedUpdateSetting(
        val transactionMenu: Int,
        val isChecked: Boolean,
        val trackerEvent: Int
    ) :
        ConfirmationsTransactionState()

    data class OnFailedUpdateSetting(val message: String) :
        ConfirmationsTransactionState()

    object OnNotifyUpdate : ConfirmationsTransactionState()
}
