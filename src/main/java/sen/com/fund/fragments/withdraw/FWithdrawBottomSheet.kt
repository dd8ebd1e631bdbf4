/*
 * A withdrawal bottom sheet that acts as the view half of a presenter pair. It forwards user input
 * (the withdraw-all checkbox, amount field, disclaimer, reason and allocation taps) to the
 * injected presenter, and draws whatever the presenter pushes back through the view callbacks.
 * newInstance packs the ids, type and amounts into arguments. onViewCreated copies those, plus the
 * onlyWithdrawAll and pricePerUnit fields, into the presenter before calling onReady. Confirmation
 * goes through PIN or password screens opened with result launchers, whose answers return to the
 * presenter and lead to the loading, success or failure callbacks.
 */
package sen.com.fund.fragments.withdraw

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.base.BaseActivity
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatDouble
import id.co.brasaren.base.android.objects.StringIcon
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.NavigationMapper
import id.co.brasaren.base.navigation.constants.onboarding.BundleAuth
import id.co.brasaren.base.navigation.utils.getNavigationComponent
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.portfolio.DetailsAllocation
import javax.inject.Inject
import kotlinx.android.synthetic.main.f_withdraw_bottom_sheet.*
import org.joda.time.DateTime
import sen.com.fund.R
import sen.com.fund.di.DaggerFundComponent
import sen.com.fund.di.FundModule

class FWithdrawBottomSheet : BottomSheetDialogFragment(), VWithdrawBottomSheet {

    @Inject
    lateinit var presenter: PWithdrawBottomSheet


    /**
     * These two fields are not stored in the arguments bundle. The caller must set them after
     * newInstance and before the view is created, since onViewCreated reads them only once. A
     * fragment recreated by the system starts with the defaults.
     */
    var onlyWithdrawAll: Boolean = false

    var pricePerUnit: Double = 0.0

    /**
     * Rows come from successLoadAllocation and updateAllocation; taps on a row go to
     * presenter.onAllocationClicked with the row and its position.
     */
    private val adapter = AdaWithdrawAllocation()

    /**
     * Resolved on first use, which here is only openActivity via toChatPage.
     */
    protected val navigation: NavigationMapper by lazy {
        getNavigationComponent().navigationMapper
    }

    companion object {
        const val ID = "ID"
        const val TYPE = "TYPE"
        const val FUND_ID = "FUND_ID"
        const val MIN_AMOUNT = "MIN_AMOUNT"
        const val AVAILABLE = "AVAILABLE"

        /**
         * Missing values are not validated here; the presenter receives them as given.
         */
        fun newInstance(
            id: Int,
            type: String,
            fundId: Int,
            minAmount: Double,
            availableAmount: Double,
        ): FWithdrawBottomSheet {
            return FWithdrawBottomSheet().apply {
                arguments = Bundle().apply {
                    putInt(ID, id)
                    putString(TYPE, type)
                    putInt(FUND_ID, fundId)
                    putDouble(MIN_AMOUNT, minAmount)
                    putDouble(AVAILABLE, availableAmount)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Injection must happen before onViewCreated, which immediately uses the presenter; a
        // lateinit presenter would otherwise throw.
        DaggerFundComponent.builder()
            .contextModule(ContextModule(requireContext()))
            .fundModule(FundModule())
            .build()
            .inject(this)
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.f_withdraw_bottom_sheet, container, false)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs each time the dialog is shown and forces the sheet fully open rather than peeking.
        // If the standard sheet frame is not found, the default state is left as is.
        dialog.setOnShowListener {
            val bottomSheet =
                dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
                    ?: return@setOnShowListener
            val bottomSheetBehavior =
                BottomSheetBehavior.from(bottomSheet)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A transparent window lets only the layout's own background show behind the sheet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
        presenter.onlyWithdrawAll = this.onlyWithdrawAll
        // With no arguments these calls pass null. A missing key yields 0 or 0.0 for numbers and
        // null for the type string, following Bundle defaults.
        presenter.setId(arguments?.getInt(ID))
        presenter.setFundId(arguments?.getInt(FUND_ID))
        presenter.setFundType(arguments?.getString(TYPE))
        presenter.setMinAmount(arguments?.getDouble(MIN_AMOUNT))

        presenter.setAvailableAmount(arguments?.getDouble(AVAILABLE))

        presenter.pricePerUnit = pricePerUnit
        // Listeners and launchers are set up before onReady, so any state the presenter pushes
        // immediately lands on wired views.
        setupView()
        presenter.onReady()
    }

    private fun setupView() {

        cbWithdrawAll.setOnCheckedChangeListener { _, isChecked ->
            presenter.onWithdrawAllChecked(isChecked)
        }

        etWithdraw.currencyTextWatcher.setListener {
            // A cleared field is reported as 0.0 so the presenter never receives a blank string to
            // parse.
            if (it.isNullOrEmpty()) {
                presenter.onWithdrawAmountUpdated(0.0)
            } else {
                presenter.onWithdrawAmountUpdated(it.formatDouble())
            }
        }

        onClick(btnWithdraw) {
            presenter.onWithdrawClicked()
        }

        // The checked value is ignored; the presenter is only told that the box was toggled.
        cbDisclaimer.setOnCheckedChangeListener { _, _ ->
            presenter.onCheckBoxDisclaimerClicked()
        }

        etReason.onClick {
            presenter.onReasonClicked()
        }

        onClick(vInfoDetails) {
            BrasarenPopUp(requireContext())
                .withDescription(R.string.WITHDRAW_SECTION_DETAIL_TOOLTIP)
                .withPositiveButton(R.string.OK)
                .show()
        }

        adapter.setHasStableIds(true)
        adapter.setOnItemClick { item, pos ->
            presenter.onAllocationClicked(item, pos)
        }

        // The adapter is attached only after stable ids are enabled, since that flag cannot be
        // changed once the adapter has observers.
        ViewUtils.setupRecyclerView(rvList, adapter, true)

        // The PIN and password screens can only be opened after this runs, because both launchers
        // are lateinit.
        registerLauncher()
    }

    private lateinit var verifyPinResult: ActivityResultLauncher<Intent>
    private lateinit var confirmPasswordResult: ActivityResultLauncher<Intent>
    private fun registerLauncher() {
        verifyPinResult = registerForActivityResult {
            if (it.resultCode == Activity.RESULT_OK) {
                // A cancelled result, or a missing or empty PIN extra, is dropped silently, so the
                // presenter simply never continues the withdrawal.
                val pin = it.data?.getStringExtra("PIN") ?: ""

                if (pin.isNotEmpty()) {
                    presenter.onPINConfirmed(pin)
                }
            }
        }
        confirmPasswordResult = registerForActivityResult {
            if (it.resultCode == Activity.RESULT_OK) {
                // Same rule as the PIN path: only a non-empty password reaches the presenter.
                val pwd = it.data?.getStringExtra("PWD") ?: ""

                if (pwd.isNotEmpty()) {
                    presenter.onPasswordConfirmed(pwd)
                }
            }
        }
    }

    override fun showOnlyWithdrawAll(show: Boolean) {
        // Unlike updateWithdrawAll, the listener stays attached here, so this change also calls
        // presenter.onWithdrawAllChecked.
        cbWithdrawAll.isChecked = show
    }

    override fun showErrorOnlyWithdrawAll() {
        // Forcing the box back on also fires the listener, telling the presenter the withdraw-all
        // mode is on again.
        alert(this, getString(R.string.WITHDRAW_ERROR_ONLY_WITHDRAW_ALL))
        cbWithdrawAll.isChecked = true
    }

    override fun updateEstimatedUnit(estimatedUnit: Double) {
        // The estimate row is hidden only when the value is exactly 0.0; the text is updated
        // either way.
        ViewUtils.visibleOrGone(estimatedUnit != 0.0, vEstimatedUnit)
        tvEstimatedUnit.text = estimatedUnit.format(4)
    }

    override fun showMinimumAmount(minAmount: Double) {
        // A minimum of zero or less hides the label entirely.
        ViewUtils.visibleOrGone(minAmount > 0.0, tvMinHolding)
        tvMinHolding.text = getString(R.string.WITHDRAW_SECTION_SUM_MIN_HOLDING, minAmount.toRupiah())
    }

    override fun showAvailableAmount(availableAmount: Double) {
        // The same button is also toggled by updateTotal, showErrorAmountTooLarge and the loading
        // and failure callbacks; whichever runs last decides its state.
        ViewUtils.enableIf(availableAmount > 0.0, btnWithdraw)
        tvMaxAmount.text = availableAmount.toRupiah()
    }

    override fun showAmount(amount: Double) {
        // The text watcher is still attached here, so the presenter gets the new amount back
        // through onWithdrawAmountUpdated; updateAmount avoids that.
        etWithdraw.setText(amount.toMoney())
    }

    override fun showEstimated(from: DateTime, to: DateTime) {
        // The start shows only the day, and the end shows day, month and year, giving a range in
        // one line.
        tvEstimatedTime.text = getString(R.string.N_TO_M, from.toString("dd"), to.toString("dd MMM, YYYY"))
    }

    override fun showDisclaimer(yesterday: DateTime, today: DateTime) {
        tvDisclaimer.text = getString(R.string.WITHDRAW_DISCLAIMER, yesterday.toString("MMM, dd/YYYY"))
    }

    override fun showLoadingBankAccount() {
        ViewUtils.visible(loaderBankAccount, vBankAccount)
        ViewUtils.gone(vContentBankAccount)
    }

    override fun successLoadBankAccount(accountName: String, bankName: String, accountNumber: String) {
        tvBankName.text = bankName
        tvAccountInfo.text = accountNumber
        tvBankAccountHolder.text = accountName
        // The contact-us handler is wired only once the bank account has loaded, so the button
        // does nothing before that.
        onClick(btnContactUs) {
            presenter.onContactUsClicked()
        }

        ViewUtils.gone(loaderBankAccount)
        ViewUtils.visible(vContentBankAccount, vBankAccount)
    }

    override fun failedLoadBankAccount(message: String) {
        // On failure the whole bank section is hidden, including the loader.
        ViewUtils.gone(vBankAccount, vContentBankAccount, loaderBankAccount)
    }

    override fun showLoadingAllocation() {
        ViewUtils.visible(vSectionDetails)
        adapter.showLoader()
    }

    override fun successLoadAllocation(allocations: List<DetailsAllocation>) {
        adapter.hideLoader()
        adapter.addItems(allocations)
    }

    override fun updateAllocation(allocations: List<DetailsAllocation>) {
        // The list is replaced rather than merged, then every row is redrawn.
        adapter.clear()
        adapter.addItems(allocations)
        adapter.notifyItemRangeChanged(0, adapter.itemCount)
    }

    override fun updateWithdrawAll(withdrawAll: Boolean) {
        // Detach the listener so the programmatic change does not call back into the presenter
        cbWithdrawAll.setOnCheckedChangeListener(null)
        cbWithdrawAll.isChecked = withdrawAll
        cbWithdrawAll.setOnCheckedChangeListener { _, isChecked ->
            presenter.onWithdrawAllChecked(isChecked)
        }
    }

    override fun updateAmount(amount: Double) {
        Log.d("updateAmount", amount.toRupiah())
        // Detach the listener so the programmatic change does not call back into the presenter
        etWithdraw.currencyTextWatcher.setListener(null)
        etWithdraw.setText(amount.toMoney())
        etWithdraw.currencyTextWatcher.setListener {
            presenter.onWithdrawAmountUpdated(it.formatDouble())
        }
    }

    override fun showPopupChangeAllocation(item: DetailsAllocation, pos: Int) {
        // The popup passes back the new value, which is sent with the original row position so the
        // presenter can update that row.
        PopupChangeAllocationAmount(requireContext(), item) {
            presenter.changeAllocation(it, pos)
        }.show()
    }

    override fun failedLoadAllocation(message: String) {
        adapter.hideLoader()
    }

    override fun showErrorAmountTooLarge(show: Boolean) {
        // While the amount exceeds the limit, the button is disabled and the field shows the
        // error; clearing it removes the error and re-enables the button.
        ViewUtils.enableIf(!show, btnWithdraw)
        tilWithdraw.error = if (show) {
            getString(R.string.WITHDRAW_SECTION_ERROR_AMOUNT_TOO_LARGE)
        } else {
            null
        }
    }

    override fun updateTotal(withdrawAmount: Double) {
        tvTotalWithdraw.text = withdrawAmount.toRupiah()
        // The button is enabled only when the total is positive and the disclaimer is ticked; a
        // zero total disables it even if the box is checked.
        ViewUtils.enableIf(withdrawAmount > 0.0 && cbDisclaimer.isChecked, btnWithdraw)
    }

    override fun showInvalidAmount() {
        alert(this, "Jumlah angka yang anda masukkan tidak valid")
    }

    override fun showReasonPopup() {
        // Titles and descriptions are paired by index. If there are fewer descriptions, the extra
        // titles get a null description instead of failing.
        val reasons = resources.getStringArray(R.array.WITHDRAWAL_REASON_TITLE)
        val reasonDesc = resources.getStringArray(R.array.WITHDRAWAL_REASON_DESC)
        BrasarenListPopUp(requireContext())
            .withData(reasons.mapIndexed { index, s -> StringIcon(s, reasonDesc.getOrNull(index)) }) { item, i ->
                presenter.reasonSelected(item)
            }
            .withTitle(R.string.WITHDRAW_SECTION_REASON_POPUP_TITLE)
            .show()
    }

    override fun showReason(reason: String) {
        // Setting the text here does not call the presenter; the chosen reason already reached it
        // through reasonSelected.
        etReason.setText(reason)
    }

    override fun showErrorReason(show: Boolean) {
        etReason.setError(if (show) {
            getString(R.string.WITHDRAW_SECTION_REASON_ERROR_REQUIRED)
        } else {
            null
        })
    }

    /**
     * The result comes back through verifyPinResult, handled in registerLauncher.
     */
    override fun toVerifyPINPage() {
        (activity as BrasarenActivity).openActivityWithLauncher(
            "verify_pin",
            verifyPinResult,
            BundleAuth.inputOnlyMode
        )
    }

    /**
     * The result comes back through confirmPasswordResult, handled in registerLauncher.
     */
    override fun toVerifyPasswordPage() {
        (activity as BrasarenActivity).openActivityWithLauncher(
            "confirm_password",
            confirmPasswordResult,
            BundleAuth.inputOnlyMode
        )
    }

    override fun showLoadingWithdraw() {
        // The button stays disabled until onFailedWithdraw re-enables it, so the request cannot be
        // sent twice while it is loading.
        ViewUtils.disable(btnWithdraw)
        (activity as? BaseActivity)?.showFullLoading()
    }

    override fun onSuccessWithdraw() {
        (activity as? BaseActivity)?.hideFullLoading()
        // The popup cannot be dismissed, so the only way out is the button, which navigates away.
        BrasarenPopUp(requireContext())
            .withTitle(R.string.WITHDRAW_SUCCESS_POPUP_TITLE)
            .withDescription(R.string.WITHDRAW_SUCCESS_POPUP_DESCRIPTION)
            .withPositiveButton(R.string.WITHDRAW_SUCCESS_POPUP_BUTTON_POSITIVE) {
                startActivity("main/2/ORDER/MF")
            }
            .isCancelable(false)
            .show()
    }

    override fun onFailedWithdraw(message: String) {
        // Re-enabling the button lets the user retry after reading the message.
        ViewUtils.enable(btnWithdraw)
        alert(this, message)
        (activity as? BaseActivity)?.hideFullLoading()
    }

    override fun toChatPage() {
        openActivity("cs_chat")
    }

    private fun openActivity(direction: String) {
        navigation.launchInternalRoute(requireContext(), direction)
    }

    override fun onDestroy() {
        // Detaching here stops the presenter from calling back into a fragment that is being
        // destroyed.
        presenter.detachView()
        super.onDestroy()
    }
}
