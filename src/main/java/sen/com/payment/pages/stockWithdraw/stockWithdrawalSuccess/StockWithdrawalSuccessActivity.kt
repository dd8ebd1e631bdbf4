/*
 * Shows the receipt screen after a stock withdrawal has been submitted. initView wires the
 * presenter to this activity's lifecycle and view, then reads the withdrawal data from the intent
 * and hands it to the presenter. The presenter calls back into showData, which fills the labels
 * and binds the buttons, and then onReady is called. Done and close both go through the presenter
 * to backToFirstPage.
 */
package sen.com.payment.pages.stockWithdraw.stockWithdrawalSuccess

import android.os.Build
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.DateUtils
import id.co.brasaren.base.android.toRupiah
import kotlinx.android.synthetic.main.stock_withdrawal_success.*
import sen.com.payment.R
import sen.com.payment.di.PaymentActivity
import sen.com.payment.di.PaymentComponent
import sen.com.payment.pages.stockWithdraw.StockWithdrawalData
import java.util.Date
import javax.inject.Inject

class StockWithdrawalSuccessActivity : PaymentActivity(), StockWithdrawalSuccessView {

    @Inject
    lateinit var presenter: StockWithdrawalSuccessPresenter

    override fun injectComponent(component: PaymentComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_withdrawal_success

    override fun initView() {
        with(presenter) {
            setLifecycle(this@StockWithdrawalSuccessActivity.lifecycle)
            // The view must be attached before setupData, because setupData calls showData on it
            // straight away.
            attachView(this@StockWithdrawalSuccessActivity)
        }
        // From API 33 the typed getSerializableExtra is used; older versions use the untyped call
        // with a safe cast. A missing or wrong-typed extra gives null, so showData never runs and
        // the buttons stay unbound.
        val data: StockWithdrawalData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("STOCK_WITHDRAWAL_DATA", StockWithdrawalData::class.java)
            } else {
                intent.getSerializableExtra("STOCK_WITHDRAWAL_DATA") as? StockWithdrawalData
            }
        data?.let {
            presenter.setupData(it)
        }
        presenter.onReady()
    }

    override fun showData(data: StockWithdrawalData) {
        tvDepositAmountHeader.text = getString(
            R.string.STOCK_WITHDRAWAL_SUCCESS_HEADER_DESC,
            data.transferMethod?.estimation
        )
        tvTotalDeposit.text = data.amountMinusFee
        tvBankName.text = data.destinationBankName
        tvAccountNumber.text = data.destinationAccountNumber
        tvAccountHolder.text = data.destinationAccountName
        // The time shown is the device clock when the screen renders, not a time carried in the
        // data.
        tvTransactionTime.text = DateUtils.formattingDate(Date().time, "EEEE, dd MMM yyyy. HH:mm")
        tvId.text = data.trxRefNo

        tvDepositAmount.text = data.withdrawAmount.toRupiah()
        tvFeeAmountLabel.text = getString(
            R.string.STOCK_WITHDRAWAL_SUCCESS_INFO_FEE_LABEL,
            data.transferMethod?.name
        )
        // Only a fee of exactly 0.0 shows the free label. A null transferMethod compares as null
        // == 0.0, which is false, so formattedFee is shown.
        tvFeeAmount.text = if (data.transferMethod?.fee == 0.0) {
            getString(R.string.GRATIS)
        } else {
            data.formattedFee
        }

        // The handlers are bound here, so they exist only once data has been shown.
        onClick(ivClose, btnDone) {
            presenter.onButtonDoneClicked()
        }
    }

    override fun backToFirstPage() {
        // Only this screen closes; no result is set for the caller.
        finish()
    }
}
