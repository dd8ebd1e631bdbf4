/*
 * Hosts a StockRunningTradeFragment in flRunningTrade and attaches itself to the presenter, which
 * reports KYC states and load failures back. Each KYC state maps to one outcome. A server error
 * offers a retry through onReady, and an unverified user can go to KYC submission or back out.
 * Rejected and verifying users get an alert from alertAndFinish. Pull-to-refresh builds a new
 * fragment and reruns onReady, while showLoadData and successLoadData do nothing.
 */
package sen.com.stock.pages.stockRunningTradeIHSG

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.alertAndFinish
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.stockRunningTrade.StockRunningTradeFragment

class StockRunningTradeIHSGActivity : StockActivity(), StockRunningTradeIHSGView {

    @Inject
    lateinit var presenter: StockRunningTradeIHSGPresenter

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_running_trade_activity

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun tintColor(): Int = R.color.text

    override fun toolbarElevation(): Int? = 4

    override fun showToolbar(): Boolean = true


    override fun initView() {
        setTitle(R.string.STOCK_RUNNING_TRADE_IHSG_TITLE)
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // Refresh loads a brand-new fragment instance rather than asking the current one to
            // reload, and dismisses the spinner at once.
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            initFragment()
            presenter.onReady()
        }
        // attachView above must come first, because onReady can immediately call the KYC or
        // failure methods below.
        initFragment()
        presenter.onReady()
    }

    private fun initFragment() {
        loadFragment(
                fragment = StockRunningTradeFragment.newInstance(20),
                containerId = R.id.flRunningTrade
        )
    }

    override fun showKYCError() {
        // The positive button retries the whole check by calling onReady again.
        BrasarenPopUp(this)
                .withDescription(R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR)
                .withPositiveButton(R.string.GENERAL_BUTTON_KYC_SERVER_ERROR) { presenter.onReady() }.show()
    }

    override fun showContactCS() {
        alertAndFinish(getString(R.string.GENERAL_MESSAGE_KYC_REJECTED), R.string.BACK)
    }

    override fun showUserNotKYC() {
        // Not cancelable, so the user must either go to KYC submission or leave through
        // onBackPressed.
        BrasarenPopUp(this)
                .withTitle(R.string.INVEST_SUMMARY_POPUP_KYC_TITLE)
                .withImage(R.drawable.img_please_kyc)
                .withDescription(R.string.INVEST_SUMMARY_POPUP_KYC_DESCRIPTION)
                .withPositiveButton(R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_POSITIVE) {
                    navigateToSubmitKYC("running trade")
                }
                .isCancelable(false)
                .withNegativeButton(R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_NEGATIVE) { onBackPressed() }
                .show()
    }

    override fun showUserKYCVerifying() {
        alertAndFinish(getString(R.string.GENERAL_MESSAGE_KYC_VERIFYING), R.string.BACK)
    }

    override fun failedLoadData(message: String) {
        // Full-screen loading is hidden before the alert so the two are not shown together; retry
        // reruns onReady.
        hideFullLoading()
        alertOrBack(
                message = message,
                buttonLabel = R.string.TRY_AGAIN,
                action = { presenter.onReady() }
        )
    }

    /**
     * Left empty, so this activity shows no loading or success state of its own.
     */
    override fun showLoadData() {
    }

    override fun successLoadData() {
    }
}
