/*
 * Shows the success page for an instant deposit and decides where closing it leads. initView links
 * the presenter to the lifecycle and to this view. It then passes the source string and the
 * serialized deposit from the intent, and calls onReady. onReady calls back into showData,
 * setupPage and addBackPressCallback. The close button, the done button and the back key all go
 * through handleBackEvent using the stored SourceType. A homepage source reopens the main screen.
 * Coin buy and profile sources return RESULT_OK with a success message to the caller.
 */
package id.co.brasaren.coin.feature.payment.pages.depositSuccess

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.StartOptions
import id.co.brasaren.base.style.utils.DateUtils
import id.co.brasaren.coin.feature.payment.R
import id.co.brasaren.coin.feature.payment.di.CoinPaymentSubComponent
import id.co.brasaren.coin.feature.payment.di.InjectionCoinPaymentActivity
import id.co.brasaren.core.payment.model.coinDeposit.CoinDepositInstant
import kotlinx.android.synthetic.main.coin_payment_coin_deposit_instant_success_activity.*
import java.io.Serializable
import javax.inject.Inject

class CoinPaymentCoinDepositInstantSuccessActivity : InjectionCoinPaymentActivity(),
    CoinPaymentCoinDepositInstantSuccessView {
    @Inject
    lateinit var presenter: CoinPaymentCoinDepositInstantSuccessPresenter

    /**
     * Stays null when the source string is missing or not recognized, so the back key then gets
     * only default handling.
     */
    private var type: SourceType? = null

    override fun injectComponent(component: CoinPaymentSubComponent) {
        with(component) { inject(this@CoinPaymentCoinDepositInstantSuccessActivity) }
    }

    override fun contentView(): Int {
        return R.layout.coin_payment_coin_deposit_instant_success_activity
    }

    override fun initView() {
        // Lifecycle and view must be attached before onReady, which calls the view through the
        // presenter.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        with(presenter) {
            setSources(intent.getStringExtra(SOURCE))

            // API 33 and above use the typed overload; older versions use the untyped call with a
            // safe cast. A missing extra gives null either way.
            val model: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(DEPOSIT_INSTANT_SUCCESS, Serializable::class.java)
            } else {
                intent.getSerializableExtra(DEPOSIT_INSTANT_SUCCESS) as? Serializable
            }
            // The presenter keeps the value only if it is a CoinDepositInstant, so anything else
            // reaches showData as null.
            setupDepositSuccessData(model)

            // Must run after setSources and setupDepositSuccessData, because onReady reads both
            // values.
            onReady()
        }
    }

    override fun showData(data: CoinDepositInstant?) {
        // With null data every field keeps its layout default.
        data?.let { depositData ->
            tvDepositAmountHeader.text = (depositData.depositAmount).toRupiah()
            tvTotalDeposit.text = (depositData.depositTotal).toRupiah()
            // The match ignores case, so "bca" also matches. Any other method, including null,
            // shows the other bank label.
            tvBankName.text =
                getString(
                    if (depositData.depositMethod.equals("BCA", true))
                        R.string.BANK_BCA
                    else R.string.BANK_PERMATA
                )
            tvAccountNumber.text = depositData.accountNo
            // Parses an ISO-like timestamp with milliseconds and offset into weekday, date and
            // time text. A null time leaves the text empty.
            tvTransactionTime.text =
                depositData.depositTime?.let {
                    DateUtils.formattingDate(
                        it,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZZ",
                        "EEEE, dd MMM yyyy. HH:mm"
                    )
                }
            tvId.text = depositData.depositId
            tvDepositAmount.text = depositData.depositAmount.toRupiah()
            tvFeeAmount.text =
                if (depositData.depositFee != 0.toDouble()) depositData.depositFee.toRupiah()
                else getString(R.string.GRATIS)
        }
    }

    override fun setupPage(depositSuccessMsg: String?) {
        // The footer is shown only when the app is not the coin app.
        vFooter.visibility = if (!appSettings.isCoinApp()) View.VISIBLE else View.GONE
        // A null config message keeps the text from the layout.
        depositSuccessMsg?.let {
            tvBottomInfo.text = depositSuccessMsg
        }
    }

    override fun addBackPressCallback(type: SourceType) {
        // Saved so onBackPressed can run the same navigation as the buttons.
        this.type = type
        ivClose.onClick {
            handleBackEvent(type)
        }
        btnDone.onClick {
            handleBackEvent(type)
        }
    }


    private fun handleBackEvent(type: SourceType) {
        when (type) {
            SourceType.HOMEPAGE -> {
                // CLEAR_TOP removes the activities above an existing main screen, so this page
                // does not stay on the stack.
                openActivity(
                    "main",
                    startOptions = StartOptions(
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                )
            }

            SourceType.COIN_BUY,
            SourceType.PROFILE -> {
                // The caller receives "success_msg", taken from the config message or, when that
                // is null, from the bottom-info string resource.
                val returnIntent = Intent()
                returnIntent.putExtra(
                    "success_msg",
                    presenter.getDepositInstantSuccessMsg()
                        ?: getString(R.string.coin_payment_coin_deposit_instant_deposit_bottom_info)
                )
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // The navigation for the stored source, if any, runs first, so its result is set before
        // default back handling finishes the page.
        type?.let {
            handleBackEvent(it)
        }
        super.onBackPressed()
    }

    companion object {
        const val DEPOSIT_INSTANT_SUCCESS = "DEPOSIT_INSTANT_SUCCESS"
        const val SOURCE = "SOURCE"
    }
}
