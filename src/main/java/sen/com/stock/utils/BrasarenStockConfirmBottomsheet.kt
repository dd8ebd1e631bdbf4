/*
 * Builds and shows a confirmation bottom sheet whose content is configured through chained calls.
 * Each with, set and is method only stores a field and returns the same instance, so nothing is
 * drawn until show() reads every field at once. show() inflates one of two layouts chosen by
 * colorMode, then binds the title, description, key-value list, buttons, checkbox and close icon.
 * The quick field is shared between the checkbox listener and the positive button, so the confirm
 * callback gets the checkbox state at the moment of the click.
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
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.checkbox.MaterialCheckBox
import id.co.brasaren.base.android.adapters.KeyValueAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.stock.R

class BrasarenStockConfirmBottomsheet(private val context: Context) {
    private var title: String = ""
    private var showTitle: Boolean = false
    private var description: String = ""
    private var showDescription: Boolean = false
    /**
     * -1 means unset; show() applies the size only when it is above zero, so zero or a negative
     * size keeps the layout's own text size.
     */
    private var textDescriptionSize: Float = -1F
    private var showPositiveButton: Boolean = false
    private var buttonPositive: String = "CONFIRM"
    private var showNegativeButton: Boolean = false
    private var buttonNegative: String = "CANCEL"
    private var cancelable: Boolean = true
    private var showQuick: Boolean = false
    private var quickText: String = "Tidak perlu menampilkan ulasan lagi"
    /**
     * Stays null unless withQuickCheckbox is called, and is passed unchanged to the confirm
     * callback, so that callback receives null when no checkbox was configured.
     */
    private var quick: Boolean? = null
    private var bonus: Boolean = false

    /**
     * show() only compares against RED, so BLUE or any other string selects the default layout.
     */
    private var colorMode: String = ColorMode.BLUE

    // list
    private var showList: Boolean = false
    private var listData: ArrayList<Pair<String, String>>? = null
    private var onItemClick: ((String, Int) -> Unit)? = null

    private var showDivider: Boolean = false
    private var onConfirm: ((Boolean?) -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    object ColorMode {
        const val RED = "RED"
        const val BLUE = "BLUE"
    }

    /**
     * A null or empty title hides the title view and stores an empty string instead of null.
     */
    fun withTitle(title: String?): BrasarenStockConfirmBottomsheet {
        this.showTitle = !title.isNullOrEmpty()
        this.title = title ?: ""
        return this
    }

    fun withTitle(res: Int): BrasarenStockConfirmBottomsheet {
        val text = context.getString(res)
        return withTitle(text)
    }

    /**
     * Unlike withTitle, this marks the description visible even when the string is empty.
     */
    fun withDescription(description: String): BrasarenStockConfirmBottomsheet {
        this.showDescription = true
        this.description = description
        return this
    }

    fun withDescription(res: Int): BrasarenStockConfirmBottomsheet {
        val text = context.getString(res)
        return withDescription(text)
    }

    fun setTextDescriptionSize(size: Int): BrasarenStockConfirmBottomsheet {
        this.textDescriptionSize = size.toFloat()
        return this
    }
    
    fun setColorMode(colorMode: String): BrasarenStockConfirmBottomsheet {
        this.colorMode = colorMode
        return this
    }

    /**
     * This stores the same field as withConfirmListener, so whichever of the two is called last
     * wins, and passing null here clears an earlier listener.
     */
    fun withPositiveButton(
        text: String,
        style: Int? = null,
        onConfirm: ((Boolean?) -> Unit)? = null
    ): BrasarenStockConfirmBottomsheet {
        this.showPositiveButton = true
        this.buttonPositive = text
        this.onConfirm = onConfirm
        return this
    }

    fun withPositiveButton(
        stringRes: Int,
        style: Int? = null,
        onConfirm: ((Boolean?) -> Unit)? = null
    ): BrasarenStockConfirmBottomsheet {
        val text = context.getString(stringRes)
        return withPositiveButton(text, style, onConfirm)
    }

    /**
     * The negative button's click runs the listener set through withCancelListener.
     */
    fun withNegativeButton(
        text: String,
        style: Int? = null
    ): BrasarenStockConfirmBottomsheet {
        this.showNegativeButton = true
        this.buttonNegative = text
        return this
    }

    fun withNegativeButton(
        stringRes: Int,
        style: Int? = null
    ): BrasarenStockConfirmBottomsheet {
        val text = context.getString(stringRes)
        return withNegativeButton(text, style)
    }

    fun withData(
        listData: ArrayList<Pair<String, String>>,
        onItemClick: ((String, Int) -> Unit)? = null
    ): BrasarenStockConfirmBottomsheet {
        this.showList = true
        this.listData = listData
        this.onItemClick = onItemClick
        return this
    }

    /**
     * Copies the array elements in order into a new list before delegating to the list overload.
     */
    fun withData(
        item: Array<Pair<String, String>>,
        onItemClick: ((String, Int) -> Unit)? = null
    ): BrasarenStockConfirmBottomsheet {
        val listDataTemp = arrayListOf<Pair<String, String>>().apply {
            for (i in item.indices) {
                add(item[i])
            }
        }
        return withData(listDataTemp, onItemClick)
    }

    /**
     * Controls back and outside-touch dismissal, and also whether the close icon is visible.
     */
    fun isCancelable(
        cancelable: Boolean
    ): BrasarenStockConfirmBottomsheet {
        this.cancelable = cancelable
        return this
    }

    fun withDivider(
        showDivider: Boolean
    ): BrasarenStockConfirmBottomsheet {
        this.showDivider = showDivider
        return this
    }

    fun withCancelListener(
        onCancel: (() -> Unit)?
    ): BrasarenStockConfirmBottomsheet {
        this.onCancel = onCancel
        return this
    }

    fun withConfirmListener(
        onConfirm: ((Boolean?) -> Unit)?
    ): BrasarenStockConfirmBottomsheet {
        this.onConfirm = onConfirm
        return this
    }

    /**
     * A null or empty text keeps the default label; a null quick value later shows the checkbox
     * unchecked and reaches onConfirm as null until the user toggles it.
     */
    fun withQuickCheckbox(
        quick: Boolean? = false,
        text: String? = null
    ): BrasarenStockConfirmBottomsheet {
        this.showQuick = true
        if (!text.isNullOrEmpty()) {
            this.quickText = text
        }
        this.quick = quick
        return this
    }

    /**
     * The bonus flag has an effect only when colorMode is RED.
     */
    fun isBonus(
        isBonus: Boolean = false
    ): BrasarenStockConfirmBottomsheet {
        this.bonus = isBonus
        return this
    }

    fun show(): BottomSheetDialog {
        val builder = AlertDialog.Builder(context).apply {
            this.setCancelable(cancelable)
        }

        val layoutId = if (colorMode == ColorMode.RED) R.layout.popup_brasaren_stock_confirm_red else R.layout.popup_brasaren_stock_confirm 
        val view: View = LayoutInflater.from(context).inflate(layoutId, null)

        val dialog = BottomSheetDialog(context)
        dialog.setCancelable(cancelable)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated card visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val vParent: CardView = view.findViewById(R.id.vParent)
        val ivClose: ImageView = view.findViewById(R.id.ivClose)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvDescription: TextView = view.findViewById(R.id.tvDescription)
        val rvList: RecyclerView = view.findViewById(R.id.rvList)
        val btnNegative: Button = view.findViewById(R.id.btnNegative)
        val btnPositive: Button = view.findViewById(R.id.btnPositive)
        val cbQuick: MaterialCheckBox = view.findViewById(R.id.cbQuick)
        val tvNotPremium: TextView = view.findViewById(R.id.tvNotPremium)

        vParent.cardElevation = 0F
        vParent.useCompatPadding = false

        tvTitle.text = title
        ViewUtils.visibleOrGone(showTitle, tvTitle)

        tvDescription.text = description
        if (textDescriptionSize > 0f) {
            tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, textDescriptionSize)
        }

        // The list is bound only when withData was called with a non-empty list; otherwise rvList
        // keeps whatever visibility the layout gives it.
        if (showList && listData?.isNotEmpty() == true) {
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
            // dismiss() does not fire the cancel listener set below, so onCancel runs exactly once
            // for this button.
            btnNegative.setOnClickListener {
                onCancel?.invoke()
                dialog.dismiss()
            }
        }

        if (showPositiveButton) {
            btnPositive.text = buttonPositive
            btnPositive.setOnClickListener {
                // Passes the current quick value, which the checkbox listener keeps up to date.
                onConfirm?.invoke(quick)
                dialog.dismiss()
            }
        }

        ViewUtils.visibleOrGone(cancelable, ivClose)

        // cancel(), unlike dismiss(), fires the cancel listener, so the close icon, the back press
        // and an outside touch all reach onCancel.
        ivClose.onClick {
            dialog.cancel()
        }

        dialog.setOnCancelListener {
            onCancel?.invoke()
        }

        if (showQuick) {
            // A null quick is shown as unchecked.
            cbQuick.isChecked = quick ?: false
            cbQuick.text = quickText

            // Writing back to the field lets the positive button read the latest checked state
            // without querying the view.
            cbQuick.setOnCheckedChangeListener { _, isChecked ->
                this.quick = isChecked
            }

            // The checkbox is made visible only here, so when showQuick is false it keeps the
            // layout's default visibility.
            ViewUtils.visible(cbQuick)
        }

        if (colorMode == ColorMode.RED && bonus) {
            // The bonus info view is looked up only in this case, so only the red layout needs to
            // contain it.
            ViewUtils.visible(view.findViewById(R.id.tvBonusInfo))
        }

        // The content is set after all bindings, and the shown dialog is returned so the caller
        // can dismiss it directly.
        dialog.setContentView(view)
        dialog.show()

        return dialog
    }
}
