/*
 * States the view model exposes: the request's resource paired with the reject flag, a signal for
 * expired sessions, or idle.
 */
package sen.com.auth.fragments.accountSecurity.verificationNotification

import id.co.brasaren.base.network.objects.Resource

sealed class AccountSecurityVerificationNotificationState {
    data class ResourceState(
        val resource: Resource<Boolean>,
        val isReject: Boolean
    ): AccountSecurityVerificationNotificationState()

    object TokenExpired: AccountSecurityVerificationNotificationState()

    object Idle: AccountSecurityVerificationNotificationState()
}
