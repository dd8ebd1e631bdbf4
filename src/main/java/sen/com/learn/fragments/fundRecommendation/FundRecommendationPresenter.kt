/*
 * Loads recommended theme funds and reports progress to the view. onReady shows the loader, then
 * fetches with network error mapping and threading applied. On success it replaces the cached
 * list, passes it to the view and then requests the title.
 */
package sen.com.learn.fragments.fundRecommendation

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.ThemeFund
import javax.inject.Inject

class FundRecommendationPresenter @Inject constructor(private val manager: FundManagerImpl): BasePresenter<FundRecommendationView>() {
  private val recommendedFunds = arrayListOf<ThemeFund>()

  override fun onReady() {
    v.showLoadingData()
    subscribe {
      manager.getRecommendedFund()
        .mapNetworkErrors()
        .mapDefaultThreading()
        .subscribe({
          recommendedFunds.clear()
          recommendedFunds.addAll(it.results)
          v.successLoadData(recommendedFunds)
          v.setTitle()
        }, {
          v.failedLoadData(it)
        })
    }

  }

  /**
   * pos is ignored, and navigation depends only on the fund id.
   */
  fun onThemeFundClicked(item: ThemeFund, pos: Int){
    v.toThemeFundDetailsPage(item.id)
  }
}
