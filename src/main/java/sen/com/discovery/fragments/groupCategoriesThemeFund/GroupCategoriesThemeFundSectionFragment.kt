/*
 * Shows a horizontal row of fund categories above a paged list of theme funds. Every user input
 * becomes a GroupCategoriesThemeFundAction on one channel, and that channel is fed into the view
 * model's processEvent. The view model answers through four flows: state, categories, selectedPos
 * and list. Each flow is collected while the fragment is at least STARTED and switches the loader,
 * error box and lists between visible and hidden. The list adapter's own paging load states also
 * drive the list loader and the error box, apart from the view model's state.
 */
package sen.com.discovery.fragments.groupCategoriesThemeFund

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter2
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.adapters.AdaThemeFundList
import id.co.brasaren.base.layout.platform.adapters.ThemeFundListAdapter
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.model.BrasarenConfig
import javax.inject.Inject
import kotlinx.android.synthetic.main.group_categories_theme_fund_fragment.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryFragment

class GroupCategoriesThemeFundSectionFragment : InjectionDiscoveryFragment() {

    @Inject
    lateinit var config: BrasarenConfig

    @Inject
    lateinit var viewModelAssistedFactory: GroupCategoriesThemeFundViewModel.Factory

    private val viewModel: GroupCategoriesThemeFundViewModel by viewModels {
        GroupCategoriesThemeFundViewModel.provideFactory(viewModelAssistedFactory, 0, 3, 1)
    }

    /**
     * Built with the default capacity, so this is a rendezvous channel: trySend only hands an
     * action over while the collector in setupObserver is waiting, and otherwise returns a failed
     * result that is ignored.
     */
    private val actionChannel = Channel<GroupCategoriesThemeFundAction>()

    /**
     * Holds the Job of each observer started in setupObserver.
     */
    private val observeJob = arrayListOf<Job>()

    private val adapterList by lazy {
        AdaThemeFundList(FundFilterYear.getByKey(config.getMFFilter())).apply {
            loadingCount = 3
            loadingLayout = R.layout.cell_loader_theme_fund
        }

        // The lazy yields this ThemeFundListAdapter. Its duration comes from the configured fund
        // filter year, and each tapped fund is sent as ClickedThemeFund tagged "category_section".
        return@lazy ThemeFundListAdapter().apply {
            duration = FundFilterYear.getByKey(config.getMFFilter())

            onItemClicked = { item, _ ->
                actionChannel.trySend(
                    GroupCategoriesThemeFundAction.ClickedThemeFund(
                        item,
                        "category_section"
                    )
                )
            }
        }
    }

    private val categoryAdapter by lazy {
        BrasarenSelectionAdapter2().apply {
            inactiveDrawable = R.drawable.cell_brasaren_selection_v3_inactive_with_border
            activeTextColor = R.color.v3_text_primary
            accesibilityId = R.string.MUTUAL_FUND_AUTOMATION_TITLE_CATEGORY_DISCOVERY
            loadingLayout = R.layout.cell_loader_brasaren_selection
            loadingCount = 4
        }
    }

    override fun contentView(): Int {
        return R.layout.group_categories_theme_fund_fragment
    }

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(this)
    }

    override fun initView() {
        // The observers start before the views are set up. setupListCategory ends with
        // adapterList.refresh(), and the load states that refresh produces are then already being
        // collected.
        setupObserver()
        setupViews()
    }

    private fun setupViews() {
        setupList()

        errorInfoBox.onActionButtonClicked {
            actionChannel.trySend(GroupCategoriesThemeFundAction.Refresh)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        actionChannel.trySend(GroupCategoriesThemeFundAction.Refresh)
    }

    private fun setupObserver() {
        // consumeAsFlow lets the channel be collected only once. It runs in lifecycleScope rather
        // than per STARTED cycle, so actions keep reaching the view model while the fragment is
        // stopped.
        observeJob.add(
            actionChannel.consumeAsFlow().onEach(viewModel::processEvent)
                .launchIn(lifecycleScope)
        )

        observeJob.add(
            launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.onEach { state ->
                    when (state) {
                        GroupCategoriesThemeFundState.LoadingCategories -> {
                            // Loaders are shown only when no chips exist yet. A Refresh that
                            // leaves existing categories in place does not blank the screen.
                            if (categoryAdapter.isEmpty()) {
                                ViewUtils.gone(errorInfoBox)
                                ViewUtils.invisible(rvList)
                                ViewUtils.visible(loader, rvCategory, rvListLoader)
                                categoryAdapter.clear()
                                categoryAdapter.showLoader()
                            }
                        }
                        is GroupCategoriesThemeFundState.ShowErrorCategory -> {
                            ViewUtils.gone(loader, rvCategory, rvListLoader)
                            ViewUtils.visible(errorInfoBox)
                            errorInfoBox.withDescription(errorInfoBox.context.getString(R.string.ERROR_NETWORK))
                        }
                        is GroupCategoriesThemeFundState.NavigationState -> {
                            onNavigateTo(state.navigation)
                        }
                        else -> {
                            //do nothing
                        }
                    }

                    // Every state except Idle is answered with an Idle action. A one-off state
                    // such as NavigationState is then handled once, not again when collection
                    // restarts on the next STARTED.
                    if (state !is GroupCategoriesThemeFundState.Idle) {
                        // mark the state as consumed
                        actionChannel.trySend(GroupCategoriesThemeFundAction.Idle)
                    }
                }.collect()
            }
        )

        observeJob.add(
            launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.categories.collectLatest { data ->
                    if (data.list.isNotEmpty()) {
                        ViewUtils.gone(errorInfoBox, loader)
                        ViewUtils.visible(rvCategory)
                    }

                    // The chips are rebuilt on every emission, even an empty one. Categories with
                    // a null name are dropped, so chip positions can differ from positions in
                    // data.list.
                    categoryAdapter.clear()
                    categoryAdapter.addItems(data.list.mapNotNull { it.name })
                }
            }
        )

        observeJob.add(
            launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.selectedPos.collectLatest { pos ->
                    if (!categoryAdapter.isEmpty()) {
                        categoryAdapter.select(pos)
                    }
                }
            }
        )

        observeJob.add(
            launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.list.collectLatest { data ->
                    adapterList.submitData(data)
                    if (adapterList.snapshot().isNotEmpty()) {
                        ViewUtils.invisible(rvList)
                        ViewUtils.gone(rvListLoader)
                    }
                }
            }
        )

        // Not wrapped in launchAndRepeatOnLifecycle, so load states are observed for as long as
        // lifecycleScope lives.
        adapterList.loadStateFlow.onEach { combinedLoadStates ->
            updateLoadingState(combinedLoadStates)
        }.launchIn(lifecycleScope)
    }

    /**
     * Sets list visibility from the refresh load state alone. Loading shows rvListLoader and hides
     * rvList, NotLoading shows rvList and hides the loader, and Error hides both and shows the
     * error box. The error box is hidden first on every call and shown again only in the Error
     * case.
     */
    private fun updateLoadingState(combinedLoadStates: CombinedLoadStates) {
        ViewUtils.gone(errorInfoBox)
        rvListLoader.visibility = if (combinedLoadStates.refresh is LoadState.Loading) {
            View.VISIBLE
        } else {
            View.GONE
        }
        ViewUtils.visibleOrInvisible(combinedLoadStates.refresh is LoadState.NotLoading, rvList)

        //for error
        when (combinedLoadStates.refresh) {
            is LoadState.Error -> {
                ViewUtils.visible(errorInfoBox)
                errorInfoBox.withDescription(errorInfoBox.context.getString(R.string.ERROR_NETWORK))
                // Rebinds the error box button from the Refresh action set in setupViews to
                // retrying the pager. After a paging error, the button no longer reloads the
                // categories.
                errorInfoBox.onActionButtonClicked {
                    adapterList.retry()
                }
            }
            else -> {}
        }
    }

    private fun setupList() {
        btnSeeMore.onClick {
            actionChannel.trySend(GroupCategoriesThemeFundAction.ClickedSeeMore)
        }

        setupListCategory()
        setupListMF()
    }


    private fun setupListMF() {
        ViewUtils.setupRecyclerView(rvList, adapterList)
    }

    private fun setupListCategory() {
        ViewUtils.setupHorizontalRecyclerView(rvCategory, categoryAdapter, 2)
        // Sends the tapped chip's adapter position. The view model's reply arrives through
        // selectedPos.
        categoryAdapter.onItemClick = { _, pos ->
            actionChannel.trySend(GroupCategoriesThemeFundAction.ClickedGroupCategory(pos))
        }

        // Triggers a fresh load of the paged fund list.
        adapterList.refresh()
    }
}
