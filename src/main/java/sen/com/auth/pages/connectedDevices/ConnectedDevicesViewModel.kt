/*
 * Drives the connected-devices screen. processEvent routes each action to a reset, a load or a
 * removal. The load and removal paths collect a flow from AuthManager inside observe and turn each
 * resource status into a value in one shared MutableStateFlow, which the UI reads through state.
 * Loading maps each trusted device to a DeviceItem. Removal only reports success or error and does
 * not reload the list. An exception thrown while collecting becomes GeneralError.
 */
package sen.com.auth.pages.connectedDevices

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.auth.manager.AuthManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ConnectedDevicesViewModel @AssistedInject constructor(
    private val authManager: AuthManager,
    private val authAnalyticManager: AuthAnalyticManager,
) : AbstractViewModel<ConnectedDevicesAction>() {
    @AssistedFactory
    interface FactoryImpl : Factory<ConnectedDevicesViewModel>

    /**
     * Starts as Idle, and both the load and the remove paths write here, so whichever emission
     * comes last sets what the screen shows.
     */
    private val mutableState = MutableStateFlow<ConnectedDevicesState>(
        ConnectedDevicesState.Idle
    )
    /**
     * Exposed read-only, so only this class can change the state.
     */
    val state: StateFlow<ConnectedDevicesState> get() = mutableState.asStateFlow()

    override fun processEvent(action: ConnectedDevicesAction) {
        when (action) {
            ConnectedDevicesAction.Idle -> {
                mutableState.value = ConnectedDevicesState.Idle
            }
            is ConnectedDevicesAction.LoadData -> {
                // The show event is logged on every LoadData, repeated loads included.
                authAnalyticManager.connectedDeviceShow()
                getListData()
            }
            is ConnectedDevicesAction.RemoveDevice -> {
                removeDevice(action.id, action.platform)
            }
        }
    }

    private fun getListData() {
        observe(
            job = {
                try {
                    authManager.getListTrustedDevice().collect { resource ->
                        when (resource.status) {
                            Status.LOADING -> {
                                mutableState.value =
                                    ConnectedDevicesState.Loading
                            }
                            Status.SUCCESS -> {
                                // A missing data or results field yields an empty list, so Success
                                // can carry zero devices instead of an error.
                                val data = resource.data?.results ?: emptyList()
                                val list = data.map {
                                    // Null fields fall back to empty strings or false. The date
                                    // comes from updatedAt, formatted as day, full month name and
                                    // four-digit year, and is empty when formatDate returns null.
                                    DeviceItem(
                                        id = it.id ?: "",
                                        deviceId = it.deviceId ?: "",
                                        type = it.platform ?: "",
                                        typeName = it.platformName ?: "",
                                        deviceName = it.deviceName ?: "",
                                        date = formatDate(it.updatedAt, "dd MMMM yyyy").orEmpty(),
                                        isCurrentSession = it.isCurrentDevice ?: false
                                    )
                                }
                                mutableState.value = ConnectedDevicesState.Success(list.toMutableList())
                            }
                            Status.ERROR -> {
                                // A null message gives an Error with an empty string.
                                mutableState.value = ConnectedDevicesState.Error(resource.message ?: "")
                            }
                            else -> { }
                        }
                    }
                } catch (e: Exception) {
                    // A null localizedMessage becomes an empty string.
                    mutableState.value =
                        ConnectedDevicesState.GeneralError(e.localizedMessage.orEmpty())
                }
            }
        )
    }

    /**
     * Also public, so it can be called directly as well as through RemoveDevice. Both routes log
     * the remove event.
     */
    fun removeDevice(id: String, platform: String) {
        // Logged before the request starts, so it counts attempts, not completed removals.
        authAnalyticManager.connectedDeviceRemove()
        observe(
            job = {
                try {
                    // LOADING falls to the empty branch, so the previous state stays while the
                    // removal runs.
                    authManager.removeTrustedDevice(id, platform).collect { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                mutableState.value = ConnectedDevicesState.Remove.Success
                            }
                            Status.ERROR -> {
                                mutableState.value = ConnectedDevicesState.Remove.Error(resource.message ?: "")
                            }
                            else -> { }
                        }
                    }
                } catch (e: Exception) {
                    mutableState.value =
                        ConnectedDevicesState.GeneralError(e.localizedMessage.orEmpty())
                }
            }
        )
    }
}
