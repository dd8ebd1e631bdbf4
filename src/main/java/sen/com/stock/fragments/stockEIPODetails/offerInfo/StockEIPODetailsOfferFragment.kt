/*
 * Shows the signed-in user's order for one e-IPO and the offer timeline, using data handed over by
 * StockEIPODetailsActivity. Work starts in onEIPODataReceived, which stores eligibility and the
 * active phase, fills the shared OrderFormData and the timeline adapter, then asks the presenter
 * for the order and cash balance. Results come back through successLoadOrder or failedLoadData.
 * Both set noOrderFound, and orderViewVisibility uses it with isEligible and the phase to choose
 * which blocks and which activity bottom bar are shown. The listener is registered in onAttach,
 * and the presenter is attached in initView. onResume reloads the order only after a first result
 * has arrived.
 */
package sen.com.stock.fragments.stockEIPODetails.offerInfo

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.dynamicSpanWithColor
import id.co.brasaren.base.android.isLargerZero
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.DynamicSpanConfig
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.customView.InformationBox
import id.co.brasaren.base.layout.customView.InformationBoxType
import id.co.brasaren.base.layout.customView.bottomSheet.BottomSheetPlain
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.stock.model.stockEIPODetails.OrderFormData
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOEligibility
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOOrder
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOTimeline
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import sen.com.stock.fragments.stockEIPODetails.companyInfo.StockEIPODetailsCompanyFragment
import sen.com.stock.pages.stockEIPODetails.StockEIPODetailsActivity
import sen.com.stock.pages.stockEIPOForms.StockEIPOFormViewParams

class StockEIPODetailsOfferFragment :
    StockFragment(), StockEIPODetailsOfferView, StockEIPODetailsActivity.OnEIPODataReceivedListener {
    @Inject
    lateinit var presenter: StockEIPODetailsOfferPresenter

    /**
     * Lazily created timeline adapter, cleared and refilled on every onEIPODataReceived, so
     * repeated deliveries replace rows instead of appending them.
     */
    private val adapter by lazy { StockEIPODetailsOfferTimelineAdapter() }
    /**
     * Kept across reloads, so each successLoadOrder reapplies the state the user last chose for
     * the fee breakdown.
     */
    private var isOrderInfoExpanded: Boolean = false

    /**
     * Three states: null means no order result yet, true means the last load failed or found
     * nothing, false means an order was loaded. orderViewVisibility does nothing while it is null.
     */
    private var noOrderFound: Boolean? = null
    private var isEligible = false
    /**
     * True whenever the active phase is neither BOOK_BUILDING nor OFFERING, including when no
     * active phase was received; it hides the reorder button and the bottom bar.
     */
    private var missedOfferingPhase: Boolean = false
    private var currentActivePhase: StockEIPOTimeline? = null
    /**
     * One instance for the fragment's lifetime. initView sets ticker and company,
     * onEIPODataReceived sets phase, price and fee fields, and the reorder button sends whatever
     * it holds at click time.
     */
    private val orderFormData: OrderFormData = OrderFormData()

    override fun injectComponent(component: StockComponent) {
        // Fills the @Inject fields, including presenter, which initView uses next.
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.stock_eipo_details_offer_fragment
    }

    override fun onAttach(context: Context) {
        // The cast requires the host to be StockEIPODetailsActivity. Registering here lets the
        // activity push eligibility and timeline data into this fragment.
        super.onAttach(context)
        (requireActivity() as StockEIPODetailsActivity).setEIPODataListener(this)
    }

    override fun onResume() {
        super.onResume()

        // The first load is started by onEIPODataReceived, so a resume before any result does
        // nothing. Later resumes, for example returning from the order form or deposit page,
        // refresh order and cash.
        if (noOrderFound != null) {
            presenter.getEIPOOrderAndBalance(StockEIPODetailsActivity.ipoCode.orEmpty())
        }
    }

    override fun initView() {
        requireActivity().setTitle(R.string.STOCK_E_IPO_TITLE)
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        // Code, company name and icon come from static fields on StockEIPODetailsActivity, not
        // from fragment arguments.
        presenter.setCode(StockEIPODetailsActivity.ipoCode)

        presenter.setCompanyName(StockEIPODetailsActivity.ipoCompName)
        orderFormData.apply {
            tickerCode = StockEIPODetailsActivity.ipoCode
            compName = StockEIPODetailsActivity.ipoCompName
        }

        ViewUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvIpoStatus), adapter)

        requireView().findViewById<View>(R.id.tvIpoAboutComp).onClick {
            // Replaces the activity's frameLayout with the company fragment and adds the change to
            // the back stack, so Back returns to this offer view.
            requireActivity().supportFragmentManager.beginTransaction().replace(
                R.id.frameLayout,
                StockEIPODetailsCompanyFragment(), "about_company"
            )
                .addToBackStack(null)
                .commit()
        }

        requireView().findViewById<View>(R.id.tvLabelAllotment).onClick {
            showAllotmentPopup()
        }

        requireView().findViewById<View>(R.id.btnReorder).onClick {
            presenter.trackClickReOrderEIpo(StockEIPODetailsActivity.ipoCode)
            // Uses the shared orderFormData, so phase and fee fields are only set if
            // onEIPODataReceived ran with a non-null active phase.
            openOrderFormPage(orderFormData)
        }

        requireView().findViewById<View>(R.id.btnDeposit).onClick {
            openActivity("deposito_top_up")
        }

        requireView().findViewById<View>(R.id.ivTransactionFeeInfo).onClick {
            presenter.trackClickFeeToolTipEIpo()
            presenter.onTransactionFeeInfoClicked()
        }
        requireView().findViewById<View>(R.id.ivStampFeeInfo).onClick {
            presenter.trackClickMateraiToolTipEIpo()
            presenter.onStampFeeInfoClicked()
        }

        // The card is filled now from the static fields and again in onEIPODataReceived. onReady
        // is called last, after listeners and the adapter are in place.
        setCompCard()
        presenter.onReady()
    }

    private fun setCompCard() {
        requireView().findViewById<AppCompatTextView>(R.id.tvIpoCompStockName).text =
            StockEIPODetailsActivity.ipoCode
        requireView().findViewById<AppCompatTextView>(R.id.tvIpoCompName).text =
            StockEIPODetailsActivity.ipoCompName
        requireView().findViewById<ImageView>(R.id.ivIpoCompAvatar)
            .load(StockEIPODetailsActivity.ipoIconUrl)
    }

    override fun showLoadingData() {
        showFullLoading()
    }

    override fun hideLoadingData() {
        hideFullLoading()
    }

    @SuppressLint("SetTextI18n")
    override fun successLoadOrder(data: StockEIPOOrder, cash: Double) {
        // Set before orderViewVisibility runs at the end, so the price detail block is shown for a
        // loaded order.
        noOrderFound = false

        // Reorder needs all three: the order allows it, an active phase is known, and that phase
        // is BOOK_BUILDING or OFFERING.
        ViewUtils.visibleOrGone(
            data.canReorder && currentActivePhase != null && !missedOfferingPhase,
            requireView().findViewById<Button>(R.id.btnReorder)
        )

        requireView().findViewById<InformationBox>(R.id.tvIpoOrderInfo)
            .withDescription(data.message)
        // Any other messageType leaves the box's current type unchanged, and only its description
        // is updated.
        when (data.messageType) {
            MESSAGE_TYPE_DANGER -> requireView().findViewById<InformationBox>(R.id.tvIpoOrderInfo)
                .setType(InformationBoxType.CRITICAL)
            MESSAGE_TYPE_WARNING -> requireView().findViewById<InformationBox>(R.id.tvIpoOrderInfo)
                .setType(InformationBoxType.WARNING)
            MESSAGE_TYPE_INFO -> requireView().findViewById<InformationBox>(R.id.tvIpoOrderInfo)
                .setType(InformationBoxType.INFO)
        }
        // With no fixed price during BOOK_BUILDING, price and total are shown as ranges. Totals
        // are priceStart and priceEnd times 100 times lot. For example, priceStart 100, priceEnd
        // 120 and lot 2 give 20000 to 24000.
        if (data.price == null) {
            if (currentActivePhase?.phase == "BOOK_BUILDING") {
                val minPrice = currentActivePhase?.priceStart
                    .orZero().toDouble().toRupiah()
                val maxPrice = currentActivePhase?.priceEnd
                    .orZero().toDouble().toRupiah()
                val text =
                    getString(R.string.STOCK_E_IPO_TEXT_MIN_MAX_FORMAT, minPrice, maxPrice)
                val minTotal = currentActivePhase?.priceStart.orZero() * 100 * data.lot
                val maxTotal = currentActivePhase?.priceEnd.orZero() * 100 * data.lot
                val totalMin = minTotal.toRupiah()
                val totalMax = maxTotal.toRupiah()
                val textTotal =
                    getString(
                        R.string.STOCK_E_IPO_TEXT_MIN_MAX_FORMAT_NEW_LINE,
                        totalMin,
                        totalMax
                    )
                requireView().findViewById<AppCompatTextView>(R.id.tvIpoPrice).text = text
                requireView().findViewById<AppCompatTextView>(R.id.tvIpoTotal).text =
                    textTotal
            } else {
                // A missing price outside BOOK_BUILDING shows as zero because of orZero, with the
                // server's totalOrder as the total.
                requireView().findViewById<AppCompatTextView>(R.id.tvIpoPrice).text =
                    data.price.orZero().toRupiah()
                requireView().findViewById<AppCompatTextView>(R.id.tvIpoTotal).text =
                    data.totalOrder.orZero().toRupiah()
            }
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.tvIpoPrice).text =
                data.price.orZero().toRupiah()
            requireView().findViewById<AppCompatTextView>(R.id.tvIpoTotal).text =
                data.totalOrder.orZero().toRupiah()
        }

        // The total is labelled as an estimate while the phase is BOOK_BUILDING or OFFERING. Any
        // other or null phase gets the plain total label.
        val phase = currentActivePhase?.phase
        requireView().findViewById<AppCompatTextView>(R.id.tvLabelTotal).text =
            when (phase) {
                "BOOK_BUILDING", "OFFERING" -> {
                    getString(R.string.STOCK_E_IPO_TEXT_TOTAL_ESTIMATION)
                }
                else -> {
                    getString(R.string.STOCK_E_IPO_TEXT_TOTAL)
                }
            }

        requireView()
            .findViewById<TextView>(R.id.tvPriceOrder)
            .text = data.totalOrderWithoutFee.toRupiah()
        requireView()
            .findViewById<AppCompatTextView>(R.id.tvEStampFee)
            .text = data.eStampFee.orZero().toRupiah()
        // The actual fee is preferred over the estimate, and zero is shown when both are null.
        requireView()
            .findViewById<TextView>(R.id.tvTransactionFee)
            .text = (data.feeActual ?: data.feeEstimation).orZero().toRupiah()
        // Lot is truncated to a whole number for display, so 2.7 shows as 2.
        requireView().findViewById<AppCompatTextView>(R.id.tvIpoLot).text =
            getString(
                R.string.STOCK_E_IPO_TEXT_LOT_PLACEHOLDER,
                data.lot.toInt().toString()
            )
        requireView().findViewById<AppCompatTextView>(R.id.tvIpoCash).text =
            cash.toRupiah()

        // Runs after the phase-based label above and overrides it. Once an allotment field exists,
        // the labels switch to transaction wording and the total is reset to totalOrder, replacing
        // any book-building range.
        data.allottedLot?.let { allottedLot ->
            requireView().findViewById<AppCompatTextView>(R.id.tvLabelTotal).text =
                getString(R.string.STOCK_E_IPO_TEXT_TRANSACTION)
            requireView().findViewById<AppCompatTextView>(R.id.tvLabelLot).text =
                getString(R.string.STOCK_E_IPO_TEXT_TOTAL_ORDER)
            requireView().findViewById<AppCompatTextView>(R.id.tvIpoTotal).text =
                data.totalOrder.orZero().toRupiah()

            // A null or zero allotment shows the no-allotment text instead of a lot count.
            if (allottedLot.isNullOrZero()) {
                requireView().findViewById<AppCompatTextView>(R.id.tvIpoAllotment).text =
                    getString(R.string.STOCK_E_IPO_TEXT_NO_ALLOTED)
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.tvIpoAllotment).text =
                    getString(
                        R.string.STOCK_E_IPO_TEXT_LOT_PLACEHOLDER,
                        allottedLot.toInt().toString()
                    )
            }
        }

        // The allotment rows appear whenever allottedLot is present, even if it is zero.
        ViewUtils.visibleOrGone(
            data.allottedLot != null,
            requireView().findViewById<AppCompatTextView>(R.id.tvLabelAllotment),
            requireView().findViewById<AppCompatTextView>(R.id.tvIpoAllotment)
        )
        // The cash row, its divider and the deposit button appear only when rdnNeedTopUp is
        // non-null and non-zero.
        ViewUtils.visibleOrGone(
            !data.rdnNeedTopUp.isNullOrZero(),
            requireView().findViewById<View>(R.id.vDivider3),
            requireView().findViewById<AppCompatTextView>(R.id.tvLabelCash),
            requireView().findViewById<AppCompatTextView>(R.id.tvIpoCash),
            requireView().findViewById<Button>(R.id.btnDeposit)
        )

        // Visibility of the fee row depends on feeEstimation and the presenter flag, even when the
        // amount shown comes from feeActual.
        val showTransactionFee = data.feeEstimation.isLargerZero() &&
            presenter.isTransactionFeeEnable
        val showEStampFee = data.eStampFee.isLargerZero()

        // Reapplies the stored expand state, because this method may run again after a resume
        // reload.
        if (isOrderInfoExpanded) {
            setExpandOrderInfoState(showTransactionFee, showEStampFee)
        } else {
            setCollapseOrderInfoState()
        }

        // A new listener is set on every load. It captures this load's fee flags, so toggling uses
        // the latest order's values.
        requireView().findViewById<AppCompatTextView>(R.id.tvIpoTotal).setOnClickListener {
            isOrderInfoExpanded = !isOrderInfoExpanded

            if (isOrderInfoExpanded) {
                setExpandOrderInfoState(showTransactionFee, showEStampFee)
            } else {
                setCollapseOrderInfoState()
            }

            presenter.trackClickTotalDropDownEIpo()
        }

        orderViewVisibility()
    }

    override fun onEIPOCodeRequired() {
        // Reports a missing IPO code through fatalError with the code_required message.
        fatalError(getString(R.string.code_required))
    }

    override fun failedLoadData(error: Throwable) {
        hideFullLoading()
        // Any failure is treated as no order, which can show the order prompt. Only failures whose
        // message differs from empty_results also open the retry dialog.
        noOrderFound = true
        orderViewVisibility()

        if (error.message != getString(R.string.empty_results)) {
            (requireActivity() as StockEIPODetailsActivity).alertOrBack(
                message = getString(R.string.ERROR_COMMON),
                buttonLabel = getString(R.string.TRY_AGAIN),
                action = {
                    presenter.onReady()
                }
            )
        }
    }

    /**
     * Called by the host activity with the loaded eligibility, timeline and active phase. It must
     * run before successLoadOrder for the phase-based price text, reorder rule and labels to
     * apply.
     */
    override fun onEIPODataReceived(
        eligibility: StockEIPOEligibility,
        timeline: List<StockEIPOTimeline>,
        activePhase: StockEIPOTimeline?
    ) {
        isEligible = eligibility.userEligibility
        // For a null activePhase both comparisons are true, so the phase counts as missed.
        missedOfferingPhase =
            activePhase?.phase != "BOOK_BUILDING" && activePhase?.phase != "OFFERING"
        this.currentActivePhase = activePhase

        // Without an active phase the form fields keep their earlier values.
        activePhase?.let {
            orderFormData.apply {
                phaseString = activePhase.phaseText
                phaseCode = activePhase.phase
                price = activePhase.price?.toDouble()
                priceStart = activePhase.priceStart.orZero().toDouble()
                priceEnd = activePhase.priceEnd.orZero().toDouble()
                feeMin = eligibility.feeMin
                feeMax = eligibility.feeMax
                feePercentage = eligibility.feePercentage
            }
        }
        adapter.clear()
        adapter.addItems(timeline)
        setCompCard()

        // Loads the order with the code from eligibility, not the activity's static ipoCode.
        presenter.getEIPOOrderAndBalance(eligibility.code)
    }

    /**
     * Chooses blocks from noOrderFound, isEligible and passedOffering, which reads the companion
     * currentPhase rather than currentActivePhase. Example: no order, eligible, currentPhase
     * OFFERING gives order prompt shown, price detail hidden, offer-closed text hidden and order
     * label shown.
     */
    private fun orderViewVisibility() {
        noOrderFound?.let {
            ViewUtils.visibleOrGone(
                it && !passedOffering() && isEligible,
                requireView().findViewById<LinearLayout>(R.id.llIpoOrderInfo)
            )

            ViewUtils.visibleOrGone(
                !it && isEligible,
                requireView().findViewById<ConstraintLayout>(R.id.llIpoPriceDetail)
            )

            ViewUtils.visibleOrGone(
                it && passedOffering(),
                requireView().findViewById<AppCompatTextView>(R.id.tvIpoOfferInfo)
            )

            // Eligible users see the bottom bar only when they have no order and the offering is
            // not missed. Ineligible users always see it.
            if (isEligible) {
                if (missedOfferingPhase) {
                    (requireActivity() as StockEIPODetailsActivity).hideBottomLayout()
                } else if (it) {
                    (requireActivity() as StockEIPODetailsActivity).showBottomLayout()
                } else {
                    (requireActivity() as StockEIPODetailsActivity).hideBottomLayout()
                }
            } else {
                (requireActivity() as StockEIPODetailsActivity).showBottomLayout()
            }

            // After offering ends, the order label is shown only for eligible users with an order.
            // Before that it follows eligibility alone.
            if (passedOffering()) {
                ViewUtils.visibleOrGone(
                    isEligible && !it,
                    requireView().findViewById<TextView>(R.id.tvIpoOrderLabel)
                )
            } else {
                ViewUtils.visibleOrGone(
                    isEligible,
                    requireView().findViewById<TextView>(R.id.tvIpoOrderLabel)
                )
            }
        }
    }

    /**
     * The price preview group is always shown when expanded. The fee groups follow the flags
     * computed in successLoadOrder, and the chevron points up.
     */
    private fun setExpandOrderInfoState(showTransactionFee: Boolean, showEStampFee: Boolean) {
        ViewUtils.visible(requireView().findViewById<Group>(R.id.groupTotalPricePreview))
        ViewUtils.visibleOrGone(
            showTransactionFee,
            requireView().findViewById<Group>(R.id.groupTransactionFee)
        )
        ViewUtils.visibleOrGone(
            showEStampFee,
            requireView().findViewById<Group>(R.id.groupEStampFee)
        )
        requireView().findViewById<AppCompatTextView>(R.id.tvIpoTotal)
            .setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.v3_ic_chevron_up_outline,
                0
            )
    }

    /**
     * Collapsing hides all three groups regardless of the fee flags and switches to the down
     * chevron.
     */
    private fun setCollapseOrderInfoState() {
        ViewUtils.gone(
            requireView().findViewById<Group>(R.id.groupTotalPricePreview),
            requireView().findViewById<Group>(R.id.groupTransactionFee),
            requireView().findViewById<Group>(R.id.groupEStampFee)
        )
        requireView().findViewById<AppCompatTextView>(R.id.tvIpoTotal)
            .setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.v3_ic_chevron_down_outline_16,
                0
            )
    }

    /**
     * Unlike collapse, this also resets the flag, removes the toggle listener and clears the
     * chevron, so the total can no longer be expanded until successLoadOrder sets a new listener.
     */
    private fun hideOrderInfoState() {
        isOrderInfoExpanded = false
        ViewUtils.gone(
            requireView().findViewById<Group>(R.id.groupTotalPricePreview),
            requireView().findViewById<Group>(R.id.groupTransactionFee),
            requireView().findViewById<Group>(R.id.groupEStampFee)
        )
        requireView().findViewById<AppCompatTextView>(R.id.tvIpoTotal).setOnClickListener(null)
        requireView().findViewById<AppCompatTextView>(R.id.tvIpoTotal)
            .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Null text fields become empty strings and null prices become zero. Fee min, max and
     * percentage pass through unchanged. The bundle key and destination name must match what the
     * order form reads.
     */
    private fun openOrderFormPage(data: OrderFormData) {
        val intentData = Bundle().apply {
            this.putParcelable(
                "intent_data",
                StockEIPOFormViewParams(
                    tickerCode = data.tickerCode.orEmpty(),
                    companyName = data.compName.orEmpty(),
                    phaseString = data.phaseString.orEmpty(),
                    phaseCode = data.phaseCode.orEmpty(),
                    price = data.price.orZero(),
                    priceStart = data.priceStart.orZero(),
                    priceEnd = data.priceEnd.orZero(),
                    transactionFeeMin = data.feeMin,
                    transactionFeeMax = data.feeMax,
                    transactionFeePercentage = data.feePercentage
                )
            )
        }

        openActivity(
            direction = "e_ipo_form_page",
            params = intentData
        )
    }

    /**
     * Shows one description line. Item clicks are ignored, so the popup is informational only.
     */
    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    private fun showAllotmentPopup() {
        BrasarenListPopUp(requireContext())
            .withTitle(
                titleRes = R.string.STOCK_E_IPO_TEXT_POPUP_TITLE_ALLOTMENT,
                alignLeft = false
            )
            .withAlternateList(false)
            .withData(
                arrayListOf(
                    getString(R.string.STOCK_E_IPO_TEXT_POPUP_DESC_ALLOTMENT)
                )
            ) { _, _ -> }
            .show()
    }

    /**
     * True for any phase other than BOOK_BUILDING and OFFERING. With the companion default,
     * BOOK_BUILDING, it returns false.
     */
    private fun passedOffering(): Boolean {
        return StockEIPODetailsOfferFragment.currentPhase != "BOOK_BUILDING" &&
            StockEIPODetailsOfferFragment.currentPhase != "OFFERING"
    }

    /**
     * Shows a bottom sheet whose close action has an empty handler. When spanClick is non-blank,
     * that part of desc becomes a clickable, recoloured span that opens the FAQ group page for
     * E-IPO.
     */
    override fun showBottomSheetInfo(title: String, desc: String, spanClick: String?) {
        BottomSheetPlain(requireContext())
            .withPeekView()
            .withTitle(title)
            .withCloseButton()
            .withSingleActionButton(
                actionText = getString(R.string.CLOSE),
                onActionButtonClicked = {

                }
            )
            .withCustomView(R.layout.popup_stock_e_ipo_info) { v, _ ->
                v.findTextView(R.id.tvInfoDescription)?.let {
                    // LinkMovementMethod is needed for the clickable span to receive taps. Without
                    // it, the FAQ link would render but do nothing.
                    it.movementMethod = LinkMovementMethod.getInstance()
                    val descSpan = if (spanClick.isNullOrBlank()) {
                        desc
                    } else {
                        dynamicSpanWithColor(
                            text = desc,
                            context = requireContext(),
                            style = R.style.V3_Body_Regular_14,
                            color = ContextCompat.getColor(requireContext(), R.color.v3_text_tertiary),
                            parts = *arrayOf(DynamicSpanConfig(
                                text = spanClick,
                                textColor = ContextCompat.getColor(requireContext(), R.color.v3_interactive_enabled),
                                style = R.style.V3_Body_Bold_14,
                                onClick = {
                                    val bundle = Bundle().apply {
                                        putString("GROUP_CODE", "E-IPO")
                                    }
                                    openActivity("faq_group", params = bundle)
                                }
                            ))
                        )
                    }
                    it.text = descSpan
                }
            }
            .show()
    }

    /**
     * The message type constants are compared with StockEIPOOrder.messageType to choose the
     * InformationBox style.
     */
    companion object {
        private const val MESSAGE_TYPE_DANGER = "DANGER"
        private const val MESSAGE_TYPE_WARNING = "WARNING"
        private const val MESSAGE_TYPE_INFO = "INFO"

        /**
         * Mutable and shared by every instance of this fragment, read only by passedOffering here.
         * A value left over from one IPO carries into the next.
         */
        var currentPhase: String = "BOOK_BUILDING"
    }
}
