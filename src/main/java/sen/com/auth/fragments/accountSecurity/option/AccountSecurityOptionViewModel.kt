/*
 * Turns screen actions into state updates and analytics events. A status check collects the auth
 * manager's flow, and handleResource rebuilds each emitted resource into a ResourceState on the
 * state flow the screen observes. The Idle action resets that state, and the connected-device
 * click only records an event.
 */
package sen.com.auth.fragments.accountSecurity.option

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.auth.manager.AuthManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class AccountSecurityOptionViewModel
@AssistedInject constructor(
    private val authManager: AuthManager,
    private val analyticsManager: AnalyticsManager
) : AbstractViewModel<AccountSecurityOptionAction>() {

    // Starts as Idle, so observers see Idle until a check emits.
    private val mutableState = MutableStateFlow<AccountSecurityOptionState>(AccountSecurityOptionState.Idle)
    val state = mutableState.asStateFlow()

    override fun processEvent(action: AccountSecurityOptionAction) {
        when (action) {
            AccountSecurityOptionAction.Check2FaStatus -> checkIsSecurityActivated()
            // Puts the screen back in its initial state.
            AccountSecurityOptionAction.Idle -> mutableState.value = AccountSecurityOptionState.Idle
            AccountSecurityOptionAction.OnClickConnectedDeviceMenu -> sendConnectedDeviceMenuTracker()
        }
    }

    private fun checkIsSecurityActivated() {
        // SharingStarted.Eagerly starts collecting in this scope at once, so handleResource runs
        // for every emission even though the resulting flow is never read.
        observe {
            authManager.checkIsActivateAccountSecurity()
                .mapLatest { handleResource(it) }
                .stateIn(this, SharingStarted.Eagerly, null)
        }
    }

    internal fun handleResource(resource: Resource<Boolean>) {
        when (resource.status) {
            // A null or false payload both become success(false); for example, data = null yields
            // ResourceState(success(false)).
            Status.SUCCESS -> mutableState.value =
                AccountSecurityOptionState.ResourceState(Resource.success(resource.data == true))

            // Only the error is carried over; any data on it is dropped.
            Status.ERROR -> mutableState.value =
                AccountSecurityOptionState.ResourceState(Resource.error(error = resource.error))

            // Loading carries no data, even if the incoming resource had some.
            Status.LOADING -> mutableState.value =
                AccountSecurityOptionState.ResourceState(Resource.loading())
        }
    }

    private fun sendConnectedDeviceMenuTracker() {
        analyticsManager.recordMixpanelEvent("click_connected_device")
    }

    @AssistedFactory
    interface FactoryImpl : Factory<AccountSecurityOptionViewModel>
}
