/*
 * Shows one rights-issue holding and lets the user either exercise it or sell it, with the
 * presenter holding the state and this screen only drawing what it is told. initView attaches the
 * presenter, passes it the code from the first path segment and calls onReady. The presenter
 * answers with showLoadingData and then successLoadData or failedLoadData. A successful load fills
 * the fields, wires both pickers and the action buttons back to the presenter, and rebuilds the
 * tabs. A selected tab reaches the presenter, which calls showContent. Buttons lead through
 * showConfirmProcess and onActionConfirmed to showProcessingRights and then successProcessRights
 * or failedProcessRights.
 */
package sen.com.stock.fragments.rightsIssueDetails

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout

import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.bottomSheet.ColorMode
import id.co.brasaren.base.layout.customView.numberPicker.NumberPicker
import id.co.brasaren.base.layout.extentions.onTabSelected
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoListener
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.view.CustomStickyScrollView.CustomStickyScrollView
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssueDetails
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssueHistory
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssuePortfolio

import javax.inject.Inject

import org.joda.time.DateTime

import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.stockDetails.stockOrderBook.StockOrderBookFragment

/**
 * Implements RightsIssueDetailsView so the presenter can push each state change here. It also
 * implements OnValueUpdatedListener and is passed as the listener when the order book fragment is
 * created.
 */
class RightsIssueDetailsActivity : StockActivity(), RightsIssueDetailsView,
    StockTradingInfoListener.OnValueUpdatedListener {

    /**
     * Set by component.inject in injectComponent. initView uses it at once, so injection has to
     * run before initView.
     */
    @Inject
    lateinit var presenter: PRightsIssueDetails
    /**
     * Created on first use in initView. updateHistory later refills this same instance.
     */
    private val historyAdapter by lazy { RightsIssueHistoryAdapter() }

    override fun contentView(): Int {
        return R.layout.rights_issue_details_activity
    }

    override fun showToolbar(): Boolean = true

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun toolbarColor(): Int = R.color.surface

    override fun tintColor(): Int = R.color.text_color

    override fun toolbarElevation(): Int? = 4

    /**
     * The view is attached before setCode and onReady, so any callback the presenter makes during
     * loading already has a view to draw on.
     */
    override fun initView() {
        setTitle(R.string.RIGHTS_ISSUE_TITLE)

        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        // The code is shown in tvCode right away, before the details arrive. successLoadData sets
        // tvCode again from the loaded data.
        val code = getFirstPathSegment()
        presenter.setCode(code)

        findViewById<TextView>(R.id.tvCode).text = code

        findViewById<TextView>(R.id.btnTopUp).onClick {
            openActivity("deposito_top_up")
        }

        // The history list is bound once here. updateHistory only swaps the adapter's items.
        ViewUtils.setupRecyclerView(findViewById<RecyclerView>(R.id.rvHistory), historyAdapter, true)

        // Called last, after the lifecycle, the code and the list are all set up, because it
        // starts the load that calls back into this screen.
        presenter.onReady()
    }

    /**
     * Both action buttons are disabled while data loads. showContent or showValidTransaction turns
     * the proper one back on afterwards.
     */
    override fun showLoadingData() {
        ViewUtils.disable(
            findViewById<MaterialButton>(R.id.btnSell),
            findViewById<MaterialButton>(R.id.btnExercise)
        )

        showFullLoading()
    }

    /**
     * Runs on every successful load, including the reload after a finished transaction and a retry
     * after an error. Each step here therefore overwrites earlier state instead of adding to it.
     */
    override fun successLoadData(
        data: RightsIssueDetails,
        portfolio: RightsIssuePortfolio,
        availableAmount: Double?
    ) {
        hideFullLoading()

        // Each successful load calls loadFragment again for flOrderBook. This activity is passed
        // as the listener so the order book can hand back a price.
        loadFragment(
            this,
            StockOrderBookFragment.newInstance(
                data.code,
                this
            ),
            R.id.flOrderBook
        )

        findViewById<TextView>(R.id.tvCode).text = data.code

        findViewById<TextView>(R.id.tvCurrentPrice).text =
            data.latestPrice.format()

        findViewById<TextView>(R.id.tvName).text = data.name

        findViewById<TextView>(R.id.tvTotal).text =
            portfolio.value.toRupiah()

        findViewById<TextView>(R.id.tvLot).text =
            portfolio.lotOwned.format(0)

        findViewById<TextView>(R.id.tvPrice).text =
            data.latestPrice.toRupiah()

        findViewById<TextView>(R.id.tvExercisePrice).text =
            data.exercisePrice.format(0)

        findViewById<TextView>(R.id.tvDateStart).text =
            data.tradingPeriodStartDate.formatDate("d MMMM yyyy")

        findViewById<TextView>(R.id.tvDateEnd).text =
            data.tradingPeriodEndDate.formatDate("d MMMM yyyy")

        // The lot picker runs from 0 to the available lots, cut to a whole number. For example,
        // 5.7 available gives a maximum of 5, and a null value gives 0 through orZero.
        findViewById<NumberPicker>(R.id.npLot).setMin(0)

        findViewById<NumberPicker>(R.id.npLot).setMax(
            portfolio.lotAvailable?.toInt().orZero())

        // The listener is attached before the starting value is set.
        findViewById<NumberPicker>(R.id.npLot).valueChangedListener = {
            presenter.onLotUpdated(it)
        }

        // Start at one lot, or zero when none is available
        findViewById<NumberPicker>(R.id.npLot).setValue(
            minOf(1, portfolio.lotAvailable?.toInt().orZero())
        )

        // The price picker takes whole numbers from 0 to 9999999. Its step comes later from
        // updatePriceStep.
        findViewById<NumberPicker>(R.id.npAmount).setMin(0)

        findViewById<NumberPicker>(R.id.npAmount).setMax(9999999)

        findViewById<NumberPicker>(R.id.npAmount).valueChangedListener = {
            presenter.onPriceUpdated(it.toDouble())
        }

        findViewById<TextView>(R.id.tvLotAvailable).text =
            portfolio.lotAvailable.format()

        findViewById<TextView>(R.id.tvAvailable).text =
            availableAmount.toRupiah()

        // The starting price is the latest price cut to a whole number, so 1234.9 becomes 1234. A
        // missing latest price gives 0.
        findViewById<NumberPicker>(R.id.npAmount).setValue(
            data.latestPrice?.toInt() ?: 0
        )

        // Both buttons call the same presenter method. The presenter works out whether this is a
        // sell or an exercise from the tab it last received.
        findViewById<MaterialButton>(R.id.btnSell).onClick {
            presenter.onActionClicked()
        }

        findViewById<MaterialButton>(R.id.btnExercise).onClick {
            presenter.onActionClicked()
        }

        // Runs at the end of every successful load, so the tabs are built again each time.
        setupTab()
    }

    /**
     * The retry action re-runs onReady, which starts the full load from the beginning.
     */
    override fun failedLoadData(error: Throwable) {
        hideFullLoading()

        handleDefaultError(
            error,
            getString(R.string.TRY_AGAIN)
        ) {
            presenter.onReady()
        }
    }

    /**
     * Listeners and tabs are cleared first, so repeated loads never stack a second listener or
     * duplicate tabs.
     */
    fun setupTab() {
        findViewById<TabLayout>(R.id.tabs).clearOnTabSelectedListeners()
        findViewById<TabLayout>(R.id.tabs).removeAllTabs()

        // The listener is registered before any tab is added. The tag set on each tab below is
        // what gets cast back to RightIssueMode here.
        findViewById<TabLayout>(R.id.tabs).onTabSelected { index, tab ->
            presenter.onTabSelected(tab.tag as RightIssueMode?)
        }

        // TabLayout selects the first tab added to an empty layout, so Exercise is the starting
        // tab.
        findViewById<TabLayout>(R.id.tabs).addTab(
            findViewById<TabLayout>(R.id.tabs).newTab()
                .setText(R.string.RIGHTS_ISSUE_TAB_EXERCISE)
                .setTag(RightIssueMode.EXERCISE)
        )

        findViewById<TabLayout>(R.id.tabs).addTab(
            findViewById<TabLayout>(R.id.tabs).newTab()
                .setText(R.string.RIGHTS_ISSUE_TAB_SELL)
                .setTag(RightIssueMode.SELL)
        )
    }

    /**
     * Switches the order area between modes. Exercise shows the exercise price and buying power
     * and hides the order book and price picker. Sell does the reverse. A null mode hides the
     * whole order area and disables both buttons. Of the parameters, only details is read, and
     * only for the trading hours in the disclaimer.
     */
    override fun showContent(
        mode: RightIssueMode?,
        details: RightsIssueDetails?,
        portfolio: RightsIssuePortfolio?
    ) {
        when (mode) {
            RightIssueMode.EXERCISE -> {
                ViewUtils.enable(findViewById<MaterialButton>(R.id.btnExercise))
                ViewUtils.disable(findViewById<MaterialButton>(R.id.btnSell))

                ViewUtils.visible(
                    findViewById<TextView>(R.id.tvDisclaimer),
                    findViewById<TextView>(R.id.tvDisclaimerAction),
                    findViewById<LinearLayout>(R.id.vExercisePrice),
                    findViewById<MaterialButton>(R.id.btnExercise),
                    findViewById<LinearLayout>(R.id.vBuyingPower)
                )

                ViewUtils.gone(
                    findViewById<FrameLayout>(R.id.flOrderBook),
                    findViewById<TextView>(R.id.tvLabelOrderBook),
                    findViewById<TextView>(R.id.tvLabelAmount),
                    findViewById<NumberPicker>(R.id.npAmount),
                    findViewById<MaterialButton>(R.id.btnSell)
                )

                // The exercise trading hours are filled into the disclaimer text. With null
                // details the format arguments are null.
                findViewById<TextView>(R.id.tvDisclaimer).text =
                    getString(
                        R.string.RIGHTS_ISSUE_DISCLAIMER_1,
                        details?.exerciseTradingHourStart,
                        details?.exerciseTradingHourEnd
                    )

                findViewById<TextView>(R.id.tvLabelOrderLot).setText(R.string.RIGHTS_ISSUE_EXERCISE_LOT)

                // The amount label is cleared here even though it is already set to gone above.
                findViewById<TextView>(R.id.tvLabelAmount).setText(R.string.EMPTY)

                findViewById<TextView>(R.id.tvLabelLotAvailable).setText(R.string.RIGHTS_ISSUE_AVAILABLE_LOT)

                findViewById<TextView>(R.id.tvDisclaimerAction).text =
                    getString(R.string.RIGHTS_ISSUE_DISCLAIMER_EXERCISE)
            }

            RightIssueMode.SELL -> {
                ViewUtils.enable(findViewById<MaterialButton>(R.id.btnSell))
                ViewUtils.disable(findViewById<MaterialButton>(R.id.btnExercise))

                ViewUtils.visible(
                    findViewById<TextView>(R.id.tvDisclaimer),
                    findViewById<TextView>(R.id.tvDisclaimerAction),
                    findViewById<FrameLayout>(R.id.flOrderBook),
                    findViewById<TextView>(R.id.tvLabelOrderBook)
                )

                // Sell shows the price picker and its label, which Exercise and the null mode
                // hide.
                ViewUtils.visible(
                    findViewById<TextView>(R.id.tvLabelAmount),
                    findViewById<NumberPicker>(R.id.npAmount),
                    findViewById<MaterialButton>(R.id.btnSell)
                )

                ViewUtils.gone(
                    findViewById<LinearLayout>(R.id.vExercisePrice),
                    findViewById<MaterialButton>(R.id.btnExercise),
                    findViewById<LinearLayout>(R.id.vBuyingPower)
                )

                findViewById<TextView>(R.id.tvDisclaimer).text =
                    getString(
                        R.string.RIGHTS_ISSUE_DISCLAIMER_2,
                        details?.sellTradingHourStart,
                        details?.sellTradingHourEnd
                    )

                findViewById<TextView>(R.id.tvLabelOrderLot).setText(R.string.RIGHTS_ISSUE_SELL_LOT)

                findViewById<TextView>(R.id.tvLabelAmount).setText(R.string.RIGHTS_ISSUE_SELL_PRICE)

                findViewById<TextView>(R.id.tvLabelLotAvailable).setText(R.string.RIGHTS_ISSUE_AVAILABLE_LOT)

                findViewById<TextView>(R.id.tvDisclaimerAction).text =
                    getString(R.string.RIGHTS_ISSUE_DISCLAIMER_SELL)
            }

            else -> {
                // The lot label is cleared, and the gone call below also hides it along with the
                // other labels.
                findViewById<TextView>(R.id.tvLabelOrderLot).setText(R.string.EMPTY)

                ViewUtils.disable(
                    findViewById<MaterialButton>(R.id.btnSell),
                    findViewById<MaterialButton>(R.id.btnExercise)
                )

                ViewUtils.gone(
                    findViewById<TextView>(R.id.tvDisclaimer),
                    findViewById<TextView>(R.id.tvDisclaimerAction),
                    findViewById<FrameLayout>(R.id.flOrderBook),
                    findViewById<TextView>(R.id.tvLabelOrderBook)
                )

                ViewUtils.gone(
                    findViewById<TextView>(R.id.tvLabelAmount),
                    findViewById<NumberPicker>(R.id.npAmount),
                    findViewById<LinearLayout>(R.id.vExercisePrice),
                    findViewById<LinearLayout>(R.id.vBuyingPower)
                )

                ViewUtils.gone(
                    findViewById<TextView>(R.id.tvLabelOrderLot),
                    findViewById<TextView>(R.id.tvLabelAmount),
                    findViewById<TextView>(R.id.tvLabelLotAvailable)
                )
            }
        }
    }

    /**
     * The history section is hidden when the list is empty. The adapter is cleared before it is
     * filled, so each call replaces the shown entries instead of adding to them.
     */
    override fun updateHistory(histories: List<RightsIssueHistory>) {
        ViewUtils.visibleOrGone(histories.isNotEmpty(), findViewById<LinearLayout>(R.id.vRightsHistory))

        historyAdapter.clear()
        historyAdapter.addItems(histories)
    }

    /**
     * Scrolls the order section into view before applying the price handed back through this
     * callback. The target is the parent's top plus vOrder's top inside that parent: a parent at
     * 400 with vOrder at 120 scrolls to 520. Any exception during scrolling is swallowed, so the
     * price below is still applied.
     */
    override fun onUpdate(amount: Double) {
        try {
            findViewById<CustomStickyScrollView>(R.id.nsv).smoothScrollTo(
                0,
                (findViewById<LinearLayout>(R.id.vOrder).parent as View).top +
                        findViewById<LinearLayout>(R.id.vOrder).top
            )
        } catch (e: Exception) {
        }

        // The price is cut to a whole number for the picker, so 1250.0 becomes 1250.
        findViewById<NumberPicker>(R.id.npAmount).setValue(amount.toInt())
    }

    /**
     * Sets the unit of the price picker to the step the presenter passes in.
     */
    override fun updatePriceStep(step:Int){
        findViewById<NumberPicker>(R.id.npAmount).setUnit(step)
    }

    override fun updateTotal(total: Double) {
        findViewById<TextView>(R.id.tvTotalAction).text =
            total.toRupiah()
    }

    /**
     * Shows or hides the vTopUpRDN layout, as the presenter decides.
     */
    override fun showInsufficientAmount(show: Boolean) {
        ViewUtils.visibleOrGone(
            show,
            findViewById<RelativeLayout>(R.id.vTopUpRDN)
        )
    }

    /**
     * Each time is formatted as HH:mm. A null time is passed to the string as null.
     */
    override fun showInvalidTradingTime(startTime: DateTime?, endTime: DateTime?) {
        BrasarenPopUp(this)
            .withDescription(
                getString(
                    R.string.RIGHTS_ISSUE_ERROR_INVALID_TRADING_TIME,
                    startTime?.toString("HH:mm"),
                    endTime?.toString("HH:mm")
                )
            )
            .withPositiveButton(R.string.UNDERSTAND)
            .show()
    }

    /**
     * Both buttons follow the same flag. The button for the inactive mode is already hidden by
     * showContent.
     */
    override fun showValidTransaction(show: Boolean) {
        ViewUtils.enableIf(show, findViewById<MaterialButton>(R.id.btnSell))
        ViewUtils.enableIf(show, findViewById<MaterialButton>(R.id.btnExercise))
    }

    /**
     * mode is non-null here. The confirm button is the only path to onActionConfirmed, and
     * dismissing the sheet does not call it.
     */
    override fun showConfirmProcess(
        mode: RightIssueMode,
        code: String,
        name: String,
        orderLot: Int,
        orderPrice: Double,
        total: Double
    ) {
        val bottomSheet = BrasarenBottomSheet(this)
        // Fills the custom layout with the order figures. The labels and the disclaimer are then
        // chosen by mode.
        bottomSheet.withCustomView(R.layout.popup_confirm_rights_issue) { view, _ ->
                view.findTextView(R.id.tvCode)?.text = code

                view.findTextView(R.id.tvName)?.text = name

                view.findTextView(R.id.tvLot)?.text = orderLot.format()

                view.findTextView(R.id.tvPrice)?.text = orderPrice.format()

                view.findTextView(R.id.tvTotal)?.text = total.toRupiah()

                when (mode) {
                    RightIssueMode.EXERCISE -> {
                        view.findTextView(R.id.tvLabelLot)?.setText(R.string.RIGHTS_ISSUE_EXERCISE_LOT)
                        view.findTextView(R.id.tvLabelPrice)?.setText(R.string.RIGHTS_ISSUE_EXERCISE_PRICE)
                        view.findTextView(R.id.tvDisclaimer)?.setText(R.string.RIGHTS_ISSUE_POPUP_DISCLAIMER_EXERCISE)
                    }
                    RightIssueMode.SELL -> {
                        view.findTextView(R.id.tvLabelLot)?.setText(R.string.RIGHTS_ISSUE_SELL_LOT)
                        view.findTextView(R.id.tvLabelPrice)?.setText(R.string.RIGHTS_ISSUE_SELL_PRICE)
                        view.findTextView(R.id.tvDisclaimer)?.setText(R.string.RIGHTS_ISSUE_POPUP_DISCLAIMER_SELL)
                    }
                    else -> {
                    }
                }
            }

        // The results of these calls are not kept. Title and color are set on bottomSheet, and the
        // chain below continues from that same variable.
        when (mode) {
            RightIssueMode.EXERCISE -> bottomSheet.withTitle(R.string.RIGHTS_ISSUE_POPUP_TITLE_EXERCISE, Gravity.START)
                .withColorMode(ColorMode.NORMAL)
            RightIssueMode.SELL -> bottomSheet.withTitle(R.string.RIGHTS_ISSUE_POPUP_TITLE_SELL, Gravity.START)
                .withColorMode(ColorMode.NORMAL_RED)
        }

        bottomSheet
            .isCancelable(true)
            .withPositiveButton(R.string.CONFIRM) {
                presenter.onActionConfirmed()
            }
            .show()
    }

    override fun showProcessingRights() {
        showFullLoading()
    }

    /**
     * The success sheet cannot be cancelled, so its button, which re-runs onReady, is the way to
     * refresh the data after the transaction. With a null mode the when yields null and no sheet
     * is shown, so onReady is not called.
     */
    override fun successProcessRights(mode: RightIssueMode?) {
        hideFullLoading()

        var pop = BrasarenBottomSheet(this)
            .withImage(R.drawable.img_success_blue)
            .isCancelable(false)
            .withPositiveButton("Baik") {
                presenter.onReady()
            }

        when (mode) {

            RightIssueMode.EXERCISE -> pop.withColorMode(ColorMode.BLUE)
                .withTitle(R.string.RIGHTS_ISSUE_POPUP_SUCCESS_EXERCISE_TITLE)
            RightIssueMode.SELL -> pop.withColorMode(ColorMode.RED)
                .withTitle(R.string.RIGHTS_ISSUE_POPUP_SUCCESS_SELL_TITLE)
            else -> null
        }?.show()
    }

    /**
     * Unlike failedLoadData, no retry action is passed in, so the user has to press the button
     * again to try once more.
     */
    override fun failedProcessRights(error: Throwable) {
        hideFullLoading()

        handleDefaultError(error)
    }
}
