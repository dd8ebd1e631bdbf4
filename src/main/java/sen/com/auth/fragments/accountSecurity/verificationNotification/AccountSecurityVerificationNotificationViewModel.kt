/*
 * Approves or rejects an unknown device from a notification and publishes the outcome as a state
 * flow. A VerifyUnknownDevice action stores its approval data and then sends a validation request
 * with that data's temporary token. Each emitted resource is mapped to a state. On success the
 * view model checks whether a user is logged in. If one is, it loads the user's details and marks
 * the new device approved when the emails match and the choice was not a rejection, then emits
 * success. Session timeouts become TokenExpired instead of an error.
 */
package sen.com.auth.fragments.accountSecurity.verificationNotification

import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.network.errors.SessionTimeOutException
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.auth.model.RequestValidateTrustedDevice
import id.co.brasaren.core.auth.model.ResponseTrustedDeviceApproval
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.utils.UserInfoType

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

class AccountSecurityVerificationNotificationViewModel @AssistedInject constructor(
    private val authManager: AuthManager,
    private val authPreference: AuthPreference,
    private val userManager: UserManager
) : AbstractViewModel<AccountSecurityVerificationNotificationAction>() {

    /**
     * Approval data from the latest verify action. It is read again after the network call, when
     * its email is compared with the user's.
     */
    private var data: ResponseTrustedDeviceApproval? = null

    private val mutableState =
        MutableStateFlow<AccountSecurityVerificationNotificationState>(AccountSecurityVerificationNotificationState.Idle)
    val state: StateFlow<AccountSecurityVerificationNotificationState> = mutableState.asStateFlow()

    override fun processEvent(action: AccountSecurityVerificationNotificationAction) {
        when (action) {
            is AccountSecurityVerificationNotificationAction.VerifyUnknownDevice -> {
                // Stored before the call because getUserInfo later reads this field, not an
                // argument.
                data = action.data
                verifyUnknownDeviceFromNotification(action.isReject)
            }

            is AccountSecurityVerificationNotificationAction.Idle -> {
                mutableState.value = AccountSecurityVerificationNotificationState.Idle
            }
        }
    }

    private fun verifyUnknownDeviceFromNotification(isReject: Boolean) {
        // A local copy lets the null check smart-cast, since the field is a mutable var.
        val data = data

        // Without data, an error resource with the reject flag is emitted and no request is sent.
        if (data == null) {
            mutableState.value = AccountSecurityVerificationNotificationState.ResourceState(
                Resource.error(
                    message = "Ada yang salah, cobalah beberapa saat lagi.",
                ),
                isReject = isReject
            )
            return
        }

        val requestValidateTrustedDevice = RequestValidateTrustedDevice.getInstance(data, isReject)

        // stateIn with SharingStarted.Eagerly starts collecting at once in the block's scope, so
        // every emitted resource reaches handleResource. The resulting flow's null initial value
        // is never read.
        observe {
            authManager.verificationTrustedDeviceFromNotification(
                requestValidateTrustedDevice,
                data.temporaryToken
            ).mapLatest { resource ->
                handleResource(resource, isReject)
            }.stateIn(this, SharingStarted.Eagerly, null)
        }
    }

    /**
     * Maps one resource status to a state. Success is not emitted directly: it goes on to the
     * session check, which always ends in onSuccessApproval.
     */
    fun handleResource(resource: Resource<Boolean>, isReject: Boolean) {
        when (resource.status) {
            Status.SUCCESS -> {
                validateUserSession(isReject)
            }

            Status.ERROR -> {
                // A SessionTimeOutException becomes TokenExpired. Any other error is rewrapped
                // with the reject flag.
                if ((resource.error is SessionTimeOutException)) {
                    mutableState.value = AccountSecurityVerificationNotificationState.TokenExpired
                } else {
                    mutableState.value = AccountSecurityVerificationNotificationState.ResourceState(
                        Resource.error(
                            error = resource.error
                        ),
                        isReject = isReject
                    )
                }
            }

            Status.LOADING -> {
                mutableState.value = AccountSecurityVerificationNotificationState.ResourceState(
                    Resource.loading(),
                    isReject = isReject
                )
            }
        }
    }

    /**
     * The logged-out branch and the failure branch both finish with success, so a failed login
     * check never turns an accepted request into an error. Only a logged-in user goes on to the
     * email comparison.
     */
    private fun validateUserSession(isReject: Boolean) {
        subscribe {
            authManager.isUserLoggedIn()
                .mapDefaultThreading()
                .subscribe(
                    { isLoggedIn ->
                        if (isLoggedIn) {
                            getUserInfo(isReject)
                        } else {
                            onSuccessApproval(isReject)
                        }
                    },
                    {
                        onSuccessApproval(isReject)
                    }
                )
        }
    }

    /**
     * Loads user details with the LOCAL info type. A failure here still ends in success, skipping
     * only the approval flag.
     */
    private fun getUserInfo(isReject: Boolean) {
        subscribe {
            userManager.getUserDetails(userInfoType = UserInfoType.LOCAL)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        // The flag is set only for an approval whose stored email equals the
                        // user's email, ignoring case. A null stored email becomes empty and so
                        // matches only an empty user email.
                        if ((data?.email.orEmpty()).equals(it.email, true) && !isReject) {
                            authPreference.isApprovedNewDevice = true
                        }

                        onSuccessApproval(isReject)
                    },
                    {
                        onSuccessApproval(isReject)
                    }
                )
        }
    }

    /**
     * Final state for every completed path. It carries the reject flag so the observer can tell
     * which choice went through.
     */
    private fun onSuccessApproval(isReject: Boolean) {
        mutableState.value = AccountSecurityVerificationNotificationState.ResourceState(
            Resource.success(true),
            isReject
        )
    }

    /**
     * Dagger generates this assisted factory, which creates the view model with its injected
     * managers.
     */
    @AssistedFactory
    interface FactoryImpl : Factory<AccountSecurityVerificationNotificationViewModel>
}
