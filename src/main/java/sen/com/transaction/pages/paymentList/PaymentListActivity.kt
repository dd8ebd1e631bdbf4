/*
 * Shows the payment channels for one order and hands the user's choice to PaymentListPresenter,
 * which this screen drives through the PaymentListView callbacks. initView copies the order
 * details from the intent extras into the presenter and calls onReady. The presenter then reports
 * back through the show/success/failed loading methods, which switch the adapter between loader,
 * items and error. Pressing the process button starts a submission that ends in
 * successSubmitDeposit or failedSubmitDeposit. On success the screen may show a promo popup, then
 * opens a confirmation route and closes itself.
 */
package sen.com.transaction.pages.paymentList

import android.app.Activity
import android.os.Bundle
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.adapters.AdaPaymentChannel
import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_payment_list.*
import sen.com.transaction.R
import sen.com.transaction.di.TransactionActivity
import sen.com.transaction.di.TransactionComponent

@Deprecated("moving to bottom sheet", ReplaceWith("FPaymentListBoS"))
class PaymentListActivity : TransactionActivity(), PaymentListView {

    /**
     * Set by component.inject in injectComponent, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: PaymentListPresenter

    /**
     * Created on first use in initView, and that one instance then carries the loader, item and
     * error states.
     */
    private val adapter by lazy { AdaPaymentChannel() }

    override fun injectComponent(component: TransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_payment_list

    override fun showToolbar(): Boolean = true

    override fun initView() {
        setTitle(R.string.PAYMENT_LIST_TITLE)

        // The lifecycle, the view and every extra reach the presenter before the first onReady
        // call.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // Any missing extra arrives as null for strings, false for REMIND and zero for the numeric
        // values.
        presenter.setOrderID(intent.getStringExtra("ORDER_ID"))
        presenter.setType(intent.getStringExtra("TYPE"))
        presenter.setRemind(intent.getBooleanExtra("REMIND", false))
        presenter.setAmount(intent.getDoubleExtra("AMOUNT", 0.0))
        presenter.setPromoCode(intent.getStringExtra("PROMO_CODE"))
        presenter.setFundID(intent.getIntExtra("FUND_ID", 0))
        presenter.setFundBundleID(intent.getIntExtra("FUND_BUNDLE_ID", 0))
        presenter.setPlanID(intent.getIntExtra("PLAN_ID", 0))
        presenter.setType(intent.getStringExtra("TYPE"))

        setupRecyclerView(rvList, adapter, true)

        btnProcess.onClick {
            presenter.onProcessClicked()
        }

        adapter.setOnItemClick { item, position ->
            presenter.onPaymentChannelSelected(item)
        }

        srl.setOnRefreshListener {
            // The pull-to-refresh spinner is dismissed at once because showLoadingPaymentList
            // shows the adapter's own loader instead.
            srl.isRefreshing = false
            presenter.onReady()
        }
        presenter.onReady()
    }

    override fun showLoadingPaymentList() {
        // The button stays disabled while loading and after a failure, and only a successful load
        // enables it.
        disable(btnProcess)
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadPaymentList(channels: List<PaymentChannelModel>, defaultPos: Int) {
        enable(btnProcess)
        // Setting selectedPos before addItems lets the default channel appear selected as its row
        // is bound.
        adapter.selectedPos = defaultPos
        adapter.hideLoader()
        adapter.addItems(channels)
    }

    override fun failedLoadPaymentList(message: String) {
        disable(btnProcess)
        adapter.hideLoader()
        // Retry goes through the same onReady path as pull-to-refresh.
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun showErrorUnselectedPayment() {
        onMessage(R.string.PAYMENT_LIST_ERROR_UNSELECTED_PAYMENY)
    }

    override fun showSubmittingDeposit() {
        // Disabling the button blocks a second submission while one is running, and
        // failedSubmitDeposit re-enables it.
        disable(btnProcess)
        showFullLoading()
    }

    override fun successSubmitDeposit(
        type: String,
        ids: List<String>,
        createdOrderID: String?,
        hasPromoCode: Boolean,
        channel: PaymentChannelModel?
    ) {
        hideFullLoading()
        // With a promo code, navigation waits for the positive button of a popup that cannot be
        // dismissed any other way. Without one, navigation happens immediately.
        if (hasPromoCode){
            BrasarenPopUp(this)
                .withImage(R.drawable.img_promo_code_success)
                .withTitle(R.string.THEME_FUND_DETAILS_DEPOSIT_MODAL_PROMO_SUCCESS_POPUP_TITLE)
                .withDescription(R.string.THEME_FUND_DETAILS_DEPOSIT_MODAL_PROMO_SUCCESS_POPUP_DESC)
                .isCancelable(false)
                .withPositiveButton(R.string.THEME_FUND_DETAILS_DEPOSIT_MODAL_PROMO_SUCCESS_POPUP_BUTTON) {
                    toNextPage(type, ids, createdOrderID, channel)
                }.show()
        } else {
            toNextPage(type, ids, createdOrderID, channel)
        }

    }

    override fun failedSubmitDeposit(message: String) {
        enable(btnProcess)
        hideFullLoading()
        alert(message, getString(R.string.TRY_AGAIN)) {
        }
    }

    /**
     * Builds the route from type and ids joined with "|". For example, type "X" with ids ["A",
     * "B"] gives "rdn_confirm/X/A|B" or "deposit_confirm/X/A|B".
     */
    private fun toNextPage(
        type: String,
        ids: List<String>,
        createdOrderID: String?,
        channel: PaymentChannelModel?
    ) {
        channel?.run {
            setResult(Activity.RESULT_OK)
            // Route to the confirmation page that matches the payment gateway code
            when(pgCode) {
                "102" -> {
                    openActivity(
                        "rdn_confirm/$type/${ids.joinToString("|")}",
                        Bundle().apply {
                            putString("ORDER_ID", createdOrderID)
                        })
                }
                "812" -> {
                    openActivity(
                        "va_confirm",
                        Bundle().apply {
                            putString("ORDER_ID", createdOrderID)
                        })
                }
                else -> {
                    openActivity("deposit_confirm/$type/${ids.joinToString("|")}")
                }
            }
        }
        // Runs even when channel is null, so the screen then closes without setting RESULT_OK or
        // opening a page.
        finish()
    }

}
