/*
 * Lists stock e-IPO items with pull-to-refresh. User actions go into a channel whose flow feeds
 * the view model's processEvent. The view model's state flow is collected while the screen is
 * started and shown as a list, loader, empty or error view, or a navigation. Each handled non-Idle
 * state is answered with an Idle action.
 */
package sen.com.discovery.pages.listEIPO

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.layout.adapters.eipo.AdaStockIPO
import id.co.brasaren.base.layout.adapters.eipo.StockFutureEIPOModel
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import kotlinx.android.synthetic.main.eipo_list_activity.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryActivity

class EIPOListActivity : InjectionDiscoveryActivity() {
    private val eIPOListViewModel: EIPOListViewModel by viewModels()

    /**
     * Every action reaches the view model through this channel; trySend is used throughout, so
     * senders never suspend.
     */
    internal val actionChannel = Channel<EIPOListAction>()

    private val adapter: AdaStockIPO by lazy {
        AdaStockIPO()
    }
    override var enableRefresh: Boolean = true

    /**
     * Pull-to-refresh only queues a Refresh action; reloading is left to the view model.
     */
    override var onRefreshListener: (() -> Unit)? = {
        actionChannel.trySend(EIPOListAction.Refresh)
    }

    override fun contentView(): Int = R.layout.eipo_list_activity

    override fun toolbarColor(): Int = R.color.v3_background_primary

    override fun tintColor(): Int = R.color.v3_text_primary

    override fun showToolbar(): Boolean = true

    override fun toolbarElevation(): Int? = 4

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(eIPOListViewModel)
    }

    override fun initView() {
        // The consumer is launched before the FirstLoad below is sent and lives as long as
        // lifecycleScope.
        actionChannel
            .consumeAsFlow()
            .onEach(eIPOListViewModel::processEvent)
            .launchIn(lifecycleScope)

        setupObserver()
        setupViews()
        actionChannel.trySend(EIPOListAction.FirstLoad)
    }

    private fun setupObserver() {
        // Collection is cancelled when the lifecycle drops below STARTED and relaunched when it is
        // reached again.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            eIPOListViewModel.state
                .onEach { state ->
                    when (state) {
                        EIPOListState.Idle -> {}
                        is EIPOListState.NavigationState -> onHandleNavigation(state.navigation)
                        is EIPOListState.ResourceState -> onHandleResource(state.resource)
                    }

                    // Idle itself is skipped, so receiving Idle never sends another Idle.
                    if (state !is EIPOListState.Idle) {
                        actionChannel.trySend(EIPOListAction.Idle)
                    }
                }.collect()
        }
    }

    private fun setupViews() {
        val title = this.getString(R.string.DISCOVERY_STOCK_E_IPO_LIST_PAGE_TITLE)
        this.setTitle(title)
        setupRecyclerView(rvList, adapter)
        adapter.setOnItemClick { item, _ ->
            actionChannel.trySend(EIPOListAction.ClickEIPO(item))
        }
    }

    /**
     * Visibility is reset first, then the status picks the view: LOADING only shows the loader,
     * SUCCESS with a null or empty list shows the empty state, SUCCESS with three items replaces
     * the adapter contents with those three, and ERROR covers the list with the error view.
     */
    internal fun onHandleResource(resource: Resource<List<StockFutureEIPOModel>>) {
        onActiveBackgroundTask(resource.status == Status.LOADING)
        when (resource.status) {
            Status.SUCCESS -> {
                adapter.clear()
                resource.data?.takeIf { it.isNotEmpty() }?.let {
                    adapter.addItems(it)
                } ?: showEmptyState()
            }
            Status.ERROR -> showErrorState()
            else -> {}
        }
    }

    private fun showErrorState() {
        gone(rvList, vEmptyState)
        visible(vErrorState)
    }

    private fun showEmptyState() {
        gone(rvList, vErrorState)
        visible(vEmptyState)
    }

    /**
     * A null or blank route is ignored; otherwise isFinishedActivity is passed on, paired with
     * RESULT_OK when true and with no result code when false.
     */
    internal fun onHandleNavigation(navigation: NavigationPayload<Bundle>) {
        navigation.route
            ?.takeIf { it.isNotBlank() }
            ?.let { route ->
                openActivity(
                    route,
                    navigation.payload,
                    StartOptions(navigation.isFinishedActivity, if (navigation.isFinishedActivity) RESULT_OK else null)
                )
            }
    }

    /**
     * Runs for every resource, so a later load or success clears an earlier error or empty state;
     * only the loader depends on active.
     */
    private fun onActiveBackgroundTask(active: Boolean) {
        visible(rvList)
        gone(vEmptyState, vErrorState)
        if (!active) {
            adapter.hideLoader()
        } else {
            adapter.showLoader()
        }
    }
}
