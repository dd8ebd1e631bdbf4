/*
 * Builds and shows a Material bottom-sheet dialog from one inflated layout, set up by chained
 * calls. Each with*, is* or set* call only records values in private fields and returns the same
 * builder. Nothing touches a view until show(), which creates the dialog and applies the window,
 * behaviour, colors, texts, image, custom view and buttons from those fields. Title, description,
 * image and each button stay gone unless their builder call was made. Each button press dismisses
 * the dialog before running its callback.
 */
package id.co.brasaren.base.layout.bottomSheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.GravityInt
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.base.style.utils.updateBackgroundColor
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import id.co.brasaren.base.style.utils.updateTint

/**
 * The builder keeps no dialog reference; each show() call makes a new BottomSheetDialog from the
 * current field values.
 */
class BrasarenBottomSheet(
    private val context: Context,
    @LayoutRes private val layoutRes: Int = R.layout.bottom_sheet_brasaren
) {

    // region Builder Attributes
    private var mTheme: Int = 0
    /**
     * Drives both setCancelable and setCanceledOnTouchOutside in show(), so back-press and outside
     * taps are allowed or blocked together.
     */
    private var cancelable = true
    private var onCancel: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null
    private var isDraggable = true
    private var showPeek = false

    private var buttonDismiss: String = ""

    private var showTitle = false
    private var showDescription = false
    private var title: String = ""
    private var description: String = ""
    private var buttonPositive: String = ""
    private var buttonNegative: String = ""
    /**
     * -1 marks "not set"; show() applies the size only when it is above 0, so the layout's own
     * size stays otherwise.
     */
    private var textDescriptionSize: Float = -1f

    @DrawableRes
    private var imageRes = 0
    private var imageUrl = ""
    /**
     * When true, views without an explicit color take theirs from colorMode; when false, they keep
     * the layout's colors unless given one.
     */
    private var useDefaultTextColorMode = true
    private var colorMode: ColorMode = ColorMode.NORMAL
    @ColorInt
    private var titleColor: Int? = null
    @ColorInt
    private var descriptionColor: Int? = null
    @GravityInt
    private var titleGravity: Int? = null
    @GravityInt
    private var descriptionGravity: Int? = null
    /**
     * Starts as NORMAL rather than null, so a sheet never given a dismiss button still has its
     * dismiss button styled from NORMAL, not from colorMode.
     */
    private var dismissColorMode: ColorMode? = ColorMode.NORMAL
    @DrawableRes
    private var background: Int? = null

    /**
     * Set only by withCustomBehaviour; until then show() leaves state, peek height, max height and
     * dragging at the dialog's defaults.
     */
    private var isCustomBehaviour = false
    private var state: Int? = null
    private var maxHeight: Int? = null
    private var peekHeight: Int? = null
    private var customPadding: Int? = null

    private var accessibilityId: String? = null

    private var showCustomPadding: Boolean = false
    /**
     * Ordered start, top, end, bottom; each value is passed through getDp in show().
     */
    private val customPaddings: Array<Int?> = arrayOfNulls(4)
    private var showCustomPaddings: Boolean = false
    private var showImageRes = false
    private var showImage = false
    private var showCustomView = false
    private var showPositiveButton = false
    private var showNegativeButton = false
    private var showDismissButton = false
    /**
     * Only hides the vButtons row; the positive and negative buttons keep their own visibility
     * settings.
     */
    private var showAllButton = true
    private var disableDim: Boolean = false

    private var resCustomView: Int? = null
    private var buttonPositiveColorMode: ColorMode? = null
    private var onPositive: (() -> Unit)? = null
    private var onNegative: (() -> Unit)? = null
    private var customView: View? = null
    /**
     * Receives the custom view and the dialog before the view is added to vCustomView.
     */
    private var onViewReady: ((View, BottomSheetDialog) -> Unit)? = null

    fun withCustomTheme(@StyleRes theme: Int) = this.apply {
        mTheme = theme
    }

    fun withCustomBackground(@DrawableRes bg: Int) = this.apply { background = bg }

    fun withColorMode(colorMode: ColorMode?) = this.apply {
        // A null argument keeps the previous mode instead of clearing it.
        if (colorMode != null) this.colorMode = colorMode
    }

    fun withUseDefaultTextColorMode(useDefaultTextColorMode: Boolean) = this.apply {
        this.useDefaultTextColorMode = useDefaultTextColorMode
    }

    /**
     * A null padding is ignored. A non-null one takes precedence over withCustomPaddings in
     * show().
     */
    fun withCustomPadding(padding: Int?) = this.apply {
        if (padding != null) {
            showCustomPadding = true
            customPadding = padding
        }
    }

    fun withCustomPaddings(start: Int, top: Int, end: Int, bottom: Int) = this.apply {
        showCustomPaddings = true
        customPaddings[0] = start
        customPaddings[1] = top
        customPaddings[2] = end
        customPaddings[3] = bottom
    }

    fun withAllButtonShown(showAllButton: Boolean) = this.apply { this.showAllButton = showAllButton }

    /**
     * If both this and withImage(url) are called, show() loads the drawable resource and ignores
     * the URL.
     */
    fun withImage(@DrawableRes imageRes: Int) = this.apply {
        showImageRes = true
        this.imageRes = imageRes
    }

    fun withImage(url: String) = this.apply {
        showImage = true
        imageUrl = url
    }

    fun withTitle(title: String, @GravityInt gravity: Int? = null) = this.apply {
        showTitle = true
        this.title = title
        titleGravity = gravity
    }

    /**
     * Leaves any color set by an earlier withTitle call in place, because only this method's
     * three-argument overload writes titleColor.
     */
    fun withTitle(@StringRes stringRes: Int, @GravityInt gravity: Int? = null) = this.apply {
        showTitle = true
        this.title = context.getString(stringRes)
        titleGravity = gravity
    }

    /**
     * A null color falls back to colorMode.titleColor in show() when useDefaultTextColorMode is
     * true.
     */
    fun withTitle(
        @StringRes stringRes: Int, @GravityInt gravity: Int? = null,
        @ColorInt color: Int? = null
    ) = this.apply {
        showTitle = true
        this.title = context.getString(stringRes)
        titleGravity = gravity
        this.titleColor = color
    }
    /**
     * Gravity and color are overwritten even when null, so a later call clears what an earlier one
     * set.
     */
    fun withDescription(
        description: String, @GravityInt gravity: Int? = null,
        @ColorInt color: Int? = null
    ) = this.apply {
        showDescription = true
        this.description = description
        descriptionGravity = gravity
        this.descriptionColor = color
    }

    fun withDescription(
        @StringRes stringRes: Int, @GravityInt gravity: Int? = null,
        @ColorInt color: Int? = null
    ) = this.apply {
        showDescription = true
        this.description = context.getString(stringRes)
        descriptionGravity = gravity
        this.descriptionColor = color
    }


    /**
     * Unlike the other overloads, keeps the gravity and color from any earlier withDescription
     * call.
     */
    fun withDescription(
        @StringRes stringRes: Int,
    ) = this.apply {
        showDescription = true
        this.description = context.getString(stringRes)
    }

    /**
     * For example, setTextDescriptionSize(14) makes show() apply 14f sp; a size of 0 or below
     * leaves the layout's size.
     */
    fun setTextDescriptionSize(size: Int) = this.apply {
        textDescriptionSize = size.toFloat()
    }

    fun withCustomView(
        view: View,
        onViewReady: ((view: View, bottomSheet: BottomSheetDialog) -> Unit)? = null
    ) = this.apply {
        showCustomView = true
        customView = view
        this.onViewReady = onViewReady
    }

    fun withCustomView(
        @LayoutRes res: Int,
        onViewReady: ((view: View, bottomSheet: BottomSheetDialog) -> Unit)? = null
    ) = this.apply {
        val inflater = LayoutInflater.from(context)
        // With a null parent the root's layout_ attributes in the resource are not applied; the
        // view is sized by vCustomView when added.
        val view = inflater.inflate(res, null)
        withCustomView(view, onViewReady)
    }

    /**
     * Passes an empty click lambda, so the button still dismisses the dialog but runs nothing
     * else.
     */
    fun withPositiveButton(text: String) = withPositiveButton(
        text,
        colorMode = null,
        onClick = {})

    fun withPositiveButton(@StringRes stringRes: Int) = withPositiveButton(stringRes, onClick = {})

    fun withPositiveButton(@StringRes stringRes: Int, onClick: () -> Unit) = this.apply {
        withPositiveButton(context.getString(stringRes), colorMode = null, onClick)
    }

    fun withPositiveButton(
        @StringRes stringRes: Int,
        colorMode: ColorMode? = null,
        onClick: () -> Unit
    ) = this.apply {
        withPositiveButton(context.getString(stringRes), colorMode, onClick)
    }

    fun withPositiveButton(
        text: String,
        colorMode: ColorMode? = null,
        onClick: () -> Unit
    ) = this.apply {
        showPositiveButton = true
        buttonPositive = text
        buttonPositiveColorMode = colorMode
        onPositive = onClick
    }

    fun withNegativeButton(text: String) = withNegativeButton(text, onClick = {})

    fun withNegativeButton(@StringRes stringRes: Int) = withNegativeButton(stringRes, onClick = {})

    fun withNegativeButton(
        @StringRes stringRes: Int, onClick: () -> Unit
    ) = this.apply {
        withNegativeButton(context.getString(stringRes), onClick)
    }

    fun withNegativeButton(text: String, onClick: () -> Unit) = this.apply {
        showNegativeButton = true
        buttonNegative = text
        onNegative = onClick
    }

    /**
     * A null dismissColorMode makes show() style the dismiss button from colorMode when
     * useDefaultTextColorMode is true.
     */
    fun withDismissButton(text: String) =
        withDismissButton(text, dismissColorMode = null, onClick = {})

    fun withDismissButton(@StringRes stringRes: Int) = withDismissButton(stringRes, onClick = {})

    fun withDismissButton(@StringRes stringRes: Int, dismissColorMode: ColorMode?) =
        withDismissButton(stringRes, dismissColorMode) {}

    fun withDismissButton(@StringRes stringRes: Int, onClick: () -> Unit) = this.apply {
        withDismissButton(context.getString(stringRes), dismissColorMode = null, onClick)
    }

    fun withDismissButton(
        @StringRes stringRes: Int,
        dismissColorMode: ColorMode?,
        onClick: () -> Unit
    ) = this.apply {
        withDismissButton(context.getString(stringRes), dismissColorMode, onClick)
    }

    fun withDismissButton(
        text: String,
        dismissColorMode: ColorMode? = null,
        onClick: () -> Unit
    ) = this.apply {
        showDismissButton = true
        this.dismissColorMode = dismissColorMode
        buttonDismiss = text
        onDismiss = onClick
    }

    /**
     * Runs only when the dialog is cancelled by back-press or an outside tap, not when a button
     * calls dismiss().
     */
    fun withCancelListener(onCancel: (() -> Unit)?) = this.apply {
        this.onCancel = onCancel
    }

    fun isCancelable(cancelable: Boolean) = this.apply {
        this.cancelable = cancelable
    }

    fun isShowPeek(showPeek: Boolean) = this.apply {
        this.showPeek = showPeek
    }

    fun disableDim(disableDim: Boolean) = this.apply {
        this.disableDim = disableDim
    }

    /**
     * maxHeight and peekHeight are used as given, in pixels, without the getDp conversion applied
     * to paddings; a null state keeps the behaviour's current state.
     */
    fun withCustomBehaviour(
        state: Int? = null,
        isDraggable: Boolean = true,
        maxHeight: Int? = null,
        peekHeight: Int? = null
    ) = this.apply {
        this.isCustomBehaviour = true
        this.state = state
        this.isDraggable = isDraggable
        this.maxHeight = maxHeight
        this.peekHeight = peekHeight
    }

    fun withContainerContentDescription(
        accessibilityId: String
    ) = this.apply {
        this.accessibilityId = accessibilityId
    }

    /**
     * Replaces any background set earlier by withCustomBackground, and a later
     * withCustomBackground replaces this one.
     */
    fun roundingTopCorner() = this.apply {
        withCustomBackground(R.drawable.bg_bottom_sheet_surface_primary_top_rounded_16)
    }

    /**
     * Must be called after all builder calls; it returns the shown dialog so the caller can
     * dismiss it later.
     */
    fun show(): BottomSheetDialog {

        // mTheme is 0 until withCustomTheme is called and is passed straight to the dialog
        // constructor.
        val dialog = BottomSheetDialog(context, mTheme)
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val v: View = inflater.inflate(layoutRes, null)

        if (showCustomPadding) customPadding?.let { padding ->
            v.setPadding(
                padding.getDp(),
                padding.getDp(),
                padding.getDp(),
                padding.getDp()
            )
        } else if (showCustomPaddings)
            // Entries never set by withCustomPaddings are null and fall back to 0 dp.
            v.setPadding(
                customPaddings[0].orZero().getDp(),
                customPaddings[1].orZero().getDp(),
                customPaddings[2].orZero().getDp(),
                customPaddings[3].orZero().getDp()
            )

        // The window feature is requested before setContentView, since Android rejects feature
        // requests after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(v)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)
        // The stored callback is read when the cancel happens, not when the listener is set.
        dialog.setOnCancelListener { onCancel?.invoke() }
        if (disableDim) {
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        if (isCustomBehaviour) {
            // The sheet container is looked up only after setContentView has placed the content
            // into the dialog.
            val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?: throw NullPointerException("null cannot be cast to non-null type android.widget.FrameLayout")
            val behaviour: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
            state?.let { behaviour.state = it }

            // Material 1.4.0, the version linked here, has no BottomSheetBehavior.setMaxHeight (1.5.0
            // added it), so the sheet's own height is capped once it is laid out.
            maxHeight?.let { max ->
                bottomSheet.addOnLayoutChangeListener { sheet, _, top, _, bottom, _, _, _, _ ->
                    if (bottom - top > max) sheet.layoutParams = sheet.layoutParams.apply { height = max }
                }
            }
            // Example: withCustomBehaviour(maxHeight = 600) on a sheet first laid out 900 px tall
            // sets its height to 600; the next layout measures 600, not above the cap, so it is
            // left alone.
            peekHeight?.let { behaviour.setPeekHeight(it) }
            behaviour.setDraggable(isDraggable)
        }

        val ivImage = v.findViewById<ImageView>(R.id.ivImage)
        val ivBasePeek = v.findViewById<ImageFilterView>(R.id.ivBasePeek)
        val tvTitle = v.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = v.findViewById<TextView>(R.id.tvDescription)
        val vSeparator = v.findViewById<View>(R.id.vSeparator)
        val vCustomView = v.findViewById<FrameLayout>(R.id.vCustomView)
        val vButtons = v.findViewById<View>(R.id.vButtons)
        val btnPositive = v.findViewById<MaterialButton>(R.id.btnPositive)
        val btnNegative = v.findViewById<MaterialButton>(R.id.btnNegative)
        val btnDismiss = v.findViewById<MaterialButton>(R.id.btnDismiss)
        val vContainer = v.findViewById<LinearLayout?>(R.id.vContainer)

        // operation ui
        ivBasePeek?.apply { ViewUtils.visibleOrInvisible(showPeek, this) }
        // A custom background drawable takes precedence over colorMode.background; only one of the
        // two is applied.
        background?.let { v.updateBackgroundDrawable(it) }
            ?: v.updateBackgroundColor(colorMode.background)

        // An explicit titleColor always wins; with no color and useDefaultTextColorMode false the
        // title keeps the layout's color.
        if (titleColor == null && useDefaultTextColorMode) {
            tvTitle.updateTextColor(colorMode.titleColor)
        } else {
            titleColor?.let { tvTitle.updateTextColor(it) }
        }

        if (descriptionColor == null && useDefaultTextColorMode){
            tvDescription.updateTextColor(colorMode.descTextColor)
        } else {
            descriptionColor?.let { tvDescription.updateTextColor(it) }
        }

        descriptionGravity?.let { tvDescription.gravity = it }
        // Positive text gets positiveColor here, but buttonPositiveColorMode below overrides it
        // even when default text colors are off.
        if (useDefaultTextColorMode) {
            btnNegative.updateTextColor(colorMode.tint)
            btnPositive.updateTextColor(colorMode.positiveColor)
        }
        buttonPositiveColorMode?.let { btnPositive.updateTextColor(it.titleColor) }
        // Background and tint are applied from colorMode regardless of useDefaultTextColorMode.
        btnPositive.updateBackgroundColor(colorMode.tint)
        btnNegative.updateTint(colorMode.background)

        // With a null dismissColorMode and default text colors off, neither branch runs and the
        // button keeps the layout's colors.
        if (dismissColorMode == null && useDefaultTextColorMode) {
            btnDismiss.updateTextColor(colorMode.tint)
            btnDismiss.updateTint(colorMode.background)
        } else dismissColorMode?.let {
            btnDismiss.updateTextColor(it.titleColor)
            btnDismiss.updateTint(it.background)
        }

        accessibilityId?.let { vContainer?.contentDescription = it }

        // The image view is shown first and hidden only when neither a drawable resource nor a URL
        // was supplied.
        ViewUtils.visible(ivImage)
        if (showImageRes) {
            Glide.with(context)
                .load(imageRes)
                .into(ivImage)
        } else if (showImage) {
            Glide.with(context)
                .load(imageUrl)
                .into(ivImage)
        } else ViewUtils.gone(ivImage)

        tvTitle.apply {
            text = title
            ViewUtils.visibleOrGone(showTitle, this)
            titleGravity?.let { gravity = it }
        }

        tvDescription.apply {
            text = description
            // Skips the -1 "not set" value and any zero or negative size.
            if (textDescriptionSize > 0f) {
                setTextSize(COMPLEX_UNIT_SP, textDescriptionSize)
            }
            ViewUtils.visibleOrGone(showDescription, this)
        }

        vCustomView.apply {
            ViewUtils.visibleOrGone(showCustomView, this)
            if (showCustomView) {
                customView?.let {
                    // The callback runs while the view still has no parent, before the dialog is
                    // shown.
                    onViewReady?.invoke(it, dialog)
                    vCustomView.addView(it)
                }
            }
        }

        // The separator appears only when both positive and negative buttons are shown; one button
        // alone hides it.
        ViewUtils.visibleOrGone(showNegativeButton && showPositiveButton, vSeparator)

        btnPositive.apply {
            text = buttonPositive
            // Dismissing first means the callback runs with the dialog already closing, and the
            // cancel listener is not triggered.
            setOnClickListener {
                dialog.dismiss()
                onPositive?.invoke()
            }
            ViewUtils.visibleOrGone(showPositiveButton, this)
        }

        btnNegative.apply {
            text = buttonNegative
            setOnClickListener {
                dialog.dismiss()
                onNegative?.invoke()
            }
            ViewUtils.visibleOrGone(showNegativeButton, this)
        }

        btnDismiss.apply {
            text = buttonDismiss
            setOnClickListener {
                dialog.dismiss()
                onDismiss?.invoke()
            }
            ViewUtils.visibleOrGone(showDismissButton, this)
        }

        // With neither positive nor negative configured, the negative button is reused as an OK
        // button that only dismisses; onNegative is not called.
        if (!showPositiveButton && !showNegativeButton) {
            btnNegative.apply {
                text = this@BrasarenBottomSheet.context.getString(R.string.OK)
                setOnClickListener { dialog.dismiss() }
                ViewUtils.visible(this)
            }
        }

        // Example: a sheet with just a dismiss button has no positive or negative button set, so
        // this hides vButtons even though showAllButton is true.
        ViewUtils.visibleOrGone(showAllButton && (showPositiveButton || showNegativeButton), vButtons)

        // All views are configured before the dialog is shown, so it never appears in its unstyled
        // state.
        dialog.show()
        return dialog
    }
}
