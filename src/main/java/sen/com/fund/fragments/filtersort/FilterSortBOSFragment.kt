/*
 * Shows a bottom sheet listing either filter or sort options, driven by a view model. Clicks and
 * lifecycle events become FilterSortAction values sent through actionChannel. initView starts a
 * single collector that forwards each action to viewModel.processEvent, and only then sends the
 * first OnInitPage. The fragment renders each state the view model emits into loader, list,
 * buttons or error views, and passes submit and reset results to an optional listener. After
 * handling any non-Idle state it sends Idle back.
 */
package sen.com.fund.fragments.filtersort

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import id.co.brasaren.base.android.extentions.provideFactory
import id.co.brasaren.base.android.utils.launchAndRepeatOnLifecycle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sen.com.fund.R
import sen.com.fund.databinding.FilterSortBottomSheetFragmentBinding
import sen.com.fund.di.FundFragmentBottomSheet
import sen.com.fund.di.FundSubComponent
import sen.com.fund.fragments.filtersort.adapter.FilterSortAdapter
import sen.com.fund.fragments.filtersort.viewparams.FilterSortItemViewParam
import sen.com.fund.fragments.filtersort.viewparams.FilterSortViewParam
import sen.com.fund.utils.ThemeFundUtils

class FilterSortBOSFragment : FundFragmentBottomSheet() {
    companion object {
        fun newInstance(
            pageType: String,
            currentData: FilterSortViewParam?,
            listener: OnSubmitFilterSortListener? = null
        ) : FilterSortBOSFragment {
            val fragment = FilterSortBOSFragment()
            val bundle = Bundle().apply {
                putString("PAGE_TYPE", pageType)
                putSerializable("INITIAL_DATA", currentData)
            }
            fragment.arguments = bundle
            // The listener is set on this instance only and is not put in the arguments bundle.
            fragment.onSubmitFilterSortListener = listener
            return fragment
        }
    }

    private val viewModel: FilterSortViewModel by viewModels {
        FilterSortViewModel::class.provideFactory(viewModelAssistedFactory)
    }

    @Inject
    lateinit var viewModelAssistedFactory: FilterSortViewModel.FactoryImpl
    /**
     * All UI events go through this channel. consumeAsFlow lets it be collected only once, and
     * initView starts that one collector.
     */
    val actionChannel = Channel<FilterSortAction>()
    private val adapter by lazy {
        FilterSortAdapter(
            onSelected = {
                actionChannel.trySend(FilterSortAction.OnItemSelected(it))
            }
        )
    }
    /**
     * A missing or empty argument gives FILTER, and so does any name valueOf rejects. For example,
     * "SORT" gives SORT, but "sort" throws IllegalArgumentException and falls back to FILTER.
     */
    private val pageType by lazy {
        arguments?.getString("PAGE_TYPE").let {
            if (it.isNullOrEmpty()) {
                return@let FilterSortType.FILTER
            } else {
                try {
                    return@let FilterSortType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    return@let FilterSortType.FILTER
                }
            }
        }
    }
    private val initialData by lazy {
        arguments?.let {
            // From API 33 the typed getSerializable is used. Older versions cast the result, so a
            // value of the wrong type becomes null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("INITIAL_DATA", FilterSortViewParam::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable("INITIAL_DATA") as? FilterSortViewParam
            }
        }
    }

    private var _binding: FilterSortBottomSheetFragmentBinding? = null
    /**
     * This is valid only between initView and onDestroyView. Outside that window the !! throws.
     */
    private val binding: FilterSortBottomSheetFragmentBinding get() = _binding!!
    var onSubmitFilterSortListener: OnSubmitFilterSortListener? = null

    override fun injectComponent(component: FundSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.filter_sort_bottom_sheet_fragment
    }

    override fun showClose(): Boolean {
        return true
    }

    override fun showPeek(): Boolean {
        return true
    }

    override fun initView() {
        v?.let { _binding = FilterSortBottomSheetFragmentBinding.bind(it) }
        // The collector is launched before any trySend below, so the initial and later actions
        // reach the view model.
        actionChannel
            .consumeAsFlow()
            .onEach { viewModel.processEvent(it) }
            .launchIn(scope = lifecycleScope)
        setupObserver()
        setTitle()
        setupList()
        setupListener()
        // This is sent last, after the observer and list exist, so the loading and data states it
        // triggers can be rendered.
        actionChannel.trySend(FilterSortAction.OnInitPage(pageType, initialData))
    }

    private fun setTitle() {
        val title = when (pageType) {
            FilterSortType.FILTER -> R.string.THEME_FUND_OPTION_FILTER_TITLE
            FilterSortType.SORT -> R.string.THEME_FUND_OPTION_SORT_TITLE
        }
        setTitle(title)
    }

    private fun setupObserver() {
        launchAndRepeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.state.onEach { state ->
                val isIdle = state is FilterSortState.Idle
                when {
                    isIdle -> {}

                    state is FilterSortState.ShowLoading -> {
                        showLoading()
                    }

                    state is FilterSortState.ShowFilterSortData -> {
                        showFilterSortData(state.type, state.data)
                    }

                    state is FilterSortState.ShowFailedLoadData -> {
                        showFailed()
                    }

                    state is FilterSortState.OnSubmitFilterSort -> {
                        // A null payload is reported to the listener as an empty list, never as
                        // null.
                        onSubmitFilterSortListener?.onSubmitFilterSort(state.data.orEmpty())
                    }

                    state is FilterSortState.OnResetFilterSort -> {
                        onSubmitFilterSortListener?.onResetFilterSort(state.data.orEmpty())
                    }
                }
                // Each real state is answered with an Idle action once its UI work is done.
                if (!isIdle) {
                    actionChannel.trySend(FilterSortAction.Idle)
                }
            }.collect()
        }
    }

    private fun setupList() {
        ViewUtils.setupRecyclerView(binding.rvFilterSort, adapter)
    }

    private fun setupListener() {
        // The action is queued and the sheet is dismissed at once. The resulting
        // OnSubmitFilterSort state is what reaches the listener.
        binding.btnPositive.onClick {
            actionChannel.trySend(FilterSortAction.OnSubmitFilterSort)
            dismiss()
        }
        binding.btnNegative.onClick {
            actionChannel.trySend(FilterSortAction.OnResetFilterSort)
            dismiss()
        }
    }

    fun showLoading() {
        ViewUtils.gone(binding.vEmptyState)
        ViewUtils.visible(binding.vLoader, binding.vButtons)
        ViewUtils.disable(binding.btnPositive, binding.btnNegative)
    }

    fun showFilterSortData(type: FilterSortType, data: FilterSortViewParam) {
        ViewUtils.gone(binding.vLoader, binding.vEmptyState)
        ViewUtils.visible(binding.vButtons)
        ViewUtils.enable(binding.btnPositive, binding.btnNegative)
        adapter.clear()
        // Any type other than FILTER shows the sort list. Only entries with isVisible set are
        // shown, and a null list leaves the adapter empty.
        val list = when (type) {
            FilterSortType.FILTER -> data.filter?.filter { it.isVisible }
            else -> data.sort?.filter { it.isVisible }
        }
        list?.let { adapter.addItems(it) }
    }

    fun showFailed() {
        adapter.clear()
        ViewUtils.gone(binding.vLoader, binding.vButtons)
        context?.let {
            // Retry resends the same OnInitPage with the original page type and initial data,
            // which restarts loading.
            ThemeFundUtils.showErrorFailed(binding.vEmptyState, it) {
                actionChannel.trySend(FilterSortAction.OnInitPage(pageType, initialData))
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the destroyed view is not retained. Later binding access would
        // throw.
        _binding = null
    }

    interface OnSubmitFilterSortListener {
        fun onSubmitFilterSort(data: List<FilterSortItemViewParam>)
        fun onResetFilterSort(data: List<FilterSortItemViewParam>)
    }
}
