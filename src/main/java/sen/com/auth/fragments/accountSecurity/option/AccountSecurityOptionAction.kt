/*
 * Sealed hierarchy of three stateless singleton actions, so a when over them can be exhaustive.
 */
package sen.com.auth.fragments.accountSecurity.option

sealed class AccountSecurityOptionAction {
    object Idle : AccountSecurityOptionAction()
    object OnClickConnectedDeviceMenu : AccountSecurityOptionAction()
    object Check2FaStatus : AccountSecurityOptionAction()
}
