/*
 * A custom view that lists coin bonus items, passes user actions to a view model through a
 * channel, and draws the view model's state. setupView starts everything: it drains actionChannel
 * into viewModel.processEvent on the owner's lifecycleScope, watches the state while the owner is
 * at least STARTED, then binds the adapter. A WithData view state sends FirstLoad, and SUCCESS
 * resources refill the list. Tapping an item sends ItemClick and opens a bottom sheet whose two
 * buttons send Search or Buy for that item's symbol.
 */
package id.co.brasaren.coin.feature.catalogue.pages.unrealBonus

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.customView.buttonDocked.CTADoubleButtonLayout
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.catalogue.R
import id.co.brasaren.coin.feature.catalogue.di.CoinCatalogueSubComponent
import id.co.brasaren.coin.feature.catalogue.di.InjectionCoinCatalogueView
import id.co.brasaren.coin.feature.catalogue.pages.unrealBonus.adapter.CoinUnrealBonusAdapter
import id.co.brasaren.coin.feature.catalogue.pages.unrealBonus.adapter.UnrealBonusViewParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class CoinUnrealBonusListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : InjectionCoinCatalogueView(context, attrs, defStyleAttr) {

    /**
     * Set through injectComponent, and it must be set before viewModel is first read, since the
     * lazy block below uses it.
     */
    @Inject
    lateinit var viewModelAssistedFactory: CoinUnrealBonusListViewModel.FactoryImpl

    /**
     * Built on first access, not at construction, because findViewTreeViewModelStoreOwner() only
     * finds an owner once the view is in an attached tree; the !! throws if none is found.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            findViewTreeViewModelStoreOwner()!!,
            CoinUnrealBonusListViewModel::class.provideFactory(viewModelAssistedFactory)
        )[CoinUnrealBonusListViewModel::class.java]
    }

    /**
     * A rendezvous channel with no buffer, so trySend succeeds only while the collector started in
     * setupView is suspended waiting; otherwise the action is not delivered and no error is
     * raised.
     */
    private val actionChannel = Channel<CoinUnrealBonusListAction>()

    private val adapter: CoinUnrealBonusAdapter by lazy {
        CoinUnrealBonusAdapter()
    }

    override fun viewLayout() = R.layout.coin_catalogue_unreal_bonus_view

    override fun injectComponent(component: CoinCatalogueSubComponent) =
        component.inject(this)

    override fun onViewInflated(rootView: View) {
        // do nothing
    }

    override fun setupView(lifecycleOwner: LifecycleOwner) {
        // A flow from consumeAsFlow may be collected only once, so this chain is set up a single
        // time per view.
        actionChannel.consumeAsFlow()
            .onEach {
                viewModel.processEvent(it)
            }.launchIn(lifecycleOwner.lifecycleScope)

        setupObserver(lifecycleOwner)
        setupList()
    }

    override fun onViewStateChanged(state: ViewState) {
        when (state) {
            is ViewState.Init -> {}
            ViewState.Loading -> {}
            is ViewState.WithData<*> -> {
                // Every WithData state sends FirstLoad, not just the first one.
                actionChannel.trySend(CoinUnrealBonusListAction.FirstLoad)
            }
            else -> {}
        }
    }

    private fun setupList() {
        ViewUtils.setupRecyclerView(findViewById<RecyclerView>(R.id.rvList), adapter)

        // The second callback argument is ignored; only the item's baseSymbol and quantity are
        // used.
        adapter.setOnItemClick { item, _ ->
            actionChannel.trySend(CoinUnrealBonusListAction.ItemClick(item.baseSymbol))
            showBottomSheet(item.baseSymbol, item.quantity)
        }
    }

    private fun setupObserver(lifecycleOwner: LifecycleOwner) {
        // Collection is cancelled when the owner drops below STARTED and restarted from the
        // current state when it returns.
        lifecycleOwner.launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.onEach { state ->
                when (state) {
                    is CoinUnrealBonusListState.Idle -> {}
                    is CoinUnrealBonusListState.ResourceState -> {
                        onHandleResource(state.resource)
                    }
                    is CoinUnrealBonusListState.NavigationState -> {
                        onNavigateTo(state.navigation)
                        // After navigating, an Idle action goes back through the same channel to
                        // the view model.
                        resetState()
                    }
                }
            }.collect()
        }
    }

    private fun showBottomSheet(code: String, qty: String) {
        // For quantity "10" and code "BTC" this gives "10 BTC", which fills the placeholder in the
        // title string.
        val titleWithCode = "$qty $code"
        BottomSheetPlain(context)
            .withCustomView(R.layout.v3_bottom_sheet_coachmark_item) { view, dialog ->
                view.findViewById<EmptyState?>(R.id.vContent)?.apply {
                    changeBackgroundColor(R.color.v3_surface_primary)
                    withIllustration(R.drawable.v3_illustration_new_referral_coin)
                    withTitle(this@CoinUnrealBonusListView.context.getString(R.string.COIN_UNREAL_BONUS_BOS_TITLE, titleWithCode))
                    withDesc(this@CoinUnrealBonusListView.context.getString(R.string.COIN_UNREAL_BONUS_BOS_DESC))
                }
            }
            .withDoubleActionButton(
                layout = CTADoubleButtonLayout.DOUBLE_VERTICAL_FILLED_INVERSE,
                positiveText = context.getString(R.string.COIN_UNREAL_BONUS_BOS_CTA_1),
                onPositiveButtonClicked = {
                    actionChannel.trySend(CoinUnrealBonusListAction.Search(code))
                },
                negativeText = context.getString(R.string.COIN_UNREAL_BONUS_BOS_CTA_2),
                onNegativeButtonClicked = {
                    actionChannel.trySend(CoinUnrealBonusListAction.Buy(code))
                }
            )
            .show()
    }

    /**
     * SUCCESS shows the container and always clears the adapter, then adds items only when data is
     * non-null and non-empty, so an empty result leaves a visible, empty list. ERROR hides the
     * container, and any other status leaves the screen unchanged.
     */
    internal fun onHandleResource(resource: Resource<List<UnrealBonusViewParams>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                ViewUtils.visible(findViewById<LinearLayout>(R.id.vParent))
                adapter.clear()
                resource.data?.takeIf { it.isNotEmpty() }?.let {
                    adapter.addItems(it)
                }
            }
            Status.ERROR -> {
                ViewUtils.gone(findViewById<LinearLayout>(R.id.vParent))
            }
            else -> {
                // do nothing
            }
        }
    }

    internal fun resetState() {
        actionChannel.trySend(CoinUnrealBonusListAction.Idle)
    }

    data class DataModel(
        var init: Boolean = true
    )
}
