/*
 * Drives loading and error states on a RecyclerView adapter, whether it is a single BaseAdapter or
 * a ConcatAdapter of several. Loader and clear calls reach every BaseAdapter child. Error calls
 * reach only the last child, and only when it is a BaseAdapter. A null receiver does nothing.
 */
package id.co.brasaren.base.android.utils

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter

fun ConcatAdapter?.showLoader() {
    this?.adapters?.forEach { adapter ->
        if (adapter is BaseAdapter<*, *>) {
            adapter.showLoader()
        }
    }
}

fun ConcatAdapter?.hideLoader() {
    this?.adapters?.forEach { adapter ->
        if (adapter is BaseAdapter<*, *>) {
            adapter.hideLoader()
        }
    }
}

fun ConcatAdapter?.showError(error: Throwable, btnText: String?, onErrorClick: (() -> Unit)?) {
    (this?.adapters?.lastOrNull() as? BaseAdapter<*, *>)?.showError(error, btnText, onErrorClick)
}

fun ConcatAdapter?.hideError() {
    (this?.adapters?.lastOrNull() as? BaseAdapter<*, *>)?.hideError()
}

fun ConcatAdapter?.clear() {
    this?.adapters?.forEach { adapter ->
        if (adapter is BaseAdapter<*, *>) {
            adapter.clear()
        }
    }
}

/**
 * Inside each branch the smart cast makes the call resolve to BaseAdapter's own method or to the
 * ConcatAdapter extension above, not back to this function. Adapters of any other type are
 * ignored.
 */
fun RecyclerView.Adapter<*>?.showLoader() {
    when (this) {
        is BaseAdapter<*, *> -> showLoader()
        is ConcatAdapter -> showLoader()
    }
}

fun RecyclerView.Adapter<*>?.hideLoader() {
    when (this) {
        is BaseAdapter<*, *> -> hideLoader()
        is ConcatAdapter -> hideLoader()
    }
}

fun RecyclerView.Adapter<*>?.showError(error: Throwable, btnText: String?, onErrorClick: (() -> Unit)?) {
    when (this) {
        is BaseAdapter<*, *> -> showError(error, btnText, onErrorClick)
        is ConcatAdapter -> showError(error, btnText, onErrorClick)
    }
}
