/*
 * Builds and shows a confirmation bottom sheet dialog for stock actions. The builder methods store
 * texts, visibility flags and callbacks in private fields, and each returns the same instance so
 * the calls can be chained. show() then inflates one of two layouts chosen by the color mode and
 * copies those fields onto the views. It also wires the buttons, the close icon and the cancel
 * handling, then returns the dialog it has just displayed. Texts and flags are read once per
 * show() call, while the click callbacks read their fields at click time.
 */
package id.co.brasaren.base.layout.stock.bottomsheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import id.co.brasaren.base.android.adapters.KeyValueAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.stock.R
import id.co.brasaren.base.style.utils.ViewUtils.gone
import id.co.brasaren.base.style.utils.ViewUtils.setupRecyclerView
import id.co.brasaren.base.style.utils.ViewUtils.visible
import id.co.brasaren.base.style.utils.ViewUtils.visibleOrGone
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

/**
 * Material based bottomsheet with customized styling for confirm the instruction
 */
class StockConfirmBottomSheetV2(private val context: Context) {

    /**
     * Passed unchanged as the theme argument of BottomSheetDialog, so the default 0 leaves the
     * theme choice to that class.
     */
    private var mTheme: Int = 0

    @Suppress("ktlint:standard:backing-property-naming")
    private var title: String = ""

    @Suppress("ktlint:standard:backing-property-naming")
    private var description: String = ""

    @Suppress("ktlint:standard:backing-property-naming")
    private var totalValue: String = ""

    @Suppress("ktlint:standard:backing-property-naming")
    private var disclaimerDesc: String = ""

    @Suppress("ktlint:standard:backing-property-naming")
    private var checkboxDesc: String = ""

    /**
     * Default label; withNegativeButton always replaces it before the button is shown.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    private var buttonNegative: String = "CANCEL"

    @Suppress("ktlint:standard:backing-property-naming")
    private var buttonPositive: String = "CONFIRM"

    private var background: Int? = null

    @Suppress("ktlint:standard:backing-property-naming")
    private var listData: ArrayList<Pair<String, String>>? = null

    @Suppress("ktlint:standard:backing-property-naming")
    private var listDetailData: ArrayList<Pair<String, String>>? = null

    @Suppress("ktlint:standard:backing-property-naming")
    private var showTitle: Boolean = false

    @Suppress("ktlint:standard:backing-property-naming")
    private var showDescription: Boolean = false

    @Suppress("ktlint:standard:backing-property-naming")
    private var showTotal: Boolean = false

    @Suppress("ktlint:standard:backing-property-naming")
    private var showList: Boolean = false

    @Suppress("ktlint:standard:backing-property-naming")
    private var showListDetail: Boolean = false

    @Suppress("ktlint:standard:backing-property-naming")
    private var showDisclaimer: Boolean = false

    @Suppress("ktlint:standard:backing-property-naming")
    private var showCheckBox: Boolean = false

    @Suppress("ktlint:standard:backing-property-naming")
    private var showPositiveButton: Boolean = false

    @Suppress("ktlint:standard:backing-property-naming")
    private var showNegativeButton: Boolean = false

    /**
     * Controls both whether the dialog can be cancelled and whether the close icon is visible.
     */
    private var cancelable: Boolean = true

    /**
     * Negative sentinel meaning keep the layout's text size; show() applies only values above
     * zero.
     */
    @Suppress("ktlint:standard:backing-property-naming")
    private var textDescriptionSize: Float = -1F

    private var onCheckBox: ((Boolean) -> Unit)? = null

    private var onConfirm: (() -> Unit)? = null

    private var onCancel: (() -> Unit)? = null

    private var onItemClick: ((String, Int) -> Unit)? = null

    private var onItemDetailClick: ((String, Int) -> Unit)? = null

    @Suppress("ktlint:standard:backing-property-naming")
    private var showDivider: Boolean = false

    @Suppress("ktlint:standard:backing-property-naming")
    private var colorMode: String = ColorMode.BLUE

    /**
     * Layout variants for show(); any string other than RED falls back to the blue layout.
     */
    object ColorMode {
        const val BLUE = "BLUE"
        const val RED = "RED"
    }

    fun withCustomTheme(theme: Int) = apply {
        mTheme = theme
    }

    fun withCustomBackground(@DrawableRes bg: Int) = apply {
        this.background = bg
    }

    /**
     * A null or empty title hides the title view: withTitle(null) stores an empty title and sets
     * showTitle to false.
     */
    fun withTitle(title: String?) = apply {
        showTitle = !title.isNullOrEmpty()
        this.title = title.orEmpty()
    }

    fun withTitle(@StringRes res: Int) = apply {
        withTitle(context.getString(res))
    }

    /**
     * Unlike withTitle, this marks the description visible even when the text is empty.
     */
    fun withDescription(description: String) = apply {
        showDescription = true
        this.description = description
    }

    fun withTotal(value: String) = apply {
        showTotal = true
        this.totalValue = value
    }

    fun withDisclaimer(description: String) = apply {
        showDisclaimer = true
        this.disclaimerDesc = description
    }

    /**
     * The string is resolved right away, so the resource must exist in the current context.
     */
    fun withCheckBox(@StringRes description: Int, onCheckBox: ((Boolean) -> Unit)?) = apply {
        showCheckBox = true
        this.checkboxDesc = context.getString(description)
        this.onCheckBox = onCheckBox
    }

    fun withDescription(@StringRes res: Int) = apply {
        withDescription(context.getString(res))
    }

    /**
     * Stored as scaled pixels, so setTextDescriptionSize(14) renders at 14sp, while 0 or a
     * negative value is ignored by show().
     */
    fun setTextDescriptionSize(size: Int) = apply {
        this.textDescriptionSize = size.toFloat()
    }

    /**
     * Replaces any listener set through withConfirmListener, and passing null clears it; whichever
     * of the two is called last wins.
     */
    fun withPositiveButton(
        text: String,
        @StyleRes style: Int? = null,
        onConfirm: (() -> Unit)? = null
    ) = apply {
        showPositiveButton = true
        this.buttonPositive = text
        this.onConfirm = onConfirm
    }

    fun withPositiveButton(
        @StringRes stringRes: Int,
        @StyleRes style: Int? = null,
        onConfirm: (() -> Unit)? = null
    ) = apply {
        withPositiveButton(context.getString(stringRes), style, onConfirm)
    }

    /**
     * Only the text is stored; the click listener comes from withCancelListener.
     */
    fun withNegativeButton(
        text: String,
        @StyleRes style: Int? = null
    ) = apply {
        showNegativeButton = true
        buttonNegative = text
    }

    fun withNegativeButton(@StringRes stringRes: Int, @StyleRes style: Int? = null) = apply {
        withNegativeButton(context.getString(stringRes), style)
    }

    /**
     * Keeps a reference to the caller's list rather than copying it, so changes made before show()
     * are still displayed.
     */
    fun withData(
        listData: ArrayList<Pair<String, String>>,
        onItemClick: ((String, Int) -> Unit)? = null
    ) = apply {
        showList = true
        this.listData = listData
        this.onItemClick = onItemClick
    }

    /**
     * The spread copies the array into a fresh ArrayList before delegating.
     */
    fun withData(
        item: Array<Pair<String, String>>,
        onItemClick: ((String, Int) -> Unit)? = null
    ) = apply {
        withData(arrayListOf(*item), onItemClick)
    }

    fun withDetailData(
        listData: ArrayList<Pair<String, String>>,
        onItemClick: ((String, Int) -> Unit)? = null
    ) = apply {
        showListDetail = true
        this.listDetailData = listData
        onItemDetailClick = onItemClick
    }

    fun withDetailData(
        item: Array<Pair<String, String>>,
        onItemClick: ((String, Int) -> Unit)? = null
    ) = apply {
        withDetailData(arrayListOf(*item), onItemClick)
    }

    /**
     * False blocks back-press and outside-touch cancellation and also hides the close icon in
     * show().
     */
    fun isCancelable(cancelable: Boolean) = apply {
        this.cancelable = cancelable
    }

    fun withDivider(showDivider: Boolean) = apply {
        this.showDivider = showDivider
    }

    fun withCancelListener(onCancel: (() -> Unit)?) = apply {
        this.onCancel = onCancel
    }

    fun withConfirmListener(onConfirm: (() -> Unit)?) = apply {
        this.onConfirm = onConfirm
    }

    fun withColorMode(colorMode: String) = apply {
        this.colorMode = colorMode
    }

    /**
     * Every call inflates a new view and creates a new dialog, so one builder can show several
     * independent sheets.
     */
    fun show(): BottomSheetDialog {
        val dialog = BottomSheetDialog(context, mTheme)
        val view = LayoutInflater.from(context).inflate(
            when (colorMode) {
                ColorMode.RED -> R.layout.stock_confirm_bottom_sheet_v2_red
                else -> R.layout.stock_confirm_bottom_sheet_v2
            },
            null
        )

        dialog.apply {
            // Must happen before setContentView, since window features cannot be requested once
            // content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Transparent window background lets the inflated layout's own shape show at the
            // edges.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            setCancelable(this@StockConfirmBottomSheetV2.cancelable)
            // Opens fully expanded instead of at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // All of these ids must exist in both layout variants, because assigning a missing view to
        // a non-null type throws at this point.
        val vParent: CardView = view.findViewById(R.id.vParent)
        val ivClose: ImageView = view.findViewById(R.id.ivClose)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        val rvList: RecyclerView = view.findViewById(R.id.rvList)
        val rvListDetail: RecyclerView = view.findViewById(R.id.rvListDetail)
        val vTotal: LinearLayout = view.findViewById(R.id.vTotal)
        val tvTotal: TextView = view.findViewById(R.id.tvTotal)
        val vListDetail: LinearLayout = view.findViewById(R.id.vListDetail)
        val cbConfirm: CheckBox = view.findViewById(R.id.cbConfirm)
        val tvDisclaimerDesc: TextView = view.findViewById(R.id.tvDisclaimerDesc)
        val btnNegative: Button = view.findViewById(R.id.btnNegative)
        val btnPositive: Button = view.findViewById(R.id.btnPositive)

        background?.let {
            view?.updateBackgroundDrawable(it)
        }

        // CardView shadow fix
        vParent.apply {
            // Removing elevation and compat padding keeps the card from drawing its own shadow and
            // inset inside the sheet.
            cardElevation = 0f
            useCompatPadding = false
        }

        tvTitle.text = title
        visibleOrGone(showTitle, tvTitle)

        tvDescription.text = description
        // For example, a stored size of 16F sets 16sp, while the default -1F leaves the XML size
        // in place.
        if (textDescriptionSize > 0) tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, textDescriptionSize)

        // The main list is filled only when data was given and is non-empty; otherwise rvList
        // keeps its layout visibility.
        if (showList && !listData.isNullOrEmpty()) {
            ViewCompat.setNestedScrollingEnabled(rvList, true)
            val adapter = KeyValueAdapter(true).apply {
                addItems(listData.orEmpty())
            }
            rvList.setupRecyclerView(adapter, showDivider)
        }

        // The detail container is hidden whenever the flag is off or the list is null or empty.
        if (showListDetail) {
            if (!this.listDetailData.isNullOrEmpty()) {
                vListDetail.visible()

                ViewCompat.setNestedScrollingEnabled(rvListDetail, true)
                val adapter = KeyValueAdapter().apply {
                    addItems(listDetailData.orEmpty())
                }
                rvListDetail.setupRecyclerView(adapter, showDivider)
            } else {
                vListDetail.gone()
            }
        } else {
            vListDetail.gone()
        }

        visibleOrGone(showDescription, tvDescription)
        visibleOrGone(showTotal, vTotal)
        // The total text is set only when shown, so a hidden block keeps its layout text.
        if (showTotal) {
            vTotal.visible()
            tvTotal.text = totalValue
        }

        if (showDisclaimer) {
            tvDisclaimerDesc.visible()
            tvDisclaimerDesc.text = disclaimerDesc
        } else {
            tvDisclaimerDesc.gone()
        }

        if (showCheckBox) {
            visible(cbConfirm)
            // The box is checked before the listener is attached, so onCheckBox fires only on
            // later toggles and not for this initial state.
            cbConfirm.isChecked = true
            cbConfirm.text = checkboxDesc
            cbConfirm.setOnCheckedChangeListener { _, isChecked ->
                onCheckBox?.invoke(isChecked)
            }
        } else {
            cbConfirm.gone()
        }

        visibleOrGone(showNegativeButton, btnNegative)
        if (showNegativeButton) {
            btnNegative.text = buttonNegative
            // dismiss() does not trigger the cancel listener, so onCancel runs exactly once here
            // and not again from setOnCancelListener.
            btnNegative.setOnClickListener {
                onCancel?.invoke()
                dialog.dismiss()
            }
        }
        if (showPositiveButton) {
            btnPositive.text = buttonPositive
            // The confirm path dismisses without cancelling, so onCancel is not called after a
            // confirm.
            btnPositive.setOnClickListener {
                onConfirm?.invoke()
                dialog.dismiss()
            }
        }

        visibleOrGone(cancelable, ivClose)

        // cancel() routes through the cancel listener below, so the close icon also ends up
        // calling onCancel.
        ivClose onClick {
            dialog.cancel()
        }
        // Also covers back-press and outside-touch cancellation when cancelable is true.
        dialog.setOnCancelListener { onCancel?.invoke() }

        dialog.setContentView(view)
        dialog.show()

        // Returned so the caller can dismiss the sheet or attach further listeners.
        return dialog
    }
}
