/*
 * Builds and shows a configurable Android list dialog. The with* methods only record content and
 * flags in private fields and return the same instance for chaining; no view is touched until
 * show(). show() inflates the popup layout into an AlertDialog and applies each field to its view.
 * It wires the list, buttons and close icon to dismiss or cancel, then shows the dialog and
 * returns it. Because show() reads the current fields each time, it must come after configuration,
 * and calling it again builds a fresh dialog from the same settings.
 */
package id.co.brasaren.base.layout.popup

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
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import id.co.brasaren.base.android.adapters.StringIconAdapter
import id.co.brasaren.base.android.objects.StringIcon
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils

class BrasarenListPopUp(private val context: Context) {

    /**
     * Read only when showImageRes is set, so the default 0 is never loaded.
     */
    private var imageRes = 0
    private var alignLeftTitle = false
    private var listData: List<StringIcon>? = null
    private var onItemClick: ((itemValue: String, position: Int) -> Unit)? = null
    private var onPositive: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null
    private var gravity: Int? = null

    /**
     * Each show* flag is set by its matching with* call and decides in show() whether the related
     * view is visible or gone.
     */
    private var showImageRes = false
    private var showImage = false
    private var showTitle = false
    private var showList = false
    private var showDescription = false
    private var showBottomDescription = false
    private var showNegativeButton = false
    private var showPositiveButton = false


    private var imageUrl = ""
    private var title = ""
    private var description = ""
    private var bottomDescription = ""
    private var buttonPositive = ""
    private var buttonNegative = "CANCEL"

    private var compactList = false
    private var cancelable = true
    private var showDivider = false
    /**
     * A negative value means no override; show() applies the size only when it is above zero.
     */
    private var textDescriptionSize = -1f
    /**
     * Also the default for the lines argument of withDescription, read at call time. For example,
     * withDescription("a", 4) followed by withDescription("b") keeps 4 minimum lines.
     */
    private var descriptionMinLines = 2
    /**
     * Passed to the adapter's alternate property when the list is built.
     */
    private var showAlternateList = true
    /**
     * When false, show() sets no item click handler, so taps neither report nor dismiss.
     */
    private var itemClickable = true

    fun withImageRes(imageRes: Int): BrasarenListPopUp {
        this.showImageRes = true
        this.imageRes = imageRes
        return this
    }

    fun withImage(url: String): BrasarenListPopUp {
        this.showImage = true
        this.imageUrl = url
        return this
    }

    /**
     * A null or empty title hides the title view, and null is stored as an empty string.
     */
    fun withTitle(title: String?, alignLeft: Boolean = false): BrasarenListPopUp {
        this.alignLeftTitle = alignLeft
        this.showTitle = !title.isNullOrEmpty()
        this.title = title ?: ""
        return this
    }

    /**
     * A one-argument call with an Int resolves here, because Kotlin prefers the overload that
     * needs no default argument over the one at 82.
     */
    fun withTitle(titleRes: Int): BrasarenListPopUp {
        return this.withTitle(context.getString(titleRes), false)
    }

    fun withTitle(titleRes: Int, alignLeft: Boolean = false): BrasarenListPopUp {
        return this.withTitle(context.getString(titleRes), alignLeft)
    }

    fun withDescription(description: String, lines: Int = descriptionMinLines): BrasarenListPopUp {
        this.descriptionMinLines = lines
        this.showDescription = true
        this.description = description
        return this
    }

    fun withDescription(res: Int, lines: Int = descriptionMinLines): BrasarenListPopUp {
        return this.withDescription(context.getString(res), lines)
    }

    fun withBottomDescription(description: String): BrasarenListPopUp {
        this.showBottomDescription = true
        this.bottomDescription = description
        return this
    }

    fun withBottomDescription(res: Int): BrasarenListPopUp {
        return this.withBottomDescription(context.getString(res))
    }

    /**
     * The value is treated as sp in show(); zero or negative keeps the layout's size.
     */
    fun setTextDescriptionSize(textDescriptionSize: Int): BrasarenListPopUp {
        this.textDescriptionSize = textDescriptionSize.toFloat()
        return this
    }

    fun withPositiveButton(stringRes: Int, onClickPositive: (() -> Unit)? = null): BrasarenListPopUp {
        return this.withPositiveButton(context.getString(stringRes), onClickPositive)
    }

    /**
     * The callback runs after the dialog is dismissed, so it does not trigger the cancel listener.
     */
    fun withPositiveButton(text: String, onClickPositive: (() -> Unit)? = null): BrasarenListPopUp {
        this.showPositiveButton = true
        this.buttonPositive = text
        this.onPositive = onClickPositive
        return this
    }

    /**
     * The negative button has no callback of its own; it cancels the dialog, which runs the
     * listener from withCancelListener.
     */
    fun withNegativeButton(text: String): BrasarenListPopUp {
        this.showNegativeButton = true
        this.buttonNegative = text
        return this
    }

    fun withNegativeButton(stringRes: Int): BrasarenListPopUp {
        this.showNegativeButton = true
        this.buttonNegative = context.getString(stringRes)
        return this
    }

    /**
     * Wraps each string in a StringIcon in the same order. An empty list still sets showList, but
     * show() skips list setup when there are no items.
     */
    fun withData(listData: ArrayList<String>, onItemClick: ((contactType: String, position: Int) -> Unit)?): BrasarenListPopUp {
        this.showList = true
        val convertedDataList = ArrayList<StringIcon>(listData.size)
        listData.forEach {
            convertedDataList.add(StringIcon(it))
        }
        this.listData = convertedDataList
        this.onItemClick = onItemClick
        return this
    }

    /**
     * Keeps the caller's list reference. It is read only inside show(), so changes made before
     * then are what the dialog displays.
     */
    fun withData(listData: List<StringIcon>, onItemClick: ((contactType: String, position: Int) -> Unit)?): BrasarenListPopUp {
        this.showList = true
        this.listData = listData
        this.onItemClick = onItemClick
        return this
    }

    fun withData(listData: Array<String>, onItemClick: ((contactType: String, position: Int) -> Unit)?): BrasarenListPopUp {
        this.showList = true
        val convertedDataList = ArrayList<StringIcon>(listData.size)
        listData.forEach {
            convertedDataList.add(StringIcon(it))
        }
        this.listData = convertedDataList
        this.onItemClick = onItemClick
        return this
    }

    fun withData(arrayRes: Int, onItemClick: ((contactType: String, position: Int) -> Unit)? = null): BrasarenListPopUp {
        return this.withData(context.resources.getStringArray(arrayRes), onItemClick)
    }

    fun withCompactList(compact: Boolean): BrasarenListPopUp {
        this.compactList = compact
        return this
    }

    /**
     * A null gravity is ignored, so an earlier value stays and gravity cannot be cleared once set.
     */
    fun withGravity(gravity: Int?): BrasarenListPopUp {
        if (gravity != null) this.gravity = gravity
        return this
    }

    fun withItemClickable(clickable: Boolean): BrasarenListPopUp {
        this.itemClickable = clickable
        return this
    }

    fun isCancelable(cancelable: Boolean): BrasarenListPopUp {
        this.cancelable = cancelable
        return this
    }

    fun withDivider(show: Boolean): BrasarenListPopUp {
        this.showDivider = show
        return this
    }

    fun withAlternateList(show: Boolean): BrasarenListPopUp {
        this.showAlternateList = show
        return this
    }

    fun withCancelListener(onCancel: (() -> Unit)?): BrasarenListPopUp {
        this.onCancel = onCancel
        return this
    }

    fun show(): AlertDialog {
        // Cancelable goes to the builder so back-press cancelling follows the same flag that hides
        // the close icon below.
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(cancelable)
        val dialogLayout = LayoutInflater.from(context)
            .inflate(R.layout.popup_brasaren_list, null)
        val dialog = builder.setView(dialogLayout).create()
        // Window features must be requested before the dialog is shown, so this comes before
        // dialog.show().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null) {
            // A transparent window background keeps the dialog's default frame from drawing behind
            // the inflated layout.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val vTitle = dialogLayout.findViewById<View>(R.id.vTitle)
        val ivClose = dialogLayout.findViewById<ImageView>(R.id.ivClose)
        val vImage = dialogLayout.findViewById<ImageView>(R.id.ivImage)
        val tvTitle = dialogLayout.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = dialogLayout.findViewById<TextView>(R.id.tvDescription)
        val tvBottomDescription = dialogLayout.findViewById<TextView>(R.id.tvBottomDescription)
        val rvList = dialogLayout.findViewById<RecyclerView>(R.id.rvList)
        val vSeparator = dialogLayout.findViewById<View>(R.id.vSeparator)
        val btnNegative = dialogLayout.findViewById<Button>(R.id.btnNegative)
        val btnPositive = dialogLayout.findViewById<Button>(R.id.btnPositive)

        // The image is made visible first and hidden only in the else branch. A resource takes
        // precedence over a URL when both are set.
        ViewUtils.visible(vImage)
        when {
            this.showImageRes -> {
                Glide.with(context).load(imageRes).into(vImage)
            }
            this.showImage -> {
                Glide.with(context).load(imageUrl).into(vImage)
            }
            else -> {
                ViewUtils.gone(vImage)
            }
        }
        tvTitle.text = title
        ViewUtils.visibleOrGone(showTitle, tvTitle)
        if (alignLeftTitle) {
            tvTitle.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
        tvDescription?.text = description
        if (this.textDescriptionSize > 0f) {
            tvDescription?.setTextSize(TypedValue.COMPLEX_UNIT_SP, textDescriptionSize)
        }
        tvDescription?.minLines = descriptionMinLines
        // The same gravity is applied to the description, the bottom description and the list
        // adapter, so they stay aligned.
        if (this.gravity != null) tvDescription?.gravity = this.gravity!!
        if (this.gravity != null) tvBottomDescription?.gravity = this.gravity!!
        // When the list is empty or never set, rvList gets no adapter and keeps whatever the
        // layout defines.
        if (showList && listData?.isNotEmpty() == true) {
            ViewCompat.setNestedScrollingEnabled(rvList, true)
            val contactListAdapter = StringIconAdapter(compactList)
            if (this.gravity != null) contactListAdapter.gravity = gravity!!
            contactListAdapter.itemClickable = itemClickable
            contactListAdapter.alternate = showAlternateList
            contactListAdapter.addItems(listData ?: emptyList())

            if (itemClickable) {
                // Reports the item's title, or an empty string if it is null, with its position.
                // It then dismisses rather than cancels, so onCancel does not fire.
                contactListAdapter.setOnItemClick { item, position ->
                    onItemClick?.invoke(item.title ?: "", position)
                    dialog.dismiss()
                }
            }
            // The divider flag is handed to the shared RecyclerView setup together with the
            // adapter.
            ViewUtils.setupRecyclerView(rvList, contactListAdapter, showDivider)
        }
        ViewUtils.visibleOrGone(showDescription, tvDescription)
        ViewUtils.visibleOrGone(showBottomDescription, tvBottomDescription)
        if (showBottomDescription) {
            tvBottomDescription?.text = bottomDescription
        }
        val showBothButton = showNegativeButton && showPositiveButton
        // The separator sits between the two buttons, so it is shown only when both are visible.
        ViewUtils.visibleOrGone(showBothButton, vSeparator)

        btnPositive.text = buttonPositive
        // The listener is attached even when the button is hidden, but it cannot be tapped while
        // gone.
        btnPositive.setOnClickListener {
            dialog.dismiss()
            onPositive?.invoke()
        }
        ViewUtils.visibleOrGone(showPositiveButton, btnPositive)
        if (showNegativeButton) {
            btnNegative.text = buttonNegative
            btnNegative.setOnClickListener {
                // cancel() goes through the dialog's OnCancelListener set below, so a negative tap
                // runs onCancel.
                dialog.cancel()
            }
        }
        ViewUtils.visibleOrGone(showNegativeButton, btnNegative)
        // The close icon mirrors cancelable, so a non-cancelable dialog offers no close control
        // here.
        ViewUtils.visibleOrGone(cancelable, ivClose)

        ivClose.onClick {
            dialog.cancel()
        }
        // The title bar is kept when it holds either the close icon or a title. With both absent
        // it is removed entirely.
        ViewUtils.visibleOrGone(cancelable || showTitle, vTitle)

        // Setup dialog
        dialog.setOnCancelListener {
            // This runs for the negative button, the close icon and a back press while cancelable.
            // It does not run for item taps or the positive button, which dismiss.
            onCancel?.invoke()
        }

        dialog.show()
        // Returned after showing so the caller can dismiss it or inspect it later.
        return dialog
    }

    @Deprecated("Use String Icon", ReplaceWith("this"))
    fun withSubData(subData: Array<String>): BrasarenListPopUp {
        //deprecated
        return this
    }
}
