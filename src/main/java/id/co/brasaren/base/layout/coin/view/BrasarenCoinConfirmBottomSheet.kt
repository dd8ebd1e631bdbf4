/*
 * Collects settings for a coin order confirmation sheet through chained setter calls and turns
 * them into views only when show() runs. Most setters store a value in a private field and return
 * the same instance; show() inflates the blue or red layout, copies every stored field onto its
 * views, wires the buttons and callbacks, and then shows and returns a BottomSheetDialog. Call
 * order matters in one place: withCoinData formats the fee using whatever quote currency is set at
 * that moment. The quick field is shared between the checkbox listener and the positive button, so
 * confirming reports the checkbox state at the time of the tap.
 */
package id.co.brasaren.base.layout.coin.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.checkbox.MaterialCheckBox
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.toUsdc
import id.co.brasaren.base.android.toUsdt
import id.co.brasaren.base.android.adapters.KeyValueAdapter
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.model.CoinConfirmData
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.TypeOrder
import id.co.brasaren.base.style.utils.ViewUtils

/**
 * The context is used for string lookups, layout inflation and creating the dialog.
 */
class BrasarenCoinConfirmBottomSheet(private val context: Context) {

    private var title: String = ""
    private var description: String = ""
    private var buttonNegative: String = "CANCEL"
    private var buttonPositive: String = "CONFIRM"
    private var quoteCurrency: String = "IDR"
    private var showTitle = false
    private var showQuick = false
    private var showList = false
    private var showDescription = false
    private var showDivider: Boolean = false
    private var showNegativeButton = false
    private var showPositiveButton = false
    private var cancelable = true
    /**
     * -1 is a sentinel meaning keep the layout's own text size, because show() applies only sizes
     * above zero.
     */
    private var textDescriptionSize: Float = -1F
    /**
     * Any value other than RED selects the default blue layout.
     */
    private var colorMode: String = ColorMode.BLUE
    private var typeOrder: TypeOrder = TypeOrder.MARKET

    private var onCancel: (() -> Unit)? = null
    private var onConfirm: ((Boolean?) -> Unit)? = null
    private var onItemClick: ((String, Int) -> Unit)? = null
    private var onFeeInfoClicked: (() -> Unit)? = null
    private var onTaxInfoClicked: (() -> Unit)? = null
    private var listData: ArrayList<Pair<String, String>>? = null

    private var quickText = ""
    /**
     * Stays null unless withQuickCheckbox sets it or the checkbox is toggled, and that null
     * reaches onConfirm; the checkbox itself treats null as unchecked.
     */
    private var quick: Boolean? = null

    private var coinName: String? = null
    private var coinLogo: String? = null
    private var total: String? = null
    private var fee: String? = null
    private var bonus: Boolean = false

    private var stopLossEnabled = false
    private var stopLossActivationPriceFormattted: String? = null
    private var stopLossActivationPercentageFormattted: String? = null

    object ColorMode {
        const val BLUE = "BLUE"
        const val RED = "RED"
    }

    fun withTitle(title: String?): BrasarenCoinConfirmBottomSheet {
        // A null or empty title hides the title view, and the stored text becomes an empty string.
        this.showTitle = !title.isNullOrEmpty()
        this.title = title.orEmpty()
        return this
    }

    fun withTitle(@StringRes res: Int): BrasarenCoinConfirmBottomSheet {
        return withTitle(context.getString(res))
    }

    fun withDescription(description: String) = apply {
        // Unlike withTitle, this shows the description even when the string is empty.
        this.showDescription = true
        this.description = description
    }

    fun withDescription(@StringRes res: Int): BrasarenCoinConfirmBottomSheet {
        return withDescription(context.getString(res))
    }

    fun setTextDescriptionSize(size: Int): BrasarenCoinConfirmBottomSheet {
        // show() applies this value in sp units.
        this.textDescriptionSize = size.toFloat()
        return this
    }

    fun setQuoteCurrency(quoteCurrency: String) = apply {
        // withCoinData reads this when it is called, so set the currency first; changing it
        // afterwards does not reformat a fee that is already stored.
        this.quoteCurrency = quoteCurrency
    }

    fun setColorMode(colorMode: String) = apply {
        this.colorMode = colorMode
    }

    fun setTypeOrder(typeOrder: TypeOrder) = apply {
        this.typeOrder = typeOrder
    }

    fun withPositiveButton(
        text: String,
        onConfirm: ((quick: Boolean?) -> Unit)? = null
    ) = apply {
        this.showPositiveButton = true
        this.buttonPositive = text
        this.onConfirm = onConfirm
    }

    fun withPositiveButton(
        @StringRes stringRes: Int,
        onConfirm: ((quick: Boolean?) -> Unit)? = null
    ) = withPositiveButton(context.getString(stringRes), onConfirm)

    fun withNegativeButton(text: String) = apply {
        this.showNegativeButton = true
        this.buttonNegative = text
    }

    fun withNegativeButton(@StringRes stringRes: Int) =
        withNegativeButton(context.getString(stringRes))

    fun withData(
        listData: ArrayList<Pair<String, String>>,
        onItemClick: ((itemValue: String, position: Int) -> Unit)? = null
    ) = apply {
        this.showList = true
        this.listData = listData
        this.onItemClick = onItemClick
    }

    fun withData(
        item: Array<Pair<String, String>>,
        onItemClick: ((itemValue: String, position: Int) -> Unit)? = null
    ) = apply {
        withData(ArrayList(item.toList()), onItemClick)
    }

    fun withCoinData(confirmData: CoinConfirmData) = apply {
        this.coinName = confirmData.coinName
        this.coinLogo = confirmData.logo
        this.total = confirmData.grandTotal
        // The fee line combines fee and tax, and a missing part counts as zero; for example, a fee
        // of 1500 and a tax of 165 are shown as 1665 in the quote currency.
        val orZeroTotalFee =
            confirmData.totalFee.orZero() + confirmData.totalTax.orZero()
        // Only USDT and USDC have their own formatters; every other currency, including the
        // default IDR, is formatted as rupiah.
        this.fee = when (quoteCurrency) {
            "USDT" -> {
                orZeroTotalFee.toUsdt()
            }
            "USDC" -> {
                orZeroTotalFee.toUsdc()
            }
            else -> {
                orZeroTotalFee.toRupiah()
            }
        }
    }

    fun withStopLoss(
        isEnabled: Boolean,
        priceFormatted: String? = null,
        percentageFormatted: String? = null
    ) = apply {
        // The price and percentage are written to the views only when isEnabled is true.
        this.stopLossEnabled = isEnabled
        this.stopLossActivationPriceFormattted = priceFormatted
        this.stopLossActivationPercentageFormattted = percentageFormatted
    }


    /**
     * Returns Unit, so unlike the other setters it cannot be chained.
     */
    fun withConfirmData(
        item: Array<Pair<String, String>>,
        onItemClick: ((itemValue: String, position: Int) -> Unit)? = null
    ) {
        withData(item, onItemClick)
    }

    fun isCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun withDivider(showDivider: Boolean) = apply { this.showDivider = showDivider }

    fun withCancelListener(onCancel: (() -> Unit)?) = apply { this.onCancel = onCancel }

    /**
     * This shares the onConfirm field with withPositiveButton, so whichever of the two is called
     * last wins.
     */
    fun withConfirmListener(onConfirm: ((quick: Boolean?) -> Unit)?) =
        apply { this.onConfirm = onConfirm }

    fun withFeeInfoClickedListener(onFeeInfoClicked: (() -> Unit)?) =
        apply { this.onFeeInfoClicked = onFeeInfoClicked }

    fun withTaxInfoClickedListener(onTaxInfoClicked: (() -> Unit)?) =
        apply { this.onTaxInfoClicked = onTaxInfoClicked }

    fun withQuickCheckbox(
        quick: Boolean? = false,
        text: String? = null
    ) = apply {
        this.showQuick = true
        // A null or empty text keeps the earlier label, which starts out as an empty string.
        if (!text.isNullOrEmpty()) {
            this.quickText = text
        }
        this.quick = quick
    }

    @SuppressLint("InflateParams")
    fun show(): BottomSheetDialog {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(cancelable)

        // Passing a null root means the inflated layout is not attached to a parent yet;
        // setContentView attaches it later.
        val view =
            LayoutInflater.from(context).inflate(
                if (colorMode == ColorMode.RED) R.layout.popup_brasaren_coin_confirm_red
                else R.layout.popup_brasaren_coin_confirm,
                null
            )
        val dialog = BottomSheetDialog(context)
        dialog.setCancelable(cancelable)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets only the card's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val cardParent = view.findViewById<CardView>(R.id.vParent)

        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
        val rvList = view.findViewById<RecyclerView>(R.id.rvList)

        val btnNegative = view.findViewById<Button>(R.id.btnNegative)
        val btnPositive = view.findViewById<Button>(R.id.btnPositive)

        //quick
        val cbQuick = view.findViewById<MaterialCheckBox>(R.id.cbQuick)

        //buy
        val tvCoinName = view.findViewById<TextView>(R.id.tvCoinName)
        val ivCoinLogo = view.findViewById<ImageView>(R.id.ivCoinLogo)
        val tvTotal = view.findViewById<TextView>(R.id.tvTotal)
        val ivFeeInfo = view.findViewById<ImageView>(R.id.ivFeeInfo)
        val ivTaxInfo = view.findViewById<ImageView>(R.id.ivTaxInfo)
        val tvFeeAmount = view.findViewById<TextView>(R.id.tvFeeAmount)

        // typeOrder
        val tvFeeTitle = view.findViewById<TextView>(R.id.tvFeeTitle)
        val tvTotalLabel = view.findViewById<TextView>(R.id.tvTotalLabel)

        // Stop Loss Section
        val slBuyConfirmationSection =
            view.findViewById<View>(R.id.slBuyConfirmationSection)
        // These two are declared nullable and written with safe calls, so a layout without them is
        // tolerated.
        val tvSLConfirmedPrice: TextView? = view.findViewById(R.id.tvSLConfirmedPrice)
        val tvSLConfirmedPercentage: TextView? = view.findViewById(R.id.tvSLConfirmedPercentage)

        // Each coin field overwrites the layout's text only when it was set; otherwise the
        // inflated default stays.
        this.coinName?.let {
            tvCoinName.text = it
        }

        this.coinLogo?.let {
            ivCoinLogo.load(it, R.drawable.ic_kyc_coin)
        }

        this.total?.let {
            tvTotal.text = it
        }

        this.fee?.let {
            tvFeeAmount.text = it
        }

        // Both listeners are attached every time, and with no callback set a tap does nothing.
        ivFeeInfo.onClick { onFeeInfoClicked?.invoke() }

        ivTaxInfo.onClick { onTaxInfoClicked?.invoke() }

        // The card is flattened so that no shadow or extra padding appears inside the sheet.
        cardParent.cardElevation = 0f
        cardParent.useCompatPadding = false

        tvTitle.text = title
        ViewUtils.visibleOrGone(showTitle, tvTitle)

        tvDescription.text = description
        val descSize = textDescriptionSize
        if (descSize > 0) {
            tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, descSize)
        }
        when {
            // The list is filled only when withData was called with at least one pair; otherwise
            // rvList keeps its inflated state.
            showList && !listData.isNullOrEmpty() -> {
                ViewCompat.setNestedScrollingEnabled(rvList, true)
                val adapter = KeyValueAdapter(true)
                adapter.addItems(listData ?: emptyList())
                ViewUtils.setupRecyclerView(rvList, adapter, showDivider)
            }
        }
        ViewUtils.visibleOrGone(showDescription, tvDescription)

        ViewUtils.visibleOrGone(showNegativeButton, btnNegative)

        // When hidden, the negative button gets no listener. It calls onCancel itself because
        // dismiss() does not fire the cancel listener set below.
        if (showNegativeButton) {
            btnNegative.text = buttonNegative
            btnNegative.setOnClickListener {
                onCancel?.invoke()
                dialog.dismiss()
            }
        }

        // The text and listener are set only after withPositiveButton; this code does not change
        // the button's visibility.
        if (showPositiveButton) {
            btnPositive.text = buttonPositive
            btnPositive.setOnClickListener {
                // The callback runs before dismissal and receives the current quick value,
                // including any toggles made while the sheet was open.
                onConfirm?.invoke(quick)
                dialog.dismiss()
            }
        }

        // The close icon appears only for cancelable sheets. cancel() fires the cancel listener,
        // so onCancel runs once whether the sheet is closed with the icon, with back, or by
        // touching outside.
        ViewUtils.visibleOrGone(cancelable, ivClose)
        ivClose.onClick {
            dialog.cancel()
        }

        dialog.setOnCancelListener {
            onCancel?.invoke()
        }

        // When showQuick is false, the checkbox is left as inflated and keeps no listener.
        with(cbQuick) {
            if (showQuick) {
                this.isChecked = quick ?: false
                this.text = quickText
                // Writes the choice back into the builder field that the positive button reads.
                this.setOnCheckedChangeListener { _, isChecked ->
                    this@BrasarenCoinConfirmBottomSheet.quick = isChecked
                }
                ViewUtils.visible(this)
            }
        }

        // Every order type other than MARKET gets the limit labels.
        if (typeOrder == TypeOrder.MARKET) {
            tvFeeTitle.text = context.getString(R.string.COIN_BUY_CONFIRM_FEE_MARKET)
            tvTotalLabel.text = context.getString(R.string.COIN_BUY_CONFIRM_GRAND_TOTAL_MARKET)
        } else {
            tvFeeTitle.text = context.getString(R.string.COIN_BUY_CONFIRM_FEE_LIMIT)
            tvTotalLabel.text = context.getString(R.string.COIN_BUY_CONFIRM_GRAND_TOTAL_LIMIT)
        }

        // Hiding the section is enough when stop loss is off; its texts are left untouched.
        ViewUtils.visibleOrGone(stopLossEnabled, slBuyConfirmationSection)
        if (stopLossEnabled) {
            tvSLConfirmedPrice?.text = stopLossActivationPriceFormattted
            tvSLConfirmedPercentage?.text = stopLossActivationPercentageFormattted
        }

        // The content view is set only after all binding is done, and the dialog is returned so
        // callers can dismiss it later.
        dialog.setContentView(view)

        dialog.show()

        return dialog
    }
}
