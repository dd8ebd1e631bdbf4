/*
 * Describes what the verification-option screen shows: idle, a delay still running that carries
 * only the remaining delay, or a notify request's loading, success or error result.
 */
package sen.com.auth.fragments.accountSecurity.verificationOption

import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.auth.model.ResponseNotifyTrustedDevice

sealed class AccountSecurityVerificationOptionState {
    object Idle: AccountSecurityVerificationOptionState()

    data class DelayOnGoing(val data: ResponseNotifyTrustedDevice?): AccountSecurityVerificationOptionState()

    data class ResourceState(val resource: Resource<ResponseNotifyTrustedDevice>): AccountSecurityVerificationOptionState()
}
