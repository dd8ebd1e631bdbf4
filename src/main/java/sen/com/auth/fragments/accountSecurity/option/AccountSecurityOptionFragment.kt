/*
 * Shows the account security options screen. When the view is created it asks the view model for
 * the 2FA status, then fills in the description, the badge and the 2FA entry from the Resource it
 * gets back. Actions reach viewModel.processEvent through an unbuffered channel, and
 * viewModel.state flows back into handleResource. The activity-scoped AccountSecurityViewModel is
 * used only to restore the default toolbar on each resume. A failed status load sets a flag in
 * AuthConfig and finishes the host activity.
 */
package sen.com.auth.fragments.accountSecurity.option

import android.app.Activity
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.auth.config.AuthConfig
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.auth.R
import sen.com.auth.di.AuthComponent
import sen.com.auth.di.AuthFragment
import sen.com.auth.pages.accountSecurity.activation.AccountSecurityViewModel

class AccountSecurityOptionFragment : AuthFragment() {

    /**
     * Set in injectComponent, which has to run before the viewModel delegate is first read,
     * because the factory below uses this field.
     */
    @Inject
    lateinit var viewModelAssistedFactory: AccountSecurityOptionViewModel.FactoryImpl

    /**
     * Scoped to the host activity, so the screens in that activity share the same instance.
     */
    private val activityViewModel by activityViewModels<AccountSecurityViewModel>()
    /**
     * Scoped to this fragment and built through the injected assisted factory.
     */
    private val viewModel by viewModels<AccountSecurityOptionViewModel> {
        AccountSecurityOptionViewModel::class.provideFactory(viewModelAssistedFactory)
    }
    private val actionChannel = Channel<AccountSecurityOptionAction>()

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.account_security_option_fragment

    override fun initView() {
        // The channel has no buffer, so trySend succeeds only while a receiver is waiting. This
        // collector must start before any send; it is collected once per view.
        actionChannel.receiveAsFlow()
            .onEach(viewModel::processEvent)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        setupObserver()

        requireView().findViewById<ConstraintLayout>(R.id.cl_connected_device)
            ?.onClick {
                actionChannel.trySend(AccountSecurityOptionAction.OnClickConnectedDeviceMenu)
                // The action goes to the view model first, and then the connected devices screen
                // opens.
                openActivity("connected_devices")
            }
        actionChannel.trySend(AccountSecurityOptionAction.Check2FaStatus)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed. Back
        // always finishes the activity with RESULT_CANCELED.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the 2FA screens, so the shared toolbar is
        // reset each time.
        activityViewModel.setupDefaultToolbar()
    }

    private fun setupObserver() {
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.state.onEach {
                if (it is AccountSecurityOptionState.ResourceState) {
                    handleResource(it.resource)
                }
                // Reset the view model to idle once a state has been handled
                if (it !is AccountSecurityOptionState.Idle) actionChannel.trySend(AccountSecurityOptionAction.Idle)
            }.collect()
        }
    }

    /**
     * LOADING shows the full-screen loader, and SUCCESS and ERROR both hide it.
     */
    private fun handleResource(resource: Resource<Boolean>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideFullLoading()
                // A null data value counts as inactive. For example, a SUCCESS with data null
                // shows the red NEW badge and links to to_authentication.
                val isActive = resource.data == true
                requireView().findViewById<TextView>(R.id.cell_description1)?.apply {
                    text =
                        if (isActive) getString(R.string.ACCOUNT_SECURITY_ACTIVATION_CONNECTED_DEVICE_OPTION_DESC_ACTIVE)
                        else getString(R.string.ACCOUNT_SECURITY_ACTIVATION_CONNECTED_DEVICE_OPTION_DESC)
                }
                requireView().findViewById<AppCompatTextView>(R.id.badge_2fa)?.apply {
                    text = if (isActive) getString(
                        R.string.ACCOUNT_SECURITY_ACTIVATION_ACTIVE_BADGE
                    ) else getString(R.string.ACCOUNT_SECURITY_ACTIVATION_NEW_BADGE)
                }
                // The badge background changes only while an activity is attached. The text and
                // visibility are set either way.
                activity?.let { activity ->
                    requireView().findViewById<AppCompatTextView>(R.id.badge_2fa)?.apply {
                        background = if (isActive) ContextCompat.getDrawable(
                            activity, R.drawable.v3_bg_decorative_green_rounded_4
                        ) else ContextCompat.getDrawable(
                            activity, R.drawable.v3_bg_decorative_red_rounded_4
                        )
                    }
                }
                ViewUtils.visible(requireView().findViewById(R.id.badge_2fa))
                setup2FaActivationButton(isActive)
            }
            Status.ERROR -> {
                hideFullLoading()
                // The flag is set before finishing, so the code that reads AuthConfig can tell
                // this exit apart from an ordinary one.
                AuthConfig.isFailGetTrustedDeviceList = true
                activity?.finish()
            }
            Status.LOADING -> showFullLoading()
        }
    }

    /**
     * The click listener keeps the isActive value from the SUCCESS state it came from. Active
     * opens the authentication result, and inactive opens the activation flow.
     */
    private fun setup2FaActivationButton(isActive: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.cl_2fa)?.onClick {
            if (isActive) {
                navigateTo(R.id.to_authentication_result)
            } else {
                navigateTo(R.id.to_authentication)
            }
        }
        hideFullLoading()
    }
}
