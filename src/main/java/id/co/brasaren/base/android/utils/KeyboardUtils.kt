package id.co.brasaren.base.android.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

object KeyboardUtils {
    /**
     * Hides the soft keyboard from an activity, fragment or view; without a window (a detached
     * view or a fragment without a view) nothing happens.
     */
    fun hide(from: Any?) {
        val view = when (from) {
            is Activity -> from.currentFocus ?: from.window?.decorView
            is Fragment -> from.view
            is View -> from
            else -> null
        } ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
