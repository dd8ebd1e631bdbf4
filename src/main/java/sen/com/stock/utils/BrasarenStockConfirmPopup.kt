/*
 * Builds and shows a confirmation dialog through a chain of setters. Each with* method stores
 * text, a callback or a flag in the fields below and returns the same instance. show() then reads
 * all of them at once to inflate a layout, fill its views and wire the buttons. The confirm
 * callback runs only from the positive button. The cancel callback runs from the negative button,
 * the close icon or any system cancel.
 */
package sen.com.stock.utils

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
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.adapters.KeyValueAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.stock.R

class BrasarenStockConfirmPopup(private val context: Context) {

    private var title = ""
    private var description = ""
    private var listData: ArrayList<Pair<String, String>>? = null
    private var buttonNegative = "CANCEL"
    private var buttonPositive = "CONFIRM"
    private var cancelable = true
    private var showTitle = false
    private var showDescription = false
    private var showNegativeButton = false
    private var showPositiveButton = false
    private var showList = false
    private var showDivider = false
    /**
     * Stays -1 until setTextDescriptionSize is called, and any value of zero or less keeps the
     * layout's own text size.
     */
    private var textDescriptionSize = -1f
    private var colorMode = ColorMode.BLUE
    private var onItemClick: ((String, Int) -> Unit)? = null
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    fun withTitle(title: String?): BrasarenStockConfirmPopup {
        // A null or empty title hides the title view, and the stored text falls back to empty.
        showTitle = !title.isNullOrEmpty()
        this.title = title ?: ""

        return this
    }

    fun withTitle(@StringRes res: Int): BrasarenStockConfirmPopup {
        return withTitle(context.getString(res))
    }

    fun withDescription(description: String): BrasarenStockConfirmPopup {
        // Unlike withTitle, an empty description still turns the description view on.
        showDescription = true
        this.description = description

        return this
    }

    fun withDescription(@StringRes res: Int): BrasarenStockConfirmPopup {
        val description = context.getString(res)

        return withDescription(description)
    }

    fun setTextDescriptionSize(size: Int): BrasarenStockConfirmPopup {
        // show() applies this number in sp, so 14 gives 14sp.
        textDescriptionSize = size.toFloat()

        return this
    }

    /**
     * Only ColorMode.RED selects the red layout, and any other string falls back to the default
     * layout.
     */
    fun setColorMode(colorMode: String): BrasarenStockConfirmPopup {
        this.colorMode = colorMode

        return this
    }

    fun withPositiveButton(
        text: String,
        style: Int? = null,
        onConfirm: (() -> Unit)? = null
    ): BrasarenStockConfirmPopup {
        showPositiveButton = true
        buttonPositive = text
        // This overwrites a listener set by withConfirmListener, even with null, so whichever of
        // the two runs last decides what the positive button does.
        this.onConfirm = onConfirm

        return this
    }

    fun withPositiveButton(
        @StringRes stringRes: Int, style: Int? = null,
        onConfirm: (() -> Unit)? = null
    ): BrasarenStockConfirmPopup {
        val text = context.getString(stringRes)

        return withPositiveButton(text, style, onConfirm)
    }

    fun withNegativeButton(
        text: String,
        style: Int? = null
    ): BrasarenStockConfirmPopup {
        // No callback is taken here; the negative button runs the listener from
        // withCancelListener.
        showNegativeButton = true
        buttonNegative = text

        return this
    }

    fun withNegativeButton(
        @StringRes stringRes: Int,
        style: Int? = null
    ): BrasarenStockConfirmPopup {
        val text = context.getString(stringRes)

        return withNegativeButton(text, style)
    }

    fun withData(
        listData: ArrayList<Pair<String, String>>,
        onItemClick: ((String, Int) -> Unit)? = null
    ): BrasarenStockConfirmPopup {
        showList = true
        this.listData = listData
        this.onItemClick = onItemClick

        return this
    }

    fun withData(
        item: Array<Pair<String, String>>,
        onItemClick: ((String, Int) -> Unit)? = null
    ): BrasarenStockConfirmPopup {
        val list= arrayListOf(*item)
        return withData(list, onItemClick)
    }

    fun isCancelable(cancelable: Boolean): BrasarenStockConfirmPopup {
        // This also decides the close icon in show(), which is visible only when this is true.
        this.cancelable = cancelable

        return this
    }

    fun withDivider(showDivider: Boolean): BrasarenStockConfirmPopup {
        this.showDivider = showDivider

        return this
    }

    fun withCancelListener(onCancel: (() -> Unit)?): BrasarenStockConfirmPopup {
        this.onCancel = onCancel

        return this
    }

    fun withConfirmListener(onConfirm: (() -> Unit)?): BrasarenStockConfirmPopup {
        this.onConfirm = onConfirm

        return this
    }

    /**
     * Each call builds a new dialog from the current field values.
     */
    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context).apply {
            setCancelable(cancelable)
        }
        val inflater =
            LayoutInflater.from(context).inflate(
                if (colorMode == ColorMode.RED) {
                    R.layout.popup_brasaren_stock_confirm_red
                } else {
                    R.layout.popup_brasaren_stock_confirm
                }, null
            )
        val dialog = builder.setView(inflater).create().apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Clears the window's default background so only the inflated layout's own background
            // shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val ivClose: ImageView = inflater.findViewById(R.id.ivClose)
        val tvTitle: TextView = inflater.findViewById(R.id.tvTitle)
        val tvDescription: TextView = inflater.findViewById(R.id.tvDescription)
        val rvList: RecyclerView = inflater.findViewById(R.id.rvList)
        val btnNegative: Button = inflater.findViewById(R.id.btnNegative)
        val btnPositive: Button = inflater.findViewById(R.id.btnPositive)

        tvTitle.text = title
        ViewUtils.visibleOrGone(showTitle, tvTitle)
        tvDescription.text = description

        if (textDescriptionSize > 0f) {
            tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, textDescriptionSize)
        }

        // The adapter is filled only when withData got at least one pair.
        if (showList && !listData.isNullOrEmpty()) {
            ViewCompat.setNestedScrollingEnabled(rvList, true)
            ViewUtils.setupRecyclerView(
                rvList,
                KeyValueAdapter().apply {
                    addItems(listData ?: emptyList())
                },
                showDivider
            )
        }

        ViewUtils.visibleOrGone(showDescription, tvDescription)
        ViewUtils.visibleOrGone(showNegativeButton, btnNegative)
        if (showNegativeButton) {
            btnNegative.text = buttonNegative
            btnNegative.setOnClickListener {
                // dismiss() does not fire the dialog's cancel listener, so onCancel runs once
                // here, not twice.
                onCancel?.invoke()
                dialog.dismiss()
            }
        }

        if (showPositiveButton) {
            btnPositive.text = buttonPositive
            btnPositive.setOnClickListener {
                onConfirm?.invoke()
                dialog.dismiss()
            }
        }

        ViewUtils.visibleOrGone(cancelable, *arrayOf<View>(ivClose))
        // Unlike dismiss(), cancel() fires the listener set below, which runs onCancel.
        ivClose.onClick { dialog.cancel() }
        // This covers the close icon and a back press on a cancelable dialog, so onCancel runs on
        // every cancel path apart from the negative button's own call.
        dialog.setOnCancelListener { onCancel?.invoke() }
        dialog.show()

        return dialog
    }

    object ColorMode {
        const val BLUE = "BLUE"
        const val RED = "RED"
    }
}
