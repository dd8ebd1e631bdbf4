/*
 * Callbacks the presenter uses to show loading, deliver funds or errors, add the title and
 * navigate.
 */
package sen.com.learn.fragments.fundRecommendation

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.ThemeFund

interface FundRecommendationView : BaseView {
  fun showLoadingData()
  fun successLoadData(list: List<ThemeFund>)
  fun failedLoadData(error: Throwable)
  fun setTitle()
  fun toThemeFundDetailsPage(id: Int)
}
