/*
 * Runs a step-by-step onboarding overlay on the hosting Activity's decor view: each queued
 * SpotlightItem highlights one target view with a dimmed circle that grows from the target's
 * centre, a rounded cut-out over the target and a message card placed above or below it. show()
 * attaches the overlay and calls activateItem(), which walks the item list. Later items first run
 * hideBackground() and swap content when it finishes. A global layout listener measures the
 * current target on screen, positions the message and starts revealBackground(). onDraw() paints
 * from targetRect and circleRadius, which those animations keep updating. Running past the last
 * item dismisses the overlay.
 */
package id.co.brasaren.base.layout.customView.spotlightView

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Xfermode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.layout.R

import kotlin.math.sqrt

/**
 * The context must be an Activity, because show() and dismiss() cast it to one to reach the
 * window's decor view.
 */
class SpotlightView(context: Context) : FrameLayout(context) {

    /**
     * Any orientation other than portrait, including undefined, counts as landscape here.
     */
    private fun isLandscape(): Boolean {
        return resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * Looks up the platform's navigation_bar_height dimension by name; getIdentifier returns 0
     * when it is missing, so the size falls back to 0 pixels.
     */
    private fun getNavigationBarSize(): Int {
        val resources: Resources = context.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }

        return 0
    }

    private val BACKGROUND_COLOR = ContextCompat.getColor(context, R.color.bg_spotlight)
    private val CIRCLE_INNER_INDICATOR_COLOR =
        ContextCompat.getColor(context, R.color.bluePrimary)
    private val CIRCLE_INDICATOR_COLOR = Color.WHITE
    private var LINE_INDICATOR_COLOR = Color.WHITE
    private val INDICATOR_HEIGHT = 40
    private val RADIUS_SIZE_TARGET_RECT = 15f
    private val CIRCLE_ANIMATION_DURATION = 600L
    private val MESSAGE_ANIMATION_DURATION = 300L

    /**
     * Dimensions below are dp values scaled to pixels; with density 2, spotlightPadding is 8px and
     * indicatorHeight is 80px.
     */
    private val density = context.resources.displayMetrics.density
    private val spotlightPadding = 4 * density
    private val indicatorHeight = INDICATOR_HEIGHT * density
    private val lineIndicatorSize = 3 * density
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    private val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    /**
     * A circle of this radius around any on-screen centre reaches every corner, so the growing
     * background covers the whole screen once the reveal ends.
     */
    private val screenDiagonal = sqrt((screenWidth * screenWidth + screenHeight * screenHeight).toDouble())
    private val circleIndicatorSize = 5 * density
    private val circleInnerIndicatorSize = 4 * density
    private val strokeCircleWidth = 3 * density

    private val items = ArrayList<SpotlightItem>()
    /**
     * -1 means no item is active yet; activateItem() pre-increments, so the first call lands on
     * index 0.
     */
    private var activeItem = -1
    private var messageView: View? = null
    private var isTop = false
    private val selfRect = Rect()
    private var customTag = ""
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    internal var target: View? = null
    private var targetRect: RectF? = null
    private var onDismissListener: ((View?) -> Unit)? = null
    internal var onUpdateListener: ((View?, SpotlightItem?) -> Unit)? = null

    private var circleRadius = 0f
    private var lineAlpha = 0
    private var startYLineAndCircle = 0f
    private var stopY = 0f
    private var forceShowStep = false

    /**
     * Reset to false for each new item so the next layout pass can start exactly one reveal for
     * it.
     */
    internal var isAnimatingRevealCircle = false
    private var isAnimatingHideCircle = false
    internal var isAnimatingRevealCircleCompleted = false
    private var isAnimatingHideCircleCompleted = false

    private val X_FER_MODE_CLEAR: Xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    private val paintBackground = Paint()
    private val paintTarget = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintLine = Paint()
    private val paintCircle = Paint()
    private val paintCircleInner = Paint()

    private var enableSkip = true
    private var enableDismissOnOutsideTouch = true

    /**
     * Advances to the next item; stepping past the end fades the background out and then
     * dismisses.
     */
    private fun activateItem() {
        val item = items.getOrNull(++activeItem)

        if (item == null) {
            hideBackground(this::dismiss)
            return
        } else if (item.view == null) {
            activateItem()
            return
        }

        // The first item swaps its content in immediately, while later ones wait for the hide
        // animation so the old message never shows new text.
        if (activeItem == 0) {
            item.preActionListener?.invoke()
            target = item.view
            setupMessageView(item)
            isAnimatingRevealCircle = false
            isAnimatingRevealCircleCompleted = false
            onUpdateListener?.invoke(target, item)
            target?.requestFocus()
        } else {
            hideBackground {
                item.preActionListener?.invoke()
                target = item.view
                setupMessageView(item)
                isAnimatingRevealCircle = false
                isAnimatingRevealCircleCompleted = false
                onUpdateListener?.invoke(target, item)
                target?.requestFocus()
            }
        }
    }

    /**
     * The message card is inflated once and reused for every item; only its texts, listeners and
     * position change.
     */
    private fun initMessageView() {
        messageView = LayoutInflater.from(context)
            .inflate(R.layout.spotlight_message_view, this, false)
        messageView?.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        addView(messageView)
    }

    internal fun setupMessageView(item: SpotlightItem) {
        // Hidden until revealBackground() fades it in, so text swaps are not visible.
        messageView?.alpha = 0f

        messageView?.findViewById<Button>(R.id.btnAction)?.let {
            it.setOnClickListener {
                item.buttonActionOnClickListener?.invoke()
                activateItem()
            }

            //1. cek apakah ini submission final dari onboarding, kalau iya => set label ke 'Mengerti'
            val isFinal = (1 + activeItem) >= items.size
            val txt = if (isFinal) {
                item.buttonComplete ?: "Mengerti"
            } else {
                item.buttonNext ?: "Lanjut"
            }
            it.text = txt
        }

        messageView?.findViewById<Button>(R.id.btnSkip)?.let {
            // Without an explicit item setting, Skip shows only before the last item; with 3 items
            // and activeItem 2, 3 < 3 is false, so it is hidden.
            val isVisible = if (item.isShowSkipButton == null) (activeItem + 1) < items.size && enableSkip
            else item.isShowSkipButton.orDefault(true)
            it.visibility = if (isVisible) View.VISIBLE else View.GONE
            it.text = item.buttonSkip ?: "Lewati"
            it.setOnClickListener {
                item.buttonSkipOnClickListener?.invoke()
                // Skip ends the whole tour immediately without the hide animation.
                dismiss()
            }
        }

        messageView?.findViewById<TextView>(R.id.tvTitle)?.let {
            it.text = item.title
            it.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // A null desc clears the previous item's description text.
        messageView?.findViewById<TextView>(R.id.tvDescription)?.text = item.desc

        messageView?.findViewById<TextView>(R.id.tvStep)?.let {
            // A single-item tour hides the step counter unless withShowForceStep(true) was set;
            // with several items the item's showStep flag decides.
            it.visibility =
                if (forceShowStep || (items.size > 1 && (item.showStep || items.size <= 1))) View.VISIBLE else View.GONE
            it.text = "${activeItem + 1}/${items.size}"
        }

        messageView?.requestLayout()
    }

    /**
     * Turned off for the length of a hide animation so button taps cannot start an overlapping
     * transition.
     */
    private fun setEnableMessageView(enable: Boolean) {
        messageView?.findViewById<Button>(R.id.btnAction)?.isEnabled = enable
        messageView?.findViewById<Button>(R.id.btnSkip)?.isEnabled = enable
    }

    /**
     * Returns null until both the target bounds and the message view exist.
     */
    private fun resolveMessageViewLocation(): Point? {
        val target = targetRect ?: return null
        val message = messageView ?: return null

        val widthDiff = (message.width - (target.right - target.left))
        // Centres the card over the target: with a target 100px wide at left 200 and a card 300px
        // wide, widthDiff is 200 and x becomes 200 - 100 = 100.
        var calculated = target.left.toInt() - widthDiff / 2
        if (isLandscape()) {
            calculated -= getNavigationBarSize()
        }
        // Clamps x so the card stays inside the overlay, first against the right edge and then the
        // left.
        if ((calculated + message.width) > width) {
            calculated = (width - message.width).toFloat()
        }
        if (calculated < 0f) {
            calculated = 0f
        }

        var calculatedY: Int
        val middle = height / 2
        // A target whose top plus the indicator passes the vertical middle gets the card above it,
        // otherwise below; isTop records the choice for the indicator endpoints.
        if (target.top + indicatorHeight > middle) {
            isTop = false
            calculatedY = (target.top - message.height - indicatorHeight).toInt()
        } else {
            isTop = true
            calculatedY = (target.top + this.target!!.height + indicatorHeight).toInt()
        }
        if (calculatedY < 0) {
            calculatedY = 0
        }

        return Point(calculated.toInt(), calculatedY)
    }

    /**
     * A null point leaves the card where it was.
     */
    private fun setMessageLocation(p: Point?) {
        p?.let {
            messageView?.x = it.x.toFloat()
            messageView?.y = it.y.toFloat()
            postInvalidate()
            requestLayout()
        }
    }

    /**
     * Guarded so repeated layout passes for the same item start only one reveal.
     */
    private fun revealBackground() {
        if (isAnimatingRevealCircle) return
        isAnimatingRevealCircle = true

        // The indicator starts at the target edge that faces the card and ends indicatorHeight
        // toward it; with isTop, bottom 300 and indicatorHeight 80, stopY is 380.
        startYLineAndCircle = if (isTop) targetRect?.bottom ?: 0f else targetRect?.top ?: 0f
        stopY = startYLineAndCircle + (if (isTop) indicatorHeight else -indicatorHeight)

        // The background animation runs 600ms while the card fades in over 300ms, so the text is
        // readable before the circle finishes growing.
        val renderBackgroundAnim = ValueAnimator.ofFloat(0f, screenDiagonal.toFloat())
        renderBackgroundAnim.duration = CIRCLE_ANIMATION_DURATION
        renderBackgroundAnim.addUpdateListener {
            circleRadius = it.animatedValue as Float
        }
        renderBackgroundAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                isAnimatingRevealCircleCompleted = true
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        renderBackgroundAnim.start()

        val renderMessageAnimator = ValueAnimator.ofFloat(0f, 1f)
        renderMessageAnimator.duration = MESSAGE_ANIMATION_DURATION
        renderMessageAnimator.addUpdateListener {
            messageView?.alpha = it.animatedValue as Float
            postInvalidate()
        }
        renderMessageAnimator.start()
    }

    /**
     * Reverses the reveal: the circle shrinks to zero while the card fades out faster at the end,
     * then buttons are re-enabled and onAnimEnd runs.
     */
    private fun hideBackground(onAnimEnd: () -> Unit) {
        startYLineAndCircle = if (isTop) targetRect?.bottom ?: 0f else targetRect?.top ?: 0f
        stopY = startYLineAndCircle + (if (isTop) indicatorHeight else -indicatorHeight)

        setEnableMessageView(false)
        isAnimatingHideCircle = true
        val renderBackgroundAnim = ValueAnimator.ofFloat(screenDiagonal.toFloat(), 0f)
        renderBackgroundAnim.duration = CIRCLE_ANIMATION_DURATION
        renderBackgroundAnim.addUpdateListener {
            circleRadius = it.animatedValue as Float
        }
        renderBackgroundAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                setEnableMessageView(true)
                isAnimatingHideCircle = false
                onAnimEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        renderBackgroundAnim.start()

        val renderMessageAnimator = ValueAnimator.ofFloat(1f, 0f)
        renderMessageAnimator.duration = MESSAGE_ANIMATION_DURATION
        renderMessageAnimator.interpolator = AccelerateInterpolator()
        renderMessageAnimator.addUpdateListener {
            messageView?.alpha = it.animatedValue as Float
        }
        renderMessageAnimator.start()
    }

    /**
     * The dim circle is drawn first and the rounded target rectangle is then erased with CLEAR,
     * which leaves a transparent hole over the target.
     */
    override fun onDraw(canvas: Canvas) {
        paintBackground.color = BACKGROUND_COLOR
        paintBackground.style = Paint.Style.FILL
        paintBackground.isAntiAlias = true

        paintTarget.xfermode = X_FER_MODE_CLEAR
        paintTarget.isAntiAlias = true

        // Nothing is drawn until the layout listener has measured a target.
        targetRect?.let {
            canvas.drawCircle(it.centerX(), it.centerY(), circleRadius, paintBackground)
            canvas.drawRoundRect(
                it,
                RADIUS_SIZE_TARGET_RECT,
                RADIUS_SIZE_TARGET_RECT,
                paintTarget
            )
        }
    }

    /**
     * Items may be added, duplicates included, until show(); the step counter and final-label
     * logic read items.size at each step.
     */
    fun addItem(item: SpotlightItem): SpotlightView {
        items.add(item)
        return this
    }

    fun addItems(items: List<SpotlightItem>): SpotlightView {
        this.items.addAll(items)
        return this
    }

    fun withCustomTag(tag: String): SpotlightView {
        this.customTag = tag
        return this
    }

    fun withShowForceStep(showStep: Boolean): SpotlightView {
        this.forceShowStep = showStep
        return this
    }

    /**
     * Passing null keeps any listener already set.
     */
    fun withDismissListener(onDismissListener: ((View?) -> Unit)?): SpotlightView {
        onDismissListener?.let {
            this.onDismissListener = onDismissListener
        }
        return this
    }

    fun withUpdateListener(onUpdateListener: ((View?, SpotlightItem?) -> Unit)?): SpotlightView {
        onUpdateListener?.let {
            this.onUpdateListener = onUpdateListener
        }
        return this
    }

    fun enableDismissOnOutsideTouch(enableDismissOnOutsideTouch: Boolean): SpotlightView {
        this.enableDismissOnOutsideTouch = enableDismissOnOutsideTouch
        return this
    }

    /**
     * The dismiss listener receives the last highlighted target, which may be null if no item ever
     * activated.
     */
    fun dismiss() {
        layoutListener?.let {
            viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        ((context as Activity).window.decorView as ViewGroup).removeView(this)
        onDismissListener?.invoke(target)
    }

    fun show() {
        ((context as Activity).window.decorView as ViewGroup).let {
            val tag = if (customTag.isEmpty()) {
                "SPOTLICHT"
            } else {
                customTag
            }

            // Only one spotlight with the same tag may be shown at a time
            if (it.findViewWithTag<View>(tag) != null) {
                return
            }

            // -1 is MATCH_PARENT, so the overlay covers the whole decor view; being clickable
            // keeps touches from reaching the views underneath.
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            setBackgroundColor(Color.TRANSPARENT)
            isClickable = true
            this.tag = tag
            if (enableDismissOnOutsideTouch) {
                // A tap outside the card advances to the next item rather than closing, and is
                // ignored while a hide animation runs.
                setOnClickListener {
                    if (!isAnimatingHideCircle) activateItem()
                }
            }

            it.addView(this)
            activateItem()
        }
    }

    init {
        initMessageView()

        // A hardware layer makes the CLEAR transfer mode in onDraw erase pixels of this view's own
        // layer instead of the window below it.
        setLayerType(LAYER_TYPE_HARDWARE, null)

        targetRect?.let {
            setMessageLocation(resolveMessageViewLocation())
        }

        // Recomputes the target bounds after each layout pass and starts the reveal animation
        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener detaches itself while it repositions views and re-attaches at the
                // end, and only when a target is set; with no target it stays detached.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                selfRect.set(
                    paddingLeft,
                    paddingTop,
                    width - paddingRight,
                    height - paddingBottom
                )
                target?.let {
                    val location = IntArray(2)
                    it.getLocationOnScreen(location)
                    // Screen coordinates are padded by spotlightPadding on every side so the
                    // cut-out leaves a small margin around the target.
                    targetRect = RectF(
                        location[0] - spotlightPadding,
                        location[1] - spotlightPadding,
                        location[0] + it.width.toFloat() + spotlightPadding,
                        location[1] + it.height.toFloat() + spotlightPadding
                    )
                    targetRect?.let {
                        setMessageLocation(resolveMessageViewLocation())
                    }
                    // After the reveal has finished, the indicator endpoints are recomputed from
                    // the new bounds so they follow a target that moves or resizes.
                    if (isAnimatingRevealCircleCompleted) {
                        startYLineAndCircle = if (isTop) targetRect?.bottom ?: 0f else targetRect?.top ?: 0f
                        stopY = startYLineAndCircle + (if (isTop) indicatorHeight else -indicatorHeight)
                    }
                    revealBackground()
                    viewTreeObserver.addOnGlobalLayoutListener(this)
                }
            }
        }
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }
}
