/*
 * Lists what the account-security screen reacts to: Idle means nothing is pending, and
 * ResourceState carries a Boolean request outcome.
 */
package sen.com.auth.pages.accountSecurity.activation

import id.co.brasaren.base.network.objects.Resource

sealed class AccountSecurityState {
    object Idle : AccountSecurityState()
    object SetupDefaultToolbar : AccountSecurityState()
    object Setup2FaActivationToolbar : AccountSecurityState()
    object OnClickActivate2Fa : AccountSecurityState()
    data class ResourceState(val resource: Resource<Boolean>) : AccountSecurityState()
}
