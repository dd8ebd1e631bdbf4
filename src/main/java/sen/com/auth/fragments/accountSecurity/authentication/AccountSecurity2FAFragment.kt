/*
 * Shows the connected devices on the 2FA activation screen and passes their ids to the shared
 * activity view model when the user taps activate. User actions go into actionChannel, and
 * initView drains the channel into the view model's processEvent. onResume sends
 * LoadConnectedDevice each time the screen resumes. The observer renders loading, success and
 * error from ResourceState, then answers any non-Idle state with an Idle action.
 */
package sen.com.auth.fragments.accountSecurity.authentication

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.InformationBox
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.ViewUtils

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import sen.com.auth.R
import sen.com.auth.di.AuthComponent
import sen.com.auth.di.AuthFragment
import sen.com.auth.pages.accountSecurity.activation.AccountSecurityViewModel
import sen.com.auth.pages.connectedDevices.ConnectedDevicesItemAdapter
import sen.com.auth.pages.connectedDevices.DeviceItem

class AccountSecurity2FAFragment : AuthFragment() {

    /**
     * The viewModel factory lambda reads this field, so viewModel must not be touched before
     * injectComponent has run.
     */
    @Inject
    lateinit var viewModelAssistedFactory: AccountSecurity2FAViewModel.FactoryImpl

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    private val viewModel by viewModels<AccountSecurity2FAViewModel> {
        AccountSecurity2FAViewModel::class.provideFactory(viewModelAssistedFactory)
    }
    /**
     * Shared with the hosting activity, which owns the toolbar setup and the activate action.
     */
    private val activityViewModel by activityViewModels<AccountSecurityViewModel>()
    override fun contentView(): Int = R.layout.account_security_2fa_fragment

    /**
     * This is a rendezvous channel with no buffer. A trySend succeeds only while the collector is
     * waiting to receive; otherwise the action is dropped.
     */
    val actionChannel: Channel<AccountSecurity2FAAction> = Channel()
    private val adapter by lazy { ConnectedDevicesItemAdapter(false) }

    override fun initView() {
        // consumeAsFlow may be collected only once, so initView must run once per fragment
        // instance. Cancelling lifecycleScope also cancels the channel.
        actionChannel
            .consumeAsFlow()
            .onEach(viewModel::processEvent)
            .launchIn(lifecycleScope)
        setupObserver()

        ViewUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rv_list), adapter, true)

        // Sends the device ids the adapter currently holds, that is, those from the last
        // successful load.
        requireView().findViewById<MaterialButton>(R.id.btn_activate).setOnClickListener {
            activityViewModel.onClickActivate2Fa(adapter.getDeviceIdList())
        }

        requireView().findViewById<AppCompatButton>(R.id.btn_not_recognize).onClick {
            openActivity("connected_devices")
        }
    }

    override fun onResume() {
        activityViewModel.setup2FaActivationToolbar()
        // Reloads on every resume, not only the first. The action reaches the view model only if
        // the collector started in initView is waiting.
        actionChannel.trySend(AccountSecurity2FAAction.LoadConnectedDevice)
        super.onResume()
    }

    private fun setupObserver() {
        // Collection restarts each time the lifecycle reaches CREATED and stops when it drops
        // below it.
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.state.onEach { state ->
                when(state) {
                    is AccountSecurity2FAState.ResourceState -> handleResource(state.resource)
                    else -> {}
                }
                // Every non-Idle state, including handled resources, is followed by an Idle
                // action.
                if(state !is AccountSecurity2FAState.Idle){
                    actionChannel.trySend(AccountSecurity2FAAction.Idle)
                }
            }.collect()
        }
    }

    private fun handleResource(resource: Resource<List<DeviceItem>>) {
        when (resource.status) {
            // LOADING clears the list before showing the loader, so a reload never shows the
            // previous devices.
            Status.LOADING -> showLoader(true)
            Status.SUCCESS -> {
                showLoader(false)
                ViewUtils.gone(requireView().findViewById<InformationBox>(R.id.ib_error))
                ViewUtils.visible(requireView().findViewById<RecyclerView>(R.id.rv_list))
                // Null data leaves the adapter's items unchanged.
                resource.data?.let { adapter.addConnectedDeviceList(it.toMutableList()) }
            }
            Status.ERROR -> {
                showLoader(false)
                // invisible rather than gone keeps the list's space in the layout while the error
                // box shows.
                ViewUtils.invisible(requireView().findViewById<RecyclerView>(R.id.rv_list))
                ViewUtils.visible(requireView().findViewById<InformationBox>(R.id.ib_error))
                // The retry handler is registered again on each error. Retry sends the same
                // LoadConnectedDevice action as onResume.
                requireView().findViewById<InformationBox>(R.id.ib_error).onActionButtonClicked {
                    actionChannel.trySend(AccountSecurity2FAAction.LoadConnectedDevice)
                }
            }
        }
    }

    /**
     * Only the showing branch clears the items; hiding keeps whatever the adapter holds.
     */
    private fun showLoader(isLoading: Boolean) {
        if (isLoading) {
            adapter.clear()
            adapter.showLoader()
        } else {
            adapter.hideLoader()
        }
    }

}
