/*
 * Shows a stock withdrawal for confirmation and hands PIN entry and submission to
 * StockWithdrawalConfirmPresenter. The flow runs as follows: initView reads the
 * StockWithdrawalData extra and passes it to the presenter, and the presenter echoes it back
 * through showData. The submit button asks the presenter to open the PIN page. A confirmed PIN
 * then goes back to the presenter, which submits the withdrawal. The presenter reports the outcome
 * through successSubmitWithdrawal or failedSubmitWithdrawal, and both of those finish this screen
 * with a result for its caller.
 */
package sen.com.payment.pages.stockWithdraw.stockWithdrawalConfirmActivity

import android.app.Activity
import android.content.Intent
import android.os.Build

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf

import com.google.android.material.button.MaterialButton

import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.constants.onboarding.BundleAuth

import sen.com.payment.R
import sen.com.payment.di.PaymentActivity
import sen.com.payment.di.PaymentComponent
import sen.com.payment.pages.stockWithdraw.StockWithdrawalData
import sen.com.payment.pages.stockWithdraw.stockWithdrawalSuccess.StockWithdrawalSuccessActivity

import javax.inject.Inject

class StockWithdrawalConfirmActivity : PaymentActivity(), StockWithdrawalConfirmView {

    /**
     * Set through component.inject(this) in injectComponent, and read in initView, so injection
     * has to happen before initView runs.
     */
    @Inject
    lateinit var presenter: StockWithdrawalConfirmPresenter
    /**
     * Assigned in setupViews, so launchVerifyPinPage can use it only after initView has run.
     */
    private lateinit var verifyPinResult: ActivityResultLauncher<Intent>

    override fun injectComponent(component: PaymentComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_withdrawal_confirm_activity

    override fun toolbarColor(): Int = R.color.v3_surface_primary

    override fun tintColor(): Int = R.color.text

    override fun showToolbar(): Boolean = true

    override fun initView() {
        setTitle(R.string.STOCK_WITHDRAWAL_CONFIRM_PAGE_TITLE)
        // The presenter gets its lifecycle and view before setData, because setData calls
        // v.showData straight away.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        // The typed getSerializableExtra overload only exists from API 33 on
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("STOCK_WITHDRAWAL_DATA", StockWithdrawalData::class.java)
        } else {
            intent.getSerializableExtra("STOCK_WITHDRAWAL_DATA") as? StockWithdrawalData
        }

        // If the extra is missing or of another type, the presenter gets no data and the views
        // keep their layout text; a later submit then sends zero and empty fields.
        data?.let {
            presenter.setData(it)
        }

        setupViews()
    }

    private fun setupViews() {
        verifyPinResult = registerVerifyPinToActivityForResult().value

        val btnSubmit = findViewById<MaterialButton>(R.id.btnSubmit)

        btnSubmit?.onClick {
            presenter.onButtonSubmitClicked()
        }
    }

    override fun showData(data: StockWithdrawalData) {
        val tvBankSourceInfo = findViewById<AppCompatTextView>(R.id.tvBankSourceInfo)
        tvBankSourceInfo?.text = getString(
            R.string.STOCK_WITHDRAWAL_BANK_INFO,
            data.sourceBankName,
            data.sourceAccountNumber
        )

        val tvBankSourceHolder = findViewById<AppCompatTextView>(R.id.tvBankSourceHolder)
        tvBankSourceHolder?.text = data.sourceAccountName

        val tvBankDestinationInfo = findViewById<AppCompatTextView>(R.id.tvBankDestinationInfo)
        tvBankDestinationInfo?.text = getString(
            R.string.STOCK_WITHDRAWAL_BANK_INFO,
            data.destinationBankName,
            data.destinationAccountNumber
        )

        val tvBankDestinationHolder = findViewById<AppCompatTextView>(R.id.tvBankDestinationHolder)
        tvBankDestinationHolder?.text = data.destinationAccountName

        val tvWithdrawalAmount = findViewById<AppCompatTextView>(R.id.tvWithdrawalAmount)
        tvWithdrawalAmount?.text = data.withdrawAmount.toRupiah()

        val tvWithdrawalFee = findViewById<AppCompatTextView>(R.id.tvWithdrawalFee)
        // A fee of exactly 0.0 shows the GRATIS string. Any other fee, or a null transferMethod
        // (null == 0.0 is false), shows formattedFee.
        tvWithdrawalFee?.text =
            if (data.transferMethod?.fee == 0.0) getString(R.string.GRATIS) else data.formattedFee

        val tvWithdrawalFeeLabel =
            findViewById<AppCompatTextView>(R.id.tvWithdrawalFeeLabel)
        tvWithdrawalFeeLabel?.text =
            getString(
                R.string.STOCK_WITHDRAWAL_CONFIRM_DETAIL_INFO_FEE_LABEL,
                data.transferMethod?.name
            )

        val tvEstimationInfo = findViewById<AppCompatTextView>(R.id.tvEstimationInfo)
        tvEstimationInfo?.text =
            getString(
                R.string.STOCK_WITHDRAWAL_CONFIRM_ACTIVE_HOURS_LABEL,
                data.transferMethod?.estimation
            )


        val tvWithdrawalTotal = findViewById<AppCompatTextView>(R.id.tvWithdrawalTotal)
        // The total is shown as data.amountMinusFee without any further formatting here.
        tvWithdrawalTotal?.text =
            data.amountMinusFee
    }

    override fun showLoadingSubmitWithdrawal() {
        showFullLoading()
    }

    /**
     * The caller receives RESULT_CANCELED with the message under "ERROR_MESSAGE_". The
     * "STOCK_WITHDRAWAL_DATA" key here carries a String, not the StockWithdrawalData object used
     * on the way in.
     */
    override fun failedSubmitWithdrawal(errorMessage : String, data : String) {
        hideFullLoading()

        val intent = Intent()
        intent.putExtra("ERROR_MESSAGE_", errorMessage)
        intent.putExtra("STOCK_WITHDRAWAL_DATA", data)

        setResult(RESULT_CANCELED, intent)
        finish()
    }

    /**
     * Returns RESULT_OK to the caller, then opens the success page with the updated data,
     * including trxRefNo.
     */
    override fun successSubmitWithdrawal(data: StockWithdrawalData) {
        val bundle = bundleOf("STOCK_WITHDRAWAL_DATA" to data)

        setResult(RESULT_OK)
        finish()

        startActivity(StockWithdrawalSuccessActivity::class.java, bundle = bundle)
    }

    override fun launchVerifyPinPage() {
        openActivityWithLauncher(
            direction = "verify_pin",
            launcher = verifyPinResult,
            params = BundleAuth.verifyMode
        )
    }

    /**
     * Only a RESULT_OK from the PIN page continues the flow, and a missing PIN extra becomes an
     * empty string. A cancelled PIN page triggers nothing, so no loading or request starts.
     */
    private fun registerVerifyPinToActivityForResult() = lazy {
        registerForActivityResult { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                presenter.onPINConfirmed(result.data?.getStringExtra(PIN).orEmpty())
            }
        }
    }


    companion object {
        const val VERIFY = "VERIFY"
        /**
         * Key of the PIN extra read from the verify-PIN result.
         */
        const val PIN = "PIN"
    }


}
