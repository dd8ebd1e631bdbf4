/*
 * Drives the e-IPO order form screen as the view half of a presenter pair. initView wires every
 * input to StockEIPOFormPresenter, hands it the parcelable form params from the intent and calls
 * onReady. The presenter then calls back through the StockEIPOFormView methods to fill prices,
 * lots, totals, buying power, the terms checkbox and the submit button. Submitting goes through a
 * confirmation bottom sheet, whose confirm button calls presenter.submit, and a success page that
 * finishes this activity. isOrderInfoExpanded is the only mutable screen state and is shared by
 * the total-amount expand and collapse helpers.
 */
package sen.com.stock.pages.stockEIPOForms

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.button.MaterialButton

import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.dynamicSpan
import id.co.brasaren.base.android.dynamicSpanWithColor
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.adapters.BrasarenSelectionMatchParentAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.DynamicSpanConfig
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView

import javax.inject.Inject

import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.utils.StockUtils

class StockEIPOFormActivity : StockActivity(), StockEIPOFormView {

    companion object {
        /**
         * Intent extra key under which the caller puts the StockEIPOFormViewParams read by
         * mStockIpoForm.
         */
        const val INTENT_DATA = "intent_data"
        /**
         * Size in sp applied to the terms checkbox text after its spanned text is set.
         */
        const val TEXT_SIZE = 12f
        const val BOOK_BUILDING_PHASE = "BOOK_BUILDING"
        const val OFFERING_PHASE = "OFFERING"
    }

    @Inject
    lateinit var presenter: StockEIPOFormPresenter

    /**
     * Chip list adapter for the lot suggestion shortcuts, created on first use by
     * initLotSuggestionAdapter and cleared again by resetPercentage.
     */
    private val adapterPercentage: BrasarenSelectionMatchParentAdapter by lazy {
        BrasarenSelectionMatchParentAdapter()
    }

    /**
     * On API 33 and above this uses the typed getParcelableExtra; older versions read an untyped
     * Parcelable and cast it safely. A missing extra or a parcel of another type falls back to a
     * default-constructed params object instead of null.
     */
    private val mStockIpoForm: StockEIPOFormViewParams by lazy {
        val params = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(INTENT_DATA, StockEIPOFormViewParams::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(INTENT_DATA) as? StockEIPOFormViewParams
        }
        params ?: StockEIPOFormViewParams()
    }

    private val getTNCStringID = R.string.stock_e_ipo_agree_tnc

    /**
     * Remembers whether the fee breakdown under the total is open, so setTotalAmount can redraw
     * the same state on each recalculation.
     */
    private var isOrderInfoExpanded = false

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.stock_e_ipo_form_activity

    override fun tintColor() = R.color.text
    override fun showToolbar() = true
    override fun toolbarElevation() = 0
    override fun toolbarColor() = R.color.v3_background_primary

    /**
     * Ordering matters: the submit button starts disabled, the view is attached before any
     * presenter call, and setData runs before onReady so the presenter has the form params when it
     * starts loading.
     */
    override fun initView() {
        // The false branch makes no presenter call, so it is fine to run before attachView.
        updateSubmitButtonState(false)
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        findViewById<MaterialButton>(R.id.btnSubmit).onClick {
            presenter.loadBottomSheetConfirmation()
        }

        findViewById<NumberPicker>(R.id.npLot).apply {
            setButtonColorState(R.color.neutral_900, R.color.neutral_200)
            valueChangedListener = {
                presenter.setLotCalculation(it)
            }
        }
        findViewById<NumberPicker>(R.id.npAmount).apply {
            setButtonColorState(R.color.neutral_900, R.color.neutral_200)
            // Each typed or stepped price recomputes the step, so crossing a band changes it;
            // moving from 495 to 500 switches the step from 2 to 5.
            valueChangedListener = {
                val price = it.toDouble()
                // Adjust the picker step to the new price
                setUnit(setCounterStep(price))
                presenter.setPriceCalculation(price)
            }
        }
        findViewById<MaterialButton>(R.id.btnTopup).onClick {
            openTopUpPage()
        }

        // The spinner is stopped at once, and the reload is left to the presenter, which reports
        // failure through failedLoadData.
        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            presenter.refresh()
        }

        initLotSuggestionAdapter()

        findViewById<AppCompatImageView>(R.id.ivTransactionFeeInfo).onClick {
            presenter.onTransactionFeeInfoClicked()
            presenter.trackClickFeeToolTipEIpo()
        }

        findViewById<AppCompatImageView>(R.id.ivStampFeeInfo).onClick {
            presenter.onStampFeeInfoClicked()
            presenter.trackClickMateraiToolTipEIpo()
        }

        // The params come from the lazy mStockIpoForm, so the intent is first read here.
        presenter.setData(mStockIpoForm)
        presenter.onReady()
    }

    /**
     * The price picker starts at the top of the range, and its step is taken from that upper
     * price. For a range of 450 to 520, the value is 520 and the step is 5.
     */
    override fun setBookBuildingPrice(priceStart: Double, priceEnd: Double) {
        with(findViewById<NumberPicker>(R.id.npAmount)) {
            setValue(priceEnd.toInt())
            setUnit(setCounterStep(priceEnd))
            isEnabled = true
        }

        findViewById<TextView>(R.id.tvLabelRangeAmount).text = getString(
            R.string.stock_e_ipo_estimation_amount,
            priceStart.toRupiah(false),
            priceEnd.toRupiah(false)
        )
        visible(findViewById<TextView>(R.id.tvLabelRangeAmount))
    }

    /**
     * In the offering phase the price is fixed: the picker shows it but is disabled, and its step
     * is left as it was.
     */
    override fun setOfferingPrice(price: Double) {
        with(findViewById<NumberPicker>(R.id.npAmount)) {
            setValue(price.toInt())
            isEnabled = false
        }
    }

    /**
     * The lot picker cannot go below 1 and moves one lot per tap.
     */
    override fun setLot(lot: Int) {
        with(findViewById<NumberPicker>(R.id.npLot)) {
            setValue(lot)
            setMin(1)
            setUnit(1)
            isEnabled = true
        }
    }

    /**
     * The order price shown is derived by removing both fees from the total. A total of 1,010,000
     * with a stamp fee of 10,000 and no transaction fee shows 1,000,000. A null transaction fee
     * counts as zero in the arithmetic.
     */
    override fun setTotalAmount(totalOrder: Double, orderFee: Double, transactionFee: Double?) {
        val showTransactionFee = transactionFee.isLargerZero()
        val showEStampFee = orderFee.isLargerZero()

        findViewById<AppCompatTextView>(R.id.tvTransaction).text = totalOrder.toRupiah()
        findViewById<TextView>(R.id.tvStampFee).text = orderFee.toRupiah()
        findViewById<TextView>(R.id.tvPriceOrder)
            .text = (totalOrder - orderFee - transactionFee.orZero()).toRupiah()
        findViewById<TextView>(R.id.tvTransactionFee).text = transactionFee.toRupiah()

        // With no fees at all there is nothing to break down, so the section is hidden and its
        // toggle removed.
        if (orderFee + transactionFee.orZero() <= 0) {
            hideOrderInfoState()
            return
        }

        if (isOrderInfoExpanded) {
            setExpandOrderInfoState(showTransactionFee, showEStampFee)
        } else {
            setCollapseOrderInfoState()
        }

        // The listener is set again on every call, so it always captures the fee flags of the
        // latest totals.
        findViewById<AppCompatTextView>(R.id.tvTransaction).setOnClickListener {
            isOrderInfoExpanded = !isOrderInfoExpanded
            if (isOrderInfoExpanded) {
                setExpandOrderInfoState(showTransactionFee, showEStampFee)
            } else {
                setCollapseOrderInfoState()
            }

            presenter.trackClickTotalDropDownEIpo()
        }
    }

    /**
     * Fills the confirmation sheet from the presenter-supplied params. Each fee row is shown only
     * when its fee is above zero. The confirm button closes the sheet before calling
     * presenter.submit.
     */
    override fun showBottomSheetConfirmation(data: StockEIPOFormViewParams) {
        BottomSheetPlain(this)
            .withPeekView()
            .withCloseButton()
            .withTitle(R.string.STOCK_E_IPO_CONFIRM_TITLE)
            .withCustomView(R.layout.popup_stock_e_ipo_confirmation) { view, dialog ->
                view.findImageView(R.id.ivStockLogo)?.loadFull(data.logoUrl)
                view.findTextView(R.id.tvStockCode)?.text = data.tickerCode
                view.findTextView(R.id.tvCompanyName)?.text = data.companyName
                view.findTextView(R.id.tvPhase)?.text = data.phaseString
                view.findTextView(R.id.tvPrice)?.text = data.selectedPrice.toRupiah()
                // The lot count is truncated to a whole number for display.
                view.findTextView(R.id.tvLot)?.text =
                    "${data.selectedLot.toInt()} Lot"
                view.findTextView(R.id.tvTransaction)?.text =
                    data.totalOrderIncludedFee.toRupiah()
                view.findButton(R.id.btnConfirm)?.onClick {
                    dialog?.dismiss()
                    presenter.submit()
                }

                val groupTransactionFee: View = view.findViewById(R.id.groupTransactionFee)
                val groupEStampFee: View = view.findViewById(R.id.groupEStampFee)
                view.findTextView(R.id.tvEStampFee)?.apply {
                    if (data.eStampFee > 0) {
                        text = data.eStampFee.toRupiah()
                        visible(groupEStampFee)
                    } else {
                        ViewUtils.gone(groupEStampFee)
                    }
                }

                view.findTextView(R.id.tvTransactionFee)?.apply {
                    if (data.transactionFee.isLargerZero()) {
                        text = data.transactionFee.toRupiah()
                        visible(groupTransactionFee)
                    } else {
                        ViewUtils.gone(groupTransactionFee)
                    }
                }
            }
            .isCancelable(true)
            .show()
    }

    /**
     * The route name and bundle keys must match what the success page reads. finish removes the
     * form so back navigation does not return to it.
     */
    override fun openSuccessPage(phaseCode: String, tickerCode: String, isRDNEnabled: Boolean) {
        openActivity(
            "e_ipo_form_success_page",
            Bundle().apply {
                putString("phase_code", phaseCode)
                putString("ticker_code", tickerCode)
                putBoolean("is_rdn_enabled", isRDNEnabled)
            }
        )
        finish()
    }

    /**
     * Styles both the terms checkbox tint and the submit button, so the two always change
     * together. Every call with true also sends the checklist tracking event.
     */
    override fun updateSubmitButtonState(isActive: Boolean) {
        if (isActive) {
            val colorPrimary = ContextCompat.getColor(this, R.color.brasarenPrimary)
            val white = ContextCompat.getColor(this, R.color.white)
            findViewById<AppCompatCheckBox>(R.id.cbTnc)
                .buttonTintList = ColorStateList.valueOf(colorPrimary)
            findViewById<MaterialButton>(R.id.btnSubmit).apply {
                isEnabled = true
                setTextColor(white)
            }

            presenter.trackClickChecklistTNCEIpo()
        } else {
            val colorInactive = ContextCompat.getColor(this, R.color.text_inactive)
            findViewById<AppCompatCheckBox>(R.id.cbTnc)
                .buttonTintList = ColorStateList.valueOf(colorInactive)
            findViewById<MaterialButton>(R.id.btnSubmit).apply {
                isEnabled = false
                setTextColor(colorInactive)
            }
        }
    }

    /**
     * The whole price text is selected and focused so the user can type a new value over it before
     * reading the alert.
     */
    override fun showOutOfRangeAlert() {
        findViewById<NumberPicker>(R.id.npAmount).getDisplayView()?.apply {
            requestFocus()
            setSelection(0, length())
        }

        alert(getString(R.string.stock_e_ipo_price_out_of_range_alert))
    }

    /**
     * The retry action reloads through presenter.refresh.
     */
    override fun failedLoadData(message: String) {
        alertOrBack(message, R.string.TRY_AGAIN) {
            presenter.refresh()
        }
    }

    override fun setBookBuildingHeader(code: String?) {
        setTitle(getString(R.string.stock_e_ipo_book_building_header))
        setSubtitleUsingTicker(code)
    }

    override fun setOfferingHeader(code: String?) {
        setTitle(getString(R.string.stock_e_ipo_offering_header))
        setSubtitleUsingTicker(code)
    }

    /**
     * Sets the ticker as the toolbar subtitle and then recolours the subtitle view when it exists.
     */
    private fun setSubtitleUsingTicker(subTitle: String?) {
        setSubTitle(subTitle)
        getSubTitleView()?.setTextColor(ContextCompat.getColor(this, R.color.neutral_400))
    }

    override fun unCheckedTNC() {
        findViewById<AppCompatCheckBox>(R.id.cbTnc).isChecked = false
    }

    /**
     * The total row's right chevron points up while expanded. Each fee row is shown only if its
     * flag from setTotalAmount is true.
     */
    private fun setExpandOrderInfoState(showTransactionFee: Boolean, showEStampFee: Boolean) {
        visible(findViewById<Group>(R.id.groupTotalPricePreview))
        ViewUtils.visibleOrGone(showTransactionFee, findViewById<Group>(R.id.groupTransactionFee))
        ViewUtils.visibleOrGone(showEStampFee, findViewById<Group>(R.id.groupEStampFee))

        findViewById<AppCompatTextView>(R.id.tvTransaction)
            .setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.v3_ic_chevron_up_outline,
                0
            )
    }

    /**
     * Hides the whole breakdown whatever the fee flags are and turns the chevron down.
     */
    private fun setCollapseOrderInfoState() {
        ViewUtils.gone(
            findViewById<Group>(R.id.groupTotalPricePreview),
            findViewById<Group>(R.id.groupTransactionFee),
            findViewById<Group>(R.id.groupEStampFee)
        )
        findViewById<AppCompatTextView>(R.id.tvTransaction)
            .setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.v3_ic_chevron_down_outline_16,
                0
            )
    }

    /**
     * Unlike collapse, this also resets the expanded flag, drops the click listener and clears the
     * chevron, so the total row stops acting as a toggle.
     */
    private fun hideOrderInfoState() {
        isOrderInfoExpanded = false
        ViewUtils.gone(
            findViewById<Group>(R.id.groupTotalPricePreview),
            findViewById<Group>(R.id.groupTransactionFee),
            findViewById<Group>(R.id.groupEStampFee)
        )
        findViewById<AppCompatTextView>(R.id.tvTransaction).setOnClickListener(null)
        findViewById<AppCompatTextView>(R.id.tvTransaction)
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * The chips are built from the titles in the declaration order of StockUtils.Percentage. A
     * click passes only the chip index to the presenter, which maps it back to a percentage. No
     * chip is selected at start.
     */
    private fun initLotSuggestionAdapter() {
        adapterPercentage.apply {
            setColorTheme(
                colors = BrasarenSelectionMatchParentAdapter.ColorTheme(
                    fontDefault = R.color.text_secondary,
                    fontSelected = R.color.bluePrimary,
                    backgroundDefault = Pair(
                        first = false,
                        second = R.color.greyPrimarySoft
                    ),
                    backgroundSelected = Pair(
                        first = false,
                        second = R.color.bluePrimary
                    )
                )
            )
            textStyle = R.style.Caption_Bold
            radius = 4
            customPadding = 6
            selected = null
            setOnItemClick { _, i ->
                presenter.onLotSuggestionClicked(i)
            }

            addItems(StockUtils.Percentage.values().map { it.title })
        }

        ViewUtils.setupHorizontalRecyclerView(
            recyclerView = findViewById(R.id.rvSellPercentage),
            adapter = adapterPercentage,
            divider = 4
        )
    }

    /**
     * Shows the insufficient-balance notice in place of the buying-power group; hideInsufficientBP
     * does the reverse.
     */
    override fun showInsufficientBP(lackOfMoney: Double) {
        findViewById<TextView>(R.id.tvMinimumRdnNotice).text =
            getString(R.string.STOCK_E_IPO_RDN_INSUFFICIENT_LABEL)
        visible(findViewById<ConstraintLayout>(R.id.vNotice))
        ViewUtils.gone(findViewById<Group>(R.id.groupRDN))
    }

    override fun hideInsufficientBP() {
        ViewUtils.gone(findViewById<ConstraintLayout>(R.id.vNotice))
        visible(findViewById<Group>(R.id.groupRDN))
    }

    /**
     * The same buying power value is written to both balance labels.
     */
    override fun setBuyingPower(buyingPower: Double) {
        findViewById<TextView>(
            R.id.tvRdn
        ).text = buyingPower.toRupiah()
        findViewById<TextView>(
            R.id.tvRdnDeposit
        ).text = buyingPower.toRupiah()
    }

    private fun openTopUpPage() {
        openActivity("deposito_top_up")
    }

    /**
     * The offering layout shows only when RDN is enabled and the phase is offering; every other
     * combination gets the book-building layout. The notice text depends on RDN alone.
     */
    override fun setPaymentMode(isRDNEnabled: Boolean, isOfferingPhase: Boolean) {
        val isOfferingModeWithRdn = isRDNEnabled && isOfferingPhase
        ViewUtils.visibleOrGone(
            isOfferingModeWithRdn,
            findViewById<Group>(R.id.groupOfferingView)
        )
        ViewUtils.visibleOrGone(
            isOfferingModeWithRdn.not(),
            findViewById<Group>(R.id.groupBookBuildingView)
        )
        findViewById<TextView>(R.id.tvNotice)
            .text = if (isRDNEnabled)
            getString(R.string.stock_e_ipo_notice_rdn_message)
        else
            getString(R.string.stock_e_ipo_notice_hold_cash_message)
    }

    /**
     * LinkMovementMethod is needed for the clickable span inside the checkbox text to receive
     * taps. Checking the box routes to the presenter, which decides the submit button state.
     */
    override fun enableTNCCheckBox() {
        findViewById<AppCompatCheckBox>(R.id.cbTnc).apply {
            isEnabled = true
            movementMethod = LinkMovementMethod.getInstance()
            text = dynamicSpan(
                text = getString(getTNCStringID),
                context = context,
                style = R.style.Body_Small,
                DynamicSpanConfig(
                    text = getString(R.string.stock_e_ipo_tnc_clickable),
                    style = R.style.Body_Small_Bold_Blue
                ) {
                    // Opening the terms page sends a tracking event first.
                    presenter.trackClickTNCEIpo()
                    openActivity("e_ipo_tnc_page")
                }
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE)
            setOnCheckedChangeListener { _, isChecked ->
                presenter.changeSubmitButtonState(isChecked)
            }
        }
    }

    /**
     * The text keeps its style but loses the clickable part. Removing the listener stops any later
     * check change from reaching the presenter.
     */
    override fun disableTNCCheckBox() {
        findViewById<AppCompatCheckBox>(R.id.cbTnc).apply {
            isEnabled = false
            movementMethod = LinkMovementMethod.getInstance()
            text = dynamicSpan(
                text = getString(getTNCStringID),
                context = context,
                style = R.style.Body_Small
            )
            setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE)
            setOnCheckedChangeListener(null)
        }
    }

    /**
     * Clears the chip selection and redraws every item so no chip stays highlighted.
     */
    override fun resetPercentage() {
        adapterPercentage.apply {
            selected = null
            notifyDataSetChanged()
        }
    }

    /**
     * When spanClick is null or blank the description is shown as plain text. Otherwise it is
     * rendered with spanClick as a bold link that opens the E-IPO FAQ group.
     */
    override fun showBottomSheetInfo(
        title: String,
        desc: String,
        spanClick: String?
    ) {
        BottomSheetPlain(this)
            .withPeekView()
            .withTitle(title)
            .withCloseButton()
            .withSingleActionButton(
                actionText = getString(R.string.CLOSE),
                onActionButtonClicked = {}
            )
            .withCustomView(R.layout.popup_stock_e_ipo_info) { view, dialog ->
                view.findTextView(R.id.tvInfoDescription)?.apply {
                    movementMethod = LinkMovementMethod.getInstance()
                    text = spanClick?.takeIf { it.isNotBlank() }?.let {
                        dynamicSpanWithColor(
                            text = desc,
                            context = this@StockEIPOFormActivity,
                            style = R.style.V3_Body_Regular_14,
                            color = ContextCompat.getColor(
                                this@StockEIPOFormActivity,
                                R.color.v3_text_tertiary
                            ),
                            DynamicSpanConfig(
                                text = it,
                                textColor = ContextCompat.getColor(
                                    this@StockEIPOFormActivity,
                                    R.color.v3_interactive_enabled
                                ),
                                style = R.style.V3_Body_Bold_14,
                                onClick = {
                                    openActivity(
                                        "faq_group",
                                        Bundle().apply { putString("GROUP_CODE", "E-IPO") }
                                    )
                                }
                            )
                        )
                    } ?: desc
                }
            }
            .show()
    }

    /**
     * Picks the price picker step from the price band, with upper bounds exclusive: 199 gives 1,
     * 200 gives 2, 1500 gives 5, 4999 gives 10, and 5000 or more gives 25.
     */
    fun setCounterStep(price: Double) = when {
        price < 200 -> 1
        price < 500 -> 2
        price < 2000 -> 5
        price < 5000 -> 10
        else -> 25
    }

}
