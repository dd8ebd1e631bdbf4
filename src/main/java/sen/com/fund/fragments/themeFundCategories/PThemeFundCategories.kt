/*
 * Loads theme fund categories from the fund manager once the view is ready, and reports the
 * outcome to the attached view.
 */
package sen.com.fund.fragments.themeFundCategories

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.fund.manager.FundManagerImpl
import javax.inject.Inject

class PThemeFundCategories @Inject constructor(
    private val manager: FundManagerImpl
) : BasePresenter<VThemeFundCategories>() {

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        // The view enters its loading state first, and the success or error callback below then
        // ends it.
        v.showLoadingData()
        subscribe {
            manager.getThemeFundCategories()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ v.successLoadData(it) }, { v.failedLoadData(it) })
        }
    }
}
