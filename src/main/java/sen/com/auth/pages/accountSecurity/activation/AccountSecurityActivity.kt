/*
 * Hosts the account-security navigation graph and turns the view model's states into toolbar
 * changes, loading indicators, snackbar alerts and navigation. Actions go one way: they are sent
 * into actionChannel, collected as a flow and passed to viewModel.processEvent, while results come
 * back through viewModel.state. After each non-Idle state is handled, an Idle action is sent back.
 * Activating 2FA needs a PIN check first: OnClickActivate2Fa opens AVerifyPin, and Activate2Fa is
 * sent only when that screen returns RESULT_OK.
 */
package sen.com.auth.pages.accountSecurity.activation

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.coordinatorlayout.widget.CoordinatorLayout
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.auth.config.AuthConfig
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent
import sen.com.auth.pages.verifyPin.AVerifyPin
import javax.inject.Inject

class AccountSecurityActivity : AuthActivity() {

    /**
     * Set in injectComponent, which has to run before viewModel is first read, because the lazy
     * viewModels factory uses it.
     */
    @Inject
    lateinit var viewModelAssistedFactory: AccountSecurityViewModel.FactoryImpl
    private val viewModel: AccountSecurityViewModel by viewModels {
        AccountSecurityViewModel::class.provideFactory(viewModelAssistedFactory)
    }
    private var controller: NavController? = null
    /**
     * A cancelled or failed PIN check sends no action, so activation does not go ahead.
     */
    val verifyPinLauncher = registerForActivityResult(this) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            actionChannel.trySend(AccountSecurityAction.Activate2Fa)
        }
    }

    /**
     * This is a rendezvous channel, so trySend succeeds only while the collector started in
     * initView is waiting for an element. Otherwise the action is dropped and nothing reports it.
     */
    internal val actionChannel = Channel<AccountSecurityAction>()

    /**
     * Read lazily because the intent is not available at construction time. A missing extra means
     * false, which selects the setup destination and hides the back icon.
     */
    private val isOptionPage by lazy { intent.getBooleanExtra("OPTION", false) }

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun tintColor(): Int = R.color.v3_text_primary

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun contentView(): Int = R.layout.account_security_activity

    override fun showLeftIcon(): Boolean = isOptionPage

    override fun initView() {
        super.initView()
        setupDefaultToolbar()
        setUpNavigation()
        setupObserver()
        // A consumeAsFlow flow can be collected only once, so this pipeline must be built only
        // once per activity instance.
        actionChannel.consumeAsFlow()
            .onEach(viewModel::processEvent)
            .launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        // The flag lives on the shared AuthConfig object and is cleared before the alert is shown,
        // so each recorded failure shows its error once rather than on every resume.
        if (AuthConfig.isFailGetTrustedDeviceList) {
            AuthConfig.isFailGetTrustedDeviceList = false
            showAlert(
                isSuccess = false,
                message = getString(R.string.ACCOUNT_SECURITY_GENERAL_ERROR),
            )
        }
    }

    override fun setupPresenter() {
    }

    private fun setUpNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.container
        ) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.xml.account_security_navigation)
        // The start destination has to be set before the graph is assigned, because assigning the
        // graph navigates to its start destination.
        graph.setStartDestination(
            if (isOptionPage) R.id.option else R.id.setup
        )

        controller = navHostFragment.navController
        controller?.graph = graph
    }

    override fun showToolbar(): Boolean = true

    private fun setupObserver() {
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.state
                .onEach { state ->
                    when (state) {
                        is AccountSecurityState.ResourceState -> handleResource(state.resource)
                        AccountSecurityState.Setup2FaActivationToolbar -> setup2FaActivationToolbar()
                        AccountSecurityState.SetupDefaultToolbar -> setupDefaultToolbar()
                        // For example, a tap that yields OnClickActivate2Fa opens the PIN screen,
                        // then Idle is sent, and a RESULT_OK result later sends Activate2Fa.
                        AccountSecurityState.OnClickActivate2Fa -> launchVerifyPin()
                        AccountSecurityState.Idle -> Unit
                    }
                    // Reset the state once it has been handled
                    if (state !is AccountSecurityState.Idle) {
                        actionChannel.trySend(AccountSecurityAction.Idle)
                    }
                }.collect()
        }
    }

    private fun launchVerifyPin() {
        val intent = Intent(this, AVerifyPin::class.java)
        intent.putExtra("MODE", "VERIFY")
        verifyPinLauncher.launch(intent)
    }

    internal fun setup2FaActivationToolbar() {
        setTitle(getString(R.string.ACCOUNT_SECURITY_2FA_ACTIVATION_TITLE))
        // The back icon is shown even outside option mode, unlike in setupDefaultToolbar.
        setLeftIconVisibility(true)
    }

    internal fun setupDefaultToolbar() {
        setTitle(getString(R.string.ACCOUNT_SECURITY))
        setLeftIconVisibility(isOptionPage)
    }

    /**
     * LOADING shows the full-screen loader. ERROR, and SUCCESS whose data is false or null, hide
     * it and show the generic error. Only SUCCESS with data true moves to the result screen.
     */
    internal fun handleResource(resource: Resource<Boolean>) {
        when (resource.status) {
            Status.LOADING -> showFullLoading()
            Status.ERROR -> {
                hideFullLoading()
                showAlert(
                    isSuccess = false,
                    message = getString(R.string.ACCOUNT_SECURITY_GENERAL_ERROR),
                )
            }

            Status.SUCCESS -> {
                hideFullLoading()
                if (resource.data == true) {
                    controller?.run {
                        // Popping first removes the current destination, so going back from
                        // authentication_result does not return to it.
                        popBackStack()
                        navigate(R.id.authentication_result)
                        showAlert(
                            isSuccess = true,
                            message = getString(R.string.ACCOUNT_SECURITY_ACTIVATION_FLOW_SUCCESS),
                        )
                    }
                } else {
                    showAlert(
                        isSuccess = false,
                        message = getString(R.string.ACCOUNT_SECURITY_GENERAL_ERROR),
                    )
                }
            }

            else -> {}
        }
    }

    private fun showAlert(
        isSuccess: Boolean,
        message: String,
    ) {
        // If the layout has no snackBarContainer the lookup returns null and no alert is shown.
        findViewById<CoordinatorLayout>(R.id.snackBarContainer)?.let {
            Alert(it)
                .withMessage(message)
                .withType(if (isSuccess) AlertSnackbarType.SUCCESS else AlertSnackbarType.ERROR)
                .show()
        }
    }
}
