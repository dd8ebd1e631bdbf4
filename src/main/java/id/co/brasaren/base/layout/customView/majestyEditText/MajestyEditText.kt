/*
 * Builds a labelled text field as a vertical LinearLayout: it inflates a layout holding a
 * TextInputLayout, an EditText, title and error TextViews and three icon ImageViews, then
 * configures them once from the MajestyEditText styleable attributes in init. Child views are not
 * cached; each accessor looks them up by id through the inflated root on every call. Error state
 * goes through setError, which keeps the error text, its visibility and the box stroke color in
 * step. Enabled state goes through setEnabled to setEnabledStyle, which restores or replaces the
 * EditText background saved during init. Text watchers added by the watch methods are kept in a
 * list so removeWatchText can detach them together.
 */
package id.co.brasaren.base.layout.customView.majestyEditText

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.android.material.textfield.TextInputLayout

import id.co.brasaren.base.android.extentions.removeFocusChanged
import id.co.brasaren.base.android.extentions.setCursorColor
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.watchText
import id.co.brasaren.base.android.extentions.watchMoney
import id.co.brasaren.base.android.extentions.watchNumber
import id.co.brasaren.base.android.extentions.watchDouble
import id.co.brasaren.base.android.extentions.watchFocusChanged
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.utils.ImageUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

class MajestyEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init from the EditText's own background, before the underlined attribute may
     * null it, so setEnabledStyle can restore the original underline.
     */
    private lateinit var previousBackgroundDrawable: Drawable
    /**
     * Whether the password is shown as plain text; it starts false to match the
     * PasswordTransformationMethod applied in init.
     */
    private var passwordShowed = false

    /**
     * Holds every watcher returned by the watch methods, so removeWatchText can detach exactly
     * those and no others.
     */
    private val textWatchers = mutableListOf<TextWatcher>()

    private var isV3StyleEnable: Boolean = false

    /**
     * When false, the EditText keeps no background, and setEnabledStyle leaves it that way on
     * re-enable.
     */
    private var underlined: Boolean = true

    /**
     * inflate with attachToRoot true returns the root, this layout, so every findViewById below
     * searches its children.
     */
    private var view: View? = null

    init {
        init(attrs)
    }

    /**
     * The child styling runs before super, so the EditText and toggle icon change along with this
     * container.
     */
    override fun setEnabled(enabled: Boolean) {
        setEnabledStyle(enabled)
        super.setEnabled(enabled)
    }

    private fun init(attrs: AttributeSet?) {
        // This must run first, because every child accessor used below reads view.
        view = LayoutInflater.from(context).inflate(R.layout.majesty_edit_text, this, true)

        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.MajestyEditText, 0, 0)

        // The background is assigned three times in a row; the ripple set by setBackgroundResource
        // further down is the one that remains.
        background =
            styledAttributes.getDrawable(R.styleable.MajestyEditText_android_background)

        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
        orientation = VERTICAL
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.CENTER_VERTICAL
        isFocusable = true

        // Set Default Ripple
        val outValue = TypedValue()
        context.theme.resolveAttribute(
            android.R.attr.selectableItemBackground,
            outValue,
            true
        )
        setBackgroundResource(outValue.resourceId)

        // Toggleable
        val toggleable =
            styledAttributes.getBoolean(R.styleable.MajestyEditText_toggleable, false)
        ViewUtils.visibleOrGone(toggleable, toggleImageView)

        // Password Toggleable
        val isPasswordToggleEnabled =
            styledAttributes.getBoolean(R.styleable.MajestyEditText_passwordToggleEnabled, false)
        ViewUtils.visibleOrGone(isPasswordToggleEnabled, passwordToggleImageView)
        if (isPasswordToggleEnabled) {
            // The field starts masked; passwordToggleClicked switches between masked and plain
            // text.
            this.editText?.transformationMethod = PasswordTransformationMethod()
        }
        passwordToggleImageView?.onClick {
            passwordToggleClicked()
        }

        // Clear Text Toggleable
        val isClearTextToggleEnabled =
            styledAttributes.getBoolean(R.styleable.MajestyEditText_textClearToggleEnabled, false)
        ViewUtils.visibleOrGone(isClearTextToggleEnabled, clearTextToggleImageView)
        clearTextToggleImageView?.onClick {
            clearTextToggleClicked()
        }

        // title
        titleTextView?.apply {
            text = styledAttributes.getString(R.styleable.MajestyEditText_text)
            // The title is hidden when the attribute is missing or empty.
            ViewUtils.visibleOrGone(!text.isNullOrEmpty(), this)
            val textError = styledAttributes.getString(R.styleable.MajestyEditText_error)
            // The stroke is set later without an argument, so an error given in XML shows its text
            // but keeps the normal stroke color.
            errorTextView?.text = textError.orEmpty()
            ViewUtils.visibleOrGone(!textError.isNullOrEmpty(), errorTextView)
        }

        // editText
        editText?.apply {
            isFocusable =
                styledAttributes.getBoolean(R.styleable.MajestyEditText_android_focusable, true)
            // Clickability reads the focusable attribute too, so both flags always start equal.
            isClickable =
                styledAttributes.getBoolean(R.styleable.MajestyEditText_android_focusable, true)
            // The custom hint wins; android:hint is used only when the custom one is absent or
            // empty.
            hint = if (styledAttributes.getString(R.styleable.MajestyEditText_hint).isNullOrEmpty()) {
                styledAttributes.getString(R.styleable.MajestyEditText_android_hint)
            } else {
                styledAttributes.getString(R.styleable.MajestyEditText_hint)
            }
            // Passing the current inputType as the default keeps it when the attribute is absent.
            inputType = styledAttributes.getInt(R.styleable.MajestyEditText_android_inputType, inputType)
            // Inside apply this is the EditText's background, not the container's.
            previousBackgroundDrawable = background
            isEnabled =
                styledAttributes.getBoolean(R.styleable.MajestyEditText_android_enabled, true)

            // -1 marks an absent attribute, which leaves the default IME options untouched.
            val imeOptions = styledAttributes.getInt(R.styleable.MajestyEditText_android_imeOptions, -1)

            if (imeOptions >= 0) {
                setImeOptions(imeOptions)
            }

            // Setup max length
            val maxLength = styledAttributes.getInt(R.styleable.MajestyEditText_android_maxLength, -1)
            // Only positive lengths add a filter, and it replaces any filters already set; for
            // example 10 limits input to ten characters.
            if (maxLength > 0) {
                filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            }

            underlined = styledAttributes.getBoolean(R.styleable.MajestyEditText_underlined, true)
            if (!underlined) {
                setBackground(null)
            }

            // The relative start position puts the icon on the right in right-to-left layouts; the
            // padding defaults to 0.
            styledAttributes
                .getDrawable(R.styleable.MajestyEditText_android_drawableStart)
                ?.let { drawable ->
                    compoundDrawablePadding =
                        styledAttributes.getDimensionPixelSize(
                            R.styleable.MajestyEditText_android_drawablePadding,
                            0
                        )
                    setCompoundDrawablesRelativeWithIntrinsicBounds(
                        drawable,
                        null,
                        null,
                        null
                    )
                }

            setCursorColor(ContextCompat.getColor(context, R.color.v3_interactive_enabled))
        }

        // isV3Style rendering
        isV3StyleEnable =
            styledAttributes.getBoolean(R.styleable.MajestyEditText_v3StyleEnabled, false)

        if (isV3StyleEnable) {
            titleTextView?.apply {
                // The single-argument setTextAppearance needs API 23; older devices use the
                // context overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(R.style.V3_Body_Bold_16)
                } else {
                    @Suppress("DEPRECATION")
                    setTextAppearance(context, R.style.V3_Body_Bold_16)
                }
                setTextColor(ContextCompat.getColor(context, R.color.v3_text_secondary))
            }

            errorTextView?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    setTextAppearance(R.style.V3_Body_Regular_14)
                } else {
                    @Suppress("DEPRECATION")
                    setTextAppearance(context, R.style.V3_Body_Regular_14)
                }
                setTextColor(ContextCompat.getColor(context, R.color.v3_status_error))
            }
        }

        // setup text input layout attributes
        if (styledAttributes.getBoolean(R.styleable.MajestyEditText_scanEnabled, false)) {
            textInputLayout?.apply {
                endIconMode = TextInputLayout.END_ICON_CUSTOM
                setEndIconDrawable(R.drawable.qr_scan)
            }
        }

        setEditTextStrokeColor()

        // Recycled last, because every attribute read above needs the array.
        styledAttributes.recycle()
    }

    private val textInputLayout: TextInputLayout?
        get() = view?.findViewById<TextInputLayout>(R.id.til)

    private val titleTextView: TextView?
        get() = view?.findViewById<TextView>(R.id.tvTitle)

    private val errorTextView: TextView?
        get() = view?.findViewById<TextView>(R.id.tvError)

    private val toggleImageView: ImageView?
        get() = view?.findViewById<ImageView>(R.id.ivToggle)

    private val passwordToggleImageView: ImageView?
        get() = view?.findViewById<ImageView>(R.id.ivPasswordToggle)

    private val clearTextToggleImageView: ImageView?
        get() = view?.findViewById<ImageView>(R.id.ivClearTextToggle)

    /**
     * A null or empty message selects the normal stroke color list; any other text selects the
     * error list.
     */
    private fun setEditTextStrokeColor(errorMessage: String? = null) {
        ContextCompat.getColorStateList(context, getStrokeColor(errorMessage))?.let {
            textInputLayout?.setBoxStrokeColorStateList(it)
        }
    }

    private fun getStrokeColor(errorMessage: String?) =
        if (errorMessage.isNullOrEmpty()) {
            R.color.majestic
        } else {
            R.color.majestic_error
        }

    /**
     * The icon and transformation are chosen from the state before it flips. With passwordShowed
     * false, the show icon and plain single-line text are applied, then the flag becomes true. The
     * cursor is then put after the last character.
     */
    private fun passwordToggleClicked() {
        passwordToggleImageView?.updateDrawable(if (passwordShowed) {
            ImageUtils.getDrawable(
                context,
                R.drawable.v3_ic_visibility_hide_outline,
                R.color.v3_text_tertiary
            )
        } else {
            ImageUtils.getDrawable(
                context,
                R.drawable.v3_ic_visibility_show_outline,
                R.color.v3_text_tertiary
            )
        })

        editText?.apply {
            transformationMethod = if (passwordShowed) {
                PasswordTransformationMethod()
            } else {
                SingleLineTransformationMethod()
            }

            this.setSelection(this.text.length)
        }

        passwordShowed = !passwordShowed
    }

    private fun clearTextToggleClicked() {
        // Clearing the text also clears any error, so the field goes back to its normal look.
        editText?.setText("")
        clearError()
    }

    val editText: EditText?
        get() = view?.findViewById<EditText>(R.id.et)

    fun watchText(onTextChange: (String) -> Unit) {
        editText?.let {
            // The returned watcher is stored so removeWatchText can later remove it.
            textWatchers.add(it.watchText(onTextChange))
        }
    }

    fun watchMoney(onTextChange: (price: Double?) -> Unit) {
        editText?.let {
            textWatchers.add(it.watchMoney(onTextChange))
        }
    }

    fun watchNumber(onTextChange: (number: Double) -> Unit) {
        editText?.let {
            // A null from the extension becomes 0.0; an integer such as 5 is passed on as 5.0.
            textWatchers.add(it.watchNumber { integer ->
                onTextChange(integer?.toDouble() ?: 0.0)
            })
        }
    }

    fun watchDouble(onTextChange: (number: Double) -> Unit) {
        editText?.let {
            // A null parse result becomes 0.0 before the callback runs.
            textWatchers.add(it.watchDouble { double ->
                onTextChange(double ?: 0.0)
            })
        }
    }

    /**
     * Only watchers added through this class are removed; the list is cleared only when the
     * EditText is found.
     */
    fun removeWatchText() {
        editText?.let {
            textWatchers.forEach { watcher ->
                it.removeTextChangedListener(watcher)
            }
            textWatchers.clear()
        }
    }

    fun watchFocusChanged(onChange: ((Boolean) -> Unit)?) {
        // The old focus listener is removed first, so only the newest callback stays active.
        removeFocusChanged()
        editText?.watchFocusChanged(onChange)
    }

    fun removeFocusChanged() =
        editText?.removeFocusChanged()

    fun setText(text: String?) {
        editText?.setText(text)
    }

    fun whenHasFocus(onHasFocus: () -> Unit) {
        // This replaces any focus listener already on the EditText, and it fires only when focus
        // is gained.
        editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                onHasFocus()
            }
        }
    }

    fun getValue() = editText?.text.toString()

    fun setHint(hint: String?) {
        editText?.hint = hint
    }

    /**
     * A null resource id passes on null, which hides the title.
     */
    fun setTitle(resTitle: Int?) =
        resTitle?.let {
            setTitle(context.getString(it))
        } ?: setTitle(null as String?)

    fun setTitle(title: String?) {
        titleTextView?.apply {
            ViewUtils.visibleOrGone(!title.isNullOrEmpty(), this)
            text = title
        }
    }

    fun setMaxValue(max: Int) {
        // A positive max installs a single length filter; zero or less removes every filter,
        // including those set from XML.
        editText?.filters = if (max > 0) arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                max
            )
        ) else emptyArray<InputFilter>()
    }

    fun setSelectAllOnFocus(selectAllOnFocus: Boolean) {
        editText?.setSelectAllOnFocus(selectAllOnFocus)
    }

    fun setToggleable(toggleable: Boolean, @DrawableRes icon: Int? = null) {
        // The icon is loaded only when one is given, but visibility is always updated.
        icon?.let {
            toggleImageView?.load(icon)
        }
        ViewUtils.visibleOrGone(toggleable, toggleImageView)
    }

    fun setEditTextClickable(isClickable: Boolean) {
        editText?.apply {
            isFocusable = isClickable
            this.isClickable = isClickable
        }
    }

    fun clearError() {
        // An empty string hides the error text and restores the normal stroke.
        setError("")
    }

    fun setError(error: String?) {
        // Visibility, text and stroke color are updated together, so isErrorField and getError
        // match what is shown.
        ViewUtils.visibleOrGone(!error.isNullOrEmpty(), errorTextView)
        errorTextView?.text = error.orEmpty()

        setEditTextStrokeColor(error)
    }

    /**
     * Sets only the error box stroke color,
     * without showing an error message.
     * */
    fun setErrorBoxStrokeOnly() {
        ContextCompat.getColorStateList(context, R.color.majestic_error)?.let {
            textInputLayout?.setBoxStrokeColorStateList(it)
        }
    }

    fun setError(resError: Int?) =
        resError?.let {
            setError(context.getString(it))
        }

    fun setErrors(listError: List<Int>) =
        setError(listError.map {
            context.getString(it)
        })

    fun setError(listError: List<String>) =
        setError(listError.joinToString("\n"))

    fun getError() =
        errorTextView?.text.toString()

    fun isErrorField() =
        (errorTextView?.text?.length ?: 0) > 0

    fun onClick(onClicked: (() -> Unit)?) {
        // Both the container and the EditText get the listener, so a tap on either one runs the
        // callback.
        requestFocus()
        setOnClickListener {
            onClicked?.invoke()
        }
        editText?.onClick {
            onClicked?.invoke()
        }
    }

    fun onScanClick(onScanClicked: (() -> Unit)?) {
        textInputLayout?.apply {
            setEndIconOnClickListener {
                onScanClicked?.invoke()
            }
        }
    }

    fun setEnabledStyle(enabled: Boolean) {
        // The EditText's enabled state is set here as well, so calling this alone without
        // setEnabled still toggles input.
        editText?.isEnabled = enabled

        if (enabled) {
            // An underlined field gets back the drawable saved in init; otherwise it stays without
            // a background.
            editText?.background = if (underlined) previousBackgroundDrawable else null
            toggleImageView?.setColorFilter(
                ContextCompat.getColor(context, R.color.v3_text_primary),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            editText?.updateBackgroundDrawable(R.drawable.majestic_disable_background)
            val toggleableColor =
                if (getValue().isEmpty()) R.color.v3_text_subdued else R.color.v3_text_primary
            toggleImageView?.setColorFilter(
                ContextCompat.getColor(context, toggleableColor),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    fun setSelection(index: Int) =
        editText?.setSelection(index)

    fun placeCursorToLastChar() = editText?.let {
        // This calls the class's own setSelection with the current text length, which puts the
        // cursor after the last character.
        setSelection(it.length())
    }
}
