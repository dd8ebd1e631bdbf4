/*
 * Events the verification screen sends; GetPinData may carry a null approval response.
 */
package sen.com.auth.pages.accountSecurity.verification

import id.co.brasaren.core.auth.model.ResponseTrustedDeviceApproval

sealed class AccountSecurityVerificationAction {

    object Idle: AccountSecurityVerificationAction()

    object ForgotPassword: AccountSecurityVerificationAction()

    data class GetPinData(val data : ResponseTrustedDeviceApproval?):AccountSecurityVerificationAction()
}
