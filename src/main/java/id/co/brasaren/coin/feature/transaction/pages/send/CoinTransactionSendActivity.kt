/*
 * Runs the screen for sending coin to an outside address: it shows the asset's withdraw details
 * and collects network, address, label, note and amount. initView attaches the view model, wires
 * input listeners and result launchers, and only then calls vm.onReady. Each input goes to the
 * view model, and the CoinTransactionSendView overrides here apply what comes back: loaded
 * details, fees, errors and the submit button state. Submitting opens a confirmation sheet, then
 * PIN and OTP screens whose results return to the view model, and ends in a result sheet or a
 * failure popup. Typed amounts pass through a debounced LiveData, and an error flag is shared
 * between showAmountError and the amount box styling.
 */
package id.co.brasaren.coin.feature.transaction.pages.send

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.CheckBox
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.adapters.BulletStringAdapter
import id.co.brasaren.base.android.extentions.checkIfCommaCharacterNotValid
import id.co.brasaren.base.android.extentions.coinWatchDouble
import id.co.brasaren.base.android.extentions.debounce
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.watchFocusChanged
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.CoinWithdrawCoinStatus
import id.co.brasaren.base.layout.customView.majestyEditText.observe
import id.co.brasaren.base.layout.customView.majestyEditText.setupChoices
import id.co.brasaren.base.layout.dialogs.BrasarenInfoDialog
import id.co.brasaren.base.layout.platform.fragments.otc.OtcBanner
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu
import id.co.brasaren.base.navigation.constants.onboarding.BundleAuth
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionSubComponent
import id.co.brasaren.coin.feature.transaction.di.InjectionCoinTransactionActivity
import id.co.brasaren.core.coin.model.CoinPopupInfoText
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawData
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawDetails
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawResponse
import kotlinx.android.synthetic.main.coin_transaction_send_activity.*
import javax.inject.Inject

class CoinTransactionSendActivity : InjectionCoinTransactionActivity(), CoinTransactionSendView {

    /**
     * Starts with guides 1 and 4 in setupPage; updateNetwork replaces them with four entries that
     * include the withdrawal limit and the minimum.
     */
    private val adapterGuide = BulletStringAdapter().apply { isBullet = true }
    internal val vm by viewModels<CoinTransactionSendViewModel>()
    /**
     * Amounts are pushed here by the amount watchers and reach vm.onWithdrawAmountChanged only
     * through the debounce(200) wrapper, so quick typing does not send every keystroke to the view
     * model.
     */
    private val queryObservable = MutableLiveData<Double>().debounce(200)

    /**
     * All four launchers are assigned in registerActivityForResult during initView; launching one
     * before that would throw because they are lateinit.
     */
    private lateinit var addressBookResult: ActivityResultLauncher<Intent>
    private lateinit var scanQrResult: ActivityResultLauncher<Intent>
    private lateinit var verifyPinResult: ActivityResultLauncher<Intent>
    private lateinit var verifyOtpResult: ActivityResultLauncher<Intent>

    @Inject
    lateinit var otcBanner: OtcBanner

    companion object {
        const val MODE = "MODE"
        const val VERIFY = "VERIFY"
        const val QR_RESULT = "QR_RESULT"
        const val TRANSACTION_ID = "TRANSACTION_ID"
        const val SOURCE = "SOURCE"
    }

    /**
     * Written only by showAmountError and read by updateAmountView, where it takes priority over
     * focus when choosing the amount box background.
     */
    private var errorWithdrawAmount: Boolean = false

    /**
     * Both the activity, for otcBanner, and the view model are injected from the same
     * sub-component.
     */
    override fun injectComponent(component: CoinTransactionSubComponent) {
        component.inject(this)
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.coin_transaction_send_activity

    override fun toolbarColor(): Int = R.color.toolbar_color_coin

    /**
     * Order matters: the asset id must be set before setupPage, because the OTC banner reads
     * vm.getAssetId there. The launchers and the amount observer are ready before vm.onReady
     * starts any loading.
     */
    override fun initView() {
        setTitle(R.string.COIN_WITHDRAW_COIN_TITLE_PLACEHOLDER)
        vm.setLifecycle(this)
        vm.attachView(this)
        vm.setAssetId(this.getFirstPathSegment())
        vm.setSource(intent.getStringExtra(SOURCE))

        setupPage()
        registerActivityForResult()

        queryObservable.observe(this) {
            vm.onWithdrawAmountChanged(it)
        }

        vm.onReady()
    }

    /**
     * Each text field forwards every change to the view model and asks it to validate once typing
     * finishes.
     */
    private fun setupPage() {
        etAddress.observe(
            onTextChange = {
                vm.onAddressChanged(it)
            },
            onTypeFinished = {
                vm.validateAddress()
            }
        )

        etAddressLabel.observe(
            onTextChange = {
                vm.onAddressLabelChanged(it)
            },
            onTypeFinished = {
                vm.validateName()
            }
        )

        etNote.observe(
            onTextChange = {
                vm.onNoteChanged(it)
            },
            onTypeFinished = {
                vm.validateNote()
            }
        )

        // The checkbox state goes straight to the view model, which can answer through
        // updateSaveAddressState.
        cbSaveAddress.setOnCheckedChangeListener { _, isChecked ->
            vm.onCheckBoxSaveAddressChanged(isChecked)
        }

        // Only guides 1 and 4 are shown until a network is known, because guide 2 needs the limit
        // and minimum values.
        setupRecyclerView(rvGuides, adapterGuide)
        adapterGuide.clear()
        adapterGuide.addItems(
            listOf(
                getString(R.string.COIN_WITHDRAW_COIN_GUIDE_1),
                getString(R.string.COIN_WITHDRAW_COIN_GUIDE_4)
            )
        )

        ivNetworkFeeInfo.onClick { showPopupFeeInfo() }

        btnSubmit.onClick { vm.onBtnSubmitClicked() }
        btnAddressBook.onClick { vm.onAddressBookClicked() }
        // A scan result returns through scanQrResult under the QR_RESULT extra.
        etAddress.onScanClick { openActivityWithLauncher("qr_camera_scanner", scanQrResult) }

        // The banner fragment gets the current asset id and the placement tag "coin_send_page".
        loadFragment(
            fragment = otcBanner.createFragment(vm.getAssetId(), "coin_send_page"),
            containerId = R.id.flOtcBanner
        )
    }

    /**
     * Each callback acts only on RESULT_OK, so cancelled or failed screens change nothing.
     */
    private fun registerActivityForResult() {
        addressBookResult = registerForActivityResult { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A result with no data Intent is ignored, but missing address or label extras are
                // passed on as null.
                result.data?.let {
                    vm.onAddressBookSelected(
                        address = it.getStringExtra("ADDRESS_RESULT"),
                        label = it.getStringExtra("LABEL_RESULT")
                    )
                }
            }
        }

        verifyPinResult = registerForActivityResult { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A missing PIN extra is sent as an empty string, not null.
                vm.onPINConfirmedOrCreated(result.data?.getStringExtra("PIN").orEmpty())
            }
        }

        verifyOtpResult = registerForActivityResult { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                vm.onOTPConfirmedOrCreated()
            }
        }

        scanQrResult = registerForActivityResult { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any exception thrown while the view model handles the scanned text becomes a
                // toast, so the screen stays open.
                try {
                    vm.onQRAddressScanned(result.data?.getStringExtra(QR_RESULT).orEmpty())
                } catch (e: Exception) {
                    toast(getString(R.string.COIN_ADDRESS_FAILED_TO_GET_DATA))
                }
            }
        }
    }

    override fun showLoadingData() {
        showFullLoading()
    }

    /**
     * Loading is hidden and content shown even when data is null; in that case only the layout's
     * default texts appear.
     */
    override fun successLoadData(data: CoinWithdrawDetails?) {
        hideFullLoading()
        showContent()

        if (data != null) {
            setTitle(getString(R.string.COIN_WITHDRAW_COIN_TITLE, data.assetId))
            ivCoinLogo.load(data.logo)
            tvCoinAssetId.text = data.assetId
            tvWithdrawAssetName.text = data.assetId
            tvCoinAssetName.text = getString(
                R.string.COIN_WITHDRAW_COIN_BALANCE,
                data.name,
                data.availableBalance.format(data.decimalPoint),
                data.assetId
            )

            val choices = data.networks.map { network ->
                PopUpMenu(
                    id = network.id,
                    title = network.name
                )
            }
            etNetwork.setupChoices(choices, 0) {
                vm.onNetworkSelected(it)
            }

            // With exactly one network, it is filled in and reported to the view model without the
            // user picking it; with more, the user must pick one.
            if (choices.size == 1) {
                val selectedNetwork = choices[0]
                etNetwork.setText(selectedNetwork.title)
                vm.onNetworkSelected(selectedNetwork)
            }

            vWithdrawMax.onClick { vm.onWithdrawMaxClicked() }
            // The amount field is limited to data.decimalPoint decimals with 0.0 as the minimum.
            // The second callback shows a format error instead of pushing the amount when
            // checkIfCommaCharacterNotValid flags the raw input, and it always disables submit
            // until updateSubmitButton enables it again.
            etWithdrawAmount.coinWatchDouble(data.decimalPoint, 0.0, { filteredAmount, _ ->
                queryObservable.value = filteredAmount
            }, { filteredAmount, rawInput ->
                if (rawInput.checkIfCommaCharacterNotValid()) {
                    showAmountError(arrayListOf(getString(R.string.COIN_FORMAT_NOT_VALID)))
                } else {
                    queryObservable.value = filteredAmount
                }
                disable(btnSubmit)
            })
            // Focus changes only restyle the amount box; validation is driven by the debounced
            // amount.
            etWithdrawAmount.watchFocusChanged { updateAmountView(it) }
        }
    }

    /**
     * Priority is error, then focus, then default: for example, an error while focused still gives
     * the red stroke.
     */
    private fun updateAmountView(isFocus: Boolean) {
        val bgResId = if (errorWithdrawAmount) {
            R.drawable.bg_red_error_stroke_rounded
        } else if (isFocus) {
            R.drawable.bg_primary_stroke_rounded
        } else {
            R.drawable.bg_form_stroke_rounded
        }
        vWithdraw.updateBackgroundDrawable(bgResId)
    }

    /**
     * The back button on the error state closes the screen; a null title or message keeps the
     * layout's existing text.
     */
    override fun failedLoadData(message: CoinPopupInfoText?) {
        hideFullLoading()

        btnBack.onClick {
            finish()
        }

        message?.title?.let { tvErrorTitle.text = it }
        message?.message?.let { tvErrorDesc.text = it }
        showError()
    }

    override fun showLoadingSubmitWithdraw() {
        showFullLoading()
    }

    /**
     * A server message is shown in a popup whose Back button finishes the screen; without a
     * message, the FAILED result sheet is shown.
     */
    override fun failedSubmitWithdraw(message: CoinPopupInfoText?) {
        hideFullLoading()

        if (message != null) {
            showPopupFailedSubmit(message.title.orEmpty(), message.message.orEmpty())
        } else {
            showPostWithdrawBottomSheet(CoinWithdrawCoinStatus.FAILED)
        }
    }

    /**
     * The status string must match an enum constant name exactly. For example, "FAILED" gives
     * FAILED, while "failed", null, empty or unknown text all keep SUCCESS.
     */
    override fun successSubmitWithdraw(data: CoinWithdrawResponse) {
        hideFullLoading()
        val status = data.status

        var coinStatus = CoinWithdrawCoinStatus.SUCCESS
        if (!status.isNullOrEmpty()) {
            try {
                coinStatus = CoinWithdrawCoinStatus.valueOf(status)
            } catch (e: IllegalArgumentException) {
                // an unknown status keeps SUCCESS
            }
        }
        showPostWithdrawBottomSheet(coinStatus, data.id)
    }

    /**
     * Shows the fee, then rebuilds the guides with the withdrawal limit from the loaded details
     * and the minimum, both formatted to the asset's decimal points.
     */
    override fun updateNetwork(networkFee: Double) {
        tvNetworkFee.text = with(BaseLayoutCoinUtils) { networkFee.withAssetId(vm.getAssetId(), vm.decimalPoint) }

        adapterGuide.clear()
        adapterGuide.addItems(
            listOf(
                getString(R.string.COIN_WITHDRAW_COIN_GUIDE_1),
                getString(
                    R.string.COIN_WITHDRAW_COIN_GUIDE_2,
                    (vm.getWithdrawDetails()?.withdrawalLimit).format(vm.decimalPoint),
                    vm.getMinWithdraw().format(vm.decimalPoint)
                ),
                getString(R.string.COIN_WITHDRAW_COIN_GUIDE_3),
                getString(R.string.COIN_WITHDRAW_COIN_GUIDE_4)
            )
        )
    }

    override fun updateTax(tax: Double) {
        tvTax.text = with(BaseLayoutCoinUtils) { tax.withAssetId(vm.getAssetId(), vm.decimalPoint) }
    }

    override fun updateEstimationTaxInIdr(taxInIdr: Double) {
        tvTaxIdrEstimation.text = getString(
            R.string.COIN_WITHDRAW_COIN_ESTIMATION,
            taxInIdr.toRupiah()
        )
    }

    /**
     * The amount is written as text formatted to the asset's decimal points, so the field's
     * watchers see it like typed input.
     */
    override fun updateWithdrawAmount(amount: Double) {
        etWithdrawAmount.setText(amount.format(vm.decimalPoint))
    }

    override fun updateEstimation(estimate: Double) {
        tvWithdrawEstimation.text = getString(
            R.string.COIN_WITHDRAW_COIN_ESTIMATION,
            estimate.toRupiah()
        )
    }

    override fun updateTotalAmount(totalAmount: Double) {
        tvTotalWithdraw.text = with(BaseLayoutCoinUtils) { totalAmount.withAssetId(vm.getAssetId(), vm.decimalPoint) }
    }

    /**
     * The label and save-address views are shown only while saving is on.
     */
    override fun updateSaveAddressState(saveAddress: Boolean) {
        ViewUtils.visibleOrGone(saveAddress, groupAddressLabel, vSaveAddress)
    }

    /**
     * A book address is shown in the read-only vAddress, and the scan, label and save views are
     * hidden. Otherwise it is the other way round. Both the editable fields and the read-only
     * texts always get the same values.
     */
    override fun updateAddress(
        address: String?,
        label: String?,
        fromAddressBook: Boolean
    ) {
        ViewUtils.visibleOrGone(fromAddressBook, vAddress)
        ViewUtils.visibleOrGone(!fromAddressBook, vAddressScan, tvAddressLabelTitle, vAddressLabel, vSaveAddress)

        // The save checkbox is cleared for book addresses because its save views are hidden.
        if (fromAddressBook) {
            cbSaveAddress.isChecked = false
        }

        etAddress.setText(address)
        etAddressLabel.setText(label)

        tvAddress.text = address
        tvAddressLabel.text = label

        // The clear listener is set again on every call, and it asks the view model to reset the
        // address.
        ivClearAddress.onClick { vm.clearAddress() }
    }

    override fun updateSubmitButton(valid: Boolean) {
        ViewUtils.enableIf(valid, btnSubmit)
    }

    /**
     * A null message clears the field's error; the three methods below follow the same rule for
     * their fields.
     */
    override fun showAddressError(message: String?) {
        if (message != null) {
            etAddress.setError(message)
        } else {
            etAddress.clearError()
        }
    }

    override fun showAddressNameError(message: String?) {
        if (message != null) {
            etAddressLabel.setError(message)
        } else {
            etAddressLabel.clearError()
        }
    }

    override fun showNoteError(message: String?) {
        if (message != null) {
            etNote.setError(message)
        } else {
            etNote.clearError()
        }
    }

    override fun showNetworkError(message: String?) {
        if (message != null) {
            etNetwork.setError(message)
        } else {
            etNetwork.clearError()
        }
    }

    /**
     * The flag is true only for a non-empty list, but the error text view is made visible either
     * way; an empty list shows empty text and restores the normal stroke.
     */
    override fun showAmountError(message: ArrayList<String>) {
        errorWithdrawAmount = !message.isNullOrEmpty()

        visible(tvAmountError)
        tvAmountError.text = message.joinToString("\n")
        updateAmountView(etWithdrawAmount.hasFocus())
    }

    /**
     * Fills the confirmation sheet from data; each view lookup is null-safe, so a view missing
     * from the layout is skipped.
     */
    override fun showConfirmationBottomSheet(data: CoinWithdrawData) {
        BrasarenBottomSheet(this)
            .withCustomPadding(0)
            .withCustomView(R.layout.coin_transaction_send_confirm_popup) { view, dialog ->

                view.findTextView(R.id.tvAssetId)?.text = data.assetId
                view.findImageView(R.id.ivAssetLogo)?.let { img ->
                    img.load(data.logo)
                }
                view.findTextView(R.id.tvAddress)?.text = data.address
                view.findTextView(R.id.tvNetworkName)?.text = data.formatNetworkName
                view.findTextView(R.id.tvTotal)?.text = with(BaseLayoutCoinUtils) { data.total.withAssetId(data.assetId, vm.decimalPoint) }
                view.findTextView(R.id.tvFee)?.text = with(BaseLayoutCoinUtils) { data.fee.withAssetId(data.assetId, vm.decimalPoint) }
                view.findTextView(R.id.tvTax)?.text = with(BaseLayoutCoinUtils) { data.tax.withAssetId(data.assetId, vm.decimalPoint) }
                view.findTextView(R.id.tvTaxIdrEstimation)?.text = getString(
                    R.string.COIN_WITHDRAW_COIN_ESTIMATION,
                    data.taxInIdr.toRupiah()
                )
                view.findTextView(R.id.tvGrandTotal)?.text =
                    with(BaseLayoutCoinUtils) { data.grandTotal.withAssetId(data.assetId, vm.decimalPoint) }

                // A null note is shown as "-".
                view.findTextView(R.id.tvNote)?.let { tv ->
                    tv.text = data.note ?: "-"
                }

                // The label row stays hidden unless the label is non-empty.
                view.findTextView(R.id.tvAddressLabel)?.let { tv ->
                    if (data.label.isNullOrEmpty().not()) {
                        visible(tv)
                        tv.text = data.label
                    }
                }

                view.findImageView(R.id.ivFeeInfo)?.let { img ->
                    img.onClick { showPopupFeeInfo() }
                }

                view.findImageView(R.id.ivClose)?.let { img ->
                    img.onClick { dialog?.dismiss() }
                }

                // The cbShow choice is copied into data.quickWithdraw before the data is handed to
                // vm.onWithdrawConfirmed, so the view model receives the user's choice.
                view.findButton(R.id.btnAction)?.let { btn ->
                    btn.onClick {
                        dialog?.dismiss()
                        data.quickWithdraw = view.findViewById<CheckBox>(R.id.cbShow).isChecked
                        vm.onWithdrawConfirmed(data)
                    }
                }
            }.isCancelable(cancelable = true)
            .withAllButtonShown(showAllButton = false)
            .show()
    }

    /**
     * Title and image come from the status. The positive button opens the transaction details for
     * id, and the dismiss button opens home and clears the task with finishAffinity.
     */
    private fun showPostWithdrawBottomSheet(status: CoinWithdrawCoinStatus, id: String? = null) {
        BrasarenBottomSheet(this)
            .withTitle(stringRes = status.msgSrc)
            .withImage(imageRes = status.imgSrc)
            .isCancelable(cancelable = true)
            .withPositiveButton(
                stringRes = R.string.COIN_WITHDRAW_COIN_SUCCESS_POSITIVE_BUTTON,
                onClick = {
                    toWithdrawTransactionDetailsPage(id)
                }
            )
            .withDismissButton(
                stringRes = R.string.COIN_WITHDRAW_COIN_SUCCESS_NEGATIVE_BUTTON,
                onClick = {
                    openActivity("home")
                    finishAffinity()
                }
            )
            .show()
    }

    private fun showPopupFeeInfo() {
        BrasarenInfoDialog(context = this)
            .withTitle(title = R.string.COIN_WITHDRAW_COIN_POPUP_INFO_FEE_TITLE)
            .withDescription(description = getString(R.string.COIN_WITHDRAW_COIN_POPUP_INFO_FEE_DESC))
            .show()
    }

    /**
     * The popup cannot be cancelled; its only button finishes the screen.
     */
    private fun showPopupFailedSubmit(title: String, desc: String) {
        BrasarenPopUp(this, R.layout.popup_brasaren_coin_info)
            .withTitle(title = title)
            .withTitleGravity(Gravity.CENTER)
            .withDescription(description = desc)
            .withDescriptionGravity(Gravity.CENTER)
            .withPositiveButton(getString(R.string.BACK)) {
                finish()
            }
            .isCancelable(false)
            .show()
    }

    /**
     * The PIN screen is opened with BundleAuth.verifyMode, and its PIN result comes back through
     * verifyPinResult.
     */
    override fun launchVerifyPIN() {
        openActivityWithLauncher("verify_pin", verifyPinResult, BundleAuth.verifyMode)
    }

    override fun launchVerifyOTP() {
        openActivityWithLauncher("otp", verifyOtpResult)
    }

    /**
     * The network id is part of the route; for example, id 5 gives "coin_address_book/5", and a
     * null id becomes the text "null" through string templating.
     */
    override fun launchAddressBook(networkId: Int?, networkName: String?) {
        val buildedUri = "coin_address_book/$networkId"
        val bundle = Bundle()
        bundle.putString("NETWORK_NAME", networkName)
        openActivityWithLauncher(buildedUri, addressBookResult, bundle)
    }

    /**
     * With an id, the detail page opens with TRANSACTION_ID; without one, the route
     * "transaction/COIN/2" opens instead. Both paths finish the whole task afterward.
     */
    override fun toWithdrawTransactionDetailsPage(transactionId: String?) {
        transactionId?.let { id ->
            val mode = Bundle()
            mode.putString(TRANSACTION_ID, id)
            openActivity("coin_trx_withdraw_deposit_detail", mode)
            finishAffinity()
        } ?: kotlin.run {
            startActivity("transaction/COIN/2")
            finishAffinity()
        }
    }

    /**
     * The content and error layouts are always switched together, so only one of them is visible
     * at a time.
     */
    fun showContent() {
        visible(llContent)
        gone(clError)
    }
    fun showError() {
        gone(llContent)
        visible(clError)
    }

    override fun showToolbar(): Boolean = true
}
