/*
 * Inflates a ViewStub only when it is non-null, has a layout resource and sits in a ViewGroup
 * parent; otherwise returns null.
 */
package id.co.brasaren.base.layout.extentions

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub

fun ViewStub?.safeInflate(): View? {
    return if (this?.layoutResource == 0) {
        return null
    } else if (this?.parent != null) {
        (parent as? ViewGroup)?.let {
            return inflate()
        }
        null
    } else null
}
