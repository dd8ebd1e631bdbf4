/*
 * Shows a paged list of bonds under a horizontal row of selectable categories. User input (first
 * load, category taps, bond taps, state resets) goes as actions through a channel that the view
 * model consumes with processEvent. In turn, the view model's state flow drives view changes, and
 * its paging flow feeds the list adapter. After every state other than Idle, the fragment sends
 * Idle back. Paging load states decide whether the loader, list, empty state or error snackbar is
 * shown.
 */
package sen.com.discovery.fragments.bondCategoryList

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter2
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.layout.customView.Alert
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.model.BrasarenConfig
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.discovery.R
import sen.com.discovery.databinding.BondCategoryListFragmentBinding
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryFragment

class BondCategoryListFragment : InjectionDiscoveryFragment() {
    /**
     * Holds the binding only between initView and onDestroyView, so every use goes through the
     * nullable getter with safe calls.
     */
    private var _binding: BondCategoryListFragmentBinding? = null
    private val binding get() = _binding

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(this)
    }

    @Inject
    lateinit var config: BrasarenConfig

    @Inject
    lateinit var viewModelAssistedFactory: BondCategoryListViewModel.FactoryImpl

    private val viewModel: BondCategoryListViewModel by viewModels {
        BondCategoryListViewModel::class.provideFactory(viewModelAssistedFactory)
    }

    override fun contentView(): Int {
        return R.layout.bond_category_list_fragment
    }

    override fun initView() {
        vContentView?.let { _binding = BondCategoryListFragmentBinding.bind(it) }

        // Starts the consumer of user actions, scoped to the view lifecycle so it stops when the
        // view is destroyed.
        actionChannel.receiveAsFlow()
            .onEach(viewModel::processEvent)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        setupObserver()
        setupViews()
        // Sent after the consumer and observers are set up, carrying the source read from the
        // arguments.
        actionChannel.trySend(BondCategoryListAction.FirstLoad(entryPoint))
    }

    /**
     * Created with the default rendezvous capacity, so trySend does not suspend and only delivers
     * when the consumer is waiting to receive.
     */
    private val actionChannel = Channel<BondCategoryListAction>()

    private val listAdapter by lazy {
        BondCategoryListAdapter {
            actionChannel.trySend(BondCategoryListAction.ClickedBond(it.isinCode))
        }
    }

    private val categoryAdapter by lazy {
        BrasarenSelectionAdapter2().apply {
            inactiveDrawable = R.drawable.cell_brasaren_selection_v3_inactive_with_border
            activeTextColor = R.color.v3_text_primary
            accesibilityId = R.string.MUTUAL_FUND_AUTOMATION_TITLE_CATEGORY_DISCOVERY
            setLoadingLayout(R.layout.cell_loader_brasaren_selection)
            setLoadingCount(4)
        }
    }

    private val entryPoint by lazy {
        // Falls back to "market page" when the fragment was built without newInstance or without
        // the "source" argument.
        arguments?.getString("source") ?: "market page"
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun setupViews() {
        binding?.rvList?.let {
            ViewUtils.setupRecyclerView(
                it,
                listAdapter
            )
        }
        binding?.rvCategory?.let {
            ViewUtils.setupHorizontalRecyclerView(it, categoryAdapter, 2)
            categoryAdapter.setOnItemClick { _, pos ->
                actionChannel.trySend(BondCategoryListAction.ClickedCategory(pos))
            }
        }
        binding?.srl?.run {
            setOnRefreshListener {
                // Hides the swipe spinner at once because refresh progress is shown by vLoader in
                // updateLoadingState.
                isRefreshing = false
                listAdapter.refresh()
            }
        }
    }

    private fun setupObserver() {
        // The three collectors below are launched each time the lifecycle reaches CREATED and are
        // cancelled when it drops below it.
        launchAndRepeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.list
                .onEach(listAdapter::submitData)
                .launchIn(this)
            listAdapter.loadStateFlow
                .onEach(::updateLoadingState)
                .launchIn(this)
            viewModel.state
                .onEach {
                    when (it) {
                        BondCategoryListState.LoadingBondList -> {
                            binding?.rvList?.let { rv -> ViewUtils.visible(rv) }
                        }
                        BondCategoryListState.OnCategoryUpdated -> {
                            // Re-runs the paging source so the list reflects the newly selected
                            // category.
                            listAdapter.refresh()
                        }
                        is BondCategoryListState.NavigationState -> {
                            onNavigateTo(it.navigation)
                        }
                        is BondCategoryListState.ShowCategories -> {
                            categoryAdapter.clear()
                            categoryAdapter.addItems(it.list)
                        }
                        else -> {}
                    }
                    // reset state after processing
                    if (it !is BondCategoryListState.Idle) {
                        // Idle itself is excluded, so sending the reset does not trigger another
                        // reset.
                        actionChannel.trySend(
                            BondCategoryListAction.Idle
                        )
                    }
                }
                .launchIn(this)
        }
    }

    private fun updateLoadingState(loadStates: CombinedLoadStates) {
        // Hidden first on every update; onBondListError shows it again when the current states
        // call for it.
        binding?.emptyState?.let { ViewUtils.gone(it) }

        // Example: refresh NotLoading with append Loading while the next page is fetched still
        // shows the loader.
        binding?.vLoader?.visibility =
            if (loadStates.refresh is LoadState.Loading ||
                loadStates.append is LoadState.Loading
            ) View.VISIBLE else View.GONE

        // Example: a finished refresh with zero items hides the list, leaving room for the empty
        // state.
        binding?.rvList?.visibility =
            if (loadStates.refresh is LoadState.NotLoading && listAdapter.itemCount > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

        if (loadStates.refresh is LoadState.Error) {
            onBondListError()
        }

        // Reaching the end of pagination with no items is treated like a failed load and shows the
        // empty state.
        if (loadStates.append is LoadState.NotLoading &&
            loadStates.append.endOfPaginationReached
        ) {
            if (listAdapter.itemCount == 0) {
                onBondListError()
            }
        } else
            if (loadStates.append is LoadState.Error) {
                if (listAdapter.itemCount == 0) {
                    onBondListError()
                } else {
                    showErrorSnackBar()
                }
            }
    }

    private fun showErrorSnackBar() {
        binding?.snackBarContainer?.let {
            Alert(it)
                .withMessage(getString(R.string.ERROR_COMMON))
                .withDuration(3000)
                .withType(AlertSnackbarType.ERROR)
                .show()
        }
    }

    private fun onBondListError() {
        binding?.emptyState?.run {
            visibility = View.VISIBLE
            // The empty state's action button retries by refreshing the paging data.
            onActionButtonClicked {
                listAdapter.refresh()
            }
        }
    }

    companion object {
        /**
         * Stores the entry point under "source", which entryPoint reads lazily.
         */
        fun newInstance(entryPoint: String) = BondCategoryListFragment().apply {
            arguments = Bundle().apply {
                putString("source", entryPoint)
            }
        }
    }
}
