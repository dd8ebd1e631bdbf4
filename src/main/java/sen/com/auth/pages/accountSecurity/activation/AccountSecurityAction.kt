/*
 * Sealed pair of object actions; an exhaustive when needs no else.
 */
package sen.com.auth.pages.accountSecurity.activation

sealed class AccountSecurityAction {
    object Idle : AccountSecurityAction()
    object Activate2Fa: AccountSecurityAction()
}
