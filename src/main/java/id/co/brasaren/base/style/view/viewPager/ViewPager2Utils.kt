/*
 * Extension helpers for ViewPager2: one animates a page change by driving a fake drag from a
 * ValueAnimator, one turns off overscroll on the inner list, and the rest measure a child at its
 * width and resize the pager's height to match.
 */
package id.co.brasaren.base.style.view.viewPager

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setCurrentItem(
    item: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width
) {
    // The distance covers every page between current and target; e.g. going from page 1 to 3 with
    // 1080 px pages gives 2160, and going back gives a negative value.
    val pxToDrag: Int = pagePxWidth * (item - currentItem)
    val animator = ValueAnimator.ofInt(0, pxToDrag)
    var previousValue = 0
    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        // fakeDragBy takes a relative offset, so only the change since the previous frame is
        // passed, negated so that a positive distance moves toward later pages.
        val currentPxToDrag = (currentValue - previousValue).toFloat()
        fakeDragBy(-currentPxToDrag)
        previousValue = currentValue
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            beginFakeDrag()
        }
        override fun onAnimationEnd(animation: Animator) {
            endFakeDrag()
        }
        override fun onAnimationCancel(animation: Animator) { /* Ignored */
        }
        override fun onAnimationRepeat(animation: Animator) { /* Ignored */
        }
    })
    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}

fun ViewPager2.disableOverScroll() {
    // Only a RecyclerView first child, the pager's internal list, is changed; any other child is
    // left alone.
    when (val child = getChildAt(0)) {
        is RecyclerView -> {
            child.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }
}

/**
 * The width is fixed and the height is unspecified, so measuredHeight becomes the content's
 * natural height.
 */
fun View.makeMeasureSpec() {
    measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
}

inline fun <reified T : ViewGroup.LayoutParams> ViewPager2.doOnLayoutWithHeight(childView: View) {
    // Posted so that measuring waits until the child has a width; heights of zero or less, or
    // equal to the current height, are ignored.
    childView.post {
        childView.makeMeasureSpec()
        val newMeasureHeight = childView.measuredHeight
        if (layoutParams.height != newMeasureHeight && newMeasureHeight > 0) {
            layoutParams = (layoutParams as T).apply {
                height = newMeasureHeight
                requestLayout()
            }
        }
        childView.invalidate()
    }
}

inline fun <reified T : ViewGroup.LayoutParams> ViewPager2.doOnLayoutWithHeight(
    newMeasuredHeight: Int
) {
    if (layoutParams.height != newMeasuredHeight && newMeasuredHeight > 0) {
        layoutParams = (layoutParams as T).apply {
            height = newMeasuredHeight
            requestLayout()
        }
    }
}
