/*
 * Presenter for the theme investment list. It forwards the optional total and return figures to
 * the view and loads the investments on onReady or whenever loadData is called again. It also
 * turns an item tap into a details route that carries the item as JSON.
 */
package sen.com.fund.pages.userThemeInvestList

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.fund.UserThemeInvest
import javax.inject.Inject

class PUserThemeInvestList @Inject constructor(
    private val manager: FundManagerImpl
): BasePresenter<VUserThemeInvestList>() {

    fun setTotal(total: Double) {
        // Double.MIN_VALUE marks an absent intent extra, so only a value that was actually passed
        // reaches the view.
        if (total != Double.MIN_VALUE)
            v.showTotal(total)
    }

    fun setReturn(returns: Double) {
        if (returns != Double.MIN_VALUE)
            v.showReturns(returns)
    }

    override fun onReady() {
        loadData()
    }

    fun loadData() {
        // Runs before the request is built, so the loader appears first; there is no in-flight
        // guard, so a refresh during loading starts a second request.
        v.showLoadingInvestment()

        subscribe {
            manager.getUserThemeInvestment()
                .mapDefaultThreading()
                .subscribe({
                    v.successLoadInvestment(it)
                }, {
                    v.failedLoadInvestment(it)
                })
        }
    }

    fun onItemSelected(item: UserThemeInvest) {
        v.toDetailsPage(item.id, item.fundBundleName,
            GsonUtils.toJson(item))
    }

    fun onAddInvestmentClicked() {
        v.toThemeListPage()
    }

}
