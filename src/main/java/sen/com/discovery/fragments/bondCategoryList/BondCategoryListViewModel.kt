/*
 * Turns list-screen actions into UI states and serves a paged bond list for the selected category.
 * processEvent maps each action to a value on a StateFlow. The pager's loader reads
 * selectedCategory each time it fetches a page, so a ClickedCategory changes the query used by
 * later loads. categories is filled only by FirstLoad, so ClickedCategory relies on FirstLoad
 * having run first. Analytics are recorded on first load and on category clicks.
 */
package sen.com.discovery.fragments.bondCategoryList

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.android.utils.createPager
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.core.bonds.enums.BondCategories
import id.co.brasaren.core.bonds.managers.BondsAnalyticsManager
import id.co.brasaren.core.bonds.managers.BondsManagerImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx2.await
import kotlin.math.min

class BondCategoryListViewModel @AssistedInject constructor(
    private val bondsManager: BondsManagerImpl,
    private val bondsAnalyticsManager: BondsAnalyticsManager
) : AbstractViewModel<BondCategoryListAction>() {

    companion object {
        /**
         * Used both as the pager's page size and as the request's pageSize, so the two always
         * match.
         */
        private const val PAGE_SIZE = 15
    }

    /**
     * Holds every BondCategories value in enum order and is rebuilt on each FirstLoad. Click
     * positions index into it.
     */
    private val categories = mutableListOf<BondCategories>()
    /**
     * Starts as HIGHEST_YIELD and survives FirstLoad, so a reload marks the same category again.
     */
    private var selectedCategory: BondCategories = BondCategories.HIGHEST_YIELD

    private val mutableState = MutableStateFlow<BondCategoryListState>(BondCategoryListState.Idle)

    /**
     * Each page request maps the response results to BondItemModel and applies
     * mapDefaultThreading. It then suspends on await until the Rx result arrives. cachedIn keeps
     * the loaded pages for the life of viewModelScope.
     */
    val list: Flow<PagingData<BondItemModel>> = createPager(pageSize = PAGE_SIZE) { nextPage ->
        bondsManager.getBondListByCustomParam(
            params = selectedCategory.queries,
            page = nextPage,
            pageSize = PAGE_SIZE
        ).map { it.results.toBondListModel() }
            .mapDefaultThreading()
            .await()
    }.flow.cachedIn(viewModelScope)

    val state: StateFlow<BondCategoryListState>
        get() = mutableState.asStateFlow()

    override fun processEvent(action: BondCategoryListAction) {
        when (action) {
            is BondCategoryListAction.FirstLoad -> {
                loadGroupCategories()
                recordViewBondList(action.entryPoint)
            }
            is BondCategoryListAction.ClickedCategory -> {
                // Positions past the end are clamped. For example, pos 20 with 5 categories picks
                // index 4. An empty list would give a lastIndex of -1, so this step needs
                // FirstLoad to have filled categories.
                selectedCategory = categories[min(categories.lastIndex, action.pos)]
                mutableState.value = BondCategoryListState.OnCategoryUpdated
                // The enum name is sent in lower case, so HIGHEST_YIELD is recorded as
                // "highest_yield".
                recordClickBondListSortOption(selectedCategory.name.lowercase())
            }
            is BondCategoryListAction.ClickedBond -> {
                // The detail route is built from the ISIN code, and a source extra is attached to
                // the bundle.
                mutableState.value = BondCategoryListState.NavigationState(NavigationPayload("bond_details/${action.isinCode}", bundleOf("source" to "market page")))
            }
            is BondCategoryListAction.Idle -> {
                // Replaces the last emitted state, so a previous navigation or category update is
                // no longer the current value.
                mutableState.value = BondCategoryListState.Idle
            }
        }
    }

    @AssistedFactory
    interface FactoryImpl : Factory<BondCategoryListViewModel>

    private fun loadGroupCategories() {
        categories.clear()
        categories.addAll(BondCategories.values().asList())
        showCategories(categories.indexOf(selectedCategory))
    }

    private fun showCategories(selectedPos: Int = 0) {
        val list = categories.map { it.title }
        // Titles keep the order of categories, so a position chosen in the UI maps back to the
        // same category in ClickedCategory.
        mutableState.value = BondCategoryListState.ShowCategories(list, selectedPos)
    }

    private fun recordViewBondList(entryPoint: String) {
        bondsAnalyticsManager.trackViewBondList(entryPoint)
    }

    private fun recordClickBondListSortOption(sortOption: String) {
        bondsAnalyticsManager.trackClickBondListQuickSort(sortOption = sortOption)
    }
}
