/*
 * Commands for the devices list: idle, load the list, or remove one device by id and platform.
 */
package sen.com.auth.pages.connectedDevices

sealed class ConnectedDevicesAction {
    object Idle : ConnectedDevicesAction()
    object LoadData : ConnectedDevicesAction()
    data class RemoveDevice(val id: String, val platform: String) : ConnectedDevicesAction()
}
