/*
 * Shows the funds of one type for the caller to pick from, and hands the pick back as an activity
 * result. initView reads the fund type and preselected id from the launching intent and passes
 * them to the presenter. It then wires adapter clicks to the presenter and starts loading, and the
 * presenter drives the list through the view callbacks below. The chosen fund goes back as JSON in
 * the "DATA" extra when the user presses back.
 */
package sen.com.fund.pages.fundSelection

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.core.fund.model.fund.Fund
import javax.inject.Inject
import sen.com.fund.R
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent

class AFundSelection : FundActivity(), VFundSelection {

    @Inject lateinit var presenter : PFundSelection

    private val adapter = AdaFundSelection()

    override fun contentView(): Int = R.layout.a_fund_selection

    override fun showToolbar(): Boolean = true

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun initView() {
        title = ""
        presenter.setLifecycle(lifecycle)
        // The view must be attached before setFundType, because that call pushes the title to the
        // view straight away.
        presenter.attachView(this)

        presenter.setFundType(intent.getStringExtra("FUND_TYPE"))
        // Int.MIN_VALUE is used when the extra is missing, and the presenter treats it as "no id
        // given" and falls back to the default fund.
        presenter.setSelectedID(intent.getIntExtra("SELECTED_ID", Int.MIN_VALUE))
        val rvList = findViewById<RecyclerView>(R.id.rvList)
        setupRecyclerView(rvList, adapter)
        adapter.onItemClick = { model, pos -> presenter.onItemSelected(model, pos) }
        adapter.onSeeDetailsClicked = { model, pos -> presenter.onSeeAllClicked(model, pos) }
        presenter.onReady()
    }

    override fun showTitle(title: String) {
        this.title = title
    }

    override fun showLoadingFunds() = adapter.showLoader()

    override fun successLoadFunds(funds   : List<Fund>) {
        adapter.hideLoader()
        // Clearing before adding keeps a retry, which reloads through onReady, from appending a
        // second copy of the list.
        adapter.clear()
        if (funds.isNotEmpty()){
            adapter.addItems(funds)
        } else {
            // When no fund of the requested type is found, an error row is shown, and its retry
            // button reloads through onReady.
            adapter.showError(getString(R.string.FUND_SELECTION_ERROR_NO_DATA_FOUND), getString(R.string.TRY_AGAIN)) {
                presenter.onReady()
            }
        }
    }

    override fun failedLoadFunds(message: String) {
        adapter.hideLoader()
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun toDetailsPage(fundId: Int) {
        openActivity("theme_fund_details/portfolio/$fundId")
    }

    override fun setSelected(fundType: String, data: String) {
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("FUND_TYPE", fundType)
            putExtra("DATA", data)
        })
        finish()
    }

    override fun onBackPressed() {
        // Back always returns RESULT_OK, with DATA holding the selected fund as JSON, or an empty
        // string when nothing is selected.
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("DATA", presenter.getData())
            putExtra("FUND_TYPE", presenter.fundType)
        })
        finish()
    }
}
