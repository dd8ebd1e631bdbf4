/*
 * The screen's possible requests: stay idle, load the verification questions, or validate a list
 * of answered questions.
 */
package sen.com.auth.fragments.accountSecurity.form

import id.co.brasaren.core.auth.model.RequestTrustedDeviceQuestions

sealed class AccountSecurityVerificationFormAction {
    object Idle : AccountSecurityVerificationFormAction()
    object LoadForms : AccountSecurityVerificationFormAction()
    data class ValidateForms(
        val data: List<RequestTrustedDeviceQuestions>
    ) : AccountSecurityVerificationFormAction()
}
