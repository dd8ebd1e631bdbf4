/*
 * Builds and shows a dialog that lets the user pick one string from a radio list, with an optional
 * image, title, description and up to two buttons. Callers chain the with… and set… methods, which
 * only record settings in fields, and then call show(). show() inflates the layout, creates the
 * AlertDialog, fills the views from those fields and adds one RadioButton per list item. The
 * tapped index is kept in selectedPosition, which the positive button later passes to its
 * callback.
 */
package id.co.brasaren.base.layout.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils

class BrasarenRadioListPopUp(private val context: Context) {

    /**
     * Visibility flags set by the builder methods and read only when show() fills the views.
     */
    private var showImageRes: Boolean = false
    private var showImage: Boolean = false
    private var showTitle: Boolean = false
    private var showDescription: Boolean = false
    private var showList: Boolean = false
    private var showSelectedData: Boolean = false
    private var showDivider: Boolean = false
    private var showPositiveButton: Boolean = false
    private var showNegativeButton: Boolean = false
    private var showAlternateList: Boolean = false

    private var imageRes: Int = 0
    private var imageUrl: String = ""
    private var title: String = ""
    private var description: String = ""
    private var cancelable: Boolean = true
    /**
     * Negative means "keep the layout's size"; setupBasicElements applies this value only when it
     * is above zero.
     */
    private var textDescriptionSize: Float = -1.0f

    /**
     * Null until a withData overload runs; an empty list adds no radio buttons even though
     * showList is true.
     */
    private var listData: ArrayList<String>? = null
    private var buttonPositive: String = ""
    private var buttonNegative: String = ""

    private var onPositive: ((Int) -> Unit)? = null
    private var onNegative: (() -> Unit)? = null
    private var onItemClick: ((String, Int) -> Unit)? = null

    /**
     * Index of the checked item, or -1 for none. Item clicks update it, and the positive callback
     * receives it, so it stays -1 if the user never taps an item.
     */
    private var selectedPosition: Int = -1

    /**
     * Holds the dialog from the latest show() call; the close icon and button listeners read it
     * when clicked, so they act on that dialog.
     */
    private var dialog: AlertDialog? = null

    fun withImageRes(@DrawableRes imageRes: Int): BrasarenRadioListPopUp {
        this.showImageRes = true
        this.imageRes = imageRes
        return this
    }

    /**
     * If withImageRes was also called, the resource image wins and this URL is ignored.
     */
    fun withImage(url: String): BrasarenRadioListPopUp {
        this.showImage = true
        this.imageUrl = url
        return this
    }

    fun withTitle(title: String?): BrasarenRadioListPopUp {
        // A null or empty title hides the title view instead of showing blank text.
        this.showTitle = !title.isNullOrEmpty()
        this.title = title.orEmpty()
        return this
    }

    fun withTitle(@StringRes title: Int): BrasarenRadioListPopUp {
        return this.withTitle(context.getString(title))
    }

    fun withDescription(description: String): BrasarenRadioListPopUp {
        this.showDescription = true
        this.description = description
        return this
    }

    /**
     * The size is applied in sp units, so withDescription text is scaled with the user's font
     * setting.
     */
    fun setTextDescriptionSize(size: Int): BrasarenRadioListPopUp {
        this.textDescriptionSize = size.toFloat()
        return this
    }

    fun withPositiveButton(text: String): BrasarenRadioListPopUp {
        // The empty lambda still sets showPositiveButton, so the button appears and closes the
        // dialog without extra work.
        return this.withPositiveButton(text) {}
    }

    fun withPositiveButton(@StringRes stringRes: Int): BrasarenRadioListPopUp {
        return this.withPositiveButton(stringRes) {}
    }

    fun withPositiveButton(@StringRes stringRes: Int, onClick: (Int) -> Unit): BrasarenRadioListPopUp {
        return this.withPositiveButton(context.getString(stringRes), onClick)
    }

    fun withPositiveButton(text: String, onClick: (Int) -> Unit): BrasarenRadioListPopUp {
        this.showPositiveButton = true
        this.buttonPositive = text
        this.onPositive = onClick
        return this
    }

    fun withNegativeButton(text: String): BrasarenRadioListPopUp {
        return this.withNegativeButton(text) {}
    }

    fun withNegativeButton(@StringRes stringRes: Int): BrasarenRadioListPopUp {
        return this.withNegativeButton(stringRes) {}
    }

    fun withNegativeButton(@StringRes stringRes: Int, onClick: () -> Unit): BrasarenRadioListPopUp {
        return this.withNegativeButton(context.getString(stringRes), onClick)
    }

    fun withNegativeButton(text: String, onClick: () -> Unit): BrasarenRadioListPopUp {
        this.showNegativeButton = true
        this.buttonNegative = text
        this.onNegative = onClick
        return this
    }

    /**
     * The list is stored by reference, and onItemClick keeps whatever an earlier overload set.
     */
    fun withData(listData: ArrayList<String>): BrasarenRadioListPopUp {
        this.showList = true
        this.listData = listData
        return this
    }

    fun withData(listData: ArrayList<String>, onItemClick: ((String, Int) -> Unit)?): BrasarenRadioListPopUp {
        this.showList = true
        this.listData = listData
        this.onItemClick = onItemClick
        return this
    }

    fun withData(listData: Array<String>, onItemClick: ((String, Int) -> Unit)?): BrasarenRadioListPopUp {
        this.showList = true
        // The array is copied into a new ArrayList, so later changes to the array do not reach the
        // dialog.
        this.listData = ArrayList(listData.asList())
        this.onItemClick = onItemClick
        return this
    }

    fun isCancelable(cancel: Boolean): BrasarenRadioListPopUp {
        this.cancelable = cancel
        return this
    }

    fun withDivider(withDivider: Boolean): BrasarenRadioListPopUp {
        this.showDivider = withDivider
        return this
    }

    fun withAlternateList(alternate: Boolean): BrasarenRadioListPopUp {
        this.showAlternateList = alternate
        return this
    }

    /**
     * Marks this index as checked when the list is built; an index outside the list checks
     * nothing.
     */
    fun withSelectedData(position: Int) : BrasarenRadioListPopUp {
        this.showSelectedData = true
        this.selectedPosition = position
        return this
    }

    /**
     * Each call inflates a fresh layout and creates a new dialog, so builder changes made before
     * the call are shown.
     */
    fun show(): AppCompatDialog {
        val alertDialogBuilder = AlertDialog.Builder(this.context)
        alertDialogBuilder.setCancelable(this.cancelable)

        val view = LayoutInflater.from(this.context).inflate(R.layout.popup_radio_list_brasaren, null)
        this.dialog = alertDialogBuilder.setView(view).create()
        // The title feature is removed before the dialog is shown, and the window background is
        // made transparent, so only the inflated layout's own look is visible.
        this.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val ivClose: ImageView = view.findViewById(R.id.ivClose)
        val ivImage = view.findViewById<ImageView>(R.id.ivImage)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
        val groupList: RadioGroup = view.findViewById(R.id.groupList)
        val buttonNegative = view.findViewById<Button>(R.id.btnNegative)
        val buttonPositive = view.findViewById<Button>(R.id.btnPositive)

        this.setupBasicElements(tvTitle, tvDescription, ivImage)

        // Both conditions must hold: withData sets showList, and the list must contain at least
        // one item.
        if (this.showList && !this.listData.isNullOrEmpty()) {
            ViewCompat.setNestedScrollingEnabled(groupList, true)
            listData!!.forEachIndexed { index, it ->
                val radioButton = RadioButton(context)

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // These margins are in pixels, not dp, so their on-screen size differs between
                // screen densities.
                layoutParams.setMargins(12, 6, 12, 6)

                radioButton.layoutParams = layoutParams

                if (showSelectedData && selectedPosition == index) {
                    radioButton.isChecked = true
                }

                // The stripes are set by index parity: index 0 is white, 1 grey, 2 white, and so
                // on.
                if (showAlternateList) {
                    if (index % 2 != 0) {
                        radioButton.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.greyPrimaryLight
                            )
                        )
                    } else {
                        radioButton.setBackgroundColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                    }
                }

                // The list index doubles as the button id
                radioButton.id = index
                radioButton.text = it
                // The final checked state is selectedPosition == index. For example, after
                // withSelectedData(2), only the third button starts checked.
                radioButton.isChecked = this.selectedPosition == index

                // The index is stored before the callback runs, so a callback that reads state
                // already sees the new selection.
                radioButton.onClick { _ ->
                    this.selectedPosition = index
                    this.onItemClick?.invoke(it, index)
                }
                groupList.addView(radioButton)
            }
        }

        this.setupButton(buttonPositive, buttonNegative)

        // The close icon's visibility follows the cancelable flag, and tapping it dismisses the
        // dialog without calling any button callback.
        ViewUtils.visibleOrGone(cancelable, ivClose)
        ivClose.onClick { dialog?.dismiss() }
        this.dialog?.show()

        // The dialog was assigned a few lines above, so the non-null assertion holds here.
        return dialog!!
    }

    private fun setupBasicElements(tvTitle: TextView?, tvDescription: TextView?, ivImage: ImageView?) {
        // The image view is made visible first, then hidden again only when neither an image
        // resource nor a URL was given.
        ViewUtils.visible(ivImage)
        if (this.showImageRes) {
            ivImage?.load(imageRes)
        } else if (this.showImage) ivImage?.load(imageUrl) else ViewUtils.gone(ivImage)

        tvTitle?.text = this.title
        ViewUtils.visibleOrGone(this.showTitle, tvTitle)
        ViewUtils.visibleOrGone(this.showDescription, tvDescription)
        tvDescription?.text = this.description
        if (this.textDescriptionSize > 0)
            tvDescription?.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textDescriptionSize)
    }

    private fun setupButton(btnPositive: Button?, btnNegative: Button?) {
        ViewUtils.visibleOrGone(this.showNegativeButton, btnNegative)
        // The text and listener are set only when the button is shown, and the callback runs
        // before the dialog is cancelled.
        if (this.showNegativeButton) {
            btnNegative?.text = this.buttonNegative
            btnNegative?.setOnClickListener {
                this.onNegative?.invoke()
                this.dialog?.cancel()
            }
        }

        ViewUtils.visibleOrGone(this.showPositiveButton, btnPositive)
        if (this.showPositiveButton) {
            btnPositive?.text = this.buttonPositive
            btnPositive?.setOnClickListener {
                // With items A, B and C, tapping B and then the positive button calls
                // onPositive(1); with no tap and no preset selection it calls onPositive(-1).
                this.onPositive?.invoke(this.selectedPosition)
                this.dialog?.cancel()
            }
        }
    }
}
