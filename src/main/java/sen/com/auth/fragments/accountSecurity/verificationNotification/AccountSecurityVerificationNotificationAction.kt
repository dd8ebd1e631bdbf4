/*
 * Actions sent to the view model: verify an unknown device, carrying its approval data and whether
 * to reject, or reset to idle.
 */
package sen.com.auth.fragments.accountSecurity.verificationNotification

import id.co.brasaren.core.auth.model.ResponseTrustedDeviceApproval

sealed class AccountSecurityVerificationNotificationAction {
    data class VerifyUnknownDevice(
        val data: ResponseTrustedDeviceApproval?,
        val isReject: Boolean
    ): AccountSecurityVerificationNotificationAction()

    object Idle: AccountSecurityVerificationNotificationAction()
}
