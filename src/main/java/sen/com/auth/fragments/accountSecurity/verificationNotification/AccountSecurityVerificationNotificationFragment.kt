/*
 * Shows a pending sign-in from an unknown device (device name, current clock time, masked email
 * and avatar) and lets the user verify or reject it. Button taps become actions sent through a
 * channel that the fragment's view model consumes, and the view model's state flow is observed to
 * drive loading, alerts and the expired-token screen. Device data comes from the activity-scoped
 * view model, which also receives the final result code. Back presses are swallowed until the
 * token expires, after which back finishes the activity.
 */
package sen.com.auth.fragments.accountSecurity.verificationNotification

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.google.android.material.button.MaterialButton

import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.ViewUtils

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.joda.time.DateTime

import sen.com.auth.R
import sen.com.auth.di.AuthComponent
import sen.com.auth.di.AuthFragment
import sen.com.auth.pages.accountSecurity.verification.AccountSecurityVerificationViewModel

class AccountSecurityVerificationNotificationFragment :
    AuthFragment() {

    @Inject
    lateinit var viewModelAssistedFactory: AccountSecurityVerificationNotificationViewModel.FactoryImpl

    /**
     * The factory is only read when viewModel is first accessed, so injectComponent must have run
     * by then; reading the lateinit field earlier throws.
     */
    private val viewModel: AccountSecurityVerificationNotificationViewModel by viewModels {
        AccountSecurityVerificationNotificationViewModel::class.provideFactory(
            viewModelAssistedFactory
        )
    }

    /**
     * Shared with the host activity: it supplies the device data and receives the result through
     * onNotificationResult.
     */
    private val activityViewModel: AccountSecurityVerificationViewModel by activityViewModels()

    /**
     * Default capacity makes this a rendezvous channel, so trySend succeeds only while the
     * collector below is waiting; otherwise the action is dropped, not queued.
     */
    private val actionChannel = Channel<AccountSecurityVerificationNotificationAction>()

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.account_security_verification_notification_fragment
    }

    override fun initView() {
        // consumeAsFlow permits a single collection; launching in the fragment's lifecycleScope
        // keeps it running until the fragment is destroyed.
        actionChannel
            .consumeAsFlow()
            .onEach(viewModel::processEvent)
            .launchIn(lifecycleScope)

        setupObserver()

        requireView().findViewById<TextView>(R.id.tv_title)?.text =
            getString(R.string.ACCOUNT_SECURITY_VERIFICATION_NOTIFICATION_TITLE)
        requireView().findViewById<TextView>(R.id.tv_description)?.text =
            getString(R.string.ACCOUNT_SECURITY_VERIFICATION_NOTIFICATION_DESC)

        requireView().findViewById<TextView>(R.id.tv_device)?.text =
            activityViewModel.data?.deviceName.orEmpty()
        // Shows the current time when the view is built, not a time taken from the verification
        // data.
        requireView().findViewById<TextView>(R.id.tv_time)?.text =
            DateTime().toString().formatDate("HH:mm")

        // Null data yields empty strings, giving an empty email and skipping the avatar load.
        val maskedEmail = activityViewModel.data?.maskEmail.orEmpty()
        val avatar = activityViewModel.data?.photo.orEmpty()

        showEmailProfile(maskedEmail, avatar)

        // Both buttons send the same action and differ only in isReject, which returns in
        // ResourceState to choose the success branch.
        requireView().findViewById<MaterialButton>(R.id.btn_reject)?.onClick {
            actionChannel.trySend(
                AccountSecurityVerificationNotificationAction.VerifyUnknownDevice(
                    activityViewModel.data,
                    isReject = true
                )
            )
        }

        requireView().findViewById<MaterialButton>(R.id.btn_verify)?.onClick {
            actionChannel.trySend(
                AccountSecurityVerificationNotificationAction.VerifyUnknownDevice(
                    activityViewModel.data,
                    isReject = false
                )
            )
        }

        // An enabled callback with an empty handler consumes every back press for as long as the
        // view exists.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back navigation is blocked while the verification is pending.
                }
            }
        )
    }

    private fun setupObserver() {
        // Collection restarts each time the lifecycle reaches CREATED again and stops below it.
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel
                .state
                .onEach { state ->
                    when (state) {
                        AccountSecurityVerificationNotificationState.TokenExpired -> {
                            showTokenExpired()
                        }
                        is AccountSecurityVerificationNotificationState.ResourceState -> {
                            handleResource(state.resource, state.isReject)
                        }
                        else -> {
                        }
                    }

                    // Every handled state is answered with an Idle action; Idle itself is excluded
                    // so the reset does not trigger another reset.
                    if (state !is AccountSecurityVerificationNotificationState.Idle) {
                        actionChannel.trySend(AccountSecurityVerificationNotificationAction.Idle)
                    }
                }
                .collect()
        }
    }

    /**
     * For example, loadingPinProfile(false) hides the progress bar and shows the image and email,
     * while loadingPinProfile(false, false) also hides the email.
     */
    private fun loadingPinProfile(isLoading: Boolean, isSuccess: Boolean = true) {
        ViewUtils.visibleOrGone(isLoading, requireView().findViewById<ProgressBar>(R.id.progress_profile))
        ViewUtils.visibleOrGone(
            !isLoading,
            requireView().findViewById<ImageView>(R.id.img_profile)
        )
        ViewUtils.visibleOrGone(
            !isLoading && isSuccess,
            requireView().findViewById<TextView>(R.id.tv_email)
        )
    }

    private fun showEmailProfile(email: String, imgProfile: String) {
        loadingPinProfile(false)
        requireView().findViewById<TextView>(R.id.tv_email).text = email

        // An empty photo leaves the image view's existing drawable in place.
        if (imgProfile.isNotEmpty()) {
            requireView().findViewById<ImageView>(R.id.img_profile).loadCircle(
                imgProfile,
                R.drawable.ic_avatar_auth,
                R.drawable.ic_avatar_auth
            )
        }
    }

    /**
     * On reject success, the result goes to the activity at once, with no alert and with full
     * loading left as is. On verify success, the buttons are disabled and RESULT_OK is sent only
     * after the success alert's callback.
     */
    private fun handleResource(resource: Resource<Boolean>, isReject: Boolean) {
        when (resource.status) {
            Status.SUCCESS -> {
                if (isReject) {
                    // Result code reported when the unknown device is rejected.
                    activityViewModel.onNotificationResult(1)
                    return
                }
                // Disabling both buttons stops a second submission while the success alert is
                // showing.
                ViewUtils.disable(
                    requireView().findViewById<MaterialButton>(R.id.btn_reject),
                    requireView().findViewById<MaterialButton>(R.id.btn_verify)
                )
                hideFullLoading()
                showSuccessAlert()
            }
            Status.ERROR -> {
                hideFullLoading()
                // Shows the generic message whatever error the resource carries.
                showErrorAlert(activity?.getString(R.string.ACCOUNT_SECURITY_GENERAL_ERROR).orEmpty())
            }
            Status.LOADING -> {
                showFullLoading()
            }
            else -> {}
        }
    }

    private fun showSuccessAlert() {
        // If the container is missing, no alert appears and RESULT_OK is never reported to the
        // activity.
        requireView().findViewById<CoordinatorLayout>(R.id.snackbarContainer)
            ?.let {
                val message =
                    activity?.getString(R.string.ACCOUNT_SECURITY_VERIFICATION_NOTIFICATION_SUCCESS)

                Alert(it)
                    .withMessage(message.orEmpty())
                    .withType(AlertSnackbarType.SUCCESS)
                    .withCallBack {
                        activityViewModel.onNotificationResult(Activity.RESULT_OK)
                    }
                    .show()
            }
    }

    private fun showErrorAlert(errorMessage: String) {
        // Error alerts have no callback, so the user stays on this screen and can press a button
        // again.
        requireView().findViewById<CoordinatorLayout>(R.id.snackbarContainer)
            ?.let {
                Alert(it)
                    .withMessage(errorMessage)
                    .withType(AlertSnackbarType.ERROR)
                    .show()
            }
    }

    /**
     * Replaces the content and buttons with the expiry error group and switches back to closing
     * the activity.
     */
    private fun showTokenExpired() {
        hideFullLoading()
        ViewUtils.visible(
            requireView().findViewById<Group>(R.id.gExpiryError)
        )
        ViewUtils.gone(
            requireView().findViewById<Group>(R.id.gContent),
            requireView().findViewById<LinearLayout>(R.id.v_button)
        )
        // Lets the activity show its left toolbar icon, which is hidden while verification is
        // pending.
        activityViewModel.showLeftIcon()
        // The dispatcher calls the most recently added enabled callback first, so this one
        // overrides the blocking callback from initView.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            }
        )
    }
}
