/*
 * Binds each item to its holder, then makes a click on the row view fire both the
 * item-and-position callback and the view callback.
 */
package id.co.brasaren.base.android.base

import id.co.brasaren.base.android.utils.onClick as safeClick

abstract class BaseAdapter3<I, VH : BaseViewHolder<I>>(var layoutRes: Int) :
    BaseAdapter<I, VH>(layoutRes) {

    override fun onBindView(holder: VH, item: I, pos: Int) {
        holder.bind(item)
        holder.view.safeClick {
            onItemClick?.invoke(item, pos)
            onClick?.invoke(it)
        }
    }

}
