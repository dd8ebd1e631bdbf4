/*
 * Asks the view model to notify the user's trusted devices, shows the account email and avatar,
 * and blocks the retry button while a resend countdown runs. User actions and lifecycle events go
 * through `actionChannel`, and `viewModel.processEvent` consumes them. The fragment renders the
 * view model's `state` flow, then sends `Idle` after every state that is not already `Idle`.
 * Profile data comes from `pinState` on the activity-scoped view model. `delayRemaining` keeps the
 * countdown's whole seconds across stop and resume, and `onStop` reports it to the view model.
 */
package sen.com.auth.fragments.accountSecurity.verificationOption

import android.app.Activity
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.material.button.MaterialButton

import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.auth.model.ResponseNotifyTrustedDevice

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import sen.com.auth.R
import sen.com.auth.di.AuthComponent
import sen.com.auth.di.AuthFragment
import sen.com.auth.pages.accountSecurity.verification.AccountSecurityVerificationState
import sen.com.auth.pages.accountSecurity.verification.AccountSecurityVerificationViewModel
import sen.com.auth.state.PinProfileData

class AccountSecurityVerificationOptionFragment : AuthFragment() {

    /**
     * Set by `injectComponent`. It must be set before `viewModel` is first read, because the
     * factory lambda below reads it at that point.
     */
    @Inject
    lateinit var viewModelAssistedFactory: AccountSecurityVerificationOptionViewModel.FactoryImpl

    /**
     * Shared with the host activity, which owns the PIN profile state observed in `setupObserver`.
     */
    private val activityViewModel: AccountSecurityVerificationViewModel by activityViewModels()
    private val viewModel: AccountSecurityVerificationOptionViewModel by viewModels {
        AccountSecurityVerificationOptionViewModel::class.provideFactory(viewModelAssistedFactory)
    }

    /**
     * Whole seconds left on the countdown, written on each tick. A nonzero value makes `onResume`
     * restart the timer and stops `delayOnGoing` from starting a new one.
     */
    private var delayRemaining = 0
    private var resendTimer: CountDownTimer? = null

    /**
     * A default `Channel` has rendezvous capacity, so `trySend` delivers only while the collector
     * is waiting. None of the `trySend` results here are checked.
     */
    internal val actionChannel = Channel<AccountSecurityVerificationOptionAction>()

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.account_security_verification_option_fragment

    override fun initView() {
        setupObserver()
        // The channel is collected once per view, and collection has to start
        // here, before the first trySend below, so that event has a receiver.
        actionChannel.receiveAsFlow()
            .onEach(viewModel::processEvent)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The first notify request is sent with `false`. The retry button sends the same action
        // with `true`.
        actionChannel.trySend(AccountSecurityVerificationOptionAction.NotifyTrustedDevices(false))

        val btnAnotherWay = requireView().findViewById<MaterialButton>(R.id.btn_another_way)
        btnAnotherWay.onClick {
            navigateTo(R.id.to_form)
        }

        requireView().findViewById<MaterialButton>(R.id.btn_retry)?.onClick {
            actionChannel.trySend(AccountSecurityVerificationOptionAction.NotifyTrustedDevices(true))
        }
        // Bound to the view lifecycle. Back ends the whole activity with `RESULT_CANCELED` instead
        // of popping this fragment.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.setResult(Activity.RESULT_CANCELED)
                    activity?.finish()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Restarts the countdown from the last saved second count. For example, stopping at 42
        // gives a fresh 42-second timer here.
        if (delayRemaining > 0) startResendTimer(delayRemaining)
    }

    override fun onStop() {
        // Reports the remaining seconds before cancelling the timer, so the value sent is the last
        // one written by a tick.
        actionChannel.trySend(AccountSecurityVerificationOptionAction.OnDelayTimerStop(delayRemaining))
        resendTimer?.cancel()
        super.onStop()
    }

    private fun setupObserver() {
        // View-model state is rendered while the lifecycle is at least `CREATED`. Profile state
        // below is rendered only while `RESUMED`.
        launchAndRepeatOnLifecycle(state = Lifecycle.State.CREATED) {
            viewModel
                .state
                .onEach { state ->
                    when (state) {
                        is AccountSecurityVerificationOptionState.DelayOnGoing -> delayOnGoing(
                            state.data
                        )

                        is AccountSecurityVerificationOptionState.ResourceState -> handleResource(
                            state.resource
                        )

                        else -> {}
                    }
                    if (state !is AccountSecurityVerificationOptionState.Idle) {
                        actionChannel.trySend(AccountSecurityVerificationOptionAction.Idle)
                    }
                }
                .collect()
        }

        launchAndRepeatOnLifecycle(state = Lifecycle.State.RESUMED) {
            activityViewModel
                .pinState
                .onEach { state ->
                    if (state is AccountSecurityVerificationState.PinState) {
                        when (state.state) {
                            is PinProfileData.Loading -> loadingPinProfile(true)
                            is PinProfileData.Success -> showEmailProfile(
                                state.state.email,
                                state.state.imgProfile
                            )

                            is PinProfileData.Failed -> loadingPinProfile(false, false)
                        }
                    }
                }
                .collect()
        }
    }

    /**
     * While loading, only the progress view shows. On success the image and email show. On failure
     * (`isSuccess` false) the image shows but the email stays hidden.
     */
    private fun loadingPinProfile(isLoading: Boolean, isSuccess: Boolean = true) {
        ViewUtils.visibleOrGone(
            isLoading,
            requireView().findViewById(R.id.progress_profile)
        )
        ViewUtils.visibleOrGone(
            !isLoading,
            requireView().findViewById(R.id.img_profile)
        )
        ViewUtils.visibleOrGone(
            !isLoading && isSuccess,
            requireView().findViewById(R.id.tv_email)
        )
    }

    private fun showEmailProfile(email: String, imgProfile: String) {
        loadingPinProfile(false)
        requireView().findViewById<TextView>(R.id.tv_email).text = email
        // An empty URL leaves whatever image the layout already holds.
        if (imgProfile.isNotEmpty()) {
            requireView().findViewById<ImageView>(R.id.img_profile).loadCircle(
                imgProfile,
                R.drawable.ic_avatar_auth,
                R.drawable.ic_avatar_auth
            )
        }
    }

    private fun handleResource(resource: Resource<ResponseNotifyTrustedDevice>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // A successful notify starts the countdown from the response's delay and hides the
                // full-screen loading.
                delayOnGoing(resource.data)
                showAlert(
                    isSuccess = true,
                    message = activity?.getString(R.string.ACCOUNT_SECURITY_VERIFICATION_OPTION_SUCCESS_NOTIFY) ?: ""
                )
            }

            Status.ERROR -> {
                hideFullLoading()
                showAlert(
                    isSuccess = false,
                    message = activity?.getString(R.string.ACCOUNT_SECURITY_GENERAL_ERROR) ?: ""
                )
            }

            Status.LOADING -> showFullLoading()

            else -> {}
        }
    }

    private fun showAlert(isSuccess: Boolean, message: String) {
        requireView().findViewById<CoordinatorLayout>(R.id.snackbarContainer)?.let { container ->
            Alert(parent = container)
                .withMessage(msg = message)
                .withType(type = if (isSuccess) AlertSnackbarType.SUCCESS else AlertSnackbarType.ERROR)
                .show()
        }
    }

    private fun delayOnGoing(data: ResponseNotifyTrustedDevice?) {
        hideFullLoading()
        // If a countdown is already tracked, it is left running and the response delay is ignored.
        // A null response or null delay falls back to 65 seconds.
        if (delayRemaining == 0) {
            val timer = data?.delay ?: 65
            startResendTimer(timer)
        }
        // Disabled even when no new timer started. Only the timer's `onFinish` enables it again.
        requireView().findViewById<MaterialButton>(R.id.btn_retry)?.isEnabled = false
    }

    private fun startResendTimer(duration: Int) {
        resendTimer?.cancel()
        ViewUtils.visible(requireView().findViewById(R.id.tv_resend_delay))
        // The duration in seconds becomes milliseconds, with a tick every 10 ms. For example, 65
        // gives a 65000 ms countdown.
        resendTimer = object : CountDownTimer(duration.toLong() * 1000, 10) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates. A tick at 64999 ms stores and shows 64, so the label
                // never shows the starting value.
                delayRemaining = (millisUntilFinished / 1000).toInt()
                requireView().findViewById<TextView>(R.id.tv_resend_delay).text =
                    getString(
                        R.string.ACCOUNT_SECURITY_VERIFICATION_OPTION_DELAY_DESC,
                        delayRemaining.toString()
                    )
            }

            override fun onFinish() {
                // Tells the view model the delay is over, hides the label and lets the user retry
                // the notify request.
                actionChannel.trySend(AccountSecurityVerificationOptionAction.OnDelayTimerFinish)
                ViewUtils.gone(requireView().findViewById(R.id.tv_resend_delay))
                requireView().findViewById<MaterialButton>(R.id.btn_retry)?.isEnabled = true
            }
        }.apply { start() }
    }
}
