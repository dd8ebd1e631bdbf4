/*
 * Builds a speed-dial style button: a vertical column aligned to the end edge, where a main
 * FloatingActionButton shows and hides a set of child FloatingActionButtons. Each child sits in an
 * inflated row with an optional text label. init reads the styled attributes and builds the main
 * button. The addView override catches every later FloatingActionButton, wraps it, hides the row
 * and records it in childFAB. Tapping the main button, or calling open or close, runs
 * handleMainFABClick, which flips the open flag, may rotate and recolour the main button, and
 * shows or hides each row with a staggered delay. Tapping a child or its label reports the child's
 * id and then closes the menu.
 */
package id.co.brasaren.base.layout.customView

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.dp
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R

/**
 * Floating action button with multiple child
 */
class ExpandableFloatingActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * Receives the id of the tapped child FloatingActionButton, whether the button or its label
     * was tapped; the menu closes right after.
     */
    var onChildClickListener: ((id: Int) -> Unit)? = null

    /**
     * Runs after the main button toggles the menu, on each tap; additionalAction also sets it.
     */
    var action: (() -> Unit)? = null


    /**
     * Icon colour filter while collapsed; 0 leaves the icon's current filter unchanged.
     */
    private var tint = 0
    private var tintExpanded = 0
    private var backgroundTint = 0
    private var backgroundTintExpanded = 0
    private var childTextBackground = 0
    private var childTextColor = 0
    /**
     * The rotations read this value on each toggle, but setupColorAnimator copies it once during
     * construction, so later changes affect only the rotation.
     */
    var FAB_ANIMATION_DURATION: Long = 350
    var CHILD_ANIMATION_DURATION: Long = 200
    /**
     * Per-row stagger: row i starts i × this value after the toggle, so with 25 ms the third row
     * waits 50 ms.
     */
    var CHILD_ANIMATION_DELAY: Long = 25
    private var rotateOnClick = true
    /**
     * True while expanded; only handleMainFABClick flips it.
     */
    private var open = false
    /**
     * Holds the wrapping row views, not the buttons themselves, in the order they were added; this
     * order drives the stagger.
     */
    private val childFAB = ArrayList<View>()
    private val mainFAB = FloatingActionButton(context)
    /**
     * Stays null when the two background tints are equal or either is 0.
     */
    private var animColorClock: ValueAnimator? = null
    private var animColorAntiClock: ValueAnimator? = null
    private val animFABRotateClock = AnimationUtils.loadAnimation(context, R.anim.fab_rotate_clock)
    private val animFABRotateAntiClock = AnimationUtils.loadAnimation(context, R.anim.fab_rotate_anticlock)

    init {
        isClickable = true
        orientation = VERTICAL
        gravity = Gravity.END
        minimumWidth = resources.getDimensionPixelSize(R.dimen.icon_size_large)

        init(attrs)
    }


    private fun init(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableFloatingActionButton, 0, 0)
        val src: Drawable? = typedArray.getDrawable(R.styleable.ExpandableFloatingActionButton_android_src)
        rotateOnClick = typedArray.getBoolean(R.styleable.ExpandableFloatingActionButton_rotateOnClick, true)
        tint = typedArray.getColor(R.styleable.ExpandableFloatingActionButton_android_tint, 0)
        backgroundTint = typedArray.getColor(R.styleable.ExpandableFloatingActionButton_backgroundTint,
            ContextCompat.getColor(getContext(), R.color.colorAccent))
        childTextBackground = typedArray.getColor(R.styleable.ExpandableFloatingActionButton_childTextBackground,
            0)
        // The styleable has no text colour attribute, so childTextColor stays 0 and the labels keep
        // the layout's own text colour.
        // Expanded tints default to the collapsed ones. Equal values mean no colour animator is
        // built.
        tintExpanded = typedArray.getColor(R.styleable.ExpandableFloatingActionButton_tintExpanded, tint)
        backgroundTintExpanded = typedArray.getColor(R.styleable.ExpandableFloatingActionButton_backgroundTintExpanded,
            backgroundTint)
        // The pressed elevation defaults to 12 dp when the attribute is absent.
        val compatPressedTranslationZ: Float = typedArray.getDimension(R.styleable.ExpandableFloatingActionButton_pressedTranslationZ, 12.dp.toFloat())
        // The MAIN tag makes the addView override insert this button directly instead of wrapping
        // it as a child.
        mainFAB.tag = "MAIN"
        mainFAB.setImageDrawable(src)
        if (tint != 0) {
            mainFAB.setColorFilter(tint)
        }
        mainFAB.backgroundTintList = ColorStateList.valueOf(backgroundTint)
        mainFAB.compatPressedTranslationZ = compatPressedTranslationZ
        mainFAB.size = FloatingActionButton.SIZE_NORMAL
        mainFAB.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = 48.dp
        }
        // The menu toggles before the extra action runs, so action sees the new open state.
        mainFAB.onClick(400) {
            handleMainFABClick()
            action?.invoke()
        }
        // Added during construction, before any XML children; the override then inserts those at
        // index 0 above it, which leaves the main button at the bottom.
        addView(mainFAB)
        // Must run after the tints are read, because the animator bounds and the null check depend
        // on them.
        setupColorAnimator()
        typedArray.recycle()
    }

    private fun setupColorAnimator() {
        // If backgroundTintExpanded is absent it defaults to backgroundTint, so no animators are
        // built and the background colour stays fixed.
        if (backgroundTint != 0 && backgroundTintExpanded != 0 && backgroundTint != backgroundTintExpanded) {
            // ArgbEvaluator blends each colour channel separately rather than the packed integer,
            // so the colour shifts smoothly.
            animColorClock = ValueAnimator.ofInt(backgroundTint, backgroundTintExpanded).apply {
                this.setDuration(FAB_ANIMATION_DURATION)
                setEvaluator(ArgbEvaluator())
                interpolator = LinearInterpolator()
                addUpdateListener {
                    mainFAB.backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int)
                }
            }
            animColorAntiClock = ValueAnimator.ofInt(backgroundTintExpanded, backgroundTint).apply {
                this.setDuration(FAB_ANIMATION_DURATION)
                setEvaluator(ArgbEvaluator())
                interpolator = LinearInterpolator()
                addUpdateListener {
                    mainFAB.backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int)
                }
            }
        }
    }

    /**
     * Only the main button is disabled; the child rows keep their own enabled state.
     */
    override fun setEnabled(enabled: Boolean) {
        mainFAB.isEnabled = enabled
        super.setEnabled(enabled)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // A view that is not a FloatingActionButton matches neither branch and is not added.
        if (child is FloatingActionButton) {
            if (child.tag != "MAIN") {
                val container = LayoutInflater.from(context).inflate(R.layout.cell_expandable_floating_action_button, this, false)
                val vContainer = container.findViewById<LinearLayout>(R.id.vContainer)
                val vTitle = container.findViewById<CardView>(R.id.vTitle)
                val tvTitle = container.findViewById<TextView>(R.id.tvTitle)

                vTitle.onClick {
                    onChildClickListener?.invoke(child.id)
                    close()
                }
                child.onClick {
                    onChildClickListener?.invoke(child.id)
                    close()
                }
                if (childTextBackground != 0) {
                    vTitle.setCardBackgroundColor(childTextBackground)
                }
                if (childTextColor != 0) {
                    tvTitle.updateTextColor(childTextColor)
                }
                // The child's original tag becomes its label text; a missing or empty tag hides
                // the label card.
                val tag = child.tag?.toString()
                tvTitle.text = tag
                if (tag.isNullOrEmpty()) {
                    vTitle.visibility = View.GONE
                }
                vContainer.addView(child)
                container.visibility = View.GONE
                // Retagged so that showChild and hideChild can find the button inside its row by
                // tag.
                child.tag = "CHILD"
                childFAB.add(container)

                // Every row goes in at index 0, so each new child sits above those added before
                // it, and the first one stays next to the main button.
                super.addView(container, 0, params)
            } else {
                super.addView(child, 0, params)
            }
        }
    }

    fun addChild(fab: FloatingActionButton) {
        addView(fab)
    }

    /**
     * The guards make open and close idempotent: calling either one in the matching state does
     * nothing.
     */
    fun close() {
        if (open) {
            handleMainFABClick()
        }
    }

    fun open() {
        if (!open) {
            handleMainFABClick()
        }
    }

    fun additionalAction(action: (() -> Unit)) {
        this.action = action
    }

    private fun handleMainFABClick() {
        when (open) {
            true -> {
                if (rotateOnClick) {
                    // Cancelling first restarts the colour animation from its first value, even if
                    // it is still running.
                    animColorAntiClock?.cancel()
                    animColorAntiClock?.start()
                    rotateAntiClock(mainFAB)
                }
                for ((index, value) in childFAB.withIndex()) {
                    hideChild(value, index * CHILD_ANIMATION_DELAY)
                }
            }
            else -> {
                if (rotateOnClick) {
                    animColorClock?.cancel()
                    animColorClock?.start()
                    rotateClock(mainFAB)
                }
                for ((index, value) in childFAB.withIndex()) {
                    showChild(value, index * CHILD_ANIMATION_DELAY)
                    value.isEnabled = true
                }
            }
        }
        // Flipped after the animations start, so the branch above was chosen from the old state.
        open = !open
    }

    private fun rotateClock(view: FloatingActionButton) {
        // Cancels any rotation still running, so a quick second tap starts the new one cleanly.
        view.animation?.cancel()
        animFABRotateClock.setDuration(FAB_ANIMATION_DURATION)
        animFABRotateClock.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            // The icon colour switches only once the rotation finishes, not during it; if
            // tintExpanded is 0 the icon keeps its current filter.
            override fun onAnimationEnd(p0: Animation?) {
                if (tintExpanded != 0) {
                    view.setColorFilter(tintExpanded)
                }
            }

            override fun onAnimationStart(p0: Animation?) {
            }

        })
        view.startAnimation(animFABRotateClock)
    }

    private fun rotateAntiClock(view: FloatingActionButton) {
        view.animation?.cancel()
        animFABRotateAntiClock.setDuration(FAB_ANIMATION_DURATION)
        animFABRotateAntiClock.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                if (tint != 0) {
                    view.setColorFilter(tint)
                }
            }

            override fun onAnimationStart(p0: Animation?) {
            }

        })
        view.startAnimation(animFABRotateAntiClock)
    }

    private fun showChild(child: View, delay: Long) {
        // child is a row container from childFAB; the label and the button are looked up inside
        // it.
        val vTitle = child.findViewById<View?>(R.id.vTitle)
        val vFAB = child.findViewWithTag<FloatingActionButton?>("CHILD")
        child.animation?.cancel()
        vTitle?.animation?.cancel()
        vFAB?.animation?.cancel()
        // A fresh animation is loaded on each call because the start offset differs per row; the
        // same instance drives both the label and the button.
        val showAnim = AnimationUtils.loadAnimation(context, R.anim.fab_open).apply {
            startOffset = delay
            this.setDuration(CHILD_ANIMATION_DURATION)
        }
        // Rows stay GONE while collapsed, so the row must be made visible before its animation can
        // show.
        child.visibility = View.VISIBLE
        // The label animates only when the button has a content description, whatever the tag that
        // set its text.
        if (!vFAB?.contentDescription.isNullOrEmpty()) {
            vTitle?.startAnimation(showAnim)
        }
        vFAB?.startAnimation(showAnim)

    }

    private fun hideChild(child: View, delay: Long) {
        val vTitle = child.findViewById<View?>(R.id.vTitle)
        val vFAB = child.findViewWithTag<FloatingActionButton?>("CHILD")
        child.animation?.cancel()
        vTitle?.animation?.cancel()
        vFAB?.animation?.cancel()
        val hideAnim = AnimationUtils.loadAnimation(context, R.anim.fab_close).apply {
            startOffset = delay
            this.setDuration(CHILD_ANIMATION_DURATION)
        }
        // The row stays visible while the close animation plays; the listener sets it to GONE only
        // when the animation ends.
        child.visibility = View.VISIBLE
        hideAnim.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationRepeat(animation: Animation?) {
            }

            // Hides the whole row, so its label and button take no space and get no touches after
            // closing.
            override fun onAnimationEnd(animation: Animation?) {
                child.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {
            }
        })

        if (!vFAB?.contentDescription.isNullOrEmpty()) {
            vTitle?.startAnimation(hideAnim)
        }
        vFAB?.startAnimation(hideAnim)

    }
}
