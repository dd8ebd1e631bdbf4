/*
 * Runs a step-by-step guided tour as a full-screen overlay on the activity's decor view. For each
 * SpotlightItem it dims the screen with a circle that grows from the target view's centre, cuts a
 * rounded transparent hole over the target, and places an inflated message card above or below it.
 * show() attaches the overlay and calls activateItem(), which walks the item list. A global layout
 * listener then measures the current target, positions the message and starts revealBackground().
 * Moving on first runs hideBackground(), whose end callback either sets up the next item or
 * dismisses and hands off to SpotlightQueue.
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
 * The context must be an Activity, because show() and dismiss() cast it to reach the window's
 * decor view. A non-null customViewId replaces the default message layout. Any of the ids looked
 * up in setupMessageView that the layout lacks are simply left untouched.
 */
class SpotlightViewNew(
    context: Context,
    private val customViewId: Int? = null
) : FrameLayout(context) {

    private val BACKGROUND_COLOR =
        ContextCompat.getColor(context, R.color.v3_overlay_dark)
    private val CIRCLE_INNER_INDICATOR_COLOR =
        ContextCompat.getColor(context, R.color.bluePrimary)
    private val CIRCLE_INDICATOR_COLOR =
        Color.WHITE
    private var LINE_INDICATOR_COLOR =
        Color.WHITE
    private var DEFAULT_LAYOUT = R.layout.spotlight_new_message_view
    private val INDICATOR_HEIGHT = 40
    private val RADIUS_SIZE_TARGET_RECT = 15f
    private val CIRCLE_ANIMATION_DURATION = 600L
    private val MESSAGE_ANIMATION_DURATION = 300L

    /**
     * Steps in display order. activeItem indexes into this list, and -1 means nothing is shown
     * yet, so the first activateItem() moves to 0.
     */
    private val items = mutableListOf<SpotlightItem>()
    private var activeItem = -1
    private var onDismissListener: ((View?) -> Unit)? = null
    private var onUpdateListener: ((View?, SpotlightItem) -> Unit)? = null

    private val density = context.resources.displayMetrics.density
    private val spotlightPadding = density * 4

    private val indicatorHeight = INDICATOR_HEIGHT * density
    private val lineIndicatorSize = 3 * density
    /**
     * These come from the system resources, so they give the full display's pixel size rather than
     * this view's size.
     */
    private val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    private val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    /**
     * This is the largest radius the dim circle reaches, so it covers the screen from any centre.
     * For example, 1080x1920 gives sqrt(1166400 + 3686400) ≈ 2203.
     */
    private val screenDiagonal = sqrt((screenWidth * screenWidth + screenHeight * screenHeight).toDouble())

    private val circleIndicatorSize = 5 * density
    private val circleInnerIndicatorSize = 4 * density
    private val strokeCircleWidth = 3 * density

    private val selfRect = Rect()
    /**
     * The target's bounds in screen coordinates, grown by spotlightPadding on each side. It stays
     * null until a layout pass runs with a target set, and while it is null onDraw draws nothing.
     */
    private var targetRect: RectF? = null
    private var messageView: View? = null

    private var circleRadius = 0f
    private var startYLineAndCircle = 0f
    private var stopY = 0f
    private var lineAlpha: Int = 0

    private var target: View? = null

    /**
     * The first flag stops revealBackground() from restarting on every layout pass. The second
     * lets later layout passes update the indicator positions once the circle has fully grown.
     * activateItem() resets both for each new item.
     */
    private var isAnimatingRevealCircle = false
    private var isAnimatingRevealCircleCompleted = false
    private var isAnimatingHideCircle = false
    private var isAnimatingHideCircleCompleted = false

    /**
     * Set as a side effect of resolveMessageViewLocation(). It is true when the message sits below
     * the target, so the indicator runs downward from the target's bottom; otherwise it runs
     * upward from the top.
     */
    private var isTop = false

    private var customTag: String = ""
    private var forceShowStep = false
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private val X_FER_MODE_CLEAR = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    private val paintBackground = Paint()
    private val paintTarget = Paint(Paint.ANTI_ALIAS_FLAG)
    private val paintLine = Paint()
    private val paintCircle = Paint()
    private val paintCircleInner = Paint()

    private var enableSkip = true

    private var enableDismissOnOutsideTouch = true

    init {
        initMessageView()
        // The overlay gets its own hardware layer, so the CLEAR-mode round rect in onDraw leaves a
        // transparent hole showing the activity underneath.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        targetRect?.run {
            setMessageLocation(resolveMessageViewLocation())
        }
        layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val listener = this
                // The listener is removed here and re-added only at the end of the target block.
                // If no target is set, it therefore stays detached.
                viewTreeObserver.removeOnGlobalLayoutListener(listener)
                selfRect.set(paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
                target?.run {
                    val targetLocation = IntArray(2)
                    getLocationOnScreen(targetLocation)
                    // Example with density 2 (padding 8): a target at (100, 500) sized 200x80
                    // gives RectF(92, 492, 308, 588).
                    targetRect = RectF(
                        (targetLocation[0] - spotlightPadding),
                        (targetLocation[1] - spotlightPadding),
                        (targetLocation[0] + width + spotlightPadding),
                        (targetLocation[1] + height + spotlightPadding)
                    )
                    targetRect?.run { setMessageLocation(resolveMessageViewLocation()) }
                    if (isAnimatingRevealCircleCompleted) {
                        startYLineAndCircle = if (isTop) targetRect?.bottom ?: 0f else targetRect?.top
                            ?: 0f
                        stopY = startYLineAndCircle + (if (isTop) indicatorHeight else -indicatorHeight)
                    }
                    // This does nothing if the reveal for the current item has already started, so
                    // repeated layout passes do not restart the animation.
                    revealBackground()
                    this@SpotlightViewNew.viewTreeObserver.addOnGlobalLayoutListener(listener)
                }
            }
        }
        layoutListener?.let { viewTreeObserver.addOnGlobalLayoutListener(it) }
    }

    // Context,Layout Id
    constructor(context: Context) : this(context, R.layout.spotlight_new_message_view)

    /**
     * Any orientation other than portrait counts as landscape here.
     */
    private val isLandscape: Boolean
        get() = resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT

    private val navigationBarSize: Int
        get() {
            val resources = context.resources
            // Looks up the platform's navigation bar dimension by name. If the resource is absent,
            // the size is 0.
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        }

    private fun activateItem() {
        // Pre-increments, so the index always moves forward. Running past the last item yields
        // null.
        val item = items.getOrNull(++activeItem)
        // After the last item, the overlay fades out, removes itself, then lets SpotlightQueue
        // show any waiting spotlight.
        if (item == null) {
            hideBackground {
                dismiss()
                SpotlightQueue.showNextSpotlightIfAny()
            }
            return
        }

        // Items without a view are skipped by recursing to the next index. For example, a null
        // view at index 1 of 3 jumps straight to index 2.
        if (item.view == null) {
            activateItem()
            return
        } else {
            // The first item has nothing on screen to hide, so it is set up at once. Later items
            // are set up only after the previous spotlight has shrunk away, so the old card never
            // shows new content.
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
    }

    private fun initMessageView() {
        val inflater = LayoutInflater.from(context)
        messageView = inflater.inflate(customViewId ?: DEFAULT_LAYOUT, this, false).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        addView(messageView)
    }

    /**
     * Fills the message card from the item and reads activeItem and items, so it must run after
     * activeItem points at this item.
     */
    internal fun setupMessageView(item: SpotlightItem) {
        // The card stays invisible until revealBackground() fades it in.
        messageView?.alpha = 0f
        messageView?.findViewById<Button>(R.id.btnAction)?.apply {
            // The action button runs the item's callback, then advances to the next item (or
            // finishes after the last).
            setOnClickListener {
                item.buttonActionOnClickListener?.invoke()
                activateItem()
            }
            // With 3 items and activeItem 2, 3 >= 3 holds, so the completion label is shown
            // instead of the next label.
            text = if (activeItem + 1 >= items.size) {
                item.buttonComplete ?: "Mengerti"
            } else {
                item.buttonNext ?: "Lanjut"
            }
        }
        messageView?.findViewById<Button>(R.id.btnSkip)?.apply {
            this.visibility =
                if (if (item.isShowSkipButton != null) item.isShowSkipButton.orDefault(true).not() else enableSkip.not()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            text = item.buttonSkip ?: "Lewati"
            // Skip removes the overlay immediately, with no hide animation, and then lets the
            // queue continue.
            setOnClickListener {
                item.buttonSkipOnClickListener?.invoke()
                dismiss()
                SpotlightQueue.showNextSpotlightIfAny()
            }
        }
        messageView?.findViewById<TextView>(R.id.tvTitle)?.apply {
            this.text = item.title
            this.visibility = if (!item.title.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        item.desc.let { description ->
            messageView?.findViewById<TextView>(R.id.tvDescription)?.apply {
                this.text = description
            }
        }
        messageView?.findViewById<TextView>(R.id.tvStep)?.apply {
            // The step counter shows when forced, or when there are several items and this item
            // asks for it. The text reads like "2/3" for activeItem 1 of 3.
            this.visibility = if (forceShowStep || (items.size > 1 && (item.showStep || items.size <= 1))) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = "${activeItem + 1}/${items.size}"
        }
        // The layout request triggers the global layout listener, which measures the new target
        // and starts its reveal.
        messageView?.requestLayout()
    }

    private fun setEnableMessageView(enable: Boolean) {
        // The buttons are disabled while hideBackground() runs and re-enabled when it ends, so
        // they cannot advance again mid-animation.
        messageView?.findViewById<Button>(R.id.btnAction)?.isEnabled = enable
        messageView?.findViewById<Button>(R.id.btnSkip)?.isEnabled = enable
    }

    /**
     * Centres the card horizontally on the target and keeps it inside this view. The vertical side
     * is chosen by which half of the view the target is in. Returns null until both targetRect and
     * messageView exist.
     */
    private fun resolveMessageViewLocation(): Point? {
        return targetRect?.let { rect ->
            messageView?.let { messageView ->
                var xPos = rect.left.toInt() - ((messageView.width - (rect.right - rect.left)) / 2)
                if (isLandscape) xPos -= navigationBarSize
                // The right edge is clamped first and the left edge second, so a card wider than
                // the view ends up pinned at x = 0.
                if (xPos + messageView.width > width) xPos = width - messageView.width.toFloat()
                if (xPos < 0) xPos = 0f

                // Example with indicatorHeight 80 and height 2000: a target top of 1500 gives 1580
                // > 1000, so the card goes above at 1500 - 300 - 80 = 1120 for a 300-high card. A
                // negative y is clamped to 0.
                val yPos = if (rect.top + indicatorHeight > (height / 2)) {
                    isTop = false
                    (rect.top - messageView.height - indicatorHeight).toInt()
                } else {
                    isTop = true
                    (rect.top + target!!.height + indicatorHeight).toInt()
                }
                return Point(
                    xPos.toInt(),
                    if (yPos >= 0) yPos else 0
                )
            }
        }
    }

    /**
     * A null point leaves the card where it is.
     */
    private fun setMessageLocation(p: Point?) {
        p?.run {
            messageView?.x = x.toFloat()
            messageView?.y = y.toFloat()
            postInvalidate()
            requestLayout()
        }
    }

    // Animation

    private fun revealBackground() {
        // Guards against the layout listener starting the same reveal more than once.
        if (isAnimatingRevealCircle) return

        isAnimatingRevealCircle = true

        startYLineAndCircle = if (isTop) targetRect?.bottom ?: 0f else targetRect?.top ?: 0f
        stopY = startYLineAndCircle + (if (isTop) indicatorHeight else -indicatorHeight)

        // The circle grows from 0 to the diagonal over 600 ms while the card fades in over 300 ms,
        // and both animations start together.
        val firstAnimator = ValueAnimator.ofFloat(0f, screenDiagonal.toFloat()).apply {
            duration = CIRCLE_ANIMATION_DURATION
            addUpdateListener { animation ->
                circleRadius = animation.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    isAnimatingRevealCircleCompleted = true
                }
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })
        }

        val secondAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = MESSAGE_ANIMATION_DURATION
            addUpdateListener { animator ->
                messageView?.alpha = animator.animatedValue as Float
                postInvalidate()
            }
        }

        firstAnimator.start()
        secondAnimator.start()
    }

    /**
     * The reverse of the reveal: the circle shrinks to 0 and the card fades out with an
     * accelerating curve. onAnimEnd runs only when the circle animation ends.
     */
    private fun hideBackground(onAnimEnd: () -> Unit) {
        startYLineAndCircle = if (isTop) targetRect?.bottom ?: 0f else targetRect?.top ?: 0f
        stopY = startYLineAndCircle + (if (isTop) indicatorHeight else -indicatorHeight)

        setEnableMessageView(false)
        // While this is true, overlay taps are ignored by the click listener set in show().
        isAnimatingHideCircle = true

        val firstAnimator = ValueAnimator.ofFloat(screenDiagonal.toFloat(), 0f).apply {
            duration = CIRCLE_ANIMATION_DURATION
            addUpdateListener { animation ->
                circleRadius = animation.animatedValue as Float
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    setEnableMessageView(true)
                    isAnimatingHideCircle = false
                    // For activateItem(), this callback either swaps in the next item or dismisses
                    // the overlay.
                    onAnimEnd()
                }
                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationStart(animation: Animator) = Unit
            })
        }

        val secondAnimator =
            ValueAnimator.ofFloat(1f, 0f).apply {
                duration = MESSAGE_ANIMATION_DURATION
                interpolator = AccelerateInterpolator()
                addUpdateListener { animation ->
                    messageView?.alpha = animation.animatedValue as Float
                }
            }
        firstAnimator.start()
        secondAnimator.start()
    }

    // Draw
    override fun onDraw(canvas: Canvas) {

        // The view gets a background in show(), even a transparent one, so the ViewGroup runs this
        // method. The circle is drawn first so that the CLEAR-mode round rect can then punch the
        // hole through it.
        paintBackground.color = BACKGROUND_COLOR
        paintBackground.style = Paint.Style.FILL
        paintBackground.isAntiAlias = true
        paintTarget.xfermode = X_FER_MODE_CLEAR
        paintTarget.isAntiAlias = true
        targetRect?.run {
            canvas.drawCircle(centerX(), centerY(), circleRadius, paintBackground)
            // The corner radius is in raw pixels, not scaled by density.
            canvas.drawRoundRect(
                this,
                RADIUS_SIZE_TARGET_RECT,
                RADIUS_SIZE_TARGET_RECT,
                paintTarget
            )
        }
    }

    // Builder
    fun addItem(item: SpotlightItem): SpotlightViewNew {
        items.add(item)
        return this
    }

    /**
     * Appends to any items already added. It does not replace them.
     */
    fun addItems(items: List<SpotlightItem>): SpotlightViewNew {
        this.items.addAll(items)
        return this
    }

    fun withCustomTag(tag: String): SpotlightViewNew {
        customTag = tag;
        return this
    }

    fun withShowForceStep(showStep: Boolean): SpotlightViewNew {
        forceShowStep = showStep
        return this;
    }

    /**
     * Passing null keeps any listener set earlier, and the same holds for withUpdateListener.
     */
    fun withDismissListener(onDismissListener: ((View?) -> Unit)?): SpotlightViewNew {
        onDismissListener?.run { this@SpotlightViewNew.onDismissListener = this }
        return this
    }

    fun withUpdateListener(onUpdateListener: ((View?, SpotlightItem) -> Unit)?): SpotlightViewNew {
        onUpdateListener?.run { this@SpotlightViewNew.onUpdateListener = this }
        return this
    }

    /**
     * When this is false the overlay still consumes taps, so only the card's buttons move the tour
     * on.
     */
    fun enableDismissOnOutsideTouch(enableDismissOnOutsideTouch: Boolean): SpotlightViewNew {
        this.enableDismissOnOutsideTouch = enableDismissOnOutsideTouch
        return this
    }

    /**
     * The dismiss listener receives the last target shown, or null if none was ever set.
     */
    fun dismiss() {
        layoutListener?.run { viewTreeObserver.removeOnGlobalLayoutListener(this) }
        val decorView = (context as Activity).window.decorView as ViewGroup
        decorView.removeView(this)
        onDismissListener?.invoke(target)
    }

    fun show() {
        val decorView = (context as Activity).window.decorView as ViewGroup
        // An empty custom tag falls back to a shared default.
        val tag = if (customTag.isEmpty()) "SPOTLIGHT" else customTag
        // If a view with the same tag is already attached to the decor view, this call shows
        // nothing. As a result, at most one spotlight per tag is shown at a time.
        if (decorView.findViewWithTag<View>(tag) != null) return
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setBackgroundColor(Color.TRANSPARENT)
        // Being clickable makes the overlay swallow taps, so the views underneath cannot be used
        // during the tour.
        isClickable = true
        setTag(tag)
        // A tap anywhere on the overlay advances to the next item
        if (enableDismissOnOutsideTouch) {
            // Taps during the hide animation are dropped, so a fast double tap cannot skip an
            // item.
            setOnClickListener { if (!isAnimatingHideCircle) activateItem() }
        }
        decorView.addView(this)
        activateItem()
    }
}
