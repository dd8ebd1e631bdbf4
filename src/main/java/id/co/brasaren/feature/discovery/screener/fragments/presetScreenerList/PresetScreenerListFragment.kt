/*
 * Shows a paged list of preset screeners in a RecyclerView and opens a detail screen when an item
 * is tapped. initView first builds the list, then forwards every action received on actionChannel
 * to the view model's processEvent, and then starts the observers. While the view is at least
 * STARTED, each PagingData emitted by the view model is submitted to the list adapter, and the
 * adapter's combined load states switch a loader view and an error view with a retry button.
 */
package id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.loadFooter
import id.co.brasaren.base.layout.customView.EmptyState
import id.co.brasaren.base.layout.customView.buttonDocked.CTASingleButtonLayout
import id.co.brasaren.base.style.utils.VerticalOffsetDecoration
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.feature.discovery.screener.R
import id.co.brasaren.feature.discovery.screener.di.ScreenerSubComponent
import id.co.brasaren.feature.discovery.screener.di.ScreenerSubFragment
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PresetScreenerListFragment : ScreenerSubFragment() {
    @Inject
    lateinit var viewModelAssistedFactory: PresetScreenerListViewModel.FactoryImpl
    private val viewModel: PresetScreenerListViewModel by viewModels {
        PresetScreenerListViewModel::class.provideFactory(viewModelAssistedFactory)
    }
    /**
     * Default rendezvous channel: a sender suspends until the collector started in initView takes
     * the action, and each action is delivered once.
     */
    private val actionChannel = Channel<PresetScreenerListAction>()

    private val listAdapter by lazy {
        PresetScreenerListAdapter { onItemClick(it) }
    }

    private val footerAdapter by lazy {
        PresetScreenerListStateAdapter(listAdapter)
    }

    override fun contentView() = R.layout.preset_screener_list_fragment

    override fun injectComponent(component: ScreenerSubComponent) {
        component.inject(this)
    }

    override fun initView() {
        setupList()
        // consumeAsFlow can be collected only once, so this collector must be started only once.
        actionChannel.consumeAsFlow()
            .onEach { viewModel.processEvent(it) }
            .launchIn(lifecycleScope)
        setupObserver()
    }

    private fun setupObserver() {
        // The block restarts each time the lifecycle reaches STARTED and is cancelled when it
        // drops below, so both launchIn(this) collectors stop with it.
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.screeners
                .onEach {
                    listAdapter.submitData(it)
                }.launchIn(this)

            listAdapter.loadStateFlow
                .onEach { loadStates ->
                    updateLoadingState(loadStates)
                }.launchIn(this)
        }
    }

    private fun onItemClick(model: PresetScreenerModel) {
        // SCREENER_BY_USER is false because these items are presets; the path template is passed
        // as a literal with its {:code} placeholder.
        openActivity(
            "screener_details",
            bundleOf(
                "SCREENER_ID" to model.id,
                "SCREENER_BY_USER" to false,
                "path_to_detail_page" to "stock_details/{:code}",
                "ENTRY_POINT" to "preset screener detail page"
            )
        )
    }

    private fun updateLoadingState(loadStates: CombinedLoadStates) {
        val vError = requireView().findViewById<EmptyState>(R.id.vError)
        val vLoader = requireView().findViewById<LinearLayoutCompat>(R.id.vLoader)
        // The error view is hidden on every update, so it stays visible only while refresh is an
        // Error; a retry that moves to Loading clears it.
        ViewUtils.gone(vError)
        // Only the refresh state drives these views; NotLoading falls through to else and just
        // hides the loader.
        when (loadStates.refresh) {
            is LoadState.Loading -> {
                vLoader.visibility = View.VISIBLE
            }
            is LoadState.Error -> {
                vLoader.visibility = View.GONE
                vError.apply {
                    withIllustration(R.drawable.illustration_failed)
                    withTitle(context.getString(R.string.SCREENER_DETAILS_ERROR_TITLE))
                    withDesc(context.getString(R.string.SCREENER_DETAILS_ERROR_DESC))
                    withActionButton(
                        CTASingleButtonLayout.SINGLE_OUTLINE,
                        context.getString(R.string.TRY_AGAIN)
                    )
                    onActionButtonClicked {
                        // Reloads the paging data from the start, which turns refresh back to
                        // Loading.
                        listAdapter.refresh()
                    }
                    visibility = View.VISIBLE
                }
            }
            else -> {
                vLoader.visibility = View.GONE
            }
        }
    }

    private fun setupList() {
        // Calls requireView, so it works only once the fragment's view exists, which is why
        // initView calls it before the observers feed the adapter.
        val vPresetScreen = requireView().findViewById<RecyclerView>(R.id.rvPresetScreener)
        ViewUtils.setupRecyclerView(vPresetScreen, listAdapter.loadFooter(footerAdapter))
        vPresetScreen
            .addItemDecoration(
                VerticalOffsetDecoration(
                    vPresetScreen.resources.getDimensionPixelSize(R.dimen.dp_16)
                )
            )
    }
}
