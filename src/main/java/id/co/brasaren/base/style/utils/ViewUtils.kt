/*
 * Helpers that find child views, paint backgrounds and tints, set margins and visibility, and wire
 * RecyclerViews to a layout manager, adapter and item decorations. Most top-level functions come
 * in two forms: a Kotlin extension, and a plain function taking the view first, renamed with
 * JvmName so Java callers see a distinct method. The ViewUtils object holds the multi-view
 * visibility and enable switches, the fade toggle, and the list setup functions. Each setup
 * function assigns the layout manager before the adapter, may add decorations, sets nested
 * scrolling, and returns the manager so the caller can read positions later.
 * GridSpacingItemDecoration computes per-column offsets for the grid setup.
 */
package id.co.brasaren.base.style.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.transition.Transition
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import id.co.brasaren.base.style.R

/**
 * A new LinearSnapHelper is attached on each call; the helper is not returned, so callers that
 * need getSnapPosition must create and keep their own.
 */
fun RecyclerView.snap() {
    val snapHelper = LinearSnapHelper()
    snapHelper.attachToRecyclerView(this)
}

/**
 * Without the rename this function and the RecyclerView.snap extension would have the same JVM
 * signature and could not both exist at top level.
 */
@JvmName("snapOf")
fun snap(recyclerView: RecyclerView) = recyclerView.snap()

/**
 * Returns NO_POSITION when the list has no layout manager yet, or when the helper finds no view to
 * snap to, for example on an empty list; otherwise it returns the adapter position of the snapped
 * child.
 */
fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = this.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

/**
 * findViewById searches this view and its descendants; a null receiver or an id with no match
 * gives null, so callers never need a null check before the call.
 */
fun View?.findTextView(@IdRes resId: Int): TextView? = this?.findViewById(resId)

fun View?.findImageView(@IdRes resId: Int): ImageView? = this?.findViewById(resId)

fun View?.findShapeableImageView(@IdRes resId: Int): ShapeableImageView? =
    this?.findViewById(resId)

fun View?.findRecycleView(@IdRes resId: Int): RecyclerView? = this?.findViewById(resId)

fun View?.findView(@IdRes resId: Int): View? = this?.findViewById(resId)

// Forms that take the parent view as their first argument.
@JvmName("findTextViewOf")
fun findTextView(view: View?, @IdRes resId: Int): TextView? = view.findTextView(resId)

@JvmName("findImageViewOf")
fun findImageView(view: View?, @IdRes resId: Int): ImageView? = view.findImageView(resId)

@JvmName("findButtonOf")
fun findButton(view: View?, @IdRes resId: Int): Button? = view.findButton(resId)

@JvmName("findViewOfParent")
fun findView(view: View?, @IdRes resId: Int): View? = view.findView(resId)

// Typed form: view.findView<TextView>(R.id.x).
@JvmName("findViewOf")
fun <T : View> View?.findView(@IdRes resId: Int): T? = this?.findViewById(resId)

fun View?.findButton(@IdRes resId: Int): Button? = this?.findViewById(resId)

fun View?.findRecyclerView(@IdRes id: Int): RecyclerView? = this?.findViewById(id)

// Uses the view's current on-screen bounds as the transition epicenter
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
private fun View.asEpicenter(): Transition.EpicenterCallback {
    // The bounds are read once, when the callback is built, so the epicenter does not follow the
    // view if it moves before the transition runs.
    val viewRect = Rect()
    getGlobalVisibleRect(viewRect)
    return object : Transition.EpicenterCallback() {
        // Every transition that asks gets this same Rect instance.
        override fun onGetEpicenter(transition: Transition): Rect = viewRect
    }
}

fun View.updateBackgroundColor(@ColorRes colorRes: Int) {
    this.setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

fun View.updateBackgroundDrawable(@DrawableRes drawable: Int?) {
    // A null resource id leaves the current background untouched instead of clearing it.
    drawable?.let {
        this.background = ContextCompat.getDrawable(context, drawable)
    }
}

@JvmName("updateBackgroundColorOf")
fun updateBackgroundColor(view: View, @ColorRes colorRes: Int) = view.updateBackgroundColor(colorRes)

@JvmName("updateBackgroundDrawableOf")
fun updateBackgroundDrawable(view: View, @DrawableRes drawable: Int?) = view.updateBackgroundDrawable(drawable)

fun View.updateForegroundDrawable(@DrawableRes drawable: Int?) {
    // View.setForeground needs API 23, so on older devices the call does nothing, even with a
    // valid drawable.
    drawable?.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.M }?.let {
        this.foreground = ContextCompat.getDrawable(context, drawable)
    }
}

fun View.stroke(@ColorRes color: Int) {
    this.background = DrawableUtils.stroke(ContextCompat.getColor(context, color))
}

fun View.stroke(@ColorRes color: Int, radius: Int) {
    this.background = DrawableUtils.stroke(ContextCompat.getColor(context, color), radius = radius)
}

fun View.solidWithStroke(
    @ColorRes bgColor: Int,
    @ColorRes strokeColor: Int,
    radius: Int
) {
    this.background = DrawableUtils.solidWithStroke(
        ContextCompat.getColor(context, bgColor),
        ContextCompat.getColor(context, strokeColor),
        radius = radius
    )
}

fun View.strokeRound(@ColorRes color: Int) {
    this.stroke(color, 50)
}

fun View.fullRounded(@ColorRes color: Int, radius: Int = 4) {
    // Any exception, such as Resources.NotFoundException from an unknown color id, is swallowed
    // and the old background stays.
    try {
        this.background = DrawableUtils.fullRounded(ContextCompat.getColor(context, color), radius)
    } catch (ignored: Exception) {
    }
}

fun View.fullRound(@ColorRes color: Int) {
    this.fullRounded(color, 50)
}

fun View.partialRounded(
    @ColorRes color: Int,
    topLeft: Int = 0,
    topRight: Int = 0,
    bottomRight: Int = 0,
    bottomLeft: Int = 0
) {
    try {
        this.background = DrawableUtils.partialRounded(
            ContextCompat.getColor(context, color),
            topLeft,
            topRight,
            bottomRight,
            bottomLeft
        )
    } catch (ignored: Exception) {
    }
}

/**
 * Takes an already resolved color, so no resource lookup happens here; exceptions from
 * DrawableUtils are still swallowed.
 */
fun View.fullRoundedInt(@ColorInt color: Int, radius: Int = 4) {
    try {
        this.background = DrawableUtils.fullRounded(color, radius)
    } catch (ignored: Exception) {
    }
}

fun View.partialRoundedInt(
    @ColorInt color: Int,
    topLeft: Int = 0,
    topRight: Int = 0,
    bottomRight: Int = 0,
    bottomLeft: Int = 0
) {
    try {
        this.background = DrawableUtils.partialRounded(
            color,
            topLeft,
            topRight,
            bottomRight,
            bottomLeft
        )
    } catch (ignored: Exception) {
    }
}

/**
 * Only the ripple color changes; the button's background tint is left as it is.
 */
fun MaterialButton.updateTint(@ColorRes colorRes: Int) {
    rippleColor = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

fun MaterialButton?.updateTintColor(@ColorRes colorRes: Int) {
    this?.let {
        // Sets the background tint list, unlike updateTint above; a null button is skipped.
        ViewCompat.setBackgroundTintList(
            this,
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        )
    }
}

@SuppressLint("ObsoleteSdkInt")
fun TextView.updateStyle(@StyleRes style: Int) {
    // Before API 23 only the deprecated form that takes a Context exists; the one-argument form is
    // used from API 23 onward.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        setTextAppearance(context, style)
    } else {
        setTextAppearance(style)
    }
}

/**
 * Each default reads the current margin, so a call such as setMargins(top = 8) changes only the
 * top margin and keeps the other three.
 */
fun View.setMargins(
    left: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        // The cast requires the view's layoutParams to be MarginLayoutParams. Assigning the params
        // back through the layoutParams setter makes the view request a new layout, which applies
        // the margins.
        setMargins(left, top, right, bottom)
    }
        .also { layoutParams = it }
}

fun TextView.setTextOrGone(text: String?) {
    // isNullOrBlank also treats whitespace-only text as empty, so "  " hides the view and leaves
    // its old text in place.
    if (text.isNullOrBlank()) ViewUtils.gone(this) else {
        ViewUtils.visible(this)
        setText(text)
    }
}

// Checks whether the view is visible within the screen area (upper half unless it is the last item)
fun View?.isViewOnScreen(
    isLastItem: Boolean = false
): Boolean {
    // A null view or one that is not shown (it or an ancestor not VISIBLE, or not attached) counts
    // as off screen.
    this ?: return false
    if (!isShown) return false
    val r = Rect()
    this.getGlobalVisibleRect(r)

    // The display size comes from the system resources, so the test area is the whole screen, not
    // the window or the parent.
    val width = Resources.getSystem().displayMetrics.widthPixels
    val height =
        if (isLastItem)
            // Example with a 2000 px tall display: a 300 px last item is tested against rows 0 to
            // 1700, while any other item is tested against rows 0 to 1000.
            Resources.getSystem().displayMetrics.heightPixels - this.height
        else
            Resources.getSystem().displayMetrics.heightPixels / 2

    // Rect.intersect returns true on any overlap, even one pixel; it also shrinks r to the
    // overlap, which is discarded here.
    return r.intersect(Rect(0, 0, width, height))
}

// Shows, hides and enables several views at once; null views are skipped.
object ViewUtils {

    fun visible(vararg views: View?) = views.forEach { it?.visibility = View.VISIBLE }

    fun gone(vararg views: View?) = views.forEach { it?.visibility = View.GONE }

    fun invisible(vararg views: View?) = views.forEach { it?.visibility = View.INVISIBLE }

    // Extension forms, for callers that import these names and write view.visible().
    fun View?.visible() = visible(this)

    fun View?.gone() = gone(this)

    fun View?.invisible() = invisible(this)

    fun visibleOrGone(visible: Boolean, vararg views: View?) =
        if (visible) visible(*views) else gone(*views)

    fun visibleOrInvisible(visible: Boolean, vararg views: View?) =
        if (visible) visible(*views) else invisible(*views)

    /**
     * goneIf(true) hides the views and goneIf(false) shows them.
     */
    fun goneIf(gone: Boolean, vararg views: View?) = visibleOrGone(!gone, *views)

    fun enable(vararg views: View?) = views.forEach { it?.isEnabled = true }

    fun disable(vararg views: View?) = views.forEach { it?.isEnabled = false }

    fun enableIf(enabled: Boolean, vararg views: View?) = if (enabled) enable(*views) else disable(*views)

    fun disableNestedScroll(vararg views: View?) = views.forEach { it?.let { v -> ViewCompat.setNestedScrollingEnabled(v, false) } }

    /**
     * animate = true fades over 300 ms; false passes 0 ms, so the change happens at once but the
     * end action still runs.
     */
    fun toggle(view: View, animate: Boolean = true, onToggled: ((Boolean) -> Unit)? = null) =
        toggle(view, if (animate) 300L else 0L, onToggled)

    // Fades a hidden view in or a shown view out; onToggled gets true when the view was opened.
    fun toggle(view: View, duration: Long, onToggled: ((Boolean) -> Unit)? = null) {
        // isVisible is true only for VISIBLE, so an INVISIBLE view is treated as closed and fades
        // in.
        val opening = !view.isVisible
        if (opening) {
            // Alpha is set to 0 before the view becomes visible, so it does not flash at full
            // opacity before the fade starts.
            view.alpha = 0f
            visible(view)
        }
        view.animate().alpha(if (opening) 1f else 0f).setDuration(duration).withEndAction {
            // On close the view turns GONE only after the fade ends, so it stays in the layout
            // while fading out; its alpha is left at 0 until the next opening resets it.
            if (!opening) gone(view)
            onToggled?.invoke(opening)
        }.start()
    }

    /**
     * A vertical list. isScrollEnable false leaves the scrolling to a parent scroll view, and
     * itemViewCacheSize keeps that many rows off screen without binding them again.
     */
    fun setupRecyclerView(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        showDivider: Boolean = false,
        isScrollEnable: Boolean = true,
        itemViewCacheSize: Int? = null
    ): LinearLayoutManager = setupVertical(
        recyclerView, adapter, if (showDivider) DividerItemDecoratorType.PRIMARY else null, null, isScrollEnable
    ).also { itemViewCacheSize?.let(recyclerView::setItemViewCacheSize) }

    // The divider is drawn with the given drawable.
    fun setupRecyclerView(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        showDivider: Boolean,
        @DrawableRes divider: Int,
        isScrollEnable: Boolean = true
    ): LinearLayoutManager = setupVertical(
        recyclerView, adapter, if (showDivider) DividerItemDecoratorType.PRIMARY else null, divider, isScrollEnable
    )

    fun setupRecyclerView(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        showDivider: Boolean,
        dividerType: DividerItemDecoratorType
    ): LinearLayoutManager =
        setupVertical(recyclerView, adapter, dividerType.takeIf { showDivider }, null, true)

    // Extension form: with(ViewUtils) { recyclerView.setupRecyclerView(adapter) }.
    fun RecyclerView.setupRecyclerView(
        adapter: RecyclerView.Adapter<*>?,
        showDivider: Boolean = false
    ): LinearLayoutManager = setupRecyclerView(this, adapter, showDivider)

    // The list's own context is used; this form takes one for callers that pass it first.
    fun setupRecyclerView(
        context: Context,
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        showDivider: Boolean = false
    ): LinearLayoutManager = setupRecyclerView(recyclerView, adapter, showDivider)

    // PRIMARY is the theme's list divider, SECONDARY the secondary border line.
    private fun setupVertical(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        dividerType: DividerItemDecoratorType?,
        @DrawableRes divider: Int?,
        isScrollEnable: Boolean
    ): LinearLayoutManager {
        // The layout manager is set before the adapter, so the adapter's first layout pass already
        // has a manager.
        val manager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        dividerType?.let { type ->
            val drawable = divider ?: R.drawable.v3_divider_border_secondary.takeIf { type == DividerItemDecoratorType.SECONDARY }
            recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, RecyclerView.VERTICAL).apply {
                // With a null drawable setDrawable is never called, so DividerItemDecoration keeps
                // the theme's listDivider. Each call adds another decoration, so running setup
                // twice on the same list stacks dividers.
                drawable?.let { ContextCompat.getDrawable(recyclerView.context, it) }?.let { setDrawable(it) }
            })
        }
        // Passing false makes the list hand its scrolling to a nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, isScrollEnable)
        return manager
    }

    // A horizontal list with divider dp of space between items. showSeparator draws the theme's
    // list divider between items; clipError stops the list clipping items (and their shadows) at
    // its padding.
    fun setupHorizontalRecyclerView(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        divider: Int = 0,
        scrollEnable: Boolean = true,
        showSeparator: Boolean = false,
        clipError: Boolean = false
    ): LinearLayoutManager {
        val manager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        // The offset decoration is added only for a positive divider, and the value goes through
        // getDp first.
        if (divider > 0) recyclerView.addItemDecoration(HorizontalItemOffsetDecoration(divider.getDp()))
        if (showSeparator) recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, RecyclerView.HORIZONTAL))
        // clipError only ever turns clipping off; false leaves the list's current clipToPadding as
        // it is.
        if (clipError) recyclerView.clipToPadding = false
        ViewCompat.setNestedScrollingEnabled(recyclerView, scrollEnable)
        return manager
    }

    // Extension form: with(ViewUtils) { recyclerView.setupHorizontalRecyclerView(adapter, 14) }.
    fun RecyclerView.setupHorizontalRecyclerView(
        adapter: RecyclerView.Adapter<*>?,
        itemOffSetDp: Int = 0
    ): LinearLayoutManager = setupHorizontalRecyclerView(this, adapter, itemOffSetDp)

    // A horizontal list whose items share the list's width equally, with divider dp between them.
    fun setupSpanningHorizontalRecyclerView(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        divider: Int = 0,
        scrollEnable: Boolean = true,
        reverseLayout: Boolean = false
    ): LinearLayoutManager {
        // The spacing goes through getDp once here and is used both in the width sum and for the
        // offset decoration.
        val spacing = divider.getDp()
        val manager = object : LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, reverseLayout) {
            // Runs for every bound item, so the widths follow the current item count.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                // coerceAtLeast(1) keeps the division valid when the adapter is empty.
                val count = itemCount.coerceAtLeast(1)
                // Example: a width of 1000, no padding, spacing 20 and 3 items give (1000 - 40) /
                // 3 = 320 per item, with two 20-wide gaps between them.
                lp?.width = (width - paddingStart - paddingEnd - spacing * (count - 1)) / count
                return super.checkLayoutParams(lp)
            }
        }
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        if (spacing > 0) recyclerView.addItemDecoration(HorizontalItemOffsetDecoration(spacing))
        ViewCompat.setNestedScrollingEnabled(recyclerView, scrollEnable)
        return manager
    }

    /**
     * spanCount columns with spacing dp between cells; includeEdge also puts the spacing around
     * the outer cells.
     */
    fun setupGridRecyclerView(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        spanCount: Int,
        spacing: Int = 0,
        includeEdge: Boolean = false,
        isNestedScrollingEnabled: Boolean = true
    ): GridLayoutManager {
        val manager = GridLayoutManager(recyclerView.context, spanCount)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        // The decoration is added when includeEdge is set even with spacing 0; in that case every
        // offset works out to 0.
        if (spacing > 0 || includeEdge) recyclerView.addItemDecoration(GridSpacingItemDecoration(spanCount, spacing.getDp(), includeEdge))
        ViewCompat.setNestedScrollingEnabled(recyclerView, isNestedScrollingEnabled)
        return manager
    }

    // spanCount rows that scroll sideways, each item spacingDp from its neighbours.
    fun setupStaggeredGridHorizontalRecyclerView(
        recyclerView: RecyclerView,
        adapter: RecyclerView.Adapter<*>?,
        spanCount: Int = 2,
        spacingDp: Int = 0,
        isNestedScrollEnabled: Boolean = true
    ): StaggeredGridLayoutManager {
        val manager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL)
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        // Each item gets space on its right and bottom only, so the last column and bottom row
        // also carry the spacing on their outer sides.
        if (spacingDp > 0) recyclerView.addItemDecoration(ItemOffsetDecoration2(right = spacingDp.getDp(), bottom = spacingDp.getDp()))
        ViewCompat.setNestedScrollingEnabled(recyclerView, isNestedScrollEnabled)
        return manager
    }
}

// Spaces the cells of a grid evenly: with includeEdge, the outer cells get the spacing on their
// outer sides too.
private class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view whose adapter position is not known yet, such as one being removed, gets no
        // offsets.
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The column is taken from the position, which holds only while every item spans a single
        // column.
        val column = position % spanCount
        if (includeEdge) {
            // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left/right 30/10,
            // 20/20 and 10/30, so every cell gives up 40 and the edges keep a full 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) outRect.top = spacing
            outRect.bottom = spacing
        } else {
            // Same example without edges: left/right are 0/20, 10/10 and 20/0, so the outer sides
            // are flush and each gap between cells is 20 + 10 = 30.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) outRect.top = spacing
        }
    }
}
