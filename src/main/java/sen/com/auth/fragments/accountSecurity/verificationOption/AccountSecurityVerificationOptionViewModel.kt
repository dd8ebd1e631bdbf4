/*
 * Turns screen actions into state for the verification-option screen, sending trusted-device
 * notifications through AuthManager and tracking a resend delay. processEvent routes each action.
 * A notify action goes through validateNotifyFlow, which may start notifyTrustedDevices, and each
 * result it emits passes through handleResource into mutableState, which the screen reads as
 * state. The remaining delay is kept in AuthPreference.delayNotify rather than in this view model;
 * a successful response sets it, and the timer actions overwrite it.
 */
package sen.com.auth.fragments.accountSecurity.verificationOption

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.auth.model.ResponseNotifyTrustedDevice

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class AccountSecurityVerificationOptionViewModel @AssistedInject constructor(
    private val authManager: AuthManager,
    private val authPreference: AuthPreference
): AbstractViewModel<AccountSecurityVerificationOptionAction>() {

    @AssistedFactory
    interface FactoryImpl: Factory<AccountSecurityVerificationOptionViewModel>

    private val mutableState =
        MutableStateFlow<AccountSecurityVerificationOptionState>(AccountSecurityVerificationOptionState.Idle)
    val state: StateFlow<AccountSecurityVerificationOptionState> = mutableState.asStateFlow()

    /**
     * Set after a successful notify, so later non-resend requests are skipped while this instance
     * lives; it is not saved to preferences.
     */
    private var isNotified = false


    override fun processEvent(action: AccountSecurityVerificationOptionAction) {
        when(action) {
            AccountSecurityVerificationOptionAction.Idle -> {
                mutableState.value = AccountSecurityVerificationOptionState.Idle
            }
            AccountSecurityVerificationOptionAction.OnDelayTimerFinish -> {
                authPreference.delayNotify = 0
            }
            is AccountSecurityVerificationOptionAction.OnDelayTimerStop -> {
                // Stores the timer's remaining value, so a later non-resend request shows
                // DelayOnGoing instead of calling the server.
                authPreference.delayNotify = action.delayRemaining
            }
            is AccountSecurityVerificationOptionAction.NotifyTrustedDevices -> {
                validateNotifyFlow(action.isResend)
            }
        }
    }

    private fun validateNotifyFlow(isResend: Boolean) {
        val remainingDelay = authPreference.delayNotify
        // A resend always calls the server, whatever delay is stored. Otherwise, a stored delay of
        // 30 yields DelayOnGoing with delay 30 and sends no request. With a stored delay of 0, the
        // request goes out only if no success has been handled yet.
        if (isResend) {
            notifyTrustedDevices()
        } else if (remainingDelay != 0) {
            mutableState.value = AccountSecurityVerificationOptionState.DelayOnGoing(
                data = ResponseNotifyTrustedDevice(
                    delay = remainingDelay
                )
            )
        } else if (!isNotified) {
            notifyTrustedDevices()
        }
    }

    private fun notifyTrustedDevices() {
        // stateIn with SharingStarted.Eagerly starts collecting at once in the given scope, so
        // every emission reaches handleResource.
        observe {
            authManager.notifyTrustedDevice()
                .mapLatest { handleResource(it) }
                .stateIn(this, SharingStarted.Eagerly, null)
        }
    }

    internal fun handleResource(resource: Resource<ResponseNotifyTrustedDevice>) {
        when (resource.status) {
            Status.LOADING -> {
                mutableState.value = AccountSecurityVerificationOptionState.ResourceState(
                    resource = Resource.loading()
                )
            }
            Status.SUCCESS -> {
                isNotified = true
                // The delay is converted with toInt. A response without a delay leaves the stored
                // value unchanged.
                resource.data?.delay?.let {
                    authPreference.delayNotify = it.toInt()
                }
                mutableState.value = AccountSecurityVerificationOptionState.ResourceState(
                    resource = Resource.success(data = resource.data)
                )
            }
            Status.ERROR -> {
                mutableState.value = AccountSecurityVerificationOptionState.ResourceState(
                    resource = Resource.error(error = resource.error)
                )
            }
            else -> {}
        }
    }
}
