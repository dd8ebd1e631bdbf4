/*
 * Shows one inflated layout as a one-row RecyclerView list, filled in by the onBind callback.
 */
package id.co.brasaren.base.android.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

class BaseSingleAdapter(
    @LayoutRes val layout: Int,

    ) : RecyclerView.Adapter<BaseSingleAdapter.SingleVH>() {

    /**
     * Setting it rebinds the single row; while it is null, the inflated layout is shown unbound.
     */
    var onBind: ((v: View) -> Unit)? = null
        set(value) {
            field = value
            // forced update layout
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(p: ViewGroup, viewType: Int): SingleVH {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val view: View = LayoutInflater.from(p.context).inflate(layout, p, false)
        return SingleVH(view)
    }

    override fun onBindViewHolder(holder: SingleVH, position: Int) {
        onBind?.invoke(holder.v)
    }

    /**
     * There is always one row, whatever onBind holds.
     */
    override fun getItemCount(): Int = 1

    class SingleVH(val v: View) : RecyclerView.ViewHolder(v)
}
