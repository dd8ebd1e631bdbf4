/*
 * A bottom sheet collects a deposit for a fund: an amount, typed or picked from a list, an
 * optional promo code, disclaimer and insurance checks, and a reminder switch. It passes each
 * input to an injected presenter, and the presenter answers through the view methods below.
 * newInstance stores the fund id, type, bundle ids and amounts in arguments. initInjector fills
 * the presenter, and initView copies those values into it before setupView wires the listeners and
 * calls onReady. While a submit runs, the inputs are disabled. Success opens a confirmation route
 * and closes the sheet, failure re-enables the inputs, and onDestroy detaches the presenter.
 */
package sen.com.fund.fragments.deposit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.google.android.material.textfield.TextInputLayout

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.formatDouble
import id.co.brasaren.base.android.toMoney
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.adapters.MoneyPickerAdapter
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.utils.CurrencyEditText
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.navigation.base.BrasarenNavigationFragmentBottomSheet
import id.co.brasaren.base.storage.di.ContextModule
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.portfolio.DetailsAllocation

import javax.inject.Inject

import sen.com.fund.R
import sen.com.fund.di.DaggerFundComponent
import sen.com.fund.di.FundModule

class FDepositBottomSheet : BrasarenNavigationFragmentBottomSheet(), VDepositBottomSheet {

    /**
     * Set by initInjector. Reading this lateinit before injection throws, so injection must come
     * before initView.
     */
    @Inject
    lateinit var presenter: PDepositBottomSheet

    /**
     * Created with the fragment and reused for every allocation load; showLoadingAllocation
     * empties it before each reload.
     */
    private val allocationAdapter = AdaDepositAllocation()
    /**
     * Created only in setupView, so showListMoney and clearSelectedListMoney throw if the
     * presenter calls them earlier.
     */
    private lateinit var adapter: MoneyPickerAdapter

    override fun contentView(): Int = R.layout.f_deposit_bottom_sheet

    /**
     * These three are read only in initView and setupView. Changes made after the view is built
     * never reach the presenter. They are kept in arguments, so a recreated sheet keeps them.
     */
    var materializeHintAmount: Boolean
        get() = arguments?.getBoolean(MATERIALIZE_HINT_AMOUNT) ?: false
        set(value) { arguments?.putBoolean(MATERIALIZE_HINT_AMOUNT, value) }
    var fromQuickTopUp: Boolean
        get() = arguments?.getBoolean(FROM_QUICK_TOP_UP) ?: false
        set(value) { arguments?.putBoolean(FROM_QUICK_TOP_UP, value) }
    /**
     * Besides the presenter flag, this also decides whether the insurance section is visible at
     * all.
     */
    var showInsurance: Boolean
        get() = arguments?.getBoolean(SHOW_INSURANCE) ?: false
        set(value) { arguments?.putBoolean(SHOW_INSURANCE, value) }

    /**
     * Builds a new component for each fragment instance, using the fragment's context, and injects
     * the presenter into this instance.
     */
    override fun initInjector() {
        DaggerFundComponent.builder()
            .contextModule(ContextModule(requireContext()))
            .fundModule(FundModule())
            .build()
            .inject(this)
    }

    /**
     * attachView runs before the setters, and onReady runs last, at the end of setupView, so the
     * presenter holds every argument before it starts. When a key is missing from a non-null
     * bundle, getInt and getDouble return 0 and getString returns null.
     */
    override fun initView() {
        presenter.attachView(this)
        presenter.setMaterializeHint(materializeHintAmount)
        presenter.isFromQuickTopUp(fromQuickTopUp)
        presenter.setFundId(arguments?.getInt(ID))
        presenter.setFundType(arguments?.getString(TYPE))
        presenter.setFundBundleIds(arguments?.getIntegerArrayList(FUND_BUNDLE_IDS))
        presenter.setMinAmount(arguments?.getDouble(MIN_AMOUNT))
        presenter.setDefaultAmount(arguments?.getDouble(DEFAULT_AMOUNT))
        presenter.setReturns(arguments?.getDouble(RETURNS, 0.0))
        setupView()
    }

    /**
     * Makes the dialog window's own background transparent, so only the layout's background is
     * drawn behind the sheet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupView() {

        adapter = MoneyPickerAdapter()
        // Nested scrolling is turned off for the horizontal amount picker inside the sheet.
        ViewCompat.setNestedScrollingEnabled(requireView().findViewById(R.id.rvMoney), false)
        ViewUtils.setupHorizontalRecyclerView(requireView().findViewById(R.id.rvMoney), adapter)

        requireView().findViewById<Button>(R.id.btnDeposit).onClick {
            presenter.onDepositClicked()
        }

        // The presenter gets both the picked amount and its position, so it can later clear the
        // highlight through clearSelectedListMoney.
        adapter.setOnItemClick { item, position ->
            presenter.onListMoneySelected(item, position)
        }

        requireView().findViewById<AppCompatEditText>(R.id.etPromoCode)
            .watchText { presenter.onPromoCodeUpdated(it) }

        requireView().findViewById<CurrencyEditText>(R.id.etDeposit).clearFocus()
        // A cleared field is reported as 0.0, so the presenter always receives a number. Any other
        // text is parsed with formatDouble.
        requireView().findViewById<CurrencyEditText>(R.id.etDeposit).currencyTextWatcher.setListener {
            if (it.isNullOrEmpty()) {
                presenter.onAmountUpdated(0.0)
            } else {
                presenter.onAmountUpdated(it.formatDouble())
            }
        }

        ViewUtils.setupRecyclerView(requireView().findViewById(R.id.rvAllocation), allocationAdapter, true)

        // Clicking the promo header shows or hides the promo field. The arrow turns by 180 degrees
        // only when the toggle callback passes true.
        requireView().findViewById<RelativeLayout>(R.id.vPromoCode).onClick(400) {
            ViewUtils.toggle(requireView().findViewById(R.id.etPromoCode)) {
                if (it) requireView().findViewById<ImageView>(R.id.ivToggle).animate()
                    .rotationBy(180f)
                    .setDuration(300L)
                    .start()
            }
        }

        requireView().findViewById<CheckBox>(R.id.cbInsuranceDisclaimer).setOnCheckedChangeListener { _, isChecked ->
            presenter.onInsuranceDisclaimerUpdated(isChecked)
        }

        requireView().findViewById<CheckBox>(R.id.cbDisclaimer).setOnCheckedChangeListener { _, isChecked ->
            presenter.onDisclaimerUpdated(isChecked)
        }

        // The same showInsurance value drives this visibility and presenter.hasInsurance below, so
        // the view and the presenter agree before onReady.
        ViewUtils.visibleOrGone(showInsurance, requireView().findViewById(R.id.vInsurance))

        requireView().findViewById<Switch>(R.id.switchReminder).setOnCheckedChangeListener { _, isChecked ->
            presenter.onRemindUpdated(isChecked)
        }

        presenter.hasInsurance(showInsurance)
        presenter.onReady()
    }

    /**
     * An empty URL is ignored, so no PDF intent starts.
     */
    override fun openPDF(insurancePDFUrl: String) {
        if (insurancePDFUrl.isEmpty()) return
        IntentUtils.pdf(this, insurancePDFUrl)
    }

    /**
     * Shows a toast, then closes the sheet with dismissAllowingStateLoss, so it closes even after
     * state has been saved.
     */
    override fun errorInvalidFundId() {
        Toast.makeText(
            requireContext(),
            R.string.DEPOSIT_SHEET_ERROR_INVALID_FUND_ID,
            Toast.LENGTH_SHORT
        ).show()
        dismissAllowingStateLoss()
    }

    override fun errorInvalidFundType() {
        Toast.makeText(
            requireContext(),
            R.string.DEPOSIT_SHEET_ERROR_INVALID_FUND_TYPE,
            Toast.LENGTH_SHORT
        ).show()
        dismissAllowingStateLoss()
    }

    /**
     * Only a toast here. The sheet stays open so the user can tick the box.
     */
    override fun errorRequiredCheckInsurance() {
        Toast.makeText(
            requireContext(),
            R.string.DEPOSIT_SHEET_ERROR_UNCHECKED_INSURANCE_DISCLAIMER,
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showReminder(show: Boolean) {
        ViewUtils.visibleOrGone(
            show,
            requireView().findViewById<RelativeLayout>(R.id.vReminder)
        )
    }

    /**
     * The returns value is formatted once as rupiah, placed into the sentence, and the same rupiah
     * text is then drawn in the primary color.
     */
    override fun showReturns(returns: Double, depositAmount: Double) {
        val format = getString(
            R.string.DEPOSIT_SHEET_UP_SELLING_TEXT,
            returns.toRupiah(), depositAmount.toRupiah()
        )
        requireView().findViewById<TextView>(R.id.tvBottomReturn).text =
            format.colorText(
                returns.toRupiah(),
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
    }

    /**
     * Old rows are cleared before the loader appears, so stale allocations never show beside it.
     */
    override fun showLoadingAllocation(showDetails: Boolean) {
        allocationAdapter.clear()
        ViewUtils.visibleOrGone(showDetails, requireView().findViewById(R.id.vSectionDetails))
        allocationAdapter.showLoader()
    }

    /**
     * Removes the loader, then appends the loaded details after it.
     */
    override fun successLoadAllocation(details: List<DetailsAllocation>, showDetails: Boolean) {
        allocationAdapter.hideLoader()
        allocationAdapter.addItems(details)
    }

    /**
     * The error row offers a retry that asks the presenter to load the portfolio again.
     */
    override fun failedLoadAllocation(message: String) {
        allocationAdapter.hideLoader()
        allocationAdapter.showError(message, requireContext().getString(R.string.TRY_AGAIN)) {
            presenter.loadPortfolioMainFund()
        }
    }

    /**
     * Every row is redrawn after the total changes, so each allocation row is drawn again using
     * the new totalInvestment.
     */
    override fun updateAllocation(amount: Double) {
        allocationAdapter.totalInvestment = amount
        allocationAdapter.notifyItemRangeChanged(0, allocationAdapter.itemCount)
    }

    /**
     * Passing show = false sets the error to null, which removes the message from the input
     * layout.
     */
    override fun showErrorMinimumAmount(show: Boolean, minAmount: Double) {
        requireView().findViewById<TextInputLayout>(R.id.tilDeposit)
            .error = if (show) getString(R.string.DEPOSIT_SHEET_MINIMUM_DEPOSIT, minAmount.toRupiah()) else null
    }

    /**
     * The label is hidden when the minimum is zero or less, but its text is still set.
     */
    override fun showMinimumAmount(minAmount: Double) {
        ViewUtils.visibleOrGone(
            minAmount > 0.0,
            requireView().findViewById<TextView>(R.id.tvMinimumAmount)
        )
        requireView().findViewById<TextView>(R.id.tvMinimumAmount).text =
            getString(R.string.DEPOSIT_SHEET_MINIMUM_DEPOSIT, minAmount.toRupiah())
    }

    /**
     * The old amounts are replaced, not appended to.
     */
    override fun showListMoney(listMoney: ArrayList<Double>) {
        adapter.clear()
        adapter.addItems(listMoney)
    }

    /**
     * Keeps the old position before resetting it to -1, then redraws that row only if it was
     * valid. Example: position 2 becomes -1 and row 2 is redrawn; if it was already -1, nothing is
     * redrawn.
     */
    override fun clearSelectedListMoney() {
        adapter.selectedPos.let {
            adapter.selectedPos = -1
            if (it >= 0) adapter.notifyItemChanged(it)
        }
    }

    override fun showDepositAmount(depositAmount: Double) {
        requireView().findViewById<CurrencyEditText>(R.id.etDeposit)
            .setText(depositAmount.toMoney())
    }

    /**
     * Empties the field so the default amount shows as a hint rather than as entered text.
     */
    override fun showDepositHint(defaultAmount: Double) {
        requireView().findViewById<CurrencyEditText>(R.id.etDeposit).setText("")
        requireView().findViewById<CurrencyEditText>(R.id.etDeposit)
            .hint = defaultAmount.toMoney()
    }

    override fun errorInvalidDepositAmount() {
        Toast.makeText(
            context,
            getString(R.string.DEPOSIT_SHEET_ERROR_INVALID_DEPOSIT_AMOUNT),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Bundle ints cannot be null, so a missing fund, bundle or plan id is sent as Int.MIN_VALUE,
     * and the payment page must read that value as absent. The promo code may be null.
     */
    override fun toSelectPaymentPage(
        type: String,
        depositAmount: Double,
        remind: Boolean,
        promoCode: String?,
        fundID: Int?,
        fundBundleId: Int?,
        planID: Int?
    ) {
        openActivity("payment_list", Bundle().apply {
            putString("TYPE", type)
            putBoolean("REMIND", remind)
            putDouble("AMOUNT", depositAmount)
            putString("PROMO_CODE", promoCode)
            putInt("FUND_ID", fundID ?: Int.MIN_VALUE)
            putInt("FUND_BUNDLE_ID", fundBundleId ?: Int.MIN_VALUE)
            putInt("PLAN_ID", planID ?: Int.MIN_VALUE)

        })
    }

    /**
     * Locks the four inputs that could change the amount or the code while the submit is running;
     * failedSubmitDeposit unlocks the same four.
     */
    override fun showSubmittingDeposit() {
        ViewUtils.disable(
            requireView().findViewById(R.id.btnDeposit),
            requireView().findViewById(R.id.rvMoney),
            requireView().findViewById(R.id.etDeposit),
            requireView().findViewById(R.id.etPromoCode)
        )
    }

    /**
     * Once the submit succeeds, the sheet can no longer be cancelled by the user. The route joins
     * the list with "|", so type "T" with items "12" and "34" opens "deposit_confirm/T/12|34".
     */
    override fun successSubmitDeposit(
        list: List<String>,
        type: String,
        hasPromoCode: Boolean
    ) {
        Toast.makeText(
            requireContext(),
            R.string.SUCCESS,
            Toast.LENGTH_SHORT
        ).show()
        isCancelable = false
        // With a promo code, navigation and dismissal wait for the popup's positive button, and
        // the popup itself cannot be cancelled.
        if (hasPromoCode) {
            BrasarenPopUp(requireContext())
                .withImage(R.drawable.img_promo_code_success)
                .withTitle(R.string.THEME_FUND_DETAILS_DEPOSIT_MODAL_PROMO_SUCCESS_POPUP_TITLE)
                .withDescription(R.string.THEME_FUND_DETAILS_DEPOSIT_MODAL_PROMO_SUCCESS_POPUP_DESC)
                .isCancelable(false)
                .withPositiveButton(R.string.THEME_FUND_DETAILS_DEPOSIT_MODAL_PROMO_SUCCESS_POPUP_BUTTON) {
                    openActivity(
                        "deposit_confirm/$type/${list.joinToString("|")}",
                        Bundle().apply { putBoolean("FIRST_TIME", true) }
                    )
                    dismissAllowingStateLoss()
                }
                .show()
        } else {
            openActivity(
                "deposit_confirm/$type/${list.joinToString("|")}",
                Bundle().apply { putBoolean("FIRST_TIME", true) }
            )
            dismissAllowingStateLoss()
        }
    }

    /**
     * Undoes showSubmittingDeposit and makes the sheet cancellable again, so the user can retry or
     * close it.
     */
    override fun failedSubmitDeposit(message: String) {
        ViewUtils.enable(
            requireView().findViewById(R.id.btnDeposit),
            requireView().findViewById(R.id.rvMoney),
            requireView().findViewById(R.id.etDeposit),
            requireView().findViewById(R.id.etPromoCode)
        )
        isCancelable = true
        alert(message)
    }

    override fun showAlert(message: String) {
        alert(message)
    }

    /**
     * The presenter is detached before super.onDestroy, so it stops calling back into a destroyed
     * view.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Argument keys shared by newInstance, the flag accessors and initView.
     */
    companion object {
        const val ID = "ID"
        const val TYPE = "TYPE"
        const val MIN_AMOUNT = "MIN_AMOUNT"
        const val DEFAULT_AMOUNT = "DEFAULT_AMOUNT"
        const val RETURNS = "RETURNS"
        const val FUND_BUNDLE_IDS = "FUND_BUNDLE_IDS"
        const val MATERIALIZE_HINT_AMOUNT = "MATERIALIZE_HINT_AMOUNT"
        const val FROM_QUICK_TOP_UP = "FROM_QUICK_TOP_UP"
        const val SHOW_INSURANCE = "SHOW_INSURANCE"

        /**
         * Wraps the single bundle id in a one-element list and passes 0.0 for both the default
         * amount and returns.
         */
        fun newInstance(
            fundId: Int,
            fundBundleId: Int,
            type: String,
            minAmount: Double
        ) =
            newInstance(
                fundId,
                arrayListOf(fundBundleId),
                type,
                minAmount,
                0.0,
                0.0
            )

        /**
         * Forwards with the single bundle id wrapped in a one-element list.
         */
        fun newInstance(
            fundId: Int,
            fundBundleId: Int,
            type: String,
            minAmount: Double,
            defaultAmount: Double = 0.0,
            returns: Double = 0.0
        ) =
            newInstance(
                fundId,
                arrayListOf(fundBundleId),
                type,
                minAmount,
                defaultAmount,
                returns
            )

        /**
         * Every overload ends here. These values go into arguments; the public flags join them
         * when they are set.
         */
        fun newInstance(
            fundId: Int,
            fundBundleIds: ArrayList<Int>,
            type: String,
            minAmount: Double,
            defaultAmount: Double = 0.0,
            returns: Double = 0.0
        ) =
            FDepositBottomSheet().apply {
                // The flag setters write into this bundle and do nothing while arguments is null,
                // so flags must be set after newInstance returns.
                arguments = Bundle().apply {
                    putInt(ID, fundId)
                    putString(TYPE, type)
                    putDouble(MIN_AMOUNT, minAmount)
                    putDouble(DEFAULT_AMOUNT, defaultAmount)
                    putDouble(RETURNS, returns)
                    // The caller's list is stored as given, and initView reads it back under the
                    // same key.
                    putIntegerArrayList(
                        FUND_BUNDLE_IDS,
                        fundBundleIds
                    )
                }
            }
    }
}
