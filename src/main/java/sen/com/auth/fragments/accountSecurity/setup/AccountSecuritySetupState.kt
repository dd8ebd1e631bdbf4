package sen.com.auth.fragments.accountSecurity.setup

import id.co.brasaren.base.network.objects.Resource

/**
 * Result of loading the trusted-device count, or Idle after a reset.
 */
sealed class AccountSecuritySetupState {
    object Idle : AccountSecuritySetupState()
    data class ResourceState(val resource: Resource<Int>) : AccountSecuritySetupState()
}
