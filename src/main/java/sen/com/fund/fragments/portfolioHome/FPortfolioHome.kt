/*
 * Hosts the portfolio home list as a passive view: it wires up the adapter and forwards taps to
 * the presenter, which calls back into the methods here to show loading, results, errors, the KYC
 * popup or navigation. The presenter is asked to load on every resume, so returning to the screen
 * reloads the list.
 */
package sen.com.fund.fragments.portfolioHome

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.portfolio.PortfolioHome
import sen.com.fund.R
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment
import javax.inject.Inject

class FPortfolioHome : FundFragment(), VPortfolioHome {
    @Inject
    lateinit var presenter: PPortfolioHome

    private val adapter = AdaPortfolioHome()

    override fun injectComponent(component: FundComponent) = component.inject(this)

    override fun contentView(): Int = R.layout.f_portfolio_home

    override fun initView() {
        // Presenter callbacks go through its attached view, so the view is attached here before
        // the adapter is set up to deliver taps.
        presenter.setLifecycle(this.lifecycle)
        presenter.attachView(this)

        adapter.onItemClick = { item, _ ->
            presenter.onItemSelected(item)
        }
        val rvList = view!!.findViewById<RecyclerView>(R.id.rvList)
        with(ViewUtils) {
            rvList.setupHorizontalRecyclerView(adapter)
        }
    }

    override fun onResume() {
        presenter.onReady()
        super.onResume()
    }

    override fun showLoadingData() {
        // Clearing first removes the old cards, so only the loader shows during a reload.
        adapter.clear()
        adapter.showLoader()
    }

    override fun showPopupKYC() {
        BrasarenPopUp(requireContext())
            .withTitle(R.string.INVEST_SUMMARY_POPUP_KYC_TITLE)
            .withImage(R.drawable.img_please_kyc)
            .withDescription(R.string.INVEST_SUMMARY_POPUP_KYC_DESCRIPTION)
            .withPositiveButton(R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_POSITIVE) {
                this.navigateToSubmitKYC("portfolio")
            }
            .withNegativeButton(R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_NEGATIVE) {}
            .show()
    }

    override fun successLoadData(data: List<PortfolioHome>) {
        adapter.hideLoader()
        // An empty result hides the whole vParent container instead of showing an empty list.
        if (data.isEmpty()) {
            with(ViewUtils) { view!!.findViewById<LinearLayout>(R.id.vParent).gone() }
        } else {
            with(ViewUtils) { view!!.findViewById<LinearLayout>(R.id.vParent).visible() }
            adapter.addItems(data)
        }
    }

    override fun failedLoadData(message: String) {
        adapter.hideLoader()
        // Retry re-runs onReady, so the KYC check is repeated before the reload when needed.
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun toQuestionnairePage(typeName: String) {
        // FUND_TYPE carries the presenter's fund name, such as EMERGENCY for typeID 3.
        openActivity(
            "user_questionnaire", Bundler()
                .putString("FUND_TYPE", typeName)
                .create()
        )
    }
}
