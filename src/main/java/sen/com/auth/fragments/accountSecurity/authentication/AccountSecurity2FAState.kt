/*
 * Models the screen as either Idle, before any load, or a resource holding the device list's
 * status.
 */
package sen.com.auth.fragments.accountSecurity.authentication

import id.co.brasaren.base.network.objects.Resource
import sen.com.auth.pages.connectedDevices.DeviceItem

sealed class AccountSecurity2FAState {
    object Idle : AccountSecurity2FAState()
    data class ResourceState(
        val resource: Resource<List<DeviceItem>>
    ) : AccountSecurity2FAState()
}
