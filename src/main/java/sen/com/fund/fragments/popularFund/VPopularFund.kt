/*
 * Callbacks PPopularFund makes to its screen: loading, the loaded list, failure and opening a
 * fund's details.
 */
package sen.com.fund.fragments.popularFund

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.ThemeFund

interface VPopularFund : BaseView {
    fun showLoadingData()
    fun successLoadData(data: ArrayList<ThemeFund>)
    fun failedLoadData(error: Throwable)
    fun toThemeFundDetailsPage(fundID: Int)
}
