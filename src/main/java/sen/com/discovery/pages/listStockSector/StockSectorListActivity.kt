/*
 * Shows the stock sector groups in a list and sends user events to the view model in one
 * direction. Each view event becomes a StockSectorListAction on a channel, and one coroutine
 * passes each action to processEvent. Each emitted state is drawn as a loader, list data, an error
 * view or a navigation. After handling any non-Idle state, the activity sends an Idle action back
 * to the view model.
 */
package sen.com.discovery.pages.listStockSector

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.ViewUtils.setupRecyclerView
import id.co.brasaren.core.discovery.model.StockGroup
import kotlinx.android.synthetic.main.stock_sector_list_activity.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.discovery.R
import sen.com.discovery.adapters.StockSectorAdapter
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryActivity

class StockSectorListActivity: InjectionDiscoveryActivity() {

    override fun contentView() = R.layout.stock_sector_list_activity

    override fun toolbarColor() = R.color.v3_background_primary

    override fun tintColor() = R.color.v3_text_primary

    private val stockSectorListViewModel: StockSectorListViewModel by viewModels()

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(stockSectorListViewModel)
    }

    /**
     * A Channel with default capacity has no buffer. trySend fails and drops the action unless the
     * consumer is already waiting, and consumeAsFlow allows only one collector.
     */
    private val actionChannel = Channel<StockSectorListAction>()

    override fun initView() {
        // The consumer is started before loadData, so it is already waiting when FirstLoad is
        // sent.
        collectFlow()
        setupViews()
        loadData()
    }

    private fun setupViews(){
        setTitle(getString(R.string.STOCK_DISCOVERY_SECTION_SECTOR))

        setupRecyclerView(
            rvList,
            adapter,
            showDivider = true,
            divider = R.drawable.divider_v3_margin_16
        )
        // Each tap sends a ClickSector action carrying the tapped item.
        adapter.setOnItemClick { item, _ ->
            actionChannel.trySend(StockSectorListAction.ClickSector(item))
        }
    }

    private val adapter by lazy {
        StockSectorAdapter()
    }

    private fun collectFlow(){
        // This collector lives for the whole lifecycleScope, so actions are forwarded even while
        // the activity is stopped.
        actionChannel.consumeAsFlow()
            .onEach {
                stockSectorListViewModel.processEvent(it)
            }
            .launchIn(lifecycleScope)

        // State collection restarts each time the activity reaches STARTED and is cancelled when
        // it drops below that.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            stockSectorListViewModel.state.onEach {
                when (it) {
                    is StockSectorListState.ResourceState -> onHandleResource(it.resource)
                    is StockSectorListState.NavigationState -> onHandleNavigation(it.navigation)
                    else -> {}
                }
                // Idle is not answered with Idle, or the two would loop forever.
                if (it is StockSectorListState.Idle) return@onEach
                actionChannel.trySend(StockSectorListAction.Idle)
            }.collect()
        }
    }

    private fun loadData(){
        actionChannel.trySend(StockSectorListAction.FirstLoad)
    }

    private fun onHandleResource(resource: Resource<List<StockGroup>>) {
        // Every status first shows the list, hides the error view and toggles the loader. For
        // ERROR, the loader is hidden and showErrorState then hides the list again.
        onActiveBackgroundTask(resource.status == Status.LOADING)
        when (resource.status) {
            Status.SUCCESS -> {
                // Clearing first makes a repeated SUCCESS replace the items instead of appending;
                // null or empty data leaves the list empty.
                adapter.clear()
                val data = resource
                    .data
                    ?.takeIf { it.isNotEmpty() }
                if (data != null) {
                    adapter.addItems(data)
                }
            }
            Status.ERROR -> {
                showErrorState()
            }
            else -> {}
        }
    }

    private fun showErrorState() {
        gone(rvList)
        visible(vErrorState)
    }

    private fun onActiveBackgroundTask(isActive: Boolean) {
        visible(rvList)
        gone(vErrorState)
        if (!isActive) {
            adapter.hideLoader()
            return
        }
        adapter.showLoader()
    }

    private fun onHandleNavigation(navigation: NavigationPayload<Bundle>) {
        // A blank route skips navigation. With isFinishedActivity set, this activity finishes
        // after opening with RESULT_OK; otherwise no result code is passed.
        navigation.route.takeIf { it.isNotBlank() }?.let { destination ->
            this.openActivity(
                direction = destination,
                params = navigation.payload,
                startOptions = StartOptions(
                    finishAfterOpen = navigation.isFinishedActivity,
                    resultCode = if (navigation.isFinishedActivity) Activity.RESULT_OK else null
                )
            )
        }
    }

    override fun showToolbar(): Boolean {
        return true
    }
}
