/*
 * Starts or stops shimmer animations on any number of layouts in one call, with the same versions
 * for activities and fragments. Null entries are skipped, so optional views can be passed straight
 * in.
 */
package id.co.brasaren.base.style.extentions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout

fun AppCompatActivity.shimmerStart(vararg shimmers: ShimmerFrameLayout?) {
    shimmers.asList().forEach {
        it?.startShimmer()
    }
}

fun Fragment.shimmerStart(vararg shimmers: ShimmerFrameLayout?) {
    shimmers.asList().forEach {
        it?.startShimmer()
    }
}

fun AppCompatActivity.shimmerStop(vararg shimmers: ShimmerFrameLayout?) {
    shimmers.asList().forEach {
        it?.stopShimmer()
    }
}

fun Fragment.shimmerStop(vararg shimmers: ShimmerFrameLayout?) {
    shimmers.asList().forEach {
        it?.stopShimmer()
    }
}
