/*
 * Loads global market indexes for the section. Each load marks loading as started, tells the
 * content view to show its loader, then fetches page 1 with SIZE items. The outcome goes to both
 * the pagination base and the content view. A content view should be attached, and
 * setLifecycleOwner must be called before onReady, because the fetch reads the lateinit owner.
 */
package sen.com.discovery.pages.globalIndexSection

import androidx.lifecycle.LifecycleOwner
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.utils.CloseableCoroutineScope
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import id.co.brasaren.core.discovery.manager.DiscoveryManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class GlobalIndexPresenter @Inject constructor(
    private val discoveryManager: DiscoveryManager,
    private val discoveryAnalyticManager: DiscoveryAnalyticManager
) :
    BasePaginationPresenter<GlobalIndexView>() {
    var contentView: GlobalIndexSectionContentView? = null
    internal lateinit var lifecycleOwner: LifecycleOwner

    override fun onReady() {
        // Sets the base page size to 100 before the first load.
        size = SIZE
        loadPaginationData()
    }

    override fun loadPaginationData() {
        onLoadingStarted()
        contentView?.showLoadingGlobalIndex()
        loadCryptoTopVolume()
    }

    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    fun attachContentView(contentView: GlobalIndexSectionContentView) {
        this.contentView = contentView
    }

    private fun loadCryptoTopVolume() {
        subscribePagination {
            with(Fetcher) {
                discoveryManager.getGlobalMarketIndexes(
                    1,
                    SIZE
                ).toObservable(
                    CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate),
                    owner = lifecycleOwner
                )
                    .subscribe({ response ->
                        contentView?.successLoadGlobalIndex()
                        // Only page 1 is ever requested here. A next link that is neither null nor
                        // empty just marks that more results exist.
                        hasMore = !response.next.isNullOrEmpty()
                        contentView?.showGlobalIndex(response.results)
                        onLoadingSuccess()
                    }, {
                        onLoadingFailed()
                        contentView?.failedLoadGlobalIndex(it)
                    })
            }
        }
    }

    companion object {
        const val SIZE = 100
    }
}
