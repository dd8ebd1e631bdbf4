/*
 * A TableLayout that inflates the numpad layout, styles its keys from XML attributes and forwards
 * key clicks to a NumPadClick. Attributes set the text color, text size, maxLength and whether the
 * option key acts as clear; enableClear and maxLength are copied to the listener when it is
 * attached. The option key can instead show an icon or a text label with its own click handler,
 * and clear and onError pass through to the listener when one is set.
 */
package id.co.brasaren.base.layout.customView.numPadView

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils

class NumPadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TableLayout(context, attrs) {

    /**
     * Order matters: index 10 is the back image, 11 the text option and 12, the last, the option
     * image; initialiseButtonListener and setNumPadEnable pick keys by these positions. Being
     * lazy, the lookups run after inflation in init.
     */
    private val numPadItem by lazy {
        arrayListOf(
            findViewById<TextView>(R.id.btnNumPad0),
            findViewById<TextView>(R.id.btnNumPad1),
            findViewById<TextView>(R.id.btnNumPad2),
            findViewById<TextView>(R.id.btnNumPad3),
            findViewById<TextView>(R.id.btnNumPad4),
            findViewById<TextView>(R.id.btnNumPad5),
            findViewById<TextView>(R.id.btnNumPad6),
            findViewById<TextView>(R.id.btnNumPad7),
            findViewById<TextView>(R.id.btnNumPad8),
            findViewById<TextView>(R.id.btnNumPad9),
            findViewById<AppCompatImageView>(R.id.btnNumPadBack),
            findViewById<TextView>(R.id.btnNumPadTextOption),
            findViewById<AppCompatImageView>(R.id.btnNumPadOption)
        )
    }
    private var listener: NumPadClick? = null
    private var enableClear: Boolean = false
    /**
     * The attribute default of 0 means no length limit in NumPadClick.
     */
    private var maxLength: Int = 0

    init {
        inflateNumPad(context, attrs)
    }

    /**
     * Copies enableClear and maxLength to the listener; setMaxLength also updates it after
     * attaching.
     */
    fun setOnNumPadClickListener(listener: NumPadClick) {
        this.listener = listener
        this.listener?.enableClear = this.enableClear
        this.listener?.maxLength = this.maxLength
        initialiseButtonListener()
    }

    /**
     * Runs from init before any listener exists, so these values reach a NumPadClick only later,
     * in setOnNumPadClickListener.
     */
    private fun inflateNumPad(context: Context, attrs: AttributeSet?) {
        inflate(context, R.layout.numpad_view, this)
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.NumPadView, 0, 0)
        val textColor = array.getColor(
            R.styleable.NumPadView_textColor,
            ContextCompat.getColor(context, R.color.v3_text_primary)
        )
        setButtonTextColor(textColor)
        enableClear = array.getBoolean(R.styleable.NumPadView_enableClear, false)
        val numPadTextSize = array.getDimension(R.styleable.NumPadView_numPadTextSize, 0f)
        if (numPadTextSize > 0f) {
            updateTextSize(numPadTextSize)
        }
        maxLength = array.getInt(R.styleable.NumPadView_maxLength, 0)
        // The TypedArray must be recycled once read; every value has already been stored above.
        array.recycle()
    }

    fun setMaxLength(mMaxLength: Int) {
        maxLength = mMaxLength
        listener?.maxLength = mMaxLength
        invalidate()
    }

    /**
     * Disables every key and recolors the digit text; the last two indices, the text option and
     * the option image, keep their text color, the back image fails the TextView check, and both
     * image keys get a tint instead.
     */
    fun setNumPadEnable(enabled: Boolean) {
        numPadItem.forEachIndexed { i, numPad ->
            numPad.isEnabled = enabled
            if (enabled) {
                if (i != numPadItem.size.minus(1) && i != numPadItem.size.minus(2) && numPad is TextView) {
                    numPad.setTextColor(ContextCompat.getColor(context, R.color.v3_text_primary))
                }
            } else if (!enabled) {
                if (i != numPadItem.size.minus(1) && i != numPadItem.size.minus(2) && numPad is TextView) {
                    numPad.setTextColor(ContextCompat.getColor(context, R.color.bg_card_divider))
                }
            }
        }
        val color = ContextCompat.getColor(
            context, if (enabled) {
                R.color.v3_text_primary
            } else {
                R.color.bg_card_divider
            }
        )
        findViewById<AppCompatImageView>(R.id.btnNumPadOption)
            .setColorFilter(color)
        findViewById<AppCompatImageView>(R.id.btnNumPadBack)
            .setColorFilter(color)
    }

    /**
     * Binds keys 0 through 11, the digits, back and text option, to the listener; the last key,
     * the option image, is bound only when enableClear lets it act as clear. Whichever of this and
     * setButtonOption runs last sets the handler of a shared option key.
     */
    private fun initialiseButtonListener() {
        for (i in 0 until numPadItem.size - 1) {
            numPadItem[i].setOnClickListener(listener)
        }
        if (enableClear) {
            numPadItem.last().setOnClickListener(listener)
        }
    }

    /**
     * Hides the text option and shows the icon key, whose taps then run click instead of reaching
     * NumPadClick.
     */
    fun setButtonOption(
        resId: Int,
        click: () -> Unit
    ) {
        ViewUtils.gone(findViewById<TextView>(R.id.btnNumPadTextOption))
        findViewById<AppCompatImageView>(R.id.btnNumPadOption).apply {
            visibility = View.VISIBLE
            setImageDrawable(ContextCompat.getDrawable(context, resId))
            setOnClickListener { click() }
        }
    }

    /**
     * Text counterpart: hides the icon key and shows the label; with a null callback the key takes
     * taps but does nothing.
     */
    fun setButtonOption(
        textOption: String,
        click: (() -> Unit)? = null
    ) {
        ViewUtils.gone(findViewById<AppCompatImageView>(R.id.btnNumPadOption))
        findViewById<TextView>(R.id.btnNumPadTextOption).apply {
            visibility = View.VISIBLE
            text = textOption
            setOnClickListener { click?.invoke() }
        }
    }

    fun clear() {
        listener?.clear()
    }

    /**
     * Empties the listener's stacks without notifying its callback.
     */
    fun onError() {
        listener?.onError()
    }

    /**
     * Applies a color int to the text keys and tints both image keys through a color filter;
     * inflateNumPad calls this with the attribute color.
     */
    fun setButtonTextColor(colorId: Int) {
        setTextColor(
            colorId,
            findViewById(R.id.btnNumPad1),
            findViewById(R.id.btnNumPad1),
            findViewById(R.id.btnNumPad2),
            findViewById(R.id.btnNumPad3),
            findViewById(R.id.btnNumPad4),
            findViewById(R.id.btnNumPad5),
            findViewById(R.id.btnNumPad6),
            findViewById(R.id.btnNumPad7),
            findViewById(R.id.btnNumPad8),
            findViewById(R.id.btnNumPad9),
            findViewById(R.id.btnNumPad0),
            findViewById<TextView>(R.id.btnNumPadTextOption)
        )
        setImageTintList(colorId, findViewById<AppCompatImageView>(R.id.btnNumPadBack))
        setImageTintList(colorId, findViewById<AppCompatImageView>(R.id.btnNumPadOption))
    }

    /**
     * The size is in pixels, matching the getDimension value read in inflateNumPad; the image keys
     * are not resized.
     */
    fun updateTextSize(sizePx: Float) {
        setTextSize(
            sizePx,
            findViewById(R.id.btnNumPad1),
            findViewById(R.id.btnNumPad1),
            findViewById(R.id.btnNumPad2),
            findViewById(R.id.btnNumPad3),
            findViewById(R.id.btnNumPad4),
            findViewById(R.id.btnNumPad5),
            findViewById(R.id.btnNumPad6),
            findViewById(R.id.btnNumPad7),
            findViewById(R.id.btnNumPad8),
            findViewById(R.id.btnNumPad9),
            findViewById(R.id.btnNumPad0),
            findViewById<TextView>(R.id.btnNumPadTextOption)
        )
    }

    /**
     * Null entries, for ids absent from the layout, are skipped.
     */
    private fun setTextSize(sizePx: Float, vararg textViews: TextView?) {
        textViews.forEach { textView ->
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
        }
    }

    private fun setTextColor(colorId: Int, vararg textViews: TextView?) {
        textViews.forEach { textView ->
            textView?.setTextColor(colorId)
        }
    }

    private fun setImageTintList(colorId: Int, vararg imageView: ImageView?) {
        imageView.forEach { imageView ->
            imageView?.setColorFilter(colorId)
        }
    }
}
