/*
 * Loads up to three theme funds and moves the view through loading, empty, success or failure.
 * onReady starts the load, results are mapped to view models before they reach the view, and a
 * click passes only the fund id on.
 */
package sen.com.discovery.fragments.themeFundSectionV2

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import javax.inject.Inject
import sen.com.discovery.mappers.toThemeFundModels

class SameDayRedemptionPresenter@Inject constructor(private val manager: FundManagerImpl): BasePresenter<SameDayRedemptionView>() {
    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        v.showLoadingList()
        subscribe {
            manager.getThemeFundBySameDayRedemption(pageSize = 3)
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        // take(3) caps the list even if the server sends more, say five; an empty
                        // result goes to showNoData instead of successLoadList.
                        it.results.take(3).toThemeFundModels().let { listThemeFund ->
                            if (listThemeFund.isEmpty()) {
                                v.showNoData()
                            } else {
                                v.successLoadList(listThemeFund)
                            }
                        }
                    }, {
                        v.failedLoadList(it)
                    })
        }
    }

    fun onThemeFundClicked(item: ThemeFundModel, pos: Int) {
        v.toThemeFundDetailsPage(item.id)
    }
}
