/*
 * Callbacks the presenter uses to drive the fund manager screen: loading, loaded list, failure,
 * and navigation by short name.
 */
package sen.com.discovery.fragments.fundInvestManager

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.model.InvestManagerModel

interface VFundInvestManager : BaseView {

    fun showLoadingData()

    fun successLoadData(managers: List<InvestManagerModel>)

    fun failedLoadData(error: Throwable)

    fun toManagerFundPage(name: String)
}
