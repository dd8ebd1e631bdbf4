/*
 * Turns action events into a single screen state for the trusted-device list. processEvent handles
 * two actions: Idle resets the state, and LoadConnectedDevice subscribes to the auth manager's
 * trusted-device flow. Each emitted resource passes through handleResource, which rewrites
 * mutableState as a ResourceState holding device items, an error or loading, and the UI reads it
 * through the read-only state flow. Other actions are ignored.
 */
package sen.com.auth.fragments.accountSecurity.authentication

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.objects.BaseListResponse
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.auth.model.ResponseTrustedDevice
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import sen.com.auth.pages.connectedDevices.DeviceItem

class AccountSecurity2FAViewModel @AssistedInject constructor(
    private val authManager: AuthManager
) : AbstractViewModel<AccountSecurity2FAAction>() {

    /**
     * Starts at Idle so collectors get a value before any load; only processEvent and
     * handleResource write it.
     */
    private val mutableState = MutableStateFlow<AccountSecurity2FAState>(
        AccountSecurity2FAState.Idle
    )
    val state = mutableState.asStateFlow()

    override fun processEvent(action: AccountSecurity2FAAction) {
        when (action) {
            AccountSecurity2FAAction.Idle -> {
                mutableState.value = AccountSecurity2FAState.Idle
            }

            AccountSecurity2FAAction.LoadConnectedDevice -> {
                loadConnectedDevice()
            }

            else -> Unit
        }
    }

    // Collects the trusted devices eagerly in the observing scope; every emission updates the state.
    private fun loadConnectedDevice() = observe {
        // mapLatest only forwards each resource to handleResource, and stateIn with Eagerly starts
        // collecting at once in the observe block's scope; the StateFlow's own Unit values go
        // unused, since the real work is the write to mutableState.
        authManager.getListTrustedDevice().mapLatest { res ->
            handleResource(res)
        }.stateIn(
            scope = this,
            started = SharingStarted.Eagerly,
            initialValue = null
        )
    }

    /**
     * Missing fields fall back to defaults: a device with a null platform and a null
     * isCurrentDevice gives type "" and isCurrentSession false, and null results give a success
     * with an empty list.
     */
    private fun handleResource(res: Resource<BaseListResponse<ResponseTrustedDevice>>) {
        when (res.status) {
            Status.SUCCESS -> mutableState.value = AccountSecurity2FAState.ResourceState(
                resource = Resource.success(
                    data = (res.data?.results ?: emptyList()).map { device ->
                        DeviceItem(
                            id = device.id ?: "",
                            deviceId = device.deviceId ?: "",
                            type = device.platform ?: "",
                            typeName = device.platformName ?: "",
                            deviceName = device.deviceName ?: "",
                            date = device.updatedAt.formatDate(
                                format = "dd MMMM yyyy"
                            ).orEmpty(),
                            isCurrentSession = device.isCurrentDevice ?: false
                        )
                    }.toMutableList()
                )
            )
            // The error state keeps only the throwable, so any device list from an earlier
            // emission is replaced.
            Status.ERROR -> mutableState.value = AccountSecurity2FAState.ResourceState(
                resource = Resource.error(
                    throwable = res.error
                )
            )
            Status.LOADING -> mutableState.value = AccountSecurity2FAState.ResourceState(
                resource = Resource.loading()
            )
            else -> Unit
        }
    }

    @AssistedFactory
    interface FactoryImpl : Factory<AccountSecurity2FAViewModel>
}
