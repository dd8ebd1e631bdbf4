/*
 * Shows a horizontal list of day-trading top gainers as a discovery section, driven by a view
 * model. Clicks, see-more, retry, refresh and the first load are all sent as actions into one
 * channel, and the view model's processEvent consumes them. While the lifecycle is resumed, the
 * view model's state is collected and routed to the resource or navigation handler. Each handled
 * non-Idle state is answered with an Idle action. setupSection must run after injection and after
 * the view has a view-tree ViewModelStoreOwner.
 */
package sen.com.discovery.fragments.stockDayTradingTopGainer.section

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.adapters.stockDayTradingTopGainer.StockDtTopGainerModel
import id.co.brasaren.base.layout.platform.custom_view.sections.MinimalListSectionView
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.HorizontalFirstAndLastItemOffsetDecoration
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.dp
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryListSection

class StockDtTopGainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): InjectionDiscoveryListSection(context, attrs) {

    @Inject
    lateinit var viewModelAssistedFactory: StockDtTopGainerViewModel.FactoryImpl
    /**
     * Created on first access and only from the main thread; checkNotNull throws
     * IllegalStateException if no ViewModelStoreOwner is found up the view tree.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner = checkNotNull(this.findViewTreeViewModelStoreOwner())
        val factory = StockDtTopGainerViewModel::class.provideFactory(viewModelAssistedFactory)
        ViewModelProvider(owner, factory)[StockDtTopGainerViewModel::class.java]
    }

    /**
     * This is a rendezvous channel: trySend succeeds only while a receiver is waiting, and
     * otherwise the action is dropped. consumeAsFlow allows a single collector, so setupSection
     * runs once per view.
     */
    internal val actionChannel = Channel<StockDtTopGainerAction>()

    /**
     * Item clicks become ClickItem actions rather than calling the view model directly, so every
     * event goes through the same channel.
     */
    internal val adapter by lazy {
        AdaDiscoveryStockDtTopGainer().apply {
            setOnItemClick { item, _ ->
                actionChannel.trySend(StockDtTopGainerAction.ClickItem(item))
            }
        }
    }

    private var observerJob: Job? = null
    private val sectionViewModel by lazy {
        // The list block adds listDecoration only when no decoration is present yet, so
        // setData running it again does not stack the offsets.
        MinimalListSectionView.MinimalListSectionViewModel(
            title = {
                it.text = context.getString(R.string.STOCK_DISCOVERY_SECTION_DT_TOP_GAINER)
            },
            action = {
                it.text = context.getString(R.string.SEE_MORE)
                it.onClick {
                    actionChannel.trySend(StockDtTopGainerAction.ClickActionTitle)
                }
            },
            list = { rv ->
                ViewUtils.setupHorizontalRecyclerView(rv, adapter)
                if (rv.itemDecorationCount == 0) rv.addItemDecoration(listDecoration)
            },
        )
    }

    /**
     * The list gets 16dp of padding before the first item and after the last, with 4dp between
     * items.
     */
    internal val listDecoration by lazy {
        HorizontalFirstAndLastItemOffsetDecoration(
            startOffset = 16.dp,
            endOffset = 16.dp,
            spacing = 4.dp
        )
    }

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(this)
    }

    /**
     * The collector is started before FirstLoad is sent. lifecycleScope dispatches immediately on
     * the main thread, so the receiver is already waiting and the rendezvous send is not lost.
     */
    override fun setupSection(lifecycleOwner: LifecycleOwner) {
        viewModel.let { vm ->
            actionChannel.consumeAsFlow()
                .onEach(vm::processEvent)
                .launchIn(lifecycleOwner.lifecycleScope)
        }
        setupObserver(lifecycleOwner)
        setViewLoader(R.layout.stock_pick_section_loader)
        setData(sectionViewModel)
        actionChannel.trySend(StockDtTopGainerAction.FirstLoad)
    }

    /**
     * Refresh reloads the data the same way as the retry button.
     */
    override fun onRefresh() {
        actionChannel.trySend(StockDtTopGainerAction.Refresh)
    }

    /**
     * Only the state observer is cancelled here; the action collector lives as long as the
     * lifecycleScope it was launched in.
     */
    override fun onDetachedFromWindow() {
        observerJob?.cancel()
        observerJob = null
        super.onDetachedFromWindow()
    }

    private fun setupObserver(lifecycleOwner: LifecycleOwner) {
        // Collection restarts on each resume, and collectLatest cancels the handling of a state
        // once a newer one arrives.
        observerJob = lifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.state.collectLatest { state ->
                when (state) {
                    is StockDtTopGainerState.NavigationState -> onHandleNavigation(state.navigation)
                    is StockDtTopGainerState.ResourceState -> onHandleResource(state.resource)
                    else -> {}
                }
                // Acknowledges the handled state. Idle states themselves send nothing, so the
                // acknowledgement does not loop.
                if (state !is StockDtTopGainerState.Idle)
                    actionChannel.trySend(StockDtTopGainerAction.Idle)

            }
        }
    }

    internal fun onHandleResource(resource: Resource<out List<StockDtTopGainerModel>?>) {
        // Any non-loading result reapplies the section content in place of the loader set by
        // setLoading.
        if (resource.status != Status.LOADING) {
            setData(sectionViewModel)
        }
        when (resource.status) {
            Status.SUCCESS -> {
                // With a null or empty list, setEmpty runs. With a list of three items, the old
                // rows are cleared and the three are added.
                resource.data?.takeIf { it.isEmpty().not() }?.let {
                    adapter.clear()
                    adapter.addItems(it)
                }
                    ?: setEmpty()

            }
            Status.LOADING -> setLoading()
            Status.ERROR -> onShowError(resource.error)
            else -> {}
        }
    }

    private fun onShowError(error: Throwable?) {
        adapter.clear()
        // The error replaces the list contents, and its TRY_AGAIN button sends Refresh.
        adapter.showError(error, context.getString(R.string.TRY_AGAIN)) {
            actionChannel.trySend(StockDtTopGainerAction.Refresh)
        }
    }

    internal fun onHandleNavigation(navigation: NavigationPayload<Bundle>) {
        // A blank route is ignored, so no activity is opened.
        navigation.route.takeIf { it.isBlank().not() }
            ?.let {
                // When the current activity is to finish, -1 is passed as the second option;
                // otherwise null is passed.
                val options = StartOptions(
                    navigation.isFinishedActivity,
                    if (navigation.isFinishedActivity) -1 else null,
                )
                openActivity(direction = it, params = navigation.payload, startOptions = options)
            }
    }

}
