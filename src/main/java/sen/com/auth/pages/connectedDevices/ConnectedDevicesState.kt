/*
 * States the devices screen renders: idle, loading, the loaded list, two kinds of error, and
 * removal outcomes grouped under Remove so they can be matched apart.
 */
package sen.com.auth.pages.connectedDevices

sealed class ConnectedDevicesState {
    object Idle : ConnectedDevicesState()
    object Loading : ConnectedDevicesState()
    data class Success(val data: List<DeviceItem>) : ConnectedDevicesState()
    data class Error(val message: String) : ConnectedDevicesState()
    data class GeneralError(val message: String) : ConnectedDevicesState()
    sealed class Remove : ConnectedDevicesState() {
        object Success : Remove()
        data class Error(val message: String) : Remove()
    }
}
