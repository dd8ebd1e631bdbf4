/*
 * Screen state: Idle until a check runs, then the security check's wrapped Boolean result.
 */
package sen.com.auth.fragments.accountSecurity.option

import id.co.brasaren.base.network.objects.Resource

sealed class AccountSecurityOptionState {
    object Idle : AccountSecurityOptionState()
    data class ResourceState(val resource: Resource<Boolean>) : AccountSecurityOptionState()
}
