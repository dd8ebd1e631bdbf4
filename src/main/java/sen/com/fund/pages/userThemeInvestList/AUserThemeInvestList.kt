/*
 * Screen that lists the user's theme investments. initView attaches the injected presenter to this
 * view and lifecycle and passes it the total and return amounts from the intent. It then connects
 * list taps, pull-to-refresh and the add button, and calls onReady last to start loading. The
 * presenter replies through the show, success and failed methods, which drive the adapter's
 * loader, items and error cell, and through the navigation methods, which open other screens by
 * route.
 */
package sen.com.fund.pages.userThemeInvestList

import android.os.Bundle
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.core.fund.model.fund.UserThemeInvest
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_user_theme_invest_list.*
import sen.com.fund.R
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent

class AUserThemeInvestList : FundActivity(), VUserThemeInvestList {

    @Inject
    lateinit var presenter: PUserThemeInvestList

    private val utAdapter = AdaUserThemeInvest()

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.a_user_theme_invest_list

    override fun initView() {
        setTitle(R.string.THEME_INVEST_LIST_TITLE)

        // attachView must come before the two setters below, because setTotal and setReturn call
        // the view straight away.
        presenter.attachView(this)
        presenter.setLifecycle(this.lifecycle)
        // Double.MIN_VALUE is the default when the extra is absent; the presenter only shows a
        // value that differs from it.
        presenter.setTotal(intent.getDoubleExtra("TOTAL", Double.MIN_VALUE))
        presenter.setReturn(intent.getDoubleExtra("RETURN", Double.MIN_VALUE))

        setupRecyclerView(rvList, utAdapter)
        utAdapter.onItemClick = { item, _ ->
            presenter.onItemSelected(item)
        }
        onRefreshListener = {
            presenter.loadData()
        }

        btnAddInvestment.onClick {
            presenter.onAddInvestmentClicked()
        }

        presenter.onReady()
    }

    override fun showTotal(total: Double) {
        visible(vTotals)
        tvTotal.text = total.toRupiah()
    }

    override fun showReturns(returns: Double) {
        visible(vReturns)
        tvBottomReturn.text = returns.toRupiah()
    }

    override fun showLoadingInvestment() {
        // Clearing first means a refresh or retry replaces the list instead of appending to it.
        utAdapter.clear()
        utAdapter.showLoader()
    }

    override fun successLoadInvestment(investment: List<UserThemeInvest>) {
        utAdapter.hideLoader()
        utAdapter.addItems(investment)

        // An empty result adds no rows and then shows the no-transaction message in the error
        // cell.
        if (investment.isEmpty()) {
            utAdapter.showError(getString(R.string.THEME_INVEST_LIST_NO_TRANSACTION))
        }
    }

    override fun failedLoadInvestment(error: Throwable) {
        utAdapter.hideLoader()
        // The retry action reruns loadData, which clears the adapter and shows the loader again.
        utAdapter.showError(error.localizedMessage, getString(R.string.TRY_AGAIN)) {
            presenter.loadData()
        }
    }

    override fun scrollingToolbar() = true

    override fun showToolbar() = true

    override fun toDetailsPage(id: Int, name: String, data: String) {
        // The bundle id goes into the route, while the title and the item's JSON travel as extras.
        openActivity("user_theme_details/${id}", Bundle().apply {
            putString("TITLE", name)
            putString("DATA", data)
        })
    }

    override fun toThemeListPage() {
        openActivity("theme_fund_list_v2")
    }

}
