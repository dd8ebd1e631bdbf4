/*
 * Callbacks the presenter uses to drive the recent-search screen: loading, load result or error,
 * row removal and opening fund details.
 */
package sen.com.fund.fragments.recentFundSearch

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.ThemeFund

interface VRecentFundSearch : BaseView {


    fun showLoadingData()


    fun successLoadData(data: List<ThemeFund>)


    fun failedLoadData(error: Throwable)


    fun removeRecentSearch(pos: Int)


    fun toThemeFundDetailsPage(id: Int)

}
