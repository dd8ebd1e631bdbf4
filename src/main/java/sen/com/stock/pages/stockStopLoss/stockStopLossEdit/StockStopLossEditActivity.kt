/*
 * Drives the screen for editing or deleting an existing stop-loss or take-profit order on a stock.
 * The activity acts as a passive view: it hands the order model from the launching intent to the
 * presenter, which then calls back into setupPage, setupStopLoss, showSelectedDate and the update
 * methods to fill the screen. User input from the two number pickers, the end-date picker and the
 * embedded order book flows back to the presenter through its callbacks. A save or delete outcome
 * finishes the activity with RESULT_OK and an alert type and message in the result intent.
 */
package sen.com.stock.pages.stockStopLoss.stockStopLossEdit

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import id.co.brasaren.base.android.colorText
import id.co.brasaren.base.android.dynamicSpanWithColor
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.toast
import id.co.brasaren.base.android.extentions.showDatePicker
import id.co.brasaren.base.android.extentions.watchFocus
import id.co.brasaren.base.android.utils.DynamicSpanConfig
import id.co.brasaren.base.android.utils.KeyboardUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.customView.AlertSnackbarType
import id.co.brasaren.base.layout.customView.numberPicker.ActionMode
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoListener
import id.co.brasaren.base.layout.stock.enum_.SLTPOrderType
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPRelatedOrderModel
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findButton
import id.co.brasaren.base.style.utils.findTextView
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_stop_loss_edit_activity.*
import org.joda.time.DateTime
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.stockDetails.stockOrderBook.StockOrderBookFragment
import sen.com.stock.utils.StockUtils

/**
 * Implements OnValueUpdatedListener so the order book fragment created in setupPage can push a
 * tapped price into onUpdate.
 */
class StockStopLossEditActivity: StockActivity(), StockStopLossEditView,
    StockTradingInfoListener.OnValueUpdatedListener{
    @Inject
    lateinit var presenter: StockStopLossEditPresenter

    companion object{
        /**
         * Used for the period labels and handed to the date picker together with
         * UI_RESPONSE_FORMAT, whose string result goes straight to presenter.onPeriodEndUpdated.
         */
        private const val UI_DISPLAY_FORMAT = "dd MMM yyyy"
        private const val UI_RESPONSE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }

    override fun showToolbar() = true

    override fun tintColor()= R.color.text

    override fun toolbarColor() = R.color.toolbar_color_light

    override fun toolbarElevation()= 4

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.stock_stop_loss_edit_activity

    override fun initView() {
        // The lifecycle and the view are attached before setInitialData, so the presenter can call
        // view methods as soon as it has the data.
        presenter.apply {
            setLifecycle(this@StockStopLossEditActivity.lifecycle)
            attachView(this@StockStopLossEditActivity)
            setInitialData(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "SLTP_INIT_DATA",
                        StockSLTPRelatedOrderModel::class.java
                    )
                } else {
                    intent.getParcelableExtra<Parcelable>("SLTP_INIT_DATA") as? StockSLTPRelatedOrderModel
                }
            )
        }

        btnSave.onClick {
            presenter.onSaveButtonClick()
        }

        btnDelete.onClick {
            presenter.onDeleteButtonClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // The presenter reloads on every resume, not only the first, and failedLoadStockData
        // retries through this same entry point.
        presenter.onReady()
    }

    override fun setupPage(stockCode: String) {
        setTitle(stockCode)
        // Passing this as the listener wires order book taps to onUpdate.
        loadFragment(this, StockOrderBookFragment.newInstance(stockCode, this), R.id.flOrderBook)
    }

    override fun showSubtitle(price: Double, returnPct: Double) {
        val priceStr = price.format(2)
        val desc = "$priceStr (${returnPct.toPercent(2)}) "
        // Only the bracketed percentage is coloured: for priceStr "1500.00" the span runs from
        // index 8, after the price and its space, to length - 1, so the trailing space stays
        // uncoloured. The colour comes from StockUtils.getNumberColor(returnPct).
        val string = desc.colorText(priceStr.length + 1,desc.length - 1, ContextCompat.getColor(this, StockUtils.getNumberColor(returnPct)))
        setSubTitle(string)
    }

    override fun showSelectedDate(periodStart: DateTime, periodEnd: DateTime, daysBetween: Int) {
        tvPeriodStart.text = periodStart.toString(UI_DISPLAY_FORMAT)
        tvPeriodEnd.text = periodEnd.toString(UI_DISPLAY_FORMAT)
        tvTotalDuration.text = getString(R.string.STOCK_STOP_LOSS_DURATION_DAYS).format(daysBetween)

        // The picker is set up again on each call, so its dates follow the latest period the
        // presenter sent, with periodStart and periodStart plus 365 days passed alongside the
        // current end date.
        vPeriodEnd.showDatePicker(
            UI_DISPLAY_FORMAT,
            UI_RESPONSE_FORMAT,
            periodEnd,
            periodStart.plusDays(365),
            periodStart
        ) { _, response ->
            presenter.onPeriodEndUpdated(response)
        }
    }

    override fun successLoadStockData(price: Double, lot: Int) {
        hideFullLoading()
        tvAvgPrice.text = price.toRupiah()
        tvLot.text = lot.toString()
    }

    override fun failedLoadStockData(error: Throwable) {
        handleDefaultError(error) {
            presenter.onReady()
        }
    }

    override fun setupStopLoss(amount: Double, orderType: SLTPOrderType) {
        tvTitle.text = getString(orderType.label)
        tvStopLossPriceLabel.text = getString(orderType.priceLabel)
        tvStopLossLimitLabel.text = getString(orderType.percentageLabel)

        // Setup price picker
        npStopLossPrice.apply {
            setButtonColorState(
                enableColor = R.color.v3_text_primary,
                disableColor = R.color.v3_text_subdued
            )
            // Changes tagged ActionMode.CUSTOM are not forwarded here. Typed edits reach the
            // presenter instead when the display view's focus watcher fires below.
            setValueActionChangedListener { newVal, action ->
                if (action != ActionMode.CUSTOM) {
                    presenter.onSLTPPriceUpdated(newVal.toDouble())
                }
            }
            // When focus handling ends a typed edit, the current value is sent, the keyboard is
            // hidden and focus is cleared, so the edit is committed only once.
            getDisplayView()?.watchFocus {
                presenter.onSLTPPriceUpdated(value.toDouble())
                KeyboardUtils.hide(this)
                clearFocus()
            }
        }

        // Setup percentage picker
        npStopLossPercentage.apply {
            setDigit(2)
            setUnit(0.1)
            setButtonColorState(
                enableColor = R.color.v3_text_primary,
                disableColor = R.color.v3_text_subdued
            )
            // Only counter button changes with a known counter type use the two-argument overload,
            // so the presenter learns the step direction. Typed percentages go through the
            // single-argument overload in the focus watcher.
            setValueChangedWithCounterTypeListener { newVal, isCounter, counterType ->
                if (isCounter && counterType != null) {
                    presenter.onSLTPPercentageUpdated(newVal, counterType)
                }
            }
            getDisplayView()?.watchFocus {
                presenter.onSLTPPercentageUpdated(value)
                KeyboardUtils.hide(this)
                clearFocus()
            }
        }

        // Bounds depend on the order type: a stop loss price is limited to 0..amount and any other
        // type to amount..Integer.MAX_VALUE. Both use the truncated amount, so 1525.7 becomes
        // 1525.
        when (orderType) {
            SLTPOrderType.STOP_LOSS -> {
                npStopLossPrice.setMin(0)
                npStopLossPrice.setMax(amount.toInt())
            }
            else -> {
                npStopLossPrice.setMin(amount.toInt())
                npStopLossPrice.setMax(Integer.MAX_VALUE)
            }
        }
    }

    override fun updateSLPercentage(newPercentage: Double) {
        npStopLossPercentage.setValue(newPercentage, false)
    }

    override fun updateSLPrice(newPrice: Double) {
        // The picker holds integers, so the price is truncated: 1499.9 is shown as 1499.
        npStopLossPrice.setValue(newPrice.toInt())
    }

    override fun updateSLPriceStep(step: Int) {
        npStopLossPrice.setUnit(step)
    }

    override fun updateSLTPDesc(
        @StringRes stringRes: Int,
        sltpPrice: String,
        sltpAmount: String,
        sltpPercent: Double
    ) {
        // The string resource must take, in order, two string arguments and one number, matching
        // sltpPrice, sltpAmount and sltpPercent.
        val text = getString(stringRes).format(
            sltpPrice,
            sltpAmount,
            sltpPercent
        )

        // dynamic Span with color.
        val spans = text.run {
            // The formatted text must contain "Rp". Everything from its last occurrence to the end
            // is drawn bold in the primary colour, and the rest uses the regular tertiary style
            // below.
            DynamicSpanConfig(
                text = text.substring(text.lastIndexOf("Rp")),
                textColor = ContextCompat.getColor(this@StockStopLossEditActivity, R.color.v3_text_primary),
                style = R.style.V3_Metadata_Bold_12
            )
        }
        val string = text.dynamicSpanWithColor(
            context = this,
            style = R.style.V3_Metadata_Regular_12,
            color = ContextCompat.getColor(this, R.color.v3_text_tertiary),
            spans
        )
        tvStopLossDesc.text = string
    }

    override fun updateEditBtn(isValid: Boolean) {
        ViewUtils.enableIf(isValid, btnSave)
    }

    /**
     * A null errMsg means the input is valid: the error label is hidden, both pickers leave the
     * error state and save is enabled. A non-null errMsg shows the resolved message and disables
     * save. This also overrides whatever updateEditBtn last set.
     */
    override fun showErrorSLTPField(errMsg: Int?) {
        ViewUtils.visibleOrGone(errMsg != null, tvStopLossError)
        npStopLossPrice.setErrorState(errMsg != null)
        npStopLossPercentage.setErrorState(errMsg != null)
        errMsg?.let {
            tvStopLossError.text = getString(it)
        }

        ViewUtils.enableIf(errMsg == null, btnSave)
    }

    /**
     * Forwards a price tapped in the order book and scrolls back to the top so the updated pickers
     * are in view.
     */
    override fun onUpdate(amount: Double) {
        presenter.onOrderBookSelected(amount)
        nsv.smoothScrollTo(0,0)
    }

    override fun showPageLoading() {
        showFullLoading()
    }

    override fun hidePageLoading() {
        hideFullLoading()
    }

    /**
     * The four result methods differ only in alert type and message. Each one hides the loader
     * before setActivityResult finishes the screen.
     */
    override fun successSaveData(isStopLoss: Boolean) {
        hideFullLoading()
        setActivityResult(
            AlertSnackbarType.SUCCESS.name,
            if (isStopLoss) R.string.STOCK_ATO_STOP_LOSS_SUCCESS_ALERT else R.string.STOCK_ATO_TAKE_PROFIT_SUCCESS_ALERT
        )
    }

    override fun failedSaveData(isStopLoss: Boolean) {
        hideFullLoading()
        setActivityResult(
            AlertSnackbarType.ERROR.name,
            if (isStopLoss) R.string.STOCK_ATO_STOP_LOSS_FAILED_ALERT else R.string.STOCK_ATO_TAKE_PROFIT_FAILED_ALERT
        )
    }

    override fun successDeleteData(isStopLoss: Boolean) {
        hideFullLoading()
        setActivityResult(
            AlertSnackbarType.SUCCESS.name,
            if (isStopLoss) R.string.STOCK_ATO_SL_DELETE_SUCCESS_ALERT else R.string.STOCK_ATO_TP_DELETE_SUCCESS_ALERT
        )
    }

    override fun failedDeleteData(isStopLoss: Boolean) {
        hideFullLoading()
        setActivityResult(
            AlertSnackbarType.ERROR.name,
            if (isStopLoss) R.string.STOCK_ATO_SL_DELETE_FAILED_ALERT else R.string.STOCK_ATO_TP_DELETE_FAILED_ALERT
        )
    }

    /**
     * The result is RESULT_OK even for failures, so the caller must read SLTP_EDIT_ALERT_TYPE (an
     * AlertSnackbarType name) to tell success from error. The message is resolved to a string
     * here, and finish() ends the activity right after.
     */
    private fun setActivityResult(type: String, msg: Int) {
        val i = Intent()
        i.putExtra("SLTP_EDIT_ALERT_TYPE", type)
        i.putExtra("SLTP_EDIT_ALERT_MSG", getString(msg))
        setResult(Activity.RESULT_OK, i)
        finish()
    }

    override fun showDeleteConfirmation(orderType: SLTPOrderType) {
        // The sheet opens fully expanded with rounded top corners. Its title and description both
        // fill the order type's label into a format string.
        BrasarenBottomSheet(this)
            .roundingTopCorner()
            .withCustomPadding(0)
            .withCustomBehaviour(BottomSheetBehavior.STATE_EXPANDED)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomView(R.layout.stock_bottom_sheet_delete_stop_loss_confirm) { view, dialog ->
                // set title
                view.findTextView(R.id.tvTitle)?.apply {
                    text = getString(R.string.STOCK_SLTP_DELETE_TITLE).format(
                        getString(orderType.label)
                    )
                }

                view.findTextView(R.id.tvDescription)?.apply {
                    text = getString(R.string.STOCK_SLTP_DELETE_DESC).format(
                        getString(orderType.label)
                    )
                }

                // set positive button
                view.findButton(R.id.btnPositive)?.apply {
                    onClick {
                        // The dialog is dismissed before the presenter starts the delete, so the
                        // sheet is gone when loading or result handling begins. The negative
                        // button only dismisses.
                        dialog?.dismiss()
                        presenter.onDeleteConfirmed()
                    }
                }

                // set negative button
                view.findButton(R.id.btnNegative)?.apply {
                    onClick {
                        dialog?.dismiss()
                    }
                }
            }
            .show()
    }

    override fun showAlertInvalidData() {
        fatalError(getString(R.string.STOCK_ERROR_INVALID_DATA))
    }

    override fun showAlertInvalidDate(stringRes: Int) {
        toast(getString(stringRes))
    }
}
