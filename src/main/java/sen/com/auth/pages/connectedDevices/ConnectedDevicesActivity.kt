/*
 * Shows the devices connected to the account, with pull-to-refresh and removal of a single device
 * behind a PIN check. User actions go into actionChannel, and initView forwards each one to
 * viewModel.processEvent. The view model's state flow comes back through setupObserver, which
 * draws it and then sends an Idle action. A removal goes from the adapter callback to the bottom
 * sheet, which stores removeDeviceAction and opens PIN verification; a RESULT_OK runs the stored
 * closure, and Remove.Success reloads the list.
 */
package sen.com.auth.pages.connectedDevices

import android.app.Activity
import android.content.Intent
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.toast
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.navigation.constants.onboarding.BundleAuth
import id.co.brasaren.base.style.utils.DividerItemDecoratorType
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.core.auth.config.AuthConfig

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent

class ConnectedDevicesActivity : AuthActivity() {

    /**
     * Assigned in registerVerifyPinResult during initView. Calling verifyPin before that would
     * throw, because the property is lateinit.
     */
    private lateinit var verifyPinLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var viewModelAssistedFactory: ConnectedDevicesViewModel.FactoryImpl
    /**
     * Built lazily with the injected factory, so injectComponent must have run before the first
     * access to viewModel.
     */
    internal val viewModel by viewModels<ConnectedDevicesViewModel> {
        ConnectedDevicesViewModel::class.provideFactory(viewModelAssistedFactory)
    }

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    /**
     * Created with the default rendezvous capacity, so it buffers no actions. Each action goes to
     * the collector started in initView, and the results of trySend are not checked anywhere.
     */
    internal val actionChannel = Channel<ConnectedDevicesAction>()
    /**
     * The removal that is waiting for PIN approval. The positive button of the bottom sheet sets
     * it, and a RESULT_OK from verification runs it. Its default is a no-op, so an OK result with
     * no device chosen does nothing.
     */
    private var removeDeviceAction: () -> Unit = {}

    /**
     * Lazy, so the adapter is created on first use. The callback passes the device id and platform
     * on to the removal sheet.
     */
    internal val adapter: ConnectedDevicesItemAdapter by lazy {
        ConnectedDevicesItemAdapter { id, platform ->
            // Ini untuk handle remove devices
            showRemoveBottomSheet(id, platform)
        }
    }

    override fun setupPresenter() {}

    override fun contentView(): Int {
        return R.layout.connected_device_activity
    }

    override fun tintColor(): Int {
        return R.color.text
    }

    override fun toolbarColor(): Int {
        return R.color.transparent
    }

    override fun initView() {
        super.initView()
        setTitle(getString(R.string.ACCOUNT_SECURITY_CONNECTED_DEVICE_TITLE))
        // Started before any LoadData is sent, so the first load has a consumer. It runs in the
        // lifecycle scope and stops when the activity is destroyed.
        actionChannel.consumeAsFlow().onEach {
            viewModel.processEvent(it)
        }.launchIn(lifecycle.coroutineScope)

        ViewUtils.setupRecyclerView(
            findViewById<RecyclerView>(R.id.rv_list),
            adapter,
            true,
            DividerItemDecoratorType.SECONDARY
        )
        setupObserver()
        findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener {
            actionChannel.trySend(ConnectedDevicesAction.LoadData)
        }
        registerVerifyPinResult()

        // pertama kali di init, load data connected device
        actionChannel.trySend(ConnectedDevicesAction.LoadData)
    }

    private fun setupObserver() {
        // Collects state while the activity is at least CREATED and restarts collection whenever
        // it reaches CREATED again.
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.state.onEach {
                when (it) {
                    is ConnectedDevicesState.Idle -> {}
                    is ConnectedDevicesState.Loading -> {
                        showLoader(true)
                    }

                    is ConnectedDevicesState.Success -> {
                        showLoader(false)
                        findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                        adapter.addConnectedDeviceList(it.data.toMutableList())
                    }

                    is ConnectedDevicesState.Remove -> {
                        // Remove.Success reloads the list and shows a success snackbar.
                        // Remove.Error shows an error snackbar and keeps the page open. Other
                        // Remove subtypes are ignored.
                        when (it) {
                            is ConnectedDevicesState.Remove.Success -> {
                                // success remove device kita tembak api lagi untuk load list device
                                actionChannel.trySend(ConnectedDevicesAction.LoadData)
                                showResponseMessage(
                                    true,
                                    getString(R.string.success_remove_device)
                                )
                            }
                            is ConnectedDevicesState.Remove.Error -> {
                                showError(false)
                            }
                            else -> {

                            }
                        }
                    }

                    is ConnectedDevicesState.Error -> {
                        // A list-load failure hides the loader, stops the refresh spinner and then
                        // closes the page through showError(true).
                        showLoader(false)
                        findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                        showError(true)
                    }

                    is ConnectedDevicesState.GeneralError -> {
                        showLoader(false)
                        findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                        toast(it.message)
                    }
                }
                // Every state except Idle is followed by an Idle action to the view model. Idle
                // sends nothing, so an Idle state never produces another Idle action.
                if (it !is ConnectedDevicesState.Idle) {
                    actionChannel.trySend(ConnectedDevicesAction.Idle)
                }
            }.collect()
        }
    }

    private fun registerVerifyPinResult() {
        // Only RESULT_OK runs the stored removal. A cancelled or failed verification leaves the
        // device in place.
        verifyPinLauncher = registerForActivityResult { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                removeDeviceAction.invoke()
            }
        }
    }

    /**
     * When true, clears the list, shows the adapter's loader row, blanks the title and gives it a
     * placeholder background. When false, hides the loader, restores the title text and removes
     * the background, since resource 0 means none.
     */
    internal fun showLoader(isLoading: Boolean) {
        if (isLoading) {
            adapter.clear()
            adapter.showLoader()
            findViewById<TextView>(R.id.tv_title).text = ""
            findViewById<TextView>(R.id.tv_title).setBackgroundResource(R.drawable.v3_bg_secondary_rounded_4)
        } else {
            adapter.hideLoader()
            findViewById<TextView>(R.id.tv_title).text = getString(R.string.connected_device_title)
            findViewById<TextView>(R.id.tv_title).setBackgroundResource(0)
        }
    }

    /**
     * The value true is used for a failed list load: it sets the shared AuthConfig flag and then
     * finishes the activity. The value false is used for a failed removal and only shows an error
     * snackbar.
     */
    internal fun showError(isClosePage: Boolean) {
        if (isClosePage) {
            AuthConfig.isFailGetTrustedDeviceList = true
            finish()
        } else {
            showResponseMessage(false, getString(R.string.LOGIN_GENERAL_ERROR))
        }
    }

    /**
     * The closure captures this id and platform, so the device removed after PIN approval is the
     * one from the last sheet confirmed. The positive button, the close icon and the negative
     * button all dismiss the sheet.
     */
    internal fun showRemoveBottomSheet(id: String, platform: String) {
        BrasarenBottomSheet(this).withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_12)
            .withCustomView(R.layout.bottom_sheet_delete_device) { view, dialog ->
                view.findButton(R.id.btnPositive)?.setOnClickListener {
                    // remove device
                    removeDeviceAction = { viewModel.removeDevice(id, platform) }
                    // delete dengan verif PIN
                    verifyPin()
                    dialog?.dismiss()
                }
                view.findView(R.id.img_close)?.setOnClickListener {
                    dialog?.dismiss()
                }
                view.findButton(R.id.btnNegative)?.setOnClickListener {
                    dialog?.dismiss()
                }
            }.show()
    }

    /**
     * Shows the alert inside snackBarContainer and picks the SUCCESS or ERROR style from
     * isSuccess.
     */
    internal fun showResponseMessage(isSuccess: Boolean, message: String) {
        Alert(findViewById<CoordinatorLayout>(R.id.snackBarContainer))
            .withMessage(message)
            .withType(if (isSuccess) AlertSnackbarType.SUCCESS else AlertSnackbarType.ERROR)
            .show()
    }

    /**
     * Opens the "verify_pin" screen in verify mode through verifyPinLauncher. Its result is
     * handled by the callback registered in registerVerifyPinResult.
     */
    private fun verifyPin() {
        openActivityWithLauncher(
            "verify_pin",
            verifyPinLauncher,
            BundleAuth.verifyMode
        )
    }

    override fun showToolbar(): Boolean {
        return true
    }
}
