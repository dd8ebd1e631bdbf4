/*
 * A view model whose globalMarketIndexes getter asks DiscoveryManager for page 1 with up to 100
 * entries on every read and returns LiveData of a paginated resource. The fragment's component
 * injects manager before the getter is read, and onReady does nothing.
 */
package sen.com.discovery.fragments.globalIndex.globalIndexList

import androidx.lifecycle.LiveData
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import id.co.brasaren.core.discovery.model.globalMarket.GlobalMarketIndex
import javax.inject.Inject

class VMGlobalIndexList : BaseViewModel<VGlobalIndexList>() {

    @Inject lateinit var manager: DiscoveryManager

    override fun onReady() {}

    val globalMarketIndexes: LiveData<Resource<BaseResponsePaginate<GlobalMarketIndex>>>
        get() = manager.getGlobalMarketIndexes(1, 100)
}
