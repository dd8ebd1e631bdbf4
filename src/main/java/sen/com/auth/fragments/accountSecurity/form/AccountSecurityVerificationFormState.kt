/*
 * The screen's possible outcomes: idle, an exceeded limit, invalid forms with a message, and
 * Resource results for loading the questions and for validating the answers.
 */
package sen.com.auth.fragments.accountSecurity.form

import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.auth.model.ResponseTrustedDeviceQuestions

sealed class AccountSecurityVerificationFormState {
    object Idle : AccountSecurityVerificationFormState()
    object OnExceedLimit : AccountSecurityVerificationFormState()
    data class OnInvalidForms(
        val message: String
    ) : AccountSecurityVerificationFormState()
    data class LoadFormsResourceState(
        val resource: Resource<List<ResponseTrustedDeviceQuestions>>
    ) : AccountSecurityVerificationFormState()
    data class ValidateFormResourceState(
        val resource: Resource<Boolean>
    ) : AccountSecurityVerificationFormState()
}
