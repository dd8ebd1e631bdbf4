/*
 * Lists the events the verification-option view model handles: going idle, requesting a
 * trusted-device notification (possibly a resend), and the delay timer stopping or finishing.
 */
package sen.com.auth.fragments.accountSecurity.verificationOption

sealed class AccountSecurityVerificationOptionAction {
    object Idle: AccountSecurityVerificationOptionAction()
    data class NotifyTrustedDevices(val isResend: Boolean): AccountSecurityVerificationOptionAction()
    data class OnDelayTimerStop(val delayRemaining: Int): AccountSecurityVerificationOptionAction()
    object OnDelayTimerFinish: AccountSecurityVerificationOptionAction()
}
