/*
 * Loads one fixed group of categories, tracks which one is selected and pages theme funds for it,
 * while turning user actions into screen state. Data flows from refreshTrigger into categories,
 * which is combined with selectedPos into selectedCategory, which drives the list pager.
 * processEvent writes both mutableSelectedPos and mutableState, and the categories flow writes
 * them too. So the pager restarts on a new selection and on a refresh.
 */
package sen.com.discovery.fragments.groupCategoriesThemeFund

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.isNotNullAndMinus
import id.co.brasaren.base.android.utils.createPager
import id.co.brasaren.base.core.model.ListData
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.fund.manager.AnalyticsFundManager
import id.co.brasaren.core.fund.manager.FundManager2
import id.co.brasaren.core.fund.model.topSection.TopSectionCategory
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import sen.com.discovery.mappers.toThemeFundModels

/**
 * selectedCategoryId only sets the starting position once categories load. size is the page size,
 * used by both the pager and each request. totalPages may be null and is passed straight to
 * createPager.
 */
class GroupCategoriesThemeFundViewModel @AssistedInject constructor(
    private val fundManager: FundManager2,
    private val analyticsFundManager: AnalyticsFundManager,
    @Assisted("selected_category_id") private val selectedCategoryId: Int,
    @Assisted("size") private val size: Int,
    @Assisted("total_pages") private val totalPages: Int?,
) : AbstractViewModel<GroupCategoriesThemeFundAction>() {

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("selected_category_id") selectedCategoryId: Int,
            @Assisted("size") size: Int,
            @Assisted("total_pages") totalPages: Int?,
        ): GroupCategoriesThemeFundViewModel
    }

    companion object {
        private const val GROUP_KEY = "BERDASARKAN_KATEGORI"

        fun provideFactory(
            assistedFactory: Factory,
            selectedCategoryId: Int,
            size: Int,
            totalPages: Int? = null,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The requested modelClass is not inspected; whatever assistedFactory builds is cast
            // to T.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(selectedCategoryId, size, totalPages) as T
            }
        }
    }

    /**
     * Navigation and error states stay in place until another state replaces them, for example
     * through the Idle action.
     */
    private val mutableState = MutableStateFlow<GroupCategoriesThemeFundState>(GroupCategoriesThemeFundState.Idle)
    val state: StateFlow<GroupCategoriesThemeFundState>
        get() = mutableState.asStateFlow()

    private val mutableSelectedPos = MutableStateFlow(0)
    val selectedPos = mutableSelectedPos.asStateFlow()

    /**
     * A counter is used because a StateFlow drops a value equal to the current one. Each increment
     * is a new value, so flatMapLatest cancels the running category request and starts another.
     */
    private val refreshTrigger = MutableStateFlow(0)

    @OptIn(ExperimentalCoroutinesApi::class)
    val categories = refreshTrigger.flatMapLatest { fundManager.getGroupCategories(GROUP_KEY) }
        .onEach {
            when (it.status) {
                Status.LOADING -> {
                    mutableState.value = GroupCategoriesThemeFundState.LoadingCategories
                }

                Status.SUCCESS -> {
                    it.data?.let {
                        // With category ids [4, 7, 9] and selectedCategoryId 7, index is 1. An id
                        // not in the list gives -1, and the position falls back to 0. Every
                        // successful load, including a refresh, resets the position this way and
                        // overrides any earlier click.
                        val index = it.indexOfFirst { category ->
                            category.id == selectedCategoryId
                        }

                        if (index.isNotNullAndMinus()) {
                            mutableSelectedPos.value = index
                        } else {
                            mutableSelectedPos.value = 0
                        }
                    }
                }

                Status.ERROR -> {
                    mutableState.value = GroupCategoriesThemeFundState.ShowErrorCategory(it.error?.message.orEmpty())
                }

                else -> {
                }
            }
        }
        .filter { it.status == Status.SUCCESS }
        .mapNotNull { it.data }
        .mapLatest { ListData(it) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            ListData.empty(),
        )

    /**
     * An empty list yields a default TopSectionCategory. A position past the end, for example 5
     * with three categories, throws, and the first category is used instead. Lazily starts on the
     * first collector and then never stops, so value reads before that return the default.
     */
    private val selectedCategory = categories.combine(selectedPos) { categories, selected ->
        if (categories.list.isEmpty()) {
            TopSectionCategory()
        } else {
            try {
                categories.list[selected]
            } catch (e: Exception) {
                categories.list[0]
            }
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        TopSectionCategory(),
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    val list: Flow<PagingData<ThemeFundModel>> = selectedCategory.transformLatest { category ->
        val pager = createPager(
            totalPages,
            size,
        ) { page ->
            fundManager.getThemeFundByCustomParam(
                category.key.orEmpty(),
                category.queryParam,
                page,
                size,
            )
                .first { it.status == Status.SUCCESS }
                .data?.results?.toThemeFundModels().orEmpty()
        }

        emitAll(
            pager.flow,
        )
    }.cachedIn(viewModelScope)

    override fun processEvent(action: GroupCategoriesThemeFundAction) {
        when (action) {
            is GroupCategoriesThemeFundAction.ClickedGroupCategory -> {
                // Changing the position flows through selectedCategory and restarts the pager for
                // that category.
                mutableSelectedPos.value = action.pos
            }

            GroupCategoriesThemeFundAction.ClickedSeeMore -> {
                // The id comes from the current selectedCategory value, which is the default
                // category if nothing has collected the flow yet.
                mutableState.value = GroupCategoriesThemeFundState.NavigationState(
                    NavigationPayload(
                        "mf_list_categories_based",
                        bundleOf(
                            "id" to selectedCategory.value.id,
                        ),
                    ),
                )
            }

            is GroupCategoriesThemeFundAction.ClickedThemeFund -> {
                // Analytics is recorded before the navigation state is set.
                recordClickThemeFund(action.themeFund, action.entryPoint)
                mutableState.value = GroupCategoriesThemeFundState.NavigationState(
                    NavigationPayload(
                        "theme_fund_details/" + action.themeFund.id,
                        bundleOf(
                            "source" to action.entryPoint,
                        ),
                    ),
                )
            }

            is GroupCategoriesThemeFundAction.Refresh -> {
                // Only the category request is re-run. The pager restarts if the reloaded list
                // leads to a different selected category.
                refreshTrigger.value++
            }

            GroupCategoriesThemeFundAction.Idle -> {
                mutableState.value = GroupCategoriesThemeFundState.Idle
            }
        }
    }

    /**
     * Null fund fields are sent as empty strings, and the category name is read from the current
     * selectedCategory at click time.
     */
    private fun recordClickThemeFund(themeFund: ThemeFundModel, entryPoint: String) {
        analyticsFundManager.recordClickMFDetail(
            themeFund.fundID.toString(),
            themeFund.fundName.orEmpty(),
            themeFund.managerShortName.orEmpty(),
            themeFund.type.orEmpty(),
            selectedCategory.value.name,
            entryPoint,
        )
    }
}
