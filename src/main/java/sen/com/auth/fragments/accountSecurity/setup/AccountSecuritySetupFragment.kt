/*
 * Runs the account security setup screen: it offers entries for connected devices and two-factor
 * authentication, shows the trusted device count, and finishes by opening the main screen. User
 * actions and lifecycle events go into actionChannel, whose collector passes each one to
 * viewModel.processEvent. The view model's state flow is observed, and resource states drive the
 * loading overlay and the device cell title. Check marks and the footer come from flags on the
 * view model shared with the activity, so they keep their values across navigation to other
 * screens.
 */
package sen.com.auth.fragments.accountSecurity.setup

import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.auth.R
import sen.com.auth.di.AuthComponent
import sen.com.auth.di.AuthFragment
import sen.com.auth.pages.accountSecurity.activation.AccountSecurityViewModel

class AccountSecuritySetupFragment: AuthFragment() {

    @Inject
    lateinit var viewModelAssistedFactory: AccountSecuritySetupViewModel.FactoryImpl
    /**
     * Scoped to this fragment and built by the injected factory, so injectComponent must have run
     * before the first access.
     */
    private val viewModel: AccountSecuritySetupViewModel by viewModels {
        AccountSecuritySetupViewModel::class.provideFactory(viewModelAssistedFactory)
    }

    /**
     * Shared with the host activity, so isActive2FA and isShowConnectedDevice outlive this
     * fragment's view.
     */
    private val activityViewModel by activityViewModels<AccountSecurityViewModel>()

    /**
     * Channel() has no buffer, so trySend delivers only while the collector is suspended waiting;
     * otherwise the action is dropped rather than queued.
     */
    internal val actionChannel = Channel<AccountSecuritySetupAction>()


    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    @LayoutRes
    override fun contentView(): Int = R.layout.account_security_setup_fragment

    override fun onResume() {
        super.onResume()
        activityViewModel.setupDefaultToolbar()
        // Requested on every resume, so the count is refetched after returning from the connected
        // devices screen.
        actionChannel.trySend(AccountSecuritySetupAction.GetTrustedDevicesTotal)
        checkStateView()
    }

    override fun initView() {
        // The channel is collected once per view; a view made again after back from 2FA collects
        // it anew.
        actionChannel.receiveAsFlow()
            .onEach { viewModel.processEvent(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        setupObserver()
        requireView().findViewById<ConstraintLayout>(R.id.cl_connected_device).setOnClickListener {
            // Set before leaving so that checkStateView, run on the next resume, shows the
            // connected check mark.
            activityViewModel.isShowConnectedDevice = true
            openActivity("connected_devices")
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_2fa).setOnClickListener {
            navigateTo(R.id.to_authentication)
        }
        requireView().findViewById<AppCompatButton>(R.id.btn_later).setOnClickListener {
           activity?.finish()
        }
        // An enabled callback with an empty body consumes back presses while the view lifecycle is
        // active, so back does nothing here.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // NOTHING TO DO
            }

        })
    }

    private fun checkStateView() {
        ViewUtils.visibleOrGone(activityViewModel.isActive2FA, requireView().findViewById<ImageView>(R.id.check_2fa))
        // For example, with 2FA active both check marks and the footer show and btn_later hides;
        // with only the flag set, just the connected check mark shows.
        ViewUtils.visibleOrGone(activityViewModel.isShowConnectedDevice || activityViewModel.isActive2FA, requireView().findViewById<ImageView>(R.id.check_connected))

        ViewUtils.visibleOrGone(activityViewModel.isActive2FA, requireView().findViewById<ConstraintLayout>(R.id.vFooter))
        ViewUtils.visibleOrGone(!activityViewModel.isActive2FA, requireView().findViewById<AppCompatButton>(R.id.btn_later))
        // This replaces the finish listener set in initView, because a view keeps only the last
        // click listener set on it.
        requireView().findViewById<AppCompatButton>(R.id.btn_later)?.setOnClickListener { toMain() }
        requireView().findViewById<MaterialButton>(R.id.btn_finish)?.setOnClickListener { toMain() }
    }

    private fun toMain(){
        showFullLoading()
        // The loading overlay shown just before this is not hidden here.
        openActivity("main", startOptions = StartOptions(true))
    }

    private fun setupObserver() {
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.state.onEach { state ->
                when (state) {
                    is AccountSecuritySetupState.ResourceState -> handleResource(state.resource)
                    else -> null
                }

                // Idle states send nothing back, so answering each handled state with Idle cannot
                // loop.
                if (state !is AccountSecuritySetupState.Idle) {
                    actionChannel.trySend(AccountSecuritySetupAction.Idle)
                }
            }.collect()
        }
    }

    internal fun handleResource(resource: Resource<Int>) {
        when (resource.status) {
            Status.LOADING -> showFullLoading()
            Status.SUCCESS ->{
                hideFullLoading()
                // A count of null or 0 gives the alternative text; a count of 3 is formatted into
                // the connected device string.
                requireView().findViewById<TextView>(R.id.cell_title).text = if (resource.data.isNullOrZero()){
                    getString(R.string.ACCOUNT_SECURITY_SETUP_CONNECTED_DEVICE_ALT)
                } else  {
                    getString( R.string.ACCOUNT_SECURITY_SETUP_CONNECTED_DEVICE, resource.data)
                }

            }
            // An error shows the same fallback text as a zero count.
            Status.ERROR ->{
                hideFullLoading()
                requireView().findViewById<TextView>(R.id.cell_title).text = getString(R.string.ACCOUNT_SECURITY_SETUP_CONNECTED_DEVICE_ALT)
            }
            else -> {}
        }
    }
}
