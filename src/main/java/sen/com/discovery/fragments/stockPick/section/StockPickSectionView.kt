/*
 * Shows stock picks as a horizontal list section, driven by a view model through a one-way loop.
 * Clicks, retries, refreshes and the first load become actions on actionChannel, which one
 * collector hands to the view model's processEvent. A second collector, started per lifecycle,
 * reads the view model's state flow. Resource states drive the loading, data, empty and error
 * displays, and navigation states open a screen. After each non-idle state it sends Idle back. The
 * view model is found through the view tree's ViewModelStoreOwner, so injectComponent and
 * setupSection need that owner to be set.
 */
package sen.com.discovery.fragments.stockPick.section

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.adapters.stockPick.AdaDiscoveryStockPick
import id.co.brasaren.base.layout.adapters.stockPick.StockPickModel
import id.co.brasaren.base.layout.platform.custom_view.sections.MinimalListSectionView
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.HorizontalFirstAndLastItemOffsetDecoration
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.getDp
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryListSection

class StockPickSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : InjectionDiscoveryListSection(context, attrs) {

    /**
     * Holds the state-collecting job so that onDetachedFromWindow can cancel it.
     */
    private var observerJob: Job? = null

    /**
     * Resolved on first use. The !! throws if the view tree has no ViewModelStoreOwner.
     */
    private val stockPickListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!)[StockPickListViewModel::class.java]
    }

    private val adapter by lazy {
        AdaDiscoveryStockPick().apply {
            // Each tapped item is forwarded as a ClickItem action.
            setOnItemClick { item, position ->
                actionChannel.trySend(
                    StockPickListAction.ClickItem(
                        item
                    )
                )
            }
        }
    }
    /**
     * Puts 16dp before the first item and after the last, with 4dp between items.
     */
    private val listDecoration by lazy {
        HorizontalFirstAndLastItemOffsetDecoration(
            startOffset = 16.getDp(),
            endOffset = 16.getDp(),
            spacing = 4.getDp()
        )
    }
    private val sectionViewModel by lazy {
        MinimalListSectionView.MinimalListSectionViewModel(
            title = { it.text = context.getString(R.string.DISCOVERY_STOCK_ANALYSIS_TITLE) },
            action = {
                it.text = context.getString(R.string.SEE_MORE)
                it.onClick { actionChannel.trySend(StockPickListAction.ClickActionTitle) }
            },
            list = { rv ->
                ViewUtils.setupHorizontalRecyclerView(rv, adapter)
                if (rv.itemDecorationCount == 0) {
                    rv.addItemDecoration(listDecoration)
                }
            }
        )
    }

    /**
     * Built with the default capacity of zero. trySend hands an action over only while the
     * collector is suspended waiting for one.
     */
    internal val actionChannel = Channel<StockPickListAction>()

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(stockPickListViewModel)
    }

    override fun setupSection(lifecycleOwner: LifecycleOwner) {
        // consumeAsFlow can be collected only once, so setupSection must be called once per view.
        actionChannel.consumeAsFlow()
            .onEach { stockPickListViewModel.processEvent(it) }
            .launchIn(lifecycleOwner.lifecycleScope)

        setupObserver(lifecycleOwner)

        setViewLoader(
            viewLoader = R.layout.stock_pick_section_loader
        )

        setData(sectionViewModel)

        // Sent last, after both collectors have been launched.
        actionChannel.trySend(StockPickListAction.FirstLoad)
    }

    override fun onRefresh() {
        actionChannel.trySend(StockPickListAction.Refresh)
    }

    override fun onDetachedFromWindow() {
        // Stops only the state observer. The action collector keeps running in the owner's
        // lifecycleScope.
        observerJob?.cancel()
        observerJob = null

        super.onDetachedFromWindow()
    }

    private fun setupObserver(lifecycleOwner: LifecycleOwner) {
        observerJob = lifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            // collectLatest cancels handling of a state if a newer one arrives first.
            stockPickListViewModel.state.collectLatest { state ->
                when (state) {
                    is StockPickListState.ResourceState -> onHandleResource(state.resource)
                    is StockPickListState.NavigationState -> onHandleNavigation(state.navigation)
                    else -> {}
                }
                // Put the view model back to idle once a state has been handled
                if (state !is StockPickListState.Idle) {
                    actionChannel.trySend(StockPickListAction.Idle)
                }
            }
        }
    }

    internal fun onHandleResource(resource: Resource<out List<StockPickModel>>) {
        // Any status other than LOADING rebinds the section content. LOADING only calls
        // setLoading.
        if (resource.status != Status.LOADING) {
            setData(sectionViewModel)
        }
        when (resource.status) {
            Status.SUCCESS -> {
                // Null or empty data falls through to onShowEmpty. For example, SUCCESS with an
                // empty list calls setEmpty. Otherwise the adapter's items are replaced.
                resource.data?.takeIf { it.isNotEmpty() }
                    ?.also {
                        adapter.clear()
                        adapter.addItems(it)
                    } ?: onShowEmpty()
            }
            Status.LOADING -> setLoading()
            Status.ERROR -> {
                onShowError(resource.error)
            }
            else -> {}
        }
    }

    private fun onShowEmpty() {
        setEmpty()
    }

    private fun onShowError(error: Throwable?) {
        adapter.clear()
        // The error row's retry sends the same Refresh action as onRefresh.
        adapter.showError(error, context.getString(R.string.TRY_AGAIN)) {
            actionChannel.trySend(StockPickListAction.Refresh)
        }
    }

    internal fun onHandleNavigation(navigation: NavigationPayload<Bundle>) {
        // A blank route opens nothing.
        navigation.route.takeIf { it.isNotBlank() }?.let {
            // When the payload asks to finish the current activity, flags is -1. Otherwise it is
            // null.
            openActivity(
                direction = it,
                params = navigation.payload,
                startOptions = StartOptions(
                    finishAfterOpen = navigation.isFinishedActivity,
                    flags = if (navigation.isFinishedActivity) -1 else null
                )
            )
        }
    }
}
