/*
 * Actions sent to the view model: load connected devices, or idle.
 */
package sen.com.auth.fragments.accountSecurity.authentication

sealed class AccountSecurity2FAAction {
    object LoadConnectedDevice: AccountSecurity2FAAction()
    object Idle: AccountSecurity2FAAction()
}
