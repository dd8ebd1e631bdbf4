/*
 * A fragment that lets the user move money from a linked bank account into the app's balance
 * through a presenter-driven form. The arguments bundle carries the source, an allowed flag and a
 * bank config, which initView hands to the presenter before calling onReady. The presenter then
 * calls back either setupPage to build the form or showEmptyPage. Amount edits go to the
 * presenter, which answers through showAmountError, showAmountValid or showAmountEmpty. The
 * deposit button opens a confirmation sheet, then a PIN screen; a returned PIN triggers
 * submitRdnTransfer, whose result opens a success screen or a failure sheet.
 */
package id.co.brasaren.coin.feature.payment.pages.depositInstant

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.adapters.BulletStringAdapter
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatDouble
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.parseDateToIdLocale
import id.co.brasaren.base.android.toRupiahWithoutSpace
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.fragments.otc.OtcBanner
import id.co.brasaren.base.layout.utils.coinDepositFromRdnAllInfoBottomSheet
import id.co.brasaren.base.layout.utils.coinDepositFromRdnConfirmationBottomSheet
import id.co.brasaren.base.layout.utils.coinDepositFromRdnFailedBottomSheet
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.navigation.constants.onboarding.BundleAuth
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.payment.R
import id.co.brasaren.coin.feature.payment.di.CoinPaymentSubComponent
import id.co.brasaren.coin.feature.payment.di.InjectionCoinPaymentFragment
import id.co.brasaren.core.payment.model.coinDeposit.CoinDepositInstant
import id.co.brasaren.core.payment.model.coinDeposit.CoinDepositRDNConfig
import javax.inject.Inject
import kotlinx.android.synthetic.main.coin_payment_coin_deposit_instant_fragment.*
import timber.log.Timber

class CoinPaymentCoinDepositInstantFragment :
    InjectionCoinPaymentFragment(),
    CoinPaymentCoinDepositInstantView {

    /**
     * Callback for the button on the empty page, letting the host switch to another deposit
     * method.
     */
    interface OnSeeOtherMethodButtonSelected {
        fun onSeeOtherMethodButtonSelected()
    }

    /**
     * Set only by newInstance; it lives in this field, not in the arguments bundle.
     */
    private var onSeeOtherMethodButtonSelected: OnSeeOtherMethodButtonSelected? = null

    @Inject
    lateinit var presenter: CoinPaymentCoinDepositInstantPresenter

    @Inject
    lateinit var otcBanner: OtcBanner

    /**
     * Resolved in setupPage from the config's bank name; stays null when the name matches neither
     * constant.
     */
    private var bank: CoinDepositBank? = null

    /**
     * These five fields are filled by validateDataByBank and read by buildInfoText,
     * buildOperatingHourInfoText, the amount hint and both bottom sheets, so setupPage must fill
     * them before building those views.
     */
    private var closeTime = ""
    private var openTime = ""
    private var depositFee: Double = 0.0
    private var depositMin: Double = 0.0
    private var depositMax: Double = 0.0

    private lateinit var successPageLauncher: ActivityResultLauncher<Intent>
    internal lateinit var verifyPinLauncher: ActivityResultLauncher<Intent>

    /**
     * Created on first use in buildInfoText; it draws each info line as a bullet in the info text
     * color.
     */
    private val coinDepositInstantAdapter: BulletStringAdapter by lazy {
        BulletStringAdapter().apply {
            isBullet = true
            textColor = R.color.v3_text_info
        }
    }

    override fun injectComponent(component: CoinPaymentSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.coin_payment_coin_deposit_instant_fragment

    override fun initView() {
        // The presenter gets the lifecycle and this view before any data, so its later callbacks
        // have a view to reach.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setSources(arguments?.getString(SOURCE))
        presenter.setDepositAllowedStatus(arguments?.getBoolean(DEPOSIT_INSTANT_ALLOWED) ?: false)
        arguments?.let {
            // API 33 added the typed getSerializable overload; older levels use the untyped one.
            // Either way, `as?` yields null for a missing or wrongly typed value, and a null
            // config is simply not passed on.
            val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    RDN_CONFIG,
                    CoinDepositRDNConfig::class.java
                ) as? CoinDepositRDNConfig
            } else {
                @Suppress("DEPRECATION") it.getSerializable(RDN_CONFIG) as?
                    CoinDepositRDNConfig
            }
            data?.let {
                presenter.setRDNConfigData(it)
            }
        }

        // Both launchers are registered here, ahead of any click that uses them; AndroidX rejects
        // registration once a fragment has started.
        successPageLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // A successful return from the success screen is passed up as RESULT_OK and
                    // the host activity closes.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }

        verifyPinLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The amount is read again from the field when the PIN screen returns, and a
                    // missing PIN extra is sent as an empty string.
                    val pin = result.data?.getStringExtra(PIN)
                    presenter.submitRdnTransfer(
                        etDepositAmount.text.toString().formatDouble(),
                        pin.orEmpty()
                    )
                }
            }

        // Starts loading; the presenter answers with setupPage, showEmptyPage or failedLoadData.
        presenter.onReady()

        loadFragment(
            otcBanner.createFragment(entryPoint = PAGE_NAME),
            R.id.flOtcBanner
        )
    }

    override fun setupPage(maximumBalance: String, rdnConfigData: CoinDepositRDNConfig?) {
        hideFullLoading()
        when {
            // Bank names match ignoring case. With no match, bank keeps its old value, so the logo
            // is left alone and the source line starts with " - ".
            rdnConfigData?.bankNameRDN.equals(other = CoinDepositBank.BCA.bankName, ignoreCase = true) ->
                this.bank = CoinDepositBank.BCA

            rdnConfigData?.bankNameRDN.equals(other = CoinDepositBank.PERMATA.bankName, ignoreCase = true) ->
                this.bank = CoinDepositBank.PERMATA
        }
        if (bank == CoinDepositBank.BCA) {
            ivBankLogo.setImageResource(R.drawable.ic_bank_bca)
        } else if (bank == CoinDepositBank.PERMATA) {
            ivBankLogo.setImageResource(R.drawable.ic_bank_permata)
        }
        // Must run before buildInfoText and the hint below, since both read the fee, limits and
        // times it sets.
        validateDataByBank(rdnConfigData)
        tvSourceInfo.text =
            bank?.run { getString(bankFullName) }.orEmpty() + " - " + rdnConfigData?.bankCustomerAccRDN
        tvSourceBalance.text = rdnConfigData?.cashAvailable.toRupiahWithoutSpace().toString()
        tvAmountDepositAll.text =
            getString(R.string.coin_payment_coin_deposit_instant_deposit_all, maximumBalance)
        buildInfoText()
        buildOperatingHourInfoText()
        etDepositAmount.hint =
            getString(
                R.string.coin_payment_coin_deposit_instant_deposit_min_hint,
                depositMin.toRupiahWithoutSpace()
            )
        // An empty field is validated as 0.0; any other text is parsed to a double and checked
        // along with whether the field has focus.
        etDepositAmount.currencyTextWatcher.setListener {
            if (it.isNullOrEmpty()) {
                presenter.validateDepositAmount(
                    0.0,
                    false,
                    etDepositAmount.isFocused
                )
            } else {
                val amount = it.formatDouble()
                presenter.validateDepositAmount(
                    amount,
                    isEdittextFocus = etDepositAmount.isFocused
                )
            }
        }
        switchMaxAmount.setOnCheckedChangeListener { _, isChecked ->
            presenter.switchMaxAmount(isChecked)
        }
        ivDepositInfo.onClick {
            presenter.trackInfoTooltipSelected()
            // The fee reads as the GRATIS string when it is exactly 0.0, otherwise as a rupiah
            // amount.
            coinDepositFromRdnAllInfoBottomSheet(
                balance = rdnConfigData?.cashAvailable.toRupiahWithoutSpace(),
                fee = if (this.depositFee == 0.0) {
                    getString(R.string.GRATIS)
                } else {
                    this.depositFee.toRupiahWithoutSpace()
                },
                total = maximumBalance,
                btnText = this.getString(R.string.UNDERSTAND)
            )
        }
        btnDeposit.onClick {
            // The amount is captured once for tracking and the sheet's nominal. The total is
            // re-parsed and adds the fee: typing 100000 with a fee of 5000 shows 105000 as rupiah.
            val depositAmount = etDepositAmount.text.toString().formatDouble()
            presenter.trackDepositButtonClicked(depositAmount)
            coinDepositFromRdnConfirmationBottomSheet(
                danaCryptoName = rdnConfigData?.bankCustomerNameRDN.orEmpty(),
                rdnBankAccount = "${bank?.run {
                    getString(bankFullName).orEmpty()
                }.orEmpty()} - ${rdnConfigData?.bankCustomerAccRDN}",
                rdnName = rdnConfigData?.bankCustomerNameRDN.orEmpty(),
                nominal = depositAmount.toRupiahWithoutSpace(),
                fee = if (this.depositFee == 0.0) {
                    getString(R.string.GRATIS)
                } else {
                    this.depositFee.toRupiahWithoutSpace()
                },
                total = this
                    .etDepositAmount
                    .text
                    .toString()
                    .formatDouble()
                    .plus(this.depositFee)
                    .toRupiahWithoutSpace(),
                onClick = {
                    presenter.trackDepositConfirmationButtonClicked(depositAmount)
                    openActivityWithLauncher(verifyPinLauncher, "verify_pin", BundleAuth.verifyMode)
                }
            )
        }
        ViewUtils.visible(layoutForm)
        // The deposit-all row is hidden unless the app settings report the coin app.
        if (!appSettings.isCoinApp()) {
            ViewUtils.gone(vDepositAll)
        }
    }

    override fun showEmptyPage() {
        ViewUtils.visible(layoutEmpty)
        // The click handler is attached each time the empty page is shown.
        btnSeeOtherMethod.onClick { onSeeOtherMethodButtonSelected?.onSeeOtherMethodButtonSelected() }
    }

    private fun validateDataByBank(data: CoinDepositRDNConfig?) {
        try {
            // Times arrive as HH:mm:ss and are formatted as HH:mm. If parsing the close time
            // throws, the open time is not parsed and both keep their old values, empty at first.
            this.closeTime = data?.coinRdnCloseTime?.parseDateToIdLocale(
                initialFormat = TIME_SECOND_FORMAT,
                outputFormat = TIME_FORMAT
            ).orEmpty()

            this.openTime = data?.coinRdnOpenTime?.parseDateToIdLocale(
                initialFormat = TIME_SECOND_FORMAT,
                outputFormat = TIME_FORMAT
            ).orEmpty()
        } catch (e: Exception) {
            with(LogWrapper) {
                val tag = LogWrapper.TAG
                // The exception message goes through the percent cleaner before logging, and the
                // tag is used only when one has been set.
                val message = e.message.cleanPercentageToEscapeFormatter()
                if (tag.hasSetTag()) {
                    Timber.tag(tag.TAG).e(e, message)
                } else {
                    Timber.e(e, message)
                }
            }
        }

        // Fee and limits are assigned outside the try, so they are set even when time parsing
        // fails.
        this.depositFee = data?.coinRdnDepositFee.orZero()
        this.depositMin = data?.coinRdnDepositMin.orZero()
        this.depositMax = data?.coinRdnDepositMax.orZero()
    }

    override fun showAmountError(errorMessage: String) {
        // Error state: the button is disabled, the message shown and the card outlined red.
        ViewUtils.disable(btnDeposit)
        tvAmountError.text = errorMessage
        ViewUtils.visible(tvAmountError)
        cardAmount.setStrokeColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.red_600)
            )
        )
    }

    override fun showAmountValid() {
        // Valid state is the only one of the three that enables the deposit button.
        ViewUtils.enable(btnDeposit)
        ViewUtils.gone(tvAmountError)
        cardAmount.setStrokeColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.kyc_majesty_outlined)
            )
        )
    }

    override fun showAmountEmpty() {
        // Empty state disables the button like an error but shows no message and keeps the normal
        // outline.
        ViewUtils.disable(btnDeposit)
        ViewUtils.gone(tvAmountError)
        cardAmount.setStrokeColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(requireContext(), R.color.kyc_majesty_outlined)
            )
        )
    }

    override fun setFullAmount(fullAmount: Double?) {
        // Null clears the field; any other value is written as formatted text.
        when (fullAmount) {
            null -> {
                etDepositAmount.text?.clear()
            }

            else -> {
                etDepositAmount.setText(fullAmount.format())
            }
        }
    }

    override fun resetSwitch() {
        // The listener is removed before unchecking so that clearing the switch does not call
        // presenter.switchMaxAmount(false) back, then it is attached again.
        switchMaxAmount.setOnCheckedChangeListener(null)
        switchMaxAmount.isChecked = false
        switchMaxAmount.setOnCheckedChangeListener { _, isChecked ->
            presenter.switchMaxAmount(isChecked)
        }
    }

    override fun isOperatingHour(isOperatingHour: Boolean) {
        // Only the closed case changes views: warning shown, inputs disabled and greyed. A true
        // value leaves the current state as it is.
        if (!isOperatingHour) {
            ViewUtils.visible(vDepositWarning)
            ViewUtils.disable(switchMaxAmount, etDepositAmount)
            etDepositAmount.setHintTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.button_text_disabled
                )
            )
            cardAmount.setCardBackgroundColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.button_disabled
                    )
                )
            )
            tvRp.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.button_text_disabled
                )
            )
        }
    }

    override fun showLoading() {
        showFullLoading()
    }

    override fun failedLoadData(errorMessage: String) {
        hideFullLoading()
        // The retry action calls onReady again, restarting the same load as initView.
        alert(
            errorMessage,
            getString(R.string.TRY_AGAIN)
        ) {
            presenter.onReady()
        }
    }

    override fun showSuccessDepositTransfer(result: CoinDepositInstant) {
        // The source and the transfer result go to the success screen; its RESULT_OK comes back
        // through successPageLauncher.
        openActivityWithLauncher(
            successPageLauncher,
            "deposit_coin_success",
            Bundle().apply {
                putString(SOURCE, arguments?.getString(SOURCE))
                putSerializable("DEPOSIT_INSTANT_SUCCESS", result)
            }
        )
    }

    override fun showFailedDepositTransfer(errorMessage: String) {
        // Loading is hidden here because showLoading may still be up from the submit.
        hideFullLoading()
        coinDepositFromRdnFailedBottomSheet(
            title = getString(R.string.DEPOSIT_RDN_TO_DANA_CRYPTO_FAILED_TITLE),
            description = errorMessage
        )
    }

    /**
     * Builds three bullets: operating hours, the fee line (free or with the amount and bank name),
     * and the min and max limits joined into one line.
     */
    private fun buildInfoText() {
        val infoTexts = mutableListOf<String>()
        val operatingHourInfo = getString(
            R.string.coin_payment_coin_deposit_instant_operating_hour,
            closeTime,
            openTime
        )
        infoTexts.add(operatingHourInfo)
        if (depositFee == 0.0) {
            val feeInfo = getString(
                R.string.coin_payment_coin_deposit_instant_deposit_fee_info_free,
                bank?.run { getString(bankFullName) }.orEmpty()
            )
            infoTexts.add(feeInfo)
        } else {
            val feeInfo = getString(
                R.string.coin_payment_coin_deposit_instant_deposit_fee_info,
                bank?.run { getString(bankFullName) }.orEmpty(),
                depositFee.toRupiahWithoutSpace()
            )
            infoTexts.add(feeInfo)
        }

        val balanceInfo = getString(
            R.string.coin_payment_coin_deposit_instant_min_deposit_info,
            depositMin.toRupiahWithoutSpace()
        )
        // A max of -1.0 leaves the max sentence empty, so the last bullet is the min sentence plus
        // a trailing space.
        val balanceMaxInfo = if (depositMax != -1.0) {
            getString(
                R.string.coin_payment_coin_deposit_instant_max_deposit_info,
                depositMax.toRupiahWithoutSpace()
            )
        } else {
            ""
        }
        infoTexts.add("$balanceInfo $balanceMaxInfo")
        // Clearing first keeps a repeated setupPage from stacking duplicate bullets.
        coinDepositInstantAdapter.clear()
        coinDepositInstantAdapter.addItems(infoTexts)
        ViewUtils.setupRecyclerView(
            recyclerView = rvDepositInstantInfo,
            adapter = coinDepositInstantAdapter
        )
    }

    private fun buildOperatingHourInfoText() {
        // Shows the same operating-hours string as the first bullet, in its own text view.
        tvOperatingHour.text = getString(
            R.string.coin_payment_coin_deposit_instant_operating_hour,
            closeTime,
            openTime
        )
    }

    companion object {
        private const val PIN = "PIN"
        private const val DEPOSIT_INSTANT_ALLOWED = "DEPOSIT_INSTANT_ALLOWED"
        private const val RDN_CONFIG = "RDN_CONFIG"

        /**
         * Used both for this fragment's arguments and for the bundle passed to the success screen.
         */
        private const val SOURCE = "SOURCE"
        private const val MODE = "MODE"
        private const val VERIFY = "VERIFY"

        /**
         * Passed as the OTC banner's entry point.
         */
        private const val PAGE_NAME = "coin_deposit_page"
        /**
         * Input and output patterns for the open and close times in validateDataByBank.
         */
        private const val TIME_SECOND_FORMAT = "HH:mm:ss"
        private const val TIME_FORMAT = "HH:mm"

        fun newInstance(
            source: String,
            isDepositInstantAllowed: Boolean,
            onSeeOtherMethodButtonSelected: OnSeeOtherMethodButtonSelected? = null,
            rdnConfigData: CoinDepositRDNConfig? = null
        ): CoinPaymentCoinDepositInstantFragment {
            // Source, allowed flag and config go into the arguments bundle, and initView reads
            // them back; the config may be null.
            return CoinPaymentCoinDepositInstantFragment().apply {
                arguments = Bundle().apply {
                    putString(SOURCE, source)
                    putBoolean(DEPOSIT_INSTANT_ALLOWED, isDepositInstantAllowed)
                    putSerializable(RDN_CONFIG, rdnConfigData)
                }
                this.onSeeOtherMethodButtonSelected = onSeeOtherMethodButtonSelected
            }
        }
    }
}
