/*
 * Loads bonus stock pages of ten items each from EngagementManager and reports every outcome to
 * VBonusStockHistory. It uses the page, hasMore and loading hooks of BasePaginationPresenter.
 */
package sen.com.bonus.pages.bonusStockHistory

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.engagement.manager.EngagementManager

import javax.inject.Inject

class PBonusStockHistory @Inject constructor(
    private val manager: EngagementManager
) : BasePaginationPresenter<VBonusStockHistory>() {

    override fun onReady() {
        loadPaginationData()
    }

    override fun loadPaginationData() {
        v.showLoadingData()
        onLoadingStarted()
        subscribePagination {
            manager.getBonusActiveStockList(page, 10).mapDefaultThreading()
                .subscribe({
                    // A non-empty next value means another page exists, so a null or "" next sets
                    // hasMore to false. showNoData(true) is sent only when count is 0.
                    hasMore = !it.next.isNullOrEmpty()
                    v.showNoData(it.count == 0)
                    v.successLoadData(it.results)
                    onLoadingSuccess()
                }, {
                    v.failedLoadData(it.localizedMessage.orEmpty())
                    onLoadingFailed()
                })
        }
    }
}
