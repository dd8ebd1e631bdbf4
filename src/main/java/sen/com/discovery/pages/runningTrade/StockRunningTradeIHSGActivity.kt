/*
 * Shows the IHSG running trade list in a fragment and checks the user's stock KYC status when the
 * screen opens. initView attaches this view to the presenter, hands it the lifecycle and calls
 * onReady, then loads the list fragment into flRunningTrade without waiting for the KYC result.
 * The presenter answers through one show method per result; the error popup and the failure dialog
 * call onReady again to retry.
 */
package sen.com.discovery.pages.runningTrade

import id.co.brasaren.base.android.alertAndFinish
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.layout.fragments.stock_running_trade.DiscoveryStockRunningTrade
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC

import javax.inject.Inject

import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryActivity

class StockRunningTradeIHSGActivity : InjectionDiscoveryActivity(), StockRunningTradeIHSGView {

  /**
   * Both lateinit fields are filled by component.inject in injectComponent, and reading either one
   * before that throws.
   */
  @Inject lateinit var presenter: StockRunningTradeIHSGPresenter
  @Inject
  lateinit var discoveryStockRunningTrade: DiscoveryStockRunningTrade

  override fun contentView() = R.layout.stock_running_trade_ihsg_activity

  override fun toolbarColor() = R.color.v3_background_primary

  override fun tintColor() = R.color.v3_text_primary

  override fun injectComponent(component: DiscoverySubComponent) {
    component.inject(this)
  }

  override fun initView() {
    setTitle(R.string.STOCK_RUNNING_TRADE_IHSG_TITLE)
    presenter.attachView(this)
    // This is set before onReady, so the presenter already holds the lifecycle when the KYC
    // request starts.
    presenter.lifecycle = lifecycle
    presenter.onReady()
    initStockRunningTradeFragment()
  }

  private fun initStockRunningTradeFragment() {
    // Requests pages of 20 rows with a null code, isLiteVersionUsed false and an empty trailing
    // callback.
    loadFragment(this, discoveryStockRunningTrade.createFragment(
      code = null,
      pageSize = 20,
      title = getString(R.string.STOCK_RUNNING_TRADE_IHSG_TITLE),
      actionTitle = getString(R.string.STOCK_RUNNING_TRADE_SEE_MORE_LABEL),
      isLiteVersionUsed = false
    ) {}, R.id.flRunningTrade)
  }

  override fun showToolbar() = true

  override fun showKYCError() {
    BrasarenPopUp(this)
      .withDescription(sen.com.stock.R.string.GENERAL_MESSAGE_KYC_SERVER_ERROR)
      .withPositiveButton(sen.com.stock.R.string.GENERAL_BUTTON_KYC_SERVER_ERROR) {
        presenter.onReady()
      }.show()
  }

  override fun showContactCS() {
    alertAndFinish(this, getString(sen.com.stock.R.string.GENERAL_MESSAGE_KYC_REJECTED), sen.com.stock.R.string.BACK)
  }

  /**
   * The popup can't be cancelled, so the user must either go to KYC submission, tagged "running
   * trade", or leave through onBackPressed.
   */
  override fun showUserNotKYC() {
    BrasarenPopUp(this)
      .withTitle(sen.com.stock.R.string.INVEST_SUMMARY_POPUP_KYC_TITLE)
      .withImage(sen.com.stock.R.drawable.img_please_kyc)
      .withDescription(sen.com.stock.R.string.INVEST_SUMMARY_POPUP_KYC_DESCRIPTION)
      .withPositiveButton(sen.com.stock.R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_POSITIVE) {
        navigateToSubmitKYC("running trade")
      }
      .isCancelable(false)
      .withNegativeButton(sen.com.stock.R.string.INVEST_SUMMARY_POPUP_KYC_BUTTON_NEGATIVE) {
        onBackPressed()
      }.show()
  }

  override fun showUserKYCVerifying() {
    alertAndFinish(this, getString(sen.com.stock.R.string.GENERAL_MESSAGE_KYC_VERIFYING), sen.com.stock.R.string.BACK)
  }

  /**
   * Hides the full-screen loading before the dialog, whose try-again action reruns the KYC check.
   */
  override fun failedLoadData(message: String) {
    hideFullLoading()
    alertOrBack(this, message, sen.com.stock.R.string.TRY_AGAIN) {
      presenter.onReady()
    }
  }

}
