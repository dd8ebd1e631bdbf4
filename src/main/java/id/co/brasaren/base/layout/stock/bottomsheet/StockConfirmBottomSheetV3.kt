/*
 * Builds and shows a stock order confirmation bottom sheet. Each with* method only records values
 * and visibility flags in fields and returns the same instance for chaining, so no view is touched
 * until show(). show() inflates a fresh layout, binds the recorded values to its views, wires the
 * buttons, checkbox and close icon to the stored callbacks, and returns the dialog it has shown.
 * Some data methods clear each other's flags, so the order of calls decides which detail rows
 * appear.
 */
package id.co.brasaren.base.layout.stock.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.adapters.BulletStringAdapter
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

/**
 * isAuditConfigEnable is fixed at construction. When true, show() hides the checkbox, always shows
 * the negative button with a fixed cancel label, and gives the positive button a text color
 * instead of a filled background.
 */
class StockConfirmBottomSheetV3 constructor(
    private val context: Context,
    private val isAuditConfigEnable: Boolean = false
) {
    /**
     * Passed straight to BottomSheetDialog; 0 lets that class fall back to the bottom sheet dialog
     * theme from the context's attributes.
     */
    private var mTheme: Int = 0
    /**
     * Stays null unless withCustomBackground is called, and null leaves the inflated layout's
     * background as it is.
     */
    private var background: Int? = null
    private var title: String = ""
    /**
     * Stays null, keeping the disclaimer list unbound, until withDisclaimer receives a non-empty
     * list.
     */
    private var disclaimerList: List<String>? = null
    private var spannedDisclaimerDesc: Spanned? = null
    /**
     * Filled only from a string resource. When non-empty it wins over spannedCheckboxDesc in
     * show().
     */
    private var checkboxDesc: String = ""
    /**
     * Used as the checkbox text only while checkboxDesc is still empty.
     */
    private var spannedCheckboxDesc: Spanned = SpannableString("")
    private var buttonPositive: String = "CONFIRM"
    private var buttonNegative: String = "CANCEL"
    private var cancelable: Boolean = true
    /**
     * Compared only against ColorMode.RED, so any other value, not just BLUE, gives the buy
     * strings and colors.
     */
    private var colorMode: String = ColorMode.BLUE
    private var showBonus: Boolean = false

    private var onConfirm: (() -> Unit)? = null
    /**
     * Shared by the negative button and the dialog's cancel listener, so it also runs for the
     * close icon and other cancels.
     */
    private var onCancel: (() -> Unit)? = null
    private var onCheckBox: ((isChecked: Boolean) -> Unit)? = null

    /**
     * Visibility flags set by the with* methods; show() reads them once per call, so changing them
     * after show() does not affect a dialog already shown.
     */
    private var showTitle = false
    private var showDisclaimer = false
    private var showCheckBox = false
    private var showDivider = false
    private var showPositiveButton = false
    private var showNegativeButton = false

    // for header
    private var showHeader = false
    private var showStopLoss = false
    private var showTakeProfit = false
    private var stockCode: String = ""
    private var stockName: String = ""
    private var lot: String = ""
    private var totalValue: String = ""
    private var companyLogo: String? = null

    // for regular item
    private var price: String = ""
    private var account: String = ""
    private var period: String = ""
    private var periodRange: String = ""

    // for MT and ATO items
    private var mtCash: String = ""
    private var mtLoan: String = ""
    private var atoTerms: String = ""

    // for SL
    private var slPrice: String = ""
    private var slLossLimit: String = ""

    // for TP
    private var tpPrice: String = ""
    private var tpTarget: String = ""

    /**
     * withRegularData, withMarketOrderData and withAtoData each clear some of these flags, so a
     * later call can switch off rows chosen by an earlier one.
     */
    private var showRegularList = false
    private var showMarketOrderList = false
    private var showAtoList = false
    private var showMTCashList = false

    // for detail item list
    private var showListDetail = false

    private var listDetailData: ArrayList<Pair<String, String>>? = null
    private var onItemDetailClick: ((String, Int) -> Unit)? = null

    // for item list
    private var showList: Boolean = false
    private var listData: ArrayList<Pair<String, String>>? = null
    private var onItemClick: ((String, Int) -> Unit)? = null

    /**
     * Created on first use and kept for the builder's life, so every dialog from show() binds this
     * same adapter.
     */
    private val bulletAdapter: BulletStringAdapter by lazy {
        BulletStringAdapter().apply {
            setBullet(true)
            setTextColor(
                R.color.v3_text_tertiary
            )
        }
    }

    fun withCustomTheme(theme: Int): StockConfirmBottomSheetV3 {
        this.mTheme = theme
        return this
    }

    fun withCustomBackground(bg: Int): StockConfirmBottomSheetV3 {
        this.background = bg
        return this
    }

    fun withTitle(title: String?): StockConfirmBottomSheetV3 {
        // A null or empty title hides the title view, and the stored text becomes empty rather
        // than null.
        this.showTitle = !title.isNullOrEmpty()
        this.title = title ?: ""
        return this
    }

    fun withTitle(res: Int): StockConfirmBottomSheetV3 {
        return withTitle(context.getString(res))
    }

    /**
     * A null or empty list changes nothing, so it cannot hide disclaimers set by an earlier call.
     */
    fun withDisclaimer(disclaimers: List<String>?): StockConfirmBottomSheetV3 {
        if (!disclaimers.isNullOrEmpty()) {
            showDisclaimer = true
            disclaimerList = disclaimers
        }
        return this
    }

    fun withDisclaimer(res: Int): StockConfirmBottomSheetV3 {
        // Wraps the one string in a single-item list, which show() renders without a bullet.
        return withDisclaimer(listOf(context.getString(res)))
    }

    fun withCheckBox(
        description: Int,
        onCheckBox: ((isChecked: Boolean) -> Unit)?
    ): StockConfirmBottomSheetV3 {
        // Always shows the checkbox. If the Spanned overload is also used, this string still wins
        // because show() prefers a non-empty checkboxDesc.
        this.showCheckBox = true
        this.checkboxDesc = context.getString(description)
        this.onCheckBox = onCheckBox
        return this
    }

    fun withCheckBox(
        description: Spanned?,
        onCheckBox: ((isChecked: Boolean) -> Unit)?
    ): StockConfirmBottomSheetV3 {
        // A null description leaves the checkbox flag, its text and its callback untouched.
        description
            ?.let {
                this.showCheckBox = true
                this.spannedCheckboxDesc = it
                this.onCheckBox = onCheckBox
            }
        return this
    }

    fun withPositiveButton(
        text: String,
        onConfirm: (() -> Unit)? = null
    ): StockConfirmBottomSheetV3 {
        // Passing no callback stores null, replacing a listener set earlier by
        // withConfirmListener; whichever of the two runs last wins.
        this.showPositiveButton = true
        this.buttonPositive = text
        this.onConfirm = onConfirm
        return this
    }

    fun withPositiveButton(
        @StringRes stringRes: Int,
        onConfirm: (() -> Unit)? = null
    ): StockConfirmBottomSheetV3 {
        return withPositiveButton(context.getString(stringRes), onConfirm)
    }

    fun withNegativeButton(
        text: String,
        onCancel: (() -> Unit)? = null
    ): StockConfirmBottomSheetV3 {
        // Passing no callback stores null over any listener from withCancelListener, which also
        // silences the cancel listener set in show().
        this.showNegativeButton = true
        this.buttonNegative = text
        this.onCancel = onCancel
        return this
    }

    fun withNegativeButton(
        @StringRes stringRes: Int,
        onCancel: (() -> Unit)? = null
    ): StockConfirmBottomSheetV3 {
        return withNegativeButton(context.getString(stringRes), onCancel)
    }

    fun withBonus(bonus: Boolean): StockConfirmBottomSheetV3 {
        showBonus = bonus
        return this
    }

    fun withHeaderData(
        stockCode: String,
        stockName: String,
        totalValue: String,
        lot: String,
        companyLogo: String?
    ): StockConfirmBottomSheetV3 {
        // totalValue is bound in show() even when the header is hidden, while companyLogo may stay
        // null to keep the logo unset.
        showHeader = true
        this.stockCode = stockCode
        this.stockName = stockName
        this.totalValue = totalValue
        this.lot = lot
        this.companyLogo = companyLogo
        return this
    }

    fun withRegularData(
        price: String,
        account: String,
        period: String,
    ): StockConfirmBottomSheetV3 {
        // Clears the ATO flag but not the market-order flag. Calling withMarketOrderData first and
        // this after leaves both set, and show() then uses the estimation price label and hides
        // the period row.
        showRegularList = true
        showAtoList = false
        this.price = price
        this.account = account
        this.period = period
        return this
    }

    fun withMarketOrderData(
        price: String,
        account: String,
    ): StockConfirmBottomSheetV3 {
        // Clears both other row flags, so it overrides an earlier withRegularData or withAtoData.
        showMarketOrderList = true
        showRegularList = false
        showAtoList = false
        this.price = price
        this.account = account
        return this
    }

    fun withMarginData(
        mtCash: String,
        mtLoan: String
    ): StockConfirmBottomSheetV3 {
        // Sets no other row flag, so the margin block is added alongside whichever row set is
        // active.
        showMTCashList = true
        this.mtCash = mtCash
        this.mtLoan = mtLoan
        return this
    }

    fun withAtoData(
        period: String,
        periodRange: String,
        atoTerms: String,
        price: String
    ): StockConfirmBottomSheetV3 {
        // Clears the regular flag but leaves showMarketOrderList as it is. It overwrites price and
        // period, which withRegularData also writes.
        showAtoList = true
        this.period = period
        this.periodRange = periodRange
        showRegularList = false
        this.atoTerms = atoTerms
        this.price = price
        return this
    }

    fun withStopLossData(
        isSlActive: Boolean,
        slPrice: String,
        slLossLimit: String
    ): StockConfirmBottomSheetV3 {
        // Values are stored even when the flag is false; show() decides visibility from the flag
        // alone.
        showStopLoss = isSlActive
        this.slPrice = slPrice
        this.slLossLimit = slLossLimit
        return this
    }

    fun withTakeProfitData(
        isTPActive: Boolean,
        tpPrice: String,
        tpTarget: String
    ): StockConfirmBottomSheetV3 {
        showTakeProfit = isTPActive
        this.tpPrice = tpPrice
        this.tpTarget = tpTarget
        return this
    }

    fun withData(
        listData: ArrayList<Pair<String, String>>,
        onItemClick: ((String, Int) -> Unit)? = null
    ): StockConfirmBottomSheetV3 {
        showList = true
        // Keeps the caller's list object itself, not a copy.
        this.listData = listData
        this.onItemClick = onItemClick
        return this
    }

    fun withDetailData(
        listData: ArrayList<Pair<String, String>>,
        onItemClick: ((String, Int) -> Unit)? = null
    ): StockConfirmBottomSheetV3 {
        showListDetail = true
        this.listDetailData = listData
        this.onItemDetailClick = onItemClick
        return this
    }

    @Deprecated(
        message = "Old use for RV approach",
        replaceWith = ReplaceWith("withRegularData()")
    )
    fun withData(
        item: Array<Pair<String, String>>,
        onItemClick: ((String, Int) -> Unit)? = null
    ): StockConfirmBottomSheetV3 {
        // Copies the array into a new ArrayList before delegating.
        return withData(ArrayList(item.asList()), onItemClick)
    }

    @Deprecated(
        message = "Old use for RV approach",
        replaceWith = ReplaceWith("withMarginData()")
    )
    fun withDetailData(
        item: Array<Pair<String, String>>,
        onItemClick: ((String, Int) -> Unit)? = null
    ): StockConfirmBottomSheetV3 {
        return withDetailData(ArrayList(item.asList()), onItemClick)
    }

    fun isCancelable(cancelable: Boolean): StockConfirmBottomSheetV3 {
        // Besides Dialog.setCancelable, this also decides in show() whether the close icon is
        // visible.
        this.cancelable = cancelable
        return this
    }

    fun withDivider(showDivider: Boolean): StockConfirmBottomSheetV3 {
        this.showDivider = showDivider
        return this
    }

    fun withCancelListener(onCancel: (() -> Unit)?): StockConfirmBottomSheetV3 {
        this.onCancel = onCancel
        return this
    }

    fun withConfirmListener(onConfirm: (() -> Unit)?): StockConfirmBottomSheetV3 {
        this.onConfirm = onConfirm
        return this
    }

    /**
     * Sets the color mode of the sheet
     * @param colorMode [ColorMode.RED] for sell, otherwise buy colors are used
     */
    fun withColorMode(colorMode: String): StockConfirmBottomSheetV3 {
        this.colorMode = colorMode
        return this
    }

    /**
     * Each call builds a new dialog and view from the builder's current fields, so the builder can
     * be shown again; only the disclaimer adapter is shared between dialogs.
     */
    fun show(): BottomSheetDialog {
        val dialog = BottomSheetDialog(context, mTheme)

        // Inflated without a parent because setContentView attaches it to the dialog later.
        @SuppressLint("InflateParams")
        val view = LayoutInflater
            .from(context)
            .inflate(
                R.layout.stock_confirm_bottom_sheet_v3,
                null
            )
        // Must come before setContentView, since Android rejects window feature requests once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window lets only the layout's own background show around the sheet.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(cancelable)

        // Opens the sheet fully expanded instead of at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val ivClose: ImageView = view.findViewById(R.id.ivClose)

        // Title
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)

        // Header
        val groupHeader: Group = view.findViewById(R.id.groupHeader)
        // These are Groups, so visibility set on them applies to every view they reference.
        val rvStopLoss: Group = view.findViewById(R.id.groupSLSection)
        val rvTakeProfit: Group = view.findViewById(R.id.groupTPSection)
        val vTPSLSection: View = view.findViewById(R.id.vTPSLSection)
        val tvSLPriceValue: TextView = view.findViewById(R.id.tvSLPriceValue)
        val tvSLLimitValue: TextView = view.findViewById(R.id.tvSLLimitValue)
        val tvTPPriceValue: TextView = view.findViewById(R.id.tvTPPriceValue)
        val tvTPTargetValue: TextView = view.findViewById(R.id.tvTPTargetValue)
        val ivStockLogo: ImageView = view.findViewById(R.id.ivStockLogo)
        val tvStockCode: TextView = view.findViewById(R.id.tvStockCode)
        val tvBonusLabel: TextView = view.findViewById(R.id.tvBonusLabel)
        val tvStockName: TextView = view.findViewById(R.id.tvStockName)
        val tvTotal: TextView = view.findViewById(R.id.tvTotal)
        val tvStockLot: TextView = view.findViewById(R.id.tvStockLot)

        // Stock content
        val tvHeaderInfo: TextView = view.findViewById(R.id.tvHeaderInfo)
        val tvPrice: TextView = view.findViewById(R.id.tvPrice)
        val tvPriceValue: TextView = view.findViewById(R.id.tvPriceValue)
        val tvAccount: TextView = view.findViewById(R.id.tvAccount)
        val tvAccountValue: TextView = view.findViewById(R.id.tvAccountValue)
        val tvPeriod: TextView = view.findViewById(R.id.tvPeriod)
        val tvPeriodValue: TextView = view.findViewById(R.id.tvPeriodValue)
        val tvPeriodRangeValue: TextView = view.findViewById(R.id.tvPeriodRangeValue)

        val tvAtoTerms: TextView = view.findViewById(R.id.tvAtoTerms)
        val tvAtoTermsValue: TextView = view.findViewById(R.id.tvAtoTermsValue)

        val tvMTCashValue: TextView = view.findViewById(R.id.tvMTCashValue)
        val tvMTLoanValue: TextView = view.findViewById(R.id.tvMTLoanValue)
        val vMTList: View = view.findViewById(R.id.vMTList)

        val box: CheckBox = view.findViewById(R.id.cbConfirm)
        val button: MaterialButton = view.findViewById(R.id.btnPositive)
        val negativeButton: MaterialButton = view.findViewById(R.id.btnNegative)

        val rvDisclaimer: RecyclerView = view.findViewById(R.id.rvDisclaimer)

        // basic properties
        if (background != null) {
            // Applied only when a background was set; otherwise the inflated background stays.
            view.updateBackgroundDrawable(background)
        }
        tvTitle.text = title
        ViewUtils.visibleOrGone(showTitle, tvTitle)

        if (showHeader) {
            ViewUtils.visible(groupHeader)

            tvStockCode.text = stockCode
            tvStockName.text = stockName
            // lot is passed as the argument of the S_LOT format string.
            tvStockLot.text = context.getString(R.string.S_LOT, lot)

            // With a null logo, the logo view keeps its inflated visibility and no image is
            // loaded.
            companyLogo?.let {
                ViewUtils.visible(ivStockLogo)
                ivStockLogo.loadFull(it)
            }
        } else {
            ViewUtils.gone(groupHeader)
        }

        // Picks one of four labels: RED with a market order gives the sell estimation label, RED
        // otherwise the sell price, and any other mode the matching buy label.
        tvPrice.text = context.getString(
            if (colorMode == ColorMode.RED) {
                if (showMarketOrderList) {
                    R.string.STOCK_POPUP_CONFIRM_V3_ITEM_SELL_PRICE_ESTIMATION
                } else {
                    R.string.STOCK_POPUP_CONFIRM_V3_ITEM_SELL_PRICE
                }
            } else {
                if (showMarketOrderList) {
                    R.string.STOCK_POPUP_CONFIRM_V3_ITEM_BUY_PRICE_ESTIMATION
                } else {
                    R.string.STOCK_POPUP_CONFIRM_V3_ITEM_BUY_PRICE
                }
            }
        )
        // tvHeaderInfo is only made visible here; without a market order it keeps its inflated
        // visibility.
        if (showMarketOrderList) {
            ViewUtils.visible(tvHeaderInfo)
            tvHeaderInfo.text = tvHeaderInfo.context.getString(
                if (colorMode == ColorMode.RED) {
                    R.string.STOCK_POPUP_CONFIRM_V3_MARKET_ORDER_INFO_SELL
                } else {
                    R.string.STOCK_POPUP_CONFIRM_V3_MARKET_ORDER_INFO_BUY
                }
            )
        }

        // INVISIBLE rather than GONE keeps the account row's space in the layout when neither
        // regular nor market data is set.
        if (showRegularList || showMarketOrderList) {
            ViewUtils.visible(tvAccount)
            ViewUtils.visible(tvAccountValue)

            tvPriceValue.text = price
            tvAccountValue.text = account
            tvPeriodValue.text = period
            // A market order hides the period label and value; a regular order shows them.
            ViewUtils.visibleOrGone(!showMarketOrderList, tvPeriod, tvPeriodValue)
        } else {
            ViewUtils.invisible(tvAccount)
            ViewUtils.invisible(tvAccountValue)
        }

        if (showMTCashList) {
            ViewUtils.visible(vMTList)
            tvMTCashValue.text = mtCash
            tvMTLoanValue.text = mtLoan
        } else {
            ViewUtils.gone(vMTList)
        }

        // Runs after the regular block and writes price and period from the same fields, so both
        // blocks show the same values when both flags are set.
        if (showAtoList) {
            ViewUtils.visible(tvAtoTerms)
            ViewUtils.visible(tvAtoTermsValue)
            ViewUtils.visible(tvPeriodRangeValue)

            tvPriceValue.text = price
            tvPeriodValue.text = period
            tvPeriodRangeValue.text = periodRange
            tvAtoTermsValue.text = atoTerms
        } else {
            ViewUtils.gone(tvAtoTerms)
            ViewUtils.gone(tvAtoTermsValue)
            ViewUtils.gone(tvPeriodRangeValue)
        }

        tvTotal.text = totalValue

        // The shared section shows if either is active, and each group then follows its own flag.
        // For example, stop loss on and take profit off shows only the stop loss group.
        if (showStopLoss || showTakeProfit) {
            ViewUtils.visible(vTPSLSection)

            ViewUtils.visibleOrGone(showStopLoss, rvStopLoss)
            ViewUtils.visibleOrGone(showTakeProfit, rvTakeProfit)

            tvSLPriceValue.text = slPrice
            tvSLLimitValue.text = slLossLimit

            tvTPPriceValue.text = tpPrice
            tvTPTargetValue.text = tpTarget
        } else {
            ViewUtils.gone(vTPSLSection)
        }

        if (showDisclaimer && disclaimerList != null) {
            ViewUtils.visible(rvDisclaimer)
            ViewUtils.setupRecyclerView(rvDisclaimer, bulletAdapter)
            // Bullets only appear for two or more items. A single disclaimer renders as plain
            // text. For example, a list of 1 gives no bullet, and a list of 3 gives bullets.
            // A second show() lists the disclaimers once again, not appended to the first ones.
            bulletAdapter.setShowBullet(disclaimerList!!.size > 1)
            bulletAdapter.clear()
            bulletAdapter.addItems(disclaimerList!!)
        }

        // Runs after the account block, so a bonus hides the account row even when regular or
        // market data made it visible.
        if (showBonus) {
            ViewUtils.visible(tvBonusLabel)
            ViewUtils.gone(tvAccount)
            ViewUtils.gone(tvAccountValue)
        } else {
            ViewUtils.gone(tvBonusLabel)
        }

        // Audit mode hides the checkbox even when withCheckBox was called.
        if (showCheckBox && !isAuditConfigEnable) {
            ViewUtils.visible(box)
            // Set before the listener is attached, so onCheckBox is not invoked for this initial
            // unchecked value.
            box.isChecked = false
            // Example: withCheckBox(resource) fills checkboxDesc, which is shown; only with the
            // Spanned overload alone is the span shown.
            box.text = if (checkboxDesc.isEmpty()) {
                spannedCheckboxDesc
            } else {
                checkboxDesc
            }
            box.setOnCheckedChangeListener { _, isChecked ->
                onCheckBox?.invoke(isChecked)
            }
        } else {
            ViewUtils.gone(box)
        }

        if (showPositiveButton) {
            // Audit mode changes only the text color; otherwise the button gets a filled
            // background from the color-state resource and inverse text.
            if (isAuditConfigEnable) {
                button.updateTextColor(
                    if (colorMode == ColorMode.RED) {
                        R.color.v3_interactive_critical_subdued
                    } else {
                        R.color.v3_interactive_enabled
                    }
                )
            } else {
                button.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        if (colorMode == ColorMode.RED) {
                            R.color.button_red_color_state_houdini
                        } else {
                            R.color.button_color_state_houdini
                        }
                    )
                )
                button.updateTextColor(R.color.v3_text_inverse)
            }
            // The stroke color follows the color mode in both audit and normal mode.
            button.setStrokeColorResource(
                if (colorMode == ColorMode.RED) {
                    R.color.v3_interactive_critical_subdued
                } else {
                    R.color.v3_interactive_enabled
                }
            )
            button.text = buttonPositive
            // onConfirm runs before dismiss(). dismiss() does not fire the cancel listener, so
            // onCancel is not also called.
            button.setOnClickListener {
                onConfirm?.invoke()
                dialog.dismiss()
            }
        }

        // Audit mode forces this button visible and replaces buttonNegative with a fixed cancel
        // string.
        if (showNegativeButton || isAuditConfigEnable) {
            ViewUtils.visible(negativeButton)
            negativeButton.setBackgroundColor(
                ContextCompat.getColor(
                    negativeButton.context,
                    if (colorMode == ColorMode.RED) {
                        R.color.button_red_color_state_houdini
                    } else {
                        R.color.button_color_state_houdini
                    }
                )
            )
            negativeButton.updateTextColor(R.color.v3_text_inverse)
            if (isAuditConfigEnable) {
                negativeButton.text = negativeButton.context.getString(
                    R.string.STOCK_POPUP_CONFIRM_V2_ITEM_ACTION_CANCEL
                )
            } else {
                negativeButton.text = buttonNegative
            }
            // Calls onCancel directly; the following dismiss() skips the cancel listener, so
            // onCancel runs once.
            negativeButton.setOnClickListener {
                onCancel?.invoke()
                dialog.dismiss()
            }
        }

        // The close icon appears only when the dialog is cancelable. It uses cancel(), which
        // reaches onCancel through the listener below.
        ViewUtils.visibleOrGone(cancelable, ivClose)
        ivClose.onClick { dialog.cancel() }

        // Fires for cancel(), and for back presses or outside taps when cancelable, but not for
        // the button dismissals above.
        dialog.setOnCancelListener {
            onCancel?.invoke()
        }
        // The content is set after all views are bound, then the dialog is shown and returned so
        // the caller can dismiss it.
        dialog.setContentView(view)
        dialog.show()

        return dialog
    }

    /**
     * Plain strings compared with ==, so an unknown string behaves like BLUE everywhere in show().
     */
    object ColorMode {
        const val BLUE = "BLUE"
        const val RED = "RED"
    }
}
