/*
 * Callbacks the fund selection presenter uses to drive its screen: title, loading, list or error,
 * opening details, and returning a chosen fund.
 */
package sen.com.fund.pages.fundSelection

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.fund.Fund

interface VFundSelection : BaseView{
    fun showTitle(title: String)
    fun showLoadingFunds()
    fun successLoadFunds(funds: List<Fund>)
    fun failedLoadFunds(message: String)
    fun toDetailsPage(fundId: Int)
    fun setSelected(fundType: String, data: String)
}
