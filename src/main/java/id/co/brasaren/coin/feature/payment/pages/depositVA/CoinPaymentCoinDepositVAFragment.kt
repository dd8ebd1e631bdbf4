/*
 * Shows the deposit screen for one payment channel. The channel arrives as a serialized argument,
 * and the injected presenter loads the user's virtual account and a top-up fee. The presenter then
 * calls back through the view interface to switch between loading, result and error views. A
 * pending account makes this class ask for it again after a delay, so the screen polls until the
 * status changes. Copy taps and new numbers go out through an optional listener.
 */
package id.co.brasaren.coin.feature.payment.pages.depositVA

import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.payment.R
import id.co.brasaren.coin.feature.payment.di.CoinPaymentSubComponent
import id.co.brasaren.coin.feature.payment.di.InjectionCoinPaymentFragment
import id.co.brasaren.core.coin.model.CoinPaymentMethod
import id.co.brasaren.core.payment.model.coinDeposit.FeeAmount
import id.co.brasaren.core.payment.model.coinDeposit.VAStatus
import javax.inject.Inject

class CoinPaymentCoinDepositVAFragment: InjectionCoinPaymentFragment(), CoinPaymentCoinDepositVAView {
    @Inject
    lateinit var presenter: CoinPaymentCoinDepositVAPresenter

    /**
     * Assigned only by newInstance; when null, copy taps and account updates reach no one.
     */
    private var onVANumberListener: OnVANumberListener? = null

    override fun injectComponent(component: CoinPaymentSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.coin_payment_coin_deposit_va_fragment

    override fun initView() {
        setTitle(R.string.coin_payment_coin_top_up_method_list_title)

        // Lifecycle, view and payment method must be set before onReady, since onReady calls back
        // into this view and reads the presenter's lateinit channel.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        // API 33 and later use the typed getSerializable. If the value is missing or of another
        // type, the as? cast fails and setPaymentMethod is never called.
        arguments?.let { arg ->
            val automaticPaymentMethod =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arg.getSerializable(
                    PAYMENT_METHOD, CoinPaymentMethod::class.java
                ) else arg.getSerializable(PAYMENT_METHOD)
            (automaticPaymentMethod as? CoinPaymentMethod)?.let {
                presenter.setPaymentMethod(it)
            }
        }

        presenter.onReady()
    }

    override fun setupPage(channel: CoinPaymentMethod) {
        requireView().findViewById<ImageView>(R.id.ivVALogo).loadFull(channel.logo)
        requireView().findViewById<TextView>(R.id.tvVAName).text = channel.name
    }

    override fun showLoadingGetUserVA() {
        ViewUtils.gone(requireView().findViewById(R.id.groupVAUser), requireView().findViewById(R.id.groupVAError))
        ViewUtils.visible(requireView().findViewById(R.id.pbVA))
    }

    override fun handleVAStatus(status: VAStatus, accountNumber: String?) {
        // All three state groups are hidden first, so at most one is visible after the branch
        // below, and none for an unlisted status.
        ViewUtils.gone(
            requireView().findViewById(R.id.groupVAUser),
            requireView().findViewById(R.id.groupVAError),
            requireView().findViewById(R.id.pbVA)
        )

        when (status) {
            // Shows the spinner here and asks again after a 3000 ms delay. getUserVA(true) skips
            // showLoadingGetUserVA, and this repeats while the answer stays PENDING.
            VAStatus.PENDING -> {
                ViewUtils.visible(requireView().findViewById(R.id.pbVA))
                presenter.getUserVA(true)
            }

            VAStatus.ACTIVE -> {
                ViewUtils.visible(requireView().findViewById(R.id.groupVAUser))
                requireView().findViewById<TextView>(R.id.tvVANumber).text = accountNumber
                // The number label and the copy button do the same thing: record the analytics
                // event, then pass the number (empty if null) to the listener.
                requireView().findViewById<TextView>(R.id.tvVANumber).onClick {
                    presenter.recordEventTrackingCopyVA()
                    copyAccountNumber(accountNumber.orEmpty())
                }

                requireView().findViewById<Button>(R.id.btnCopyToClipboard).onClick {
                    presenter.recordEventTrackingCopyVA()
                    copyAccountNumber(accountNumber.orEmpty())
                }

                // Runs on every ACTIVE response, so the listener can receive the same number more
                // than once.
                onVANumberListener?.onUpdate(accountNumber.orEmpty())
            }

            VAStatus.FAILED -> {
                ViewUtils.visible(requireView().findViewById(R.id.groupVAError))
                requireView().findViewById<Button>(R.id.btnVARefresh).onClick {
                    presenter.getUserVA(false)
                }
            }

            else -> {}
        }
    }

    private fun copyAccountNumber(accountNumber: String) {
        onVANumberListener?.onCopied(accountNumber)
    }

    override fun failedGetUserVA(error: Throwable?) {
        // The retry action reruns onReady, which reloads both the account and the fee and sets up
        // the page again.
        alert(error?.localizedMessage.orEmpty(), getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun showLoadingTopUpFee() {
        ViewUtils.visible(requireView().findViewById(R.id.vFeeInfoLoader))
        ViewUtils.gone(requireView().findViewById(R.id.tvFeeInfo), requireView().findViewById(R.id.btnFeeInfoError))
    }

    override fun successGetTopUpFee(fee: FeeAmount) {
        ViewUtils.gone(
            requireView().findViewById(R.id.vFeeInfoLoader),
            requireView().findViewById(R.id.btnFeeInfoError)
        )
        // If either value is null or zero, the whole fee block is hidden. Otherwise both are
        // formatted into the text; for example, a fee of 5000 and a threshold of 100000 each go
        // through toRupiah.
        if (fee.thresholdAmount.isNullOrZero() || fee.feeAmount.isNullOrZero()) {
            ViewUtils.gone(requireView().findViewById(R.id.vFeeInfo))
        } else {
            ViewUtils.visible(requireView().findViewById(R.id.tvFeeInfo))
            requireView().findViewById<TextView>(R.id.tvFeeInfo).text = getString(
                R.string.coin_payment_coin_top_up_va_fee_info,
                fee.feeAmount.toRupiah(),
                fee.thresholdAmount.toRupiah()
            )
        }
    }

    override fun failedGetTopUpFee(message: String) {
        ViewUtils.visible(
            requireView().findViewById(R.id.tvFeeInfo),
            requireView().findViewById(R.id.btnFeeInfoError)
        )
        ViewUtils.gone(requireView().findViewById(R.id.vFeeInfoLoader))
        requireView().findViewById<TextView>(R.id.tvFeeInfo).text = message
        // Retrying calls getTopUpFee, which shows the loader and hides this text and button before
        // the new request.
        requireView().findViewById<MaterialButton>(R.id.btnFeeInfoError).onClick {
            presenter.getTopUpFee()
        }
    }

    interface OnVANumberListener {
        fun onCopied(vaNumber: String)
        /**
         * Has an empty default body, so a listener only has to implement onCopied.
         */
        fun onUpdate(vaNumber: String) {}
    }

    companion object {
        private const val PAYMENT_METHOD = "PAYMENT_METHOD"

        /**
         * The channel goes into the arguments bundle under PAYMENT_METHOD for initView to read
         * back. The listener is set directly on the instance.
         */
        fun newInstance(
            channel: CoinPaymentMethod,
            onVANumberUpdated: OnVANumberListener? = null
        ): CoinPaymentCoinDepositVAFragment = CoinPaymentCoinDepositVAFragment().apply {
            arguments = Bundle().apply {
                putSerializable(PAYMENT_METHOD, channel)
            }
            onVANumberListener = onVANumberUpdated
        }
    }
}
