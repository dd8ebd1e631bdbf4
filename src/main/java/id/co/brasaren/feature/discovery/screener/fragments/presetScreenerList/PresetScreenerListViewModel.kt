/*
 * Supplies the preset screener list as a paged Flow built from the screener repository. Each page
 * request asks for PAGE_SIZE "stock-mf" screeners, waits for the Rx result, and maps the results
 * into PresetScreenerModel rows. cachedIn keeps the loaded pages in viewModelScope, so a collector
 * that resubscribes reuses them instead of reloading.
 */
package id.co.brasaren.feature.discovery.screener.fragments.presetScreenerList

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import id.co.brasaren.base.android.base.AbstractViewModel
import id.co.brasaren.base.android.extentions.Factory
import id.co.brasaren.base.android.utils.createPager
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.discovery.manager.ScreenerRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.await

class PresetScreenerListViewModel @AssistedInject constructor(
    private val screenerRepo: ScreenerRepo
) : AbstractViewModel<PresetScreenerListAction>() {

    val screeners: Flow<PagingData<PresetScreenerModel>> = createPager(
        pageSize = PAGE_SIZE,
        block = { page ->
            screenerRepo.getPresetScreeners(
                page = page,
                pageSize = PAGE_SIZE,
                instrument = "stock-mf",
            ).mapDefaultThreading().await()
                .results
                .toListOfPresetScreenerModel()
        }
    ).flow.cachedIn(viewModelScope)

    override fun processEvent(action: PresetScreenerListAction) {
    }

    @AssistedFactory
    interface FactoryImpl : Factory<PresetScreenerListViewModel>

    companion object {
        /**
         * The same value is used for the pager and for each request, so every request asks for 20
         * items.
         */
        private const val PAGE_SIZE = 20
    }
}
