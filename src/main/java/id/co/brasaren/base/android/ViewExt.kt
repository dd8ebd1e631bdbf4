package id.co.brasaren.base.android

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.android.base.BaseActivity
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.base.BasePresenter
import kotlin.math.abs

/**
 * Null views are skipped.
 */
fun Activity.visible(vararg views: View?) = views.forEach { it?.visibility = View.VISIBLE }

fun Activity.gone(vararg views: View?) = views.forEach { it?.visibility = View.GONE }

fun Activity.enable(vararg views: View?) = views.forEach { it?.isEnabled = true }

fun Activity.disable(vararg views: View?) = views.forEach { it?.isEnabled = false }

// Plain forms for callers that pass the activity first: visible(this, v1, v2).
@JvmName("visibleOf")
fun visible(activity: Activity, vararg views: View?) = activity.visible(*views)

@JvmName("goneOf")
fun gone(activity: Activity, vararg views: View?) = activity.gone(*views)

@JvmName("enableOf")
fun enable(activity: Activity, vararg views: View?) = activity.enable(*views)

@JvmName("disableOf")
fun disable(activity: Activity, vararg views: View?) = activity.disable(*views)

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun View.onClick(action: (View) -> Unit) = setOnClickListener { action(it) }

/**
 * The spinner is stopped before the action runs.
 */
fun SwipeRefreshLayout.onRefresh(action: () -> Unit) = setOnRefreshListener {
    isRefreshing = false
    action()
}

/**
 * Pull to refresh empties the list and reloads from the first page.
 */
fun SwipeRefreshLayout.setupRefresh(adapter: BaseAdapter<*, *>, presenter: BasePresenter<*>) =
    setOnRefreshListener {
        isRefreshing = false
        adapter.clear()
        presenter.refresh()
    }

/**
 * A vertical list; the returned manager is the one attached to the list.
 */
fun Context.setupRecyclerView(
    recyclerView: RecyclerView,
    dataAdapter: RecyclerView.Adapter<*>,
    withDivider: Boolean = false,
    hasFixedSize: Boolean = true,
    overrideAnimator: Boolean = false
): LinearLayoutManager {
    val manager = LinearLayoutManager(this)
    recyclerView.layoutManager = manager
    recyclerView.setHasFixedSize(hasFixedSize)
    if (withDivider) recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    // Item changes redraw in place, without the cross-fade.
    if (overrideAnimator) (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    recyclerView.adapter = dataAdapter
    return manager
}

@JvmName("setupRecyclerViewOf")
fun setupRecyclerView(
    context: Context,
    recyclerView: RecyclerView,
    dataAdapter: RecyclerView.Adapter<*>,
    withDivider: Boolean = false,
    hasFixedSize: Boolean = true,
    overrideAnimator: Boolean = false
): LinearLayoutManager =
    context.setupRecyclerView(recyclerView, dataAdapter, withDivider, hasFixedSize, overrideAnimator)

/**
 * The list's own layout manager is used when none is given; it must be a LinearLayoutManager.
 */
fun RecyclerView.setupLoadMore(
    manager: RecyclerView.LayoutManager? = layoutManager,
    onLoadMore: () -> Unit
): LoadMoreScrollListener = LoadMoreScrollListener(this, onLoadMore, manager).also { addOnScrollListener(it) }

@JvmName("setupLoadMoreOf")
fun setupLoadMore(recyclerView: RecyclerView, onLoadMore: () -> Unit): LoadMoreScrollListener =
    recyclerView.setupLoadMore(onLoadMore = onLoadMore)

/**
 * For a list inside a NestedScrollView: loads more once the bottom is reached.
 */
fun setupLoadMore(scrollView: NestedScrollView, manager: RecyclerView.LayoutManager?, onLoadMore: () -> Unit) =
    scrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
        val child = v.getChildAt(0) ?: return@setOnScrollChangeListener
        if (manager != null && scrollY >= child.measuredHeight - v.measuredHeight) onLoadMore()
    }

@JvmName("setupNestedLoadMore")
fun NestedScrollView.setupLoadMore(manager: RecyclerView.LayoutManager?, onLoadMore: () -> Unit) =
    setupLoadMore(this, manager, onLoadMore)

fun NestedScrollView.scrollToTop(smooth: Boolean = false) = if (smooth) smoothScrollTo(0, 0) else scrollTo(0, 0)

fun View.scrollToTop(smooth: Boolean = false) = when (this) {
    is NestedScrollView -> scrollToTop(smooth)
    is RecyclerView -> if (smooth) smoothScrollToPosition(0) else scrollToPosition(0)
    else -> scrollTo(0, 0)
}

@JvmName("scrollToTopOf")
fun scrollToTop(view: View) = view.scrollToTop()

/**
 * Lets a scrolling child inside a bottom sheet scroll instead of dragging the sheet.
 */
fun View.fixNestedScrolling(dialog: BottomSheetDialog) = setOnTouchListener { v, event ->
    dialog.behavior.isDraggable = event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL
    v.onTouchEvent(event)
}

@JvmName("fixNestedScrollingOf")
fun fixNestedScrolling(view: View, dialog: BottomSheetDialog) = view.fixNestedScrolling(dialog)

/**
 * Smooth scroll that stops with the item at the top of the list.
 */
fun RecyclerView.smoothSnapToPosition(position: Int) {
    val scroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
    }
    scroller.targetPosition = position
    layoutManager?.startSmoothScroll(scroller)
}

/**
 * Reports how far the bar is collapsed, from 0 (expanded) to 1 (collapsed).
 */
fun AppBarLayout.onOffsetChanged(
    collapsingToolbar: CollapsingToolbarLayout? = null,
    onChanged: (offsetRatio: Float) -> Unit
) = addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, verticalOffset ->
    val range = (appBar.totalScrollRange - (collapsingToolbar?.minimumHeight ?: 0)).takeIf { it > 0 } ?: return@OnOffsetChangedListener
    onChanged((abs(verticalOffset).toFloat() / range).coerceAtMost(1f))
})

/**
 * Position is "START", "TOP", "END" or "BOTTOM"; any other text clears the drawables.
 */
fun TextView.setDrawable(drawableRes: Int, position: String) {
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    when (position.uppercase()) {
        "START" -> setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        "TOP" -> setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
        "END" -> setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        "BOTTOM" -> setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, drawable)
        else -> setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }
}

/**
 * The toolbar gets 12 px of elevation once the content is scrolled, and none at the top.
 */
fun setupToolbarElevation(scrollView: NestedScrollView, activity: BaseActivity) =
    scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
        activity.setToolbarElevation(if (scrollY > 0) 12.px.toFloat() else 0f)
    }

/**
 * Null when the uri can't be read.
 */
@Suppress("DEPRECATION")
fun Uri.toBitmap(context: Context): Bitmap? = runCatching {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, this))
    } else {
        MediaStore.Images.Media.getBitmap(context.contentResolver, this)
    }
}.getOrNull()
