/*
 * Builds a banner from an inflated card layout, styled from XML attributes at construction and
 * from setters afterwards. The constructor reads the type, title, action text and close flag, then
 * sends them through the same public setters that callers use later, so XML and code follow one
 * path. All colours and the icon come from one TickerViewType constant in setupTickerView. Tap
 * callbacks are attached separately.
 */
package id.co.brasaren.base.layout.customView.ticker

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils

class TickerView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val parentView: CardView
    private val ivIcon: ImageView
    private val tvTitle: TextView
    private val btnAction: TextView
    private val btnClose: ImageView

    init {
        // Attaching to this view makes the layout's children its own, which is what lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.component_ticker_view_layout, this, true)

        parentView = findViewById(R.id.cvTickerView)
        ivIcon = findViewById(R.id.ivIcon)
        tvTitle = findViewById(R.id.tvTitle)
        btnAction = findViewById(R.id.btnAction)
        btnClose = findViewById(R.id.btnClose)

        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TickerView)

        // The default is NEUTRAL's ordinal, 3, which falls to the else branch in
        // getTickerViewType, so an unset attribute gives NEUTRAL.
        val type = attributes.getInt(
            R.styleable.TickerView_tickerViewType,
            TickerViewType.NEUTRAL.ordinal
        )
        val title = attributes.getString(R.styleable.TickerView_tickerViewTitle)
        val actionButtonText =
            attributes.getString(R.styleable.TickerView_tickerViewActionButtonText)
        val showCloseButton =
            attributes.getBoolean(R.styleable.TickerView_tickerViewShowCloseButton, false)

        attributes.recycle()

        setupTickerView(getTickerViewType(type))
        setTitle(title)
        setActionButton(actionButtonText)
        setCloseButton(showCloseButton)
    }

    /**
     * Maps by declaration order in TickerViewType, so 1 gives WARNING. Any value outside 0 to 2,
     * negatives included, gives NEUTRAL.
     */
    private fun getTickerViewType(typeInt: Int): TickerViewType {
        return when (typeInt) {
            0 -> TickerViewType.INFO
            1 -> TickerViewType.WARNING
            2 -> TickerViewType.CRITICAL
            else -> TickerViewType.NEUTRAL
        }
    }

    private fun setupTickerView(type: TickerViewType) {
        parentView.setCardBackgroundColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    type.background
                )
            )
        )
        ivIcon.setImageResource(type.icon)
        ivIcon.setColorFilter(ContextCompat.getColor(context, type.tint))
        tvTitle.setTextColor(ContextCompat.getColor(context, type.textColor))
        btnAction.setTextColor(ContextCompat.getColor(context, type.buttonColor))
        btnClose.setColorFilter(ContextCompat.getColor(context, type.tint))
    }

    fun setType(type: TickerViewType) {
        setupTickerView(type)
    }

    fun setTitle(title: String?) {
        tvTitle.text = title
    }

    /**
     * A null text changes nothing, so it cannot hide a button that an earlier call showed. Any
     * non-null text, even an empty one, is set and passed to ViewUtils.visible.
     */
    fun setActionButton(buttonText: String?) {
        buttonText?.let {
            btnAction.text = buttonText
            ViewUtils.visible(btnAction)
        }
    }

    fun onActionButtonClicked(onClick: (() -> Unit)) {
        btnAction.onClick {
            onClick()
        }
    }

    fun setCloseButton(visible: Boolean) {
        ViewUtils.visibleOrGone(visible, btnClose)
    }

    fun onCloseButtonClicked(onClick: (() -> Unit)) {
        btnClose.onClick {
            onClick()
        }
    }
}
