package id.co.brasaren.base.style.utils

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.transition.Transition
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView

fun RecyclerView.snap() {
    val snapHelper = LinearSnapHelper()
    // Attaching throws IllegalStateException if the RecyclerView already has an OnFlingListener,
    // such as another snap helper.
    snapHelper.attachToRecyclerView(this)
}

fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    // No layout manager or no view to snap to gives NO_POSITION.
    val snapView = this.findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

fun View?.findTextView(@IdRes resId: Int): TextView? = this?.findViewById(resId)

fun View?.findImageView(@IdRes resId: Int): ImageView? = this?.findViewById(resId)

fun View?.findShapeableImageView(@IdRes resId: Int): ShapeableImageView? =
    this?.findViewById(resId)

fun View?.findRecycleView(@IdRes resId: Int): RecyclerView? = this?.findViewById(resId)

fun View?.findView(@IdRes resId: Int): View? = this?.findViewById(resId)

fun View?.findButton(@IdRes resId: Int): Button? = this?.findViewById(resId)

fun View?.findRecyclerView(@IdRes id: Int): RecyclerView? = this?.findViewById(id)

// Uses the view's current on-screen bounds as the transition epicenter
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
private fun View.asEpicenter(): Transition.EpicenterCallback {
    val viewRect = Rect()
    // The bounds are read once here, so the epicenter does not follow the view if it moves later.
    getGlobalVisibleRect(viewRect)
    return object : Transition.EpicenterCallback() {
        override fun onGetEpicenter(transition: Transition): Rect = viewRect
    }
}

fun View.updateBackgroundColor(@ColorRes colorRes: Int) {
    this.setBackgroundColor(ContextCompat.getColor(context, colorRes))
}

fun View.updateBackgroundDrawable(@DrawableRes drawable: Int?) {
    // A null id keeps the current background.
    drawable?.let {
        this.background = ContextCompat.getDrawable(context, drawable)
    }
}

fun View.updateForegroundDrawable(@DrawableRes drawable: Int?) {
    // View.foreground exists from API 23. On older devices, or for a null id, nothing changes.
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
    // Any exception is swallowed, leaving the previous background in place.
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

fun MaterialButton.updateTint(@ColorRes colorRes: Int) {
    // Only the ripple colour changes. The background tint is set by updateTintColor.
    rippleColor = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
}

fun MaterialButton?.updateTintColor(@ColorRes colorRes: Int) {
    this?.let {
        ViewCompat.setBackgroundTintList(
            this,
            ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
        )
    }
}

@SuppressLint("ObsoleteSdkInt")
fun TextView.updateStyle(@StyleRes style: Int) {
    // Before API 23 only the Context overload of setTextAppearance exists.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        setTextAppearance(context, style)
    } else {
        setTextAppearance(style)
    }
}

fun View.setMargins(
    left: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
    top: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
    right: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
    bottom: Int = (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        // This throws ClassCastException unless the parent supplies MarginLayoutParams. The
        // defaults reuse the current margins, so only the sides passed in change.
        setMargins(left, top, right, bottom)
    }
        .also { layoutParams = it }
}

fun TextView.setTextOrGone(text: String?) {
    // Whitespace-only text also hides the view.
    if (text.isNullOrBlank()) ViewUtils.gone(this) else {
        ViewUtils.visible(this)
        setText(text)
    }
}

// Checks whether the view is visible within the screen area (upper half unless it is the last item)
fun View?.isViewOnScreen(
    isLastItem: Boolean = false
): Boolean {
    this ?: return false
    // A hidden or detached view, or one with a hidden ancestor, reports false before any bounds
    // are measured.
    if (!isShown) return false
    val r = Rect()
    this.getGlobalVisibleRect(r)

    val width = Resources.getSystem().displayMetrics.widthPixels
    val height =
        if (isLastItem)
            Resources.getSystem().displayMetrics.heightPixels - this.height
        else
            Resources.getSystem().displayMetrics.heightPixels / 2

    // intersect() is true when the visible rect overlaps the area from the top-left corner. For
    // example, with a 2000 px tall screen, a non-last item counts only if it reaches into the top
    // 1000 px. A 300 px last item counts if it reaches into the top 1700 px.
    return r.intersect(Rect(0, 0, width, height))
}

// Shows, hides and enables several views at once; null views are skipped.
object ViewUtils {

    fun visible(vararg views: View?) = views.forEach { it?.visibility = View.VISIBLE }

    fun gone(vararg views: View?) = views.forEach { it?.visibility = View.GONE }

    fun invisible(vararg views: View?) = views.forEach { it?.visibility = View.INVISIBLE }

    fun visibleOrGone(visible: Boolean, vararg views: View?) =
        if (visible) visible(*views) else gone(*views)

    fun visibleOrInvisible(visible: Boolean, vararg views: View?) =
        if (visible) visible(*views) else invisible(*views)

    fun goneIf(gone: Boolean, vararg views: View?) = visibleOrGone(!gone, *views)

    fun enable(vararg views: View?) = views.forEach { it?.isEnabled = true }

    fun disable(vararg views: View?) = views.forEach { it?.isEnabled = false }

    fun enableIf(enabled: Boolean, vararg views: View?) = if (enabled) enable(*views) else disable(*views)

    fun disableNestedScroll(vararg views: View?) = views.forEach { it?.let { v -> ViewCompat.setNestedScrollingEnabled(v, false) } }

    fun toggle(view: View, animate: Boolean = true, onToggled: ((Boolean) -> Unit)? = null) =
        toggle(view, if (animate) 300L else 0L, onToggled)

    // Fades a hidden view in or a shown view out; onToggled gets true when the view was opened.
    fun toggle(view: View, duration: Long, onToggled: ((Boolean) -> Unit)? = null) {
        val opening = !view.isVisible
        if (opening) {
            view.alpha = 0f
            visible(view)
        }
        view.animate().alpha(if (opening) 1f else 0f).setDuration(duration).withEndAction {
            if (!opening) gone(view)
            onToggled?.invoke(opening)
        }.start()
    }
}
