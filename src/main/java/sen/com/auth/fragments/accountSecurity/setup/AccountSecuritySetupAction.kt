/*
 * Setup screen actions: reset to Idle, or request the trusted-device total.
 */
package sen.com.auth.fragments.accountSecurity.setup

sealed class AccountSecuritySetupAction {
    object Idle : AccountSecuritySetupAction()
    object GetTrustedDevicesTotal : AccountSecuritySetupAction()
}
