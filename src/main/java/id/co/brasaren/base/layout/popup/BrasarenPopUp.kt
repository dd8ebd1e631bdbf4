/*
 * Collects pop-up options through chainable setters that each return this same instance, then
 * builds the dialog content from them in generateView. The fields are plain mutable state that
 * generateView reads only when it runs, so every setter must be called before generateView or
 * show. show creates the AlertDialog first and hands it to generateView, so the button and close
 * listeners can dismiss it; it then styles the window and displays it. The layout must provide
 * ivImage, tvTitle, tvDescription, vCustomView, btnPositive and btnNegative, while cv,
 * vContainerPopup and ivClose are looked up as optional.
 */
package id.co.brasaren.base.layout.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils

/**
 * To show Alertdialog in the Brasaren pop-up style
 * And build with builder pattern to simplify show Brasaren pop up style
 */
class BrasarenPopUp(
    private val context: Context,
    private val layout: Int = R.layout.popup_brasaren
) {

    /**
     * Set by the resource image setters; generateView checks it before showImage, so a drawable
     * resource wins when both an image resource and a URL were given.
     */
    private var showImageRes: Boolean = false
    private var showImage: Boolean = false
    private var imageRes: Int = 0
    private var imageUrl: String = ""
    private var showFullImage: Boolean = false
    private var showTitle: Boolean = false
    private var title: String = ""
    private var titleColor: Int? = null
    private var showDescription: Boolean = false
    private var description: String = ""
    /**
     * Shown only when the plain description is empty, since generateView tests description first.
     */
    private var spannedDescription: Spanned = SpannableString("")
    private var descriptionColor: Int? = null
    /**
     * -1 marks "keep the layout's size"; generateView applies the value, in sp, only when it is
     * above zero.
     */
    private var textDescriptionSize: Float = -1f
    private var showCustomView: Boolean = false
    private var customView: View? = null
    /**
     * Receives the vCustomView container; generateView ignores the returned View, so the lambda
     * must add its content to the container itself.
     */
    private var onCustomView: ((ViewGroup) -> View)? = null
    private var showCloseButton: Boolean = false
    private var showPositiveButton: Boolean = false
    private var buttonPositive: String = ""
    private var buttonPositiveColor: Int? = null
    private var onPositive: (() -> Unit)? = null
    private var showNegativeButton: Boolean = false
    private var buttonNegative: String = ""
    private var buttonNegativeTextColor: Int? = null
    private var onNegative: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null
    private var cancelable = true
    private var disableDim: Boolean = false
    /**
     * Null keeps the layout's card radius; otherwise the value is read as dp and converted in
     * generateView.
     */
    private var customRadius: Int? = null
    private var accessibilityId: String? = null
    private var negativeActionButtonAccessibilityId: String? = null
    private var textDescriptionGravity: Int? = null
    private var textTitleGravity: Int? = null

    /**
     * A null argument leaves every earlier setting untouched, which holds for all the nullable
     * setters below.
     */
    fun withImage(@DrawableRes imageRes: Int?): BrasarenPopUp {
        imageRes?.let {
            this.showImageRes = true
            this.imageRes = it
        }
        return this
    }

    fun withImage(url: String?): BrasarenPopUp {
        url?.let {
            this.showImage = true
            this.imageUrl = it
        }
        return this
    }

    // usage: for illustration image which has different size with the ordinary image
    fun withFullImage(@DrawableRes imageRes: Int?): BrasarenPopUp {
        // showFullImage is never reset by any setter, so once set the image is stretched to full
        // width whichever image setter follows.
        imageRes?.let {
            this.showImageRes = true
            this.showFullImage = true
            this.imageRes = it
        }
        return this
    }

    // usage: for illustration image which has different size with the ordinary image
    fun withFullImage(url: String?): BrasarenPopUp {
        url?.let {
            this.showImage = true
            this.showFullImage = true
            this.imageUrl = it
        }
        return this
    }

    fun withTitle(title: String?): BrasarenPopUp {
        title?.let {
            this.showTitle = true
            this.title = it
        }
        return this
    }

    /**
     * Unlike the one-argument overload, this one also replaces titleColor, so passing null clears
     * a color set earlier.
     */
    fun withTitle(
        title: String?,
        @ColorRes textColor: Int? = null
    ): BrasarenPopUp {
        title?.let {
            this.showTitle = true
            this.title = it
            this.titleColor = textColor
        }
        return this
    }

    fun withTitle(
        @StringRes stringRes: Int?,
        @ColorRes textColor: Int? = null
    ): BrasarenPopUp {
        stringRes?.let {
            this.showTitle = true
            this.title = context.getString(it)
            this.titleColor = textColor
        }
        return this
    }

    fun withDescription(description: String?): BrasarenPopUp {
        description?.let {
            this.showDescription = true
            this.description = it
        }
        return this
    }

    /**
     * The only setter for descriptionColor; if a plain string description is also set, that string
     * is shown instead but keeps this color.
     */
    fun withDescription(
        description: Spanned?,
        @ColorRes textColor: Int?
    ): BrasarenPopUp {
        description?.let {
            this.showDescription = true
            this.spannedDescription = it
            this.descriptionColor = textColor
        }
        return this
    }

    fun withDescription(@StringRes stringRes: Int?): BrasarenPopUp {
        stringRes?.let {
            this.showDescription = true
            this.description = context.getString(it)
        }
        return this
    }

    fun disableDim(disableDim: Boolean): BrasarenPopUp {
        this.disableDim = disableDim
        return this
    }

    fun withDescriptionGravity(gravity: Int?): BrasarenPopUp {
        gravity?.let { this.textDescriptionGravity = gravity }
        return this
    }

    fun withTitleGravity(gravity: Int?): BrasarenPopUp {
        gravity?.let { this.textTitleGravity = gravity }
        return this
    }

    /**
     * Value is in sp; zero or negative sizes are ignored by generateView.
     */
    fun setTextDescriptionSize(size: Int): BrasarenPopUp {
        this.textDescriptionSize = size.toFloat()
        return this
    }

    /**
     * A view given here takes priority over any lambda from the other overload, because
     * generateView checks customView first.
     */
    fun withCustomView(view: View): BrasarenPopUp {
        this.showCustomView = true
        this.customView = view
        return this
    }

    /**
     * Even with a null lambda the container is still made visible, just left empty.
     */
    fun withCustomView(onCustomView: ((ViewGroup) -> View)? = null): BrasarenPopUp {
        this.showCustomView = true
        this.onCustomView = onCustomView
        return this
    }

    fun withCloseButton(clickClose: () -> Unit = {}): BrasarenPopUp {
        this.showCloseButton = true
        this.onClose = clickClose
        return this
    }

    /**
     * Every positive-button overload funnels into the four-argument String version, which is the
     * only one that writes the fields.
     */
    fun withPositiveButton(text: String): BrasarenPopUp {
        return withPositiveButton(text, null, {})
    }

    fun withPositiveButton(
        text: String,
        onClick: () -> Unit
    ): BrasarenPopUp {
        return withPositiveButton(text, null, onClick)
    }

    fun withPositiveButton(@StringRes stringRes: Int?): BrasarenPopUp {
        return withPositiveButton(stringRes, {})
    }

    fun withPositiveButton(
        @StringRes stringRes: Int?,
        onClick: () -> Unit
    ): BrasarenPopUp {
        // A null resource id returns the builder unchanged instead of showing a button.
        return stringRes?.let { withPositiveButton(context.getString(it), null, onClick) } ?: this
    }

    fun withPositiveButton(
        @StringRes stringRes: Int?,
        @ColorRes backgroundColor: Int?,
        onClick: () -> Unit
    ): BrasarenPopUp {
        return stringRes?.let { withPositiveButton(context.getString(it), backgroundColor, onClick) } ?: this
    }

    /**
     * backgroundColor is applied as the button's background tint list, and null keeps the layout's
     * own background.
     */
    fun withPositiveButton(
        text: String,
        @ColorRes backgroundColor: Int?,
        onClick: () -> Unit
    ): BrasarenPopUp {
        this.showPositiveButton = true
        this.buttonPositive = text
        this.buttonPositiveColor = backgroundColor
        this.onPositive = onClick
        return this
    }

    fun withNegativeButton(text: String): BrasarenPopUp {
        return withNegativeButton(text, null, null, {})
    }

    fun withNegativeButton(
        text: String,
        onClick: () -> Unit
    ): BrasarenPopUp {
        return withNegativeButton(text, null, null, onClick)
    }

    fun withNegativeButton(@StringRes stringRes: Int): BrasarenPopUp {
        return withNegativeButton(stringRes, {})
    }

    fun withNegativeButton(@StringRes stringRes: Int, @ColorRes textColor: Int?): BrasarenPopUp {
        return withNegativeButton(context.getString(stringRes), textColor, null, {})
    }

    fun withNegativeButton(
        @StringRes stringRes: Int,
        onClick: () -> Unit
    ): BrasarenPopUp {
        return withNegativeButton(context.getString(stringRes), null, null, onClick)
    }

    fun withNegativeButton(
        @StringRes stringRes: Int,
        negativeContentDescription: String,
        onClick: () -> Unit
    ): BrasarenPopUp {
        return withNegativeButton(context.getString(stringRes), null, negativeContentDescription, onClick)
    }

    /**
     * All negative-button overloads end here; textColor changes the text color, not the
     * background, unlike the positive button.
     */
    fun withNegativeButton(
        text: String,
        @ColorRes textColor: Int?,
        negativeContentDescription: String? = null,
        onClick: () -> Unit
    ): BrasarenPopUp {
        this.showNegativeButton = true
        this.buttonNegative = text
        this.buttonNegativeTextColor = textColor
        this.negativeActionButtonAccessibilityId = negativeContentDescription
        this.onNegative = onClick
        return this
    }

    fun isCancelable(cancelable: Boolean): BrasarenPopUp {
        this.cancelable = cancelable
        return this
    }

    // custom radius in dp unit
    fun withCustomRadius(customRadius: Int): BrasarenPopUp {
        // Stored in dp; for example 8 becomes 16 px on a display with density 2.0.
        this.customRadius = customRadius
        return this
    }

    fun withContainerContentDescription(accessibilityId: String): BrasarenPopUp {
        this.accessibilityId = accessibilityId
        return this
    }

    fun generateView(dialog: AlertDialog? = null): View {
        // Inflated with a null parent, so the root view's own layout params from the XML are not
        // applied here; the dialog places the view.
        val v = LayoutInflater.from(context).inflate(layout, null)

        val cv = v.findViewById<CardView?>(R.id.cv)
        val ivImage = v.findViewById<ImageView>(R.id.ivImage)
        val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = v.findViewById<TextView>(R.id.tvDescription)
        val vSeparator = v.findViewById<View?>(R.id.vSeparator)
        val flCustomView = v.findViewById<RelativeLayout>(R.id.vCustomView)
        val btnPositive = v.findViewById<Button>(R.id.btnPositive)
        val btnNegative = v.findViewById<Button>(R.id.btnNegative)
        val ivClose = v.findViewById<ImageView?>(R.id.ivClose)
        val container = v.findViewById<CardView?>(R.id.vContainerPopup)

        if (showFullImage) {
            // set full width image
            val params = ivImage.layoutParams as LinearLayout.LayoutParams
            params.width = LinearLayout.LayoutParams.MATCH_PARENT
            params.height = LinearLayout.LayoutParams.WRAP_CONTENT
            ivImage.layoutParams = params
        }

        if (customRadius != null) {
            // applyDimension multiplies dp by the display density, so 12 dp at density 3.0 gives a
            // 36 px radius.
            cv?.radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                customRadius!!.toFloat(), context.resources.displayMetrics)
        }

        //accessibility
        accessibilityId?.let {
            container?.contentDescription = it
        }
        negativeActionButtonAccessibilityId?.let {
            btnNegative.contentDescription = it
        }

        // image
        ViewUtils.visible(ivImage)
        if (showImageRes) {
            // Glide loads asynchronously, so the image may appear after the dialog is already on
            // screen.
            Glide.with(context).load(imageRes).into(ivImage)
        } else if (showImage) {
            Glide.with(context).load(imageUrl).into(ivImage)
        } else {
            ViewUtils.gone(ivImage)
        }

        // texts
        tvTitle.text = title
        titleColor?.let { tvTitle.setTextColor(ContextCompat.getColor(context, it)) }
        ViewUtils.visibleOrGone(showTitle, tvTitle)
        textTitleGravity?.let {
            tvTitle.gravity = it
        }
        // A non-empty plain string always wins: with description "Hi" and a spanned text both set,
        // the TextView shows "Hi".
        tvDescription.text = if (description.isNotEmpty()) description else spannedDescription
        descriptionColor?.let { tvDescription.setTextColor(ContextCompat.getColor(context, it)) }
        if (textDescriptionSize > 0f) {
            tvDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, textDescriptionSize)
        }
        ViewUtils.visibleOrGone(showDescription, tvDescription)
        textDescriptionGravity?.let {
            tvDescription.gravity = it
        }

        // custom view
        ViewUtils.visibleOrGone(showCustomView, flCustomView)
        // The content is added only when this flag is set, so a lambda without withCustomView is
        // never called.
        if (showCustomView) {
            if (customView != null) {
                // A View can have only one parent, so passing the same customView to a second
                // generateView call while it is still attached makes addView throw.
                flCustomView.addView(customView)
            } else {
                onCustomView?.let { it(flCustomView) }
            }
        }

        // buttons
        ViewUtils.visibleOrGone(showNegativeButton && showPositiveButton, vSeparator)
        btnPositive.text = buttonPositive
        buttonPositiveColor?.let {
            btnPositive.backgroundTintList = ContextCompat.getColorStateList(context, it)
        }
        // The dialog is dismissed before the callback runs, so the callback sees a closed dialog
        // and may open another safely.
        btnPositive.setOnClickListener {
            dialog?.dismiss()
            onPositive?.let { it() }
        }
        ViewUtils.visibleOrGone(showPositiveButton, btnPositive)

        btnNegative.text = buttonNegative
        buttonNegativeTextColor?.let { btnNegative.setTextColor(ContextCompat.getColor(context, it)) }
        btnNegative.setOnClickListener {
            dialog?.dismiss()
            onNegative?.let { it() }
        }
        ViewUtils.visibleOrGone(showNegativeButton, btnNegative)

        // default button
        if (!showPositiveButton && !showNegativeButton) {
            btnNegative.text = context.getString(R.string.OK)
            btnNegative.setOnClickListener {
                dialog?.dismiss()
            }

            ViewUtils.visible(btnNegative)
        }

        // close listener
        ivClose?.let { close ->
            close.setOnClickListener {
                dialog?.dismiss()
                onClose?.let { it() }
            }
            ViewUtils.visibleOrGone(showCloseButton, close)
        }

        return v
    }

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(cancelable)
        // The dialog is created before its content so the listeners built in generateView can
        // capture it for dismissal.
        val dialog = builder.create()
        dialog.setView(generateView(dialog))
        // Requested before show, which is when the dialog installs its window content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background leaves only the inflated layout's own background
        // visible, so its card corners are not boxed in by the default dialog frame.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        // Remove background dim which set default in Alertdialog
        if (disableDim) {
            // AlertDialog dims the activity behind it by default; clearing this flag leaves the
            // screen behind at full brightness.
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // The returned dialog is already showing, letting callers dismiss it or attach listeners
        // afterwards.
        dialog.show()
        return dialog
    }
}
