/*
 * Drives an account security verification screen by turning incoming actions into values on two
 * state flows. The main state carries screen events such as forgot password, success, exceeded
 * limit, notification result and showing the left icon. The second state carries only the outcome
 * of loading the PIN profile. A GetPinData action stores the approval data and may start that
 * load. ForgotPassword reads locally stored user details before emitting its event.
 */
package sen.com.auth.pages.accountSecurity.verification

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.auth.model.ResponseTrustedDeviceApproval
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.utils.UserInfoType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import sen.com.auth.state.PinProfileData

class AccountSecurityVerificationViewModel @AssistedInject constructor(
    private val authManager: AuthManager,
    private val userManager: UserManager
) : AbstractViewModel<AccountSecurityVerificationAction>() {

    /**
     * The main state and the PIN state are separate flows, so a PIN load finishing never replaces
     * a pending screen event, and a screen event never replaces the PIN result.
     */
    private val mutableState = MutableStateFlow<AccountSecurityVerificationState>(AccountSecurityVerificationState.Idle)
    private val mutablePinState = MutableStateFlow<AccountSecurityVerificationState>(AccountSecurityVerificationState.Idle)
    val state: StateFlow<AccountSecurityVerificationState> = mutableState.asStateFlow()
    val pinState: StateFlow<AccountSecurityVerificationState> = mutablePinState.asStateFlow()

    /**
     * Holds the approval response from the latest GetPinData action, which replaces it every time,
     * including with null; outside callers can read it but only this class writes it.
     */
    var data: ResponseTrustedDeviceApproval? = null
        private set

    override fun processEvent(action: AccountSecurityVerificationAction) {
        when (action) {
            is AccountSecurityVerificationAction.GetPinData -> {
                data = action.data
                // Pin data is only requested when no temporary token is available
                if (action.data?.temporaryToken.isNullOrEmpty()) getPinData()
            }

            AccountSecurityVerificationAction.ForgotPassword -> {
                getUserInfo()
            }

            // Idle resets only the main state; pinState keeps its last value.
            AccountSecurityVerificationAction.Idle -> mutableState.value = AccountSecurityVerificationState.Idle
        }
    }

    private fun getPinData() {
        subscribe {
            authManager.requestPinData()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        // Missing fields get defaults, so a response with a null isPin6Digit and a
                        // null hasSetPin yields Success with both flags false, and null strings
                        // become empty.
                        mutablePinState.value = AccountSecurityVerificationState.PinState(
                            PinProfileData.Success(
                                it.emailMasking.orEmpty(),
                                it.profilePicture.orEmpty(),
                                it.isPin6Digit ?: false,
                                it.hasSetPin ?: false,
                            )
                        )
                    },
                    {
                        // Every error leads to the same Failed value, with no detail kept.
                        mutablePinState.value = AccountSecurityVerificationState.PinState(
                            PinProfileData.Failed
                        )
                    }
                )
        }
    }

    private fun getUserInfo() {
        subscribe {
            userManager.getUserDetails(UserInfoType.LOCAL)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        mutableState.value = AccountSecurityVerificationState.OnForgotPassword(it.email)
                    },
                    {
                        // A failed lookup still emits OnForgotPassword, with an empty email, so
                        // the flow can go on.
                        mutableState.value = AccountSecurityVerificationState.OnForgotPassword("")
                    }
                )
        }
    }

    /**
     * StateFlow skips a value equal to the current one, so a second call in a row does not notify
     * collectors again unless the Idle action resets the state between calls.
     */
    fun onSuccessVerification() {
        mutableState.value = AccountSecurityVerificationState.OnSuccessVerification
    }

    fun onExceedLimit() {
        mutableState.value = AccountSecurityVerificationState.OnExceedLimit
    }

    fun onNotificationResult(resultCode: Int) {
        mutableState.value = AccountSecurityVerificationState.OnNotificationResult(resultCode)
    }

    fun showLeftIcon() {
        mutableState.value = AccountSecurityVerificationState.ShowLeftIcon
    }

    /**
     * Dagger uses this factory to build the view model through assisted injection.
     */
    @AssistedFactory
    interface FactoryImpl : Factory<AccountSecurityVerificationViewModel>
}
