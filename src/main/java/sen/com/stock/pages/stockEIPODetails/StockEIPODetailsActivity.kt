/*
 * Shows the detail screen for one e-IPO offering. initView takes the offering code from the link
 * path and passes it to the presenter, then puts the offer fragment in frameLayout and wires the
 * toolbar and bottom buttons. The presenter's successLoadData callback does several things: it
 * fills the shared companion values and this screen's own copies, prepares the order form data,
 * sets the price labels for the active phase, and picks whether the order panel or the sign-in
 * panel shows. Fragments that register through setEIPODataListener get the same data.
 */
package sen.com.stock.pages.stockEIPODetails

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.android.alertOrBack
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockEIPODetails.OrderFormData
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOEligibility
import id.co.brasaren.core.stock.model.stockEIPODetails.StockEIPOTimeline
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.stockEIPODetails.offerInfo.StockEIPODetailsOfferFragment
import sen.com.stock.pages.stockEIPOForms.StockEIPOFormViewParams
import javax.inject.Inject

class StockEIPODetailsActivity : StockActivity(), StockEIPODetailsView {
    /**
     * Lets a hosted fragment receive the data that successLoadData gets. Only one listener is
     * kept, so a later setEIPODataListener call replaces the earlier one.
     */
    interface OnEIPODataReceivedListener {
        fun onEIPODataReceived(
            eligibility: StockEIPOEligibility,
            timeline: List<StockEIPOTimeline>,
            activePhase: StockEIPOTimeline?
        )
    }

    companion object {

        /**
         * These live in the companion, so every instance shares them and they outlast this screen.
         * Each launch or load overwrites them, and a resume sets them back to this screen's.
         */
        var ipoCode: String? = null
        var ipoCompName: String? = null
        var ipoIconUrl: String? = null
        /**
         * These phase codes are compared against StockEIPOTimeline.phase in successLoadData.
         * There, only BOOK_BUILDING and OFFERING change the price labels.
         */
        const val BOOK_BUILDING = "BOOK_BUILDING"
        const val OFFERING = "OFFERING"
        const val LISTING = "LISTING"
        const val DISTRIBUTION = "DISTRIBUTION"
        const val ALLOTMENT = "ALLOTMENT"
    }

    /**
     * Stays null until setEIPODataListener runs. The callback fires only inside successLoadData,
     * so a listener registered after a load finishes does not get that load's data.
     */
    private var mEIPODataListener: OnEIPODataReceivedListener? = null

    @Inject lateinit var presenter: StockEIPODetailsPresenter

    /**
     * One instance per screen, reused on every order tap. The phase, price and fee fields are
     * written only when a load returns an active phase, so they keep earlier values, or null,
     * otherwise.
     */
    private val orderFormData = OrderFormData()

    /**
     * These hold this instance's own values. onResume uses them to restore the companion, and the
     * order button reads them, so another details screen overwriting the companion never changes
     * what this screen orders.
     */
    private var screenIpoCode: String? = null
    private var screenIpoCompName: String? = null
    private var screenIpoIconUrl: String? = null

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_eipo_details_activity

    override fun toolbarElevation(): Int? = 0

    override fun tintColor(): Int = R.color.text

    override fun toolbarColor(): Int = R.color.v3_background_primary

    override fun initView() {
        // The companion code is set before the fragment loads so the fragment can read it.
        // presenter.code is set before onReady, which otherwise reports that a code is required.
        ipoCode = getCodeSegment()
        screenIpoCode = ipoCode
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.code = ipoCode
        loadFragment(this, StockEIPODetailsOfferFragment(), R.id.frameLayout)

        showRightIcon(R.drawable.ic_faq) {
            presenter.recordAction(
                "click_eipo_discovery_faq",
                null, null
            )
            openActivity(
                "faq_group",
                Bundle().apply {
                    putString(
                        "GROUP_CODE",
                        "E-IPO"
                    )
                }
            )
        }

        val btnEnter = findViewById<Button>(R.id.btnEnter)

        btnEnter.onClick {
            presenter.recordAction(
                "click_login_eipo",
                null,
                null
            )
            IntentUtils.web(this, "https://www.e-ipo.co.id/id/login")
        }

        val btnRegister = findViewById<Button>(R.id.btnRegister)
        btnRegister.onClick {
            presenter.recordAction(
                "click_register_eipo",
                null,
                null
            )
            IntentUtils.web(this, "https://www.e-ipo.co.id/id/register")
        }

        val btnOrder = findViewById<Button>(R.id.btnOrder)
        // Ticker and company name come from the screen copies, not the companion. Any phase or
        // price field still null here becomes an empty string or 0.0 in openEIPOOrderForm.
        btnOrder.onClick {
            presenter.recordAction(
                "click_order_eipo",
                "ticker",
                screenIpoCode
            )
            orderFormData.tickerCode = screenIpoCode
            orderFormData.compName = screenIpoCompName
            openEIPOOrderForm(orderFormData)
        }

        // This is called last because it shows loading and starts the request whose callbacks
        // update the views wired above.
        presenter.onReady()
    }

    override fun onResume() {
        super.onResume()
        // Another details screen may have overwritten the shared values while this one was hidden,
        // and the fragments read them from the companion.
        ipoCode = screenIpoCode
        ipoCompName = screenIpoCompName
        ipoIconUrl = screenIpoIconUrl
    }

    /**
     * With a path such as [marker, "ABCD"], the code is "ABCD" from the second segment. With
     * ["ABCD"], it is the first segment. An empty segment still ends in onEIPOCodeRequired,
     * because the presenter rejects null and empty codes.
     */
    private fun getCodeSegment(): String? {
        return if (getFirstPathSegment() == "Zo5R") {
            getSecondPathSegment().emptyToNull()
        } else {
            getFirstPathSegment().emptyToNull()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When this screen is the only one in its task, for example when opened directly from a
        // link, the main stock screen is opened after it closes.
        if (isTaskRoot) {
            openActivity("main/1/STOCK")
        }
    }

    override fun onEIPOCodeRequired() {
        val message = getString(R.string.code_required)
        fatalError(message)
    }

    override fun showLoading() {
        showFullLoading()
    }

    override fun hideLoading() {
        hideFullLoading()
    }

    /**
     * Loading is hidden here because the presenter calls hideLoading only on success. The retry
     * action calls onReady again, which records the visit event again and repeats both requests.
     */
    override fun failedLoadData(error: Throwable) {
        hideFullLoading()
        val title = getString(R.string.ERROR_COMMON)
        alertOrBack(this, title, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun successLoadData(
        eligibility: StockEIPOEligibility,
        timeline: List<StockEIPOTimeline>,
        activePhase: StockEIPOTimeline?
    ) {
        ipoCompName = eligibility.name
        screenIpoCompName = eligibility.name
        ipoIconUrl = eligibility.icon
        screenIpoIconUrl = eligibility.icon
        // With no active phase, the labels and the order phase, price and fee fields stay
        // unchanged.
        if (activePhase != null) {
            orderFormData.phaseString = activePhase.phaseText
            orderFormData.phaseCode = activePhase.phase
            orderFormData.price = activePhase.price?.toDouble()
            orderFormData.priceStart = activePhase.priceStart?.toDouble()
            orderFormData.priceEnd = activePhase.priceEnd?.toDouble()
            orderFormData.feeMin = eligibility.feeMin
            orderFormData.feeMax = eligibility.feeMax
            orderFormData.feePercentage = eligibility.feePercentage
            // For BOOK_BUILDING, a priceStart of 100 and a priceEnd of 120 are each formatted with
            // toRupiah and shown through the min-max string. OFFERING shows the single price.
            // Other phases leave both labels as they are.
            when (activePhase.phase) {
                BOOK_BUILDING -> {
                    val priceStart =
                        activePhase.priceStart?.toDouble().toRupiah()
                    val priceEnd =
                        activePhase.priceEnd?.toDouble().toRupiah()

                    findViewById<AppCompatTextView>(R.id.tvLabelOrderPrice).text =
                        getString(R.string.STOCK_E_IPO_TEXT_PRICE_ESTIMATION)
                    findViewById<AppCompatTextView>(R.id.tvOrderPrice).text = getString(
                        R.string.STOCK_E_IPO_TEXT_MIN_MAX_FORMAT,
                        priceStart,
                        priceEnd
                    )
                }
                OFFERING -> {
                    findViewById<AppCompatTextView>(R.id.tvLabelOrderPrice).text =
                        getString(R.string.STOCK_E_IPO_TEXT_PRICE_BOTTOM)
                    findViewById<AppCompatTextView>(R.id.tvOrderPrice).text =
                        activePhase.price?.toDouble().toRupiah()
                }
            }
        }

        // The two conditions are opposites, so exactly one of the order panel and the sign-in
        // panel is visible.
        ViewUtils.visibleOrGone(
            eligibility.userEligibility,
            findViewById<ConstraintLayout>(R.id.vOrderEIpo)
        )
        ViewUtils.visibleOrGone(
            !eligibility.userEligibility,
            findViewById<ConstraintLayout>(R.id.vSignInEIpo)
        )

        mEIPODataListener?.onEIPODataReceived(eligibility, timeline, activePhase)
    }

    /**
     * Null fields fall back to an empty string or 0.0. The three fee values are passed through as
     * they are.
     */
    private fun openEIPOOrderForm(data: OrderFormData) {
        openActivity(
            "e_ipo_form_page",
            Bundle().apply {
                putParcelable(
                    "intent_data",
                    StockEIPOFormViewParams(
                        tickerCode = data.tickerCode ?: "",
                        companyName = data.compName ?: "",
                        phaseString = data.phaseString ?: "",
                        phaseCode = data.phaseCode ?: "",
                        price = data.price ?: 0.0,
                        priceStart = data.priceStart ?: 0.0,
                        priceEnd = data.priceEnd ?: 0.0,
                        transactionFeeMin = data.feeMin,
                        transactionFeeMax = data.feeMax,
                        transactionFeePercentage = data.feePercentage
                    )
                )
            }
        )
    }

    override fun showToolbar(): Boolean = true

    fun setEIPODataListener(listener: OnEIPODataReceivedListener) {
        mEIPODataListener = listener
    }

    fun hideBottomLayout() {
        ViewUtils.gone(findViewById<LinearLayoutCompat>(R.id.vBottom))
    }

    fun showBottomLayout() {
        ViewUtils.visible(findViewById<LinearLayoutCompat>(R.id.vBottom))
    }
}
