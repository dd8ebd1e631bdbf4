/*
 * Notifies a listener on each scroll change that leaves the view within a set pixel distance of
 * its content's bottom. The listener and that distance are set together, and the check runs before
 * WebView's own scroll handling.
 */
package id.co.brasaren.coin.feature.community.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.webkit.WebView

class FaqWebview : WebView {

    var mOnBottomReachedListener: OnBottomReachedListener? = null
    private var mMinDistance = 0


    fun setOnBottomReachedListener(
        bottomReachedListener: OnBottomReachedListener?,
        allowedDifference: Int
    ) {
        mOnBottomReachedListener = bottomReachedListener
        mMinDistance = allowedDifference
    }

    override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        // For example, a range of 3000, a top of 2150 and a height of 800 leave 50. With a
        // distance of 50 the listener fires, and it fires again on each later scroll while the gap
        // stays at 50 or less.
        if (mOnBottomReachedListener != null) {
            // Bottom counts as reached when the remaining scroll range is within the allowed difference
            if (computeVerticalScrollRange() - (top + height) <= mMinDistance) {
                mOnBottomReachedListener?.onBottomReached(this)
            }
        }
        super.onScrollChanged(left, top, oldLeft, oldTop)
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    interface OnBottomReachedListener {
        fun onBottomReached(v: View?)
    }

}
