package sen.com.auth.fragments.accountSecurity.setup

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.auth.manager.AuthManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class AccountSecuritySetupViewModel @AssistedInject constructor(
    private val authManager: AuthManager
) : AbstractViewModel<AccountSecuritySetupAction>() {

    private val mutableState: MutableStateFlow<AccountSecuritySetupState> =
        MutableStateFlow(AccountSecuritySetupState.Idle)
    val state: StateFlow<AccountSecuritySetupState> = mutableState.asStateFlow()

    override fun processEvent(action: AccountSecuritySetupAction) {
        if (action is AccountSecuritySetupAction.GetTrustedDevicesTotal)
            loadTrustedDevicesTotal()
        else if (action is AccountSecuritySetupAction.Idle) {
            // StateFlow replays its latest value to new collectors, so resetting stops the last
            // result from being handled again.
            mutableState.value = AccountSecuritySetupState.Idle
        }
    }

    private fun loadTrustedDevicesTotal() {
        // Eagerly starts collecting at once. Each emitted resource is written into mutableState by
        // handleResource, and the stateIn value itself stays null.
        observe {
            authManager.getConnectedTrustedDevice()
                .mapLatest(::handleResource)
                .stateIn(this, SharingStarted.Eagerly, null)
        }
    }

    internal fun handleResource(resource: Resource<Int>) {
        when (resource.status) {
            Status.SUCCESS -> mutableState.value =
                AccountSecuritySetupState.ResourceState(
                    Resource.success(
                        resource.data.orZero()
                    )
                )
            Status.ERROR -> mutableState.value =
                AccountSecuritySetupState.ResourceState(
                    Resource.error(
                        error = resource.error
                    )
                )
            Status.LOADING -> mutableState.value =
                AccountSecuritySetupState.ResourceState(
                    Resource.loading()
                )
            else -> {}
        }
    }

    @AssistedFactory
    interface FactoryImpl : Factory<AccountSecuritySetupViewModel>
}
