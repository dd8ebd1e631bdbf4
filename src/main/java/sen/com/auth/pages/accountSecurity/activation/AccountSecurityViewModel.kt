/*
 * Runs the two-factor activation flow behind one state flow. The screen first calls
 * onClickActivate2Fa with the chosen devices, which stores them and emits a click state. A later
 * Activate2Fa action sends that stored list to AuthManager and turns each emitted resource into a
 * ResourceState. Toolbar calls and the Idle action overwrite the same flow, so observers only ever
 * see the latest state.
 */
package sen.com.auth.pages.accountSecurity.activation

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.auth.manager.AuthManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class AccountSecurityViewModel @AssistedInject constructor(
        private val authManager: AuthManager
) : AbstractViewModel<AccountSecurityAction>() {

    private val mutableState = MutableStateFlow<AccountSecurityState>(AccountSecurityState.Idle)
    val state: StateFlow<AccountSecurityState> = mutableState.asStateFlow()

    /**
     * Shared between onClickActivate2Fa and activate2Fa. It stays empty until a non-empty list
     * arrives, so an Activate2Fa sent first submits an empty list.
     */
    private var deviceIdList: List<String> = emptyList()

    override fun processEvent(action: AccountSecurityAction) {
        when(action) {
            is AccountSecurityAction.Activate2Fa -> activate2Fa()
            is AccountSecurityAction.Idle -> mutableState.value = AccountSecurityState.Idle

        }
    }

    /**
     * set trusted device to activate 2fa
     */
    private fun activate2Fa() {
        observe {
            authManager.setConnectedToTrustedDevice(deviceIdList)
                    .mapLatest { resource ->
                        handleResource(resource)
                    }
                    .stateIn(this, SharingStarted.Eagerly, null)
        }
    }

    private fun handleResource(resource: Resource<Boolean>) {
        when(resource.status) {
            Status.SUCCESS -> {
                // Set on every SUCCESS, even when data is false, and never reset in this class.
                isActive2FA = true
                // A null payload is reported as false.
                mutableState.value = AccountSecurityState.ResourceState(Resource.success(resource.data == true))
            }
            Status.ERROR -> mutableState.value = AccountSecurityState.ResourceState(Resource.error(error = resource.error))
            Status.LOADING -> mutableState.value = AccountSecurityState.ResourceState(Resource.loading())
            else -> {}
        }
    }

    fun setup2FaActivationToolbar() {
        mutableState.value = AccountSecurityState.Setup2FaActivationToolbar
    }

    fun setupDefaultToolbar() {
        mutableState.value = AccountSecurityState.SetupDefaultToolbar
    }

    fun onClickActivate2Fa(deviceIdList : List<String>) {
        // An empty selection is ignored, leaving the previous list and state unchanged.
        if(deviceIdList.isEmpty()) return
        this.deviceIdList = deviceIdList
        mutableState.value = AccountSecurityState.OnClickActivate2Fa
    }

    @AssistedFactory
    interface FactoryImpl : Factory<AccountSecurityViewModel>

    var isShowConnectedDevice = false
    var isActive2FA = false
}
