/*
 * States the verification screen renders. Several carry a payload: a notification result code, an
 * email for password recovery, or PIN profile data.
 */
package sen.com.auth.pages.accountSecurity.verification

import sen.com.auth.state.PinProfileData

sealed class AccountSecurityVerificationState {

    object Idle: AccountSecurityVerificationState()

    data class OnNotificationResult(val resultCode: Int) : AccountSecurityVerificationState()

    data class OnForgotPassword(val email: String): AccountSecurityVerificationState()

    object OnSuccessVerification: AccountSecurityVerificationState()

    object OnExceedLimit: AccountSecurityVerificationState()

    object ShowLeftIcon: AccountSecurityVerificationState()

    data class PinState(val state : PinProfileData) : AccountSecurityVerificationState()
}
