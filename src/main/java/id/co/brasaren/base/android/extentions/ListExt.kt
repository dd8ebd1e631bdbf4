/*
 * Helpers that add or remove several adapters on a ConcatAdapter in one call, each passing
 * adapters one by one to its single-adapter methods.
 */
package id.co.brasaren.base.android.extentions

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

fun ConcatAdapter.clear() = adapters.forEach(::removeAdapter)

fun ConcatAdapter.addAdapters(vararg adapters: RecyclerView.Adapter<out RecyclerView.ViewHolder>) = adapters.forEach(::addAdapter)

fun ConcatAdapter.removeAdapters(vararg adapters: RecyclerView.Adapter<out RecyclerView.ViewHolder>) = adapters.forEach(::removeAdapter)
