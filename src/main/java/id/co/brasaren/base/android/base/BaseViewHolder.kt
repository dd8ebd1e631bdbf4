/*
 * Gives RecyclerView holders a typed bind hook; the default does nothing.
 */
package id.co.brasaren.base.android.base

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<I>(var view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(item: I) {}
}
