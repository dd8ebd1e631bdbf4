/*
 * Gives BaseAdapter one shared view holder type, so subclasses need no holder class of their own.
 */
package id.co.brasaren.base.android.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter2<I>(var c: Int) :
    BaseAdapter<I, BaseAdapter2.BaseViewHolder>(c) {

    override fun createView(view: View, viewType: Int): BaseViewHolder {
        return BaseViewHolder(view)
    }

    /**
     * Holds only the item view, exposed as v for binding code.
     */
    class BaseViewHolder(val v: View) : RecyclerView.ViewHolder(v)
}
