/*
 * Shows a horizontal row of categories and a paged list of funds for the category id passed in the
 * launching intent. Every user input (category tap, fund tap, pull-to-refresh, error-button tap)
 * becomes an action sent into actionChannel, which is drained into viewModel.processEvent. The
 * view model's state, categories, selectedPos and list flows are collected only while the screen
 * is STARTED and drive which views are visible. The fund list's loader, list and error views then
 * follow the paging adapter's refresh load state. setupObserver runs before setupViews, so the
 * action consumer is already launched before any listener can send.
 */
package sen.com.discovery.pages.groupCategoriesThemeFund

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.android.px
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter2
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.layout.platform.adapters.ThemeFundListAdapter
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.model.BrasarenConfig
import javax.inject.Inject
import kotlinx.android.synthetic.main.group_categories_theme_fund_actvity.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryActivity
import sen.com.discovery.fragments.groupCategoriesThemeFund.GroupCategoriesThemeFundAction
import sen.com.discovery.fragments.groupCategoriesThemeFund.GroupCategoriesThemeFundState
import sen.com.discovery.fragments.groupCategoriesThemeFund.GroupCategoriesThemeFundViewModel

class GroupCategoriesThemeFundActivity : InjectionDiscoveryActivity() {

    @Inject
    lateinit var config: BrasarenConfig

    @Inject
    lateinit var viewModelAssistedFactory: GroupCategoriesThemeFundViewModel.Factory
    /**
     * Built lazily on first access with the category id and a page size of 30, so injection must
     * already have filled viewModelAssistedFactory by then.
     */
    internal val viewModel: GroupCategoriesThemeFundViewModel by viewModels {
        GroupCategoriesThemeFundViewModel.provideFactory(
            viewModelAssistedFactory,
            selectedCategoryId,
            MARKET_INDEX_NATIONAL_PAGE_SIZE,
        )
    }

    /**
     * Listeners send with trySend, which never suspends, so it can be called from click lambdas;
     * its result is ignored.
     */
    internal val actionChannel = Channel<GroupCategoriesThemeFundAction>()

    internal val adapterList: ThemeFundListAdapter by lazy {
        ThemeFundListAdapter().apply {
            // The fund cells' return period comes from the configured filter key.
            duration = FundFilterYear.getByKey(config.getMFFilter())
            onItemClicked = { item, _ ->
                actionChannel.trySend(
                    GroupCategoriesThemeFundAction.ClickedThemeFund(
                        item,
                        FUND_AREA
                    )
                )
            }
        }
    }

    /**
     * Shows four loading cells until real category names are added.
     */
    internal val categoryAdapter: BrasarenSelectionAdapter2 by lazy {
        BrasarenSelectionAdapter2().apply {
            inactiveDrawable = sen.com.discovery.R.drawable.cell_brasaren_selection_v3_inactive_with_border
            activeTextColor = sen.com.discovery.R.color.v3_text_primary
            accesibilityId = R.string.MUTUAL_FUND_AUTOMATION_TITLE_CATEGORY_DISCOVERY
            setLoadingLayout(layout = sen.com.discovery.R.layout.cell_loader_brasaren_selection)
            setLoadingCount(4)
        }
    }

    /**
     * Falls back to 0 when the intent carries no "id" extra.
     */
    private val selectedCategoryId by lazy {
        intent.getIntExtra("id", 0)
    }

    override fun tintColor() = sen.com.discovery.R.color.v3_text_primary

    override fun toolbarColor() = sen.com.discovery.R.color.v3_background_primary

    override fun showToolbar() = true

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(this)
    }

    override fun contentView() = sen.com.discovery.R.layout.group_categories_theme_fund_actvity

    override fun initView() {
        setupObserver()
        setupViews()
    }

    private fun setupObserver() {
        // Feeds every action to the view model, in the order sent, for as long as lifecycleScope
        // lives.
        observeJob.add(
            actionChannel.consumeAsFlow()
                .onEach(viewModel::processEvent)
                .launchIn(lifecycleScope)
        )
        observeJob.add(
            launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.onEach { state ->
                    when (state) {
                        // The loader appears only while no categories are shown yet, so a later
                        // reload keeps the existing chips on screen.
                        GroupCategoriesThemeFundState.LoadingCategories -> {
                            if (categoryAdapter.isEmpty()) {
                                gone(negativeStateContainer, rvList)
                                ViewUtils.visible(rvCategory, rvListLoader)
                                categoryAdapter.clear()
                                categoryAdapter.showLoader()
                            }
                        }
                        is GroupCategoriesThemeFundState.ShowErrorCategory -> {
                            ViewUtils.gone(rvCategory, rvList, rvListLoader)
                            visible(negativeStateContainer)
                        }
                        is GroupCategoriesThemeFundState.NavigationState -> {
                            onNavigateTo(state.navigation)
                        }
                        else -> {}
                    }
                    // Every state except Idle is answered by sending Idle back. Because Idle
                    // itself is not answered, this cannot loop.
                    if (state !is GroupCategoriesThemeFundState.Idle) {
                        actionChannel.trySend(GroupCategoriesThemeFundAction.Idle)
                    }
                }.collect()
            }
        )
        observeJob.add(
            launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops an unfinished rebuild when newer data arrives. Null names
                // are skipped by mapNotNull, so adapter positions shift if any name is null.
                viewModel.categories.collectLatest { data ->
                    categoryAdapter.clear()
                    categoryAdapter.addItems(data.list.mapNotNull { it.name })
                    // The current selection is applied again here because selectedPos may have
                    // emitted while the adapter was still empty, and that emission was then
                    // ignored.
                    val selectedPos = viewModel.selectedPos.value
                    if (selectedPos.isLargerZero()) {
                        categoryAdapter.select(selectedPos)
                        rvCategory.scrollToPosition(selectedPos)
                    }
                }
            }
        )
        observeJob.add(
            launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
                // A selection that arrives before any categories exist is skipped. The categories
                // collector applies it later.
                viewModel.selectedPos.collectLatest { selectedPos ->
                    if (categoryAdapter.isEmpty().not()) {
                        categoryAdapter.select(selectedPos)
                    }
                }
            }
        )
        observeJob.add(
            launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new PagingData cancels the previous submission.
                viewModel.list.collectLatest { data ->
                    adapterList.submitData(data)
                    if (adapterList.snapshot().isNotEmpty()) {
                        visible(rvList)
                        gone(rvListLoader)
                    }
                }
            }
        )

        // Runs in lifecycleScope rather than only while STARTED, and is not added to observeJob.
        adapterList.loadStateFlow.onEach { combinedLoadStates ->
            updateLoadingState(combinedLoadStates)
        }.launchIn(lifecycleScope)
    }

    /**
     * Driven only by the refresh state. Loading shows the loader, hides the list and scrolls to
     * the top. NotLoading shows the list and hides the loader. Error hides both and shows the
     * network error.
     */
    private fun updateLoadingState(combinedLoadStates: CombinedLoadStates) {
        gone(negativeStateContainer)

        val refreshLoadState = combinedLoadStates.refresh
        val isLoading = refreshLoadState is LoadState.Loading
        if (isLoading) {
            rvList.scrollToPosition(0)
        }
        rvListLoader.visibility = if (isLoading) View.VISIBLE else View.GONE

        rvList.visibility =
            if (refreshLoadState is LoadState.NotLoading) View.VISIBLE else View.GONE

        if (refreshLoadState is LoadState.Error) {
            visible(negativeStateContainer)
            negativeStateContainer.withDesc(
                negativeStateContainer.context.getString(
                    sen.com.discovery.R.string.ERROR_NETWORK
                )
            )
            // The action button retries the failed paging load through the adapter.
            negativeStateContainer.onActionButtonClicked { adapterList.retry() }
        }
    }

    private fun setupViews() {
        setTitle(R.string.MUTUAL_FUND_DISCOVERY_SECTION_CATEGORY)
        // The spinner is cleared at once; progress is then shown by the list loaders.
        srl.setOnRefreshListener {
            actionChannel.trySend(GroupCategoriesThemeFundAction.Refresh)
            srl.isRefreshing = false
        }

        // Sends Refresh when the error state's button is tapped.
        negativeStateContainer.onActionButtonClicked {
            actionChannel.trySend(GroupCategoriesThemeFundAction.Refresh)
        }
        setupCategoryList()
        setupFundList()
    }

    private fun setupFundList() {
        ViewUtils.setupRecyclerView(rvList, adapterList)
        rvList.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Elevation drops to 0 only on an upward scroll that reaches the top. Any
                    // downward scroll raises it to 12.px, and all other scrolls leave it
                    // unchanged.
                    super.onScrolled(recyclerView, dx, dy)
                    // Flatten the category card when back at the top, raise it while scrolling down
                    if (
                        !rvList.canScrollVertically(-1) &&
                        dy < 0
                    ) {
                        cardCategory.cardElevation = 0F
                    }
                    if (dy > 0) {
                        cardCategory.cardElevation = 12.px.toFloat()
                    }
                }
            }
        )
    }

    private fun setupCategoryList() {
        ViewUtils.setupHorizontalRecyclerView(rvCategory, categoryAdapter, 2)
        // A category tap scrolls the funds to the top, sends the new position to the view model,
        // and then refreshes the paged list.
        categoryAdapter.setOnItemClick { _, position ->
            rvList.scrollToPosition(0)
            actionChannel.trySend(GroupCategoriesThemeFundAction.ClickedGroupCategory(position))
            adapterList.refresh()
        }
    }

    companion object {
        /**
         * Page size passed to the view model factory.
         */
        private const val MARKET_INDEX_NATIONAL_PAGE_SIZE = 30
        /**
         * Area tag sent with every fund click.
         */
        private const val FUND_AREA = "category_section_all"
    }
}
