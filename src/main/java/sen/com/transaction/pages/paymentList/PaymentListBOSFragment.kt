/*
 * Shows a bottom sheet of payment channels and submits a deposit with the chosen channel through
 * an injected presenter. The host sets the public fields before the sheet opens, and initView
 * copies them into the presenter, wires the list and button, then calls onReady. The presenter
 * answers through the view callbacks. The load callbacks toggle the process button and the
 * adapter's loader or error row. The submit callbacks lock the sheet during the request and, on
 * success, route to a confirmation screen, sometimes after a promo popup.
 */
package sen.com.transaction.pages.paymentList

import androidx.core.os.bundleOf
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.adapters.AdaPaymentChannel
import id.co.brasaren.base.layout.platform.model.payment.PaymentChannelModel
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import kotlinx.android.synthetic.main.f_payment_list_bos.*
import sen.com.transaction.R
import sen.com.transaction.di.TransactionComponent
import sen.com.transaction.di.TransactionFragmentBottomSheet

class PaymentListBOSFragment : TransactionFragmentBottomSheet(), PaymentListView {

    /**
     * Set by injectComponent and first used in initView.
     */
    @Inject lateinit var presenter: PaymentListPresenter

    private val adapter: AdaPaymentChannel by lazy {
        AdaPaymentChannel()
    }

    /**
     * These fields are read only once, in initView, so changes made after the view is set up never
     * reach the presenter.
     */
    var type: String? = null
    var remind: Boolean = false
    var orderID: String? = null
    var amount: Double = 0.0
    var promoCode: String? = null
    /**
     * Int.MIN_VALUE marks an id the host never set, and it is passed to the presenter unchanged.
     */
    var fundID: Int = Int.MIN_VALUE
    var fundBundleID: Int = Int.MIN_VALUE
    var planID: Int = Int.MIN_VALUE
    var selectedChannelCode: String? = null
    /**
     * Called from toNextPage only when the submit result carries a channel.
     */
    var onPaymentSelected: ((paymentChannel: PaymentChannelModel) -> Unit)? = null

    override fun injectComponent(component: TransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_payment_list_bos

    override fun initView() {
        setTitle(R.string.PAYMENT_LIST_TITLE)

        // Lifecycle and view are attached before the setters and onReady, so the presenter can
        // call back into this sheet.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        presenter.setOrderID(orderID)
        presenter.setType(type)
        presenter.setRemind(remind)
        presenter.setAmount(amount)
        presenter.setPromoCode(promoCode)
        presenter.setFundID(fundID)
        presenter.setFundBundleID(fundBundleID)
        presenter.setChannelCode(selectedChannelCode)
        presenter.setPlanID(planID)

        ViewUtils.setupRecyclerView(rvList, adapter, true)

        btnProcess.onClick {
            presenter.onProcessClicked()
        }

        // The adapter's click is forwarded to the presenter, and the index argument is ignored
        // here.
        adapter.setOnItemClick { item , _ ->
            presenter.onPaymentChannelSelected(item)
        }

        // Called after every setter, so the presenter sees all the host values.
        presenter.onReady()
    }

    override fun showLoadingPaymentList() {
        // The button stays disabled while loading, so processing can't start before channels
        // exist.
        ViewUtils.disable(btnProcess)
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadPaymentList(channels: List<PaymentChannelModel>, defaultPos: Int) {
        ViewUtils.enable(btnProcess)
        // The default position is set before the items are added.
        adapter.selectedPos = defaultPos
        adapter.hideLoader()
        adapter.addItems(channels)
    }

    override fun failedLoadPaymentList(message: String) {
        ViewUtils.disable(btnProcess)
        adapter.hideLoader()
        adapter.showError(
            message,
            getString(R.string.TRY_AGAIN)
        ) {
            // Retry calls onReady again, the same entry point initView uses.
            presenter.onReady()
        }
    }

    override fun showErrorUnselectedPayment() {
        onMessage(R.string.PAYMENT_LIST_ERROR_UNSELECTED_PAYMENY)
    }

    override fun showSubmittingDeposit() {
        // The sheet can't be dismissed during submission; failedSubmitDeposit restores this, and
        // success closes the sheet in toNextPage.
        isCancelable = false
        ViewUtils.disable(btnProcess)
        showFullLoading()
    }

    override fun successSubmitDeposit(type: String, ids: List<String>, createdOrderID: String?, hasPromoCode: Boolean, channel: PaymentChannelModel?) {
        hideFullLoading()
        // With a promo code, navigation waits for the positive button of a popup that can't be
        // cancelled.
        if (hasPromoCode){
            BrasarenPopUp(requireContext())
                .withImage(R.drawable.img_promo_code_success)
                .withTitle(R.string.THEME_FUND_DETAILS_DEPOSIT_MODAL_PROMO_SUCCESS_POPUP_TITLE)
                .withDescription(R.string.THEME_FUND_DETAILS_DEPOSIT_MODAL_PROMO_SUCCESS_POPUP_DESC)
                .isCancelable(false)
                .withPositiveButton(R.string.THEME_FUND_DETAILS_DEPOSIT_MODAL_PROMO_SUCCESS_POPUP_BUTTON) {
                    toNextPage(type, ids, createdOrderID, channel)
                }
                .show()
        } else {
            toNextPage(type, ids, createdOrderID, channel)
        }
    }

    override fun failedSubmitDeposit(message: String) {
        isCancelable = true
        ViewUtils.enable(btnProcess)
        hideFullLoading()
        alert(message, getString(R.string.TRY_AGAIN)) {
        }
    }

    override fun expandedByDefault(): Boolean = true

    private fun toNextPage(type: String, ids: List<String>, createdOrderID: String?, channel: PaymentChannelModel?) {
        if (channel != null) {
            // Routes by pgCode, and ids are joined with "|": type "x" with ids ["a","b"] gives
            // "rdn_confirm/x/a|b" plus ORDER_ID. "812" opens va_confirm with only the order id,
            // and any other code opens the deposit_confirm path without it.
            if (channel.pgCode == "102"){
                openActivity(
                    "rdn_confirm/$type/${ids.joinToString("|")}", bundleOf(
                        "ORDER_ID" to createdOrderID
                    )
                )
            } else if (channel.pgCode == "812") {
                openActivity(
                    "va_confirm", bundleOf(
                        "ORDER_ID" to createdOrderID
                    )
                )
            } else{
                openActivity(
                    "deposit_confirm/$type/${ids.joinToString("|")}"
                )
            }
            onPaymentSelected?.invoke(channel)
        }
        // Runs even when channel is null, so the sheet closes without navigating. The
        // allowing-state-loss variant avoids an exception if state was already saved.
        dismissAllowingStateLoss()
    }
}
