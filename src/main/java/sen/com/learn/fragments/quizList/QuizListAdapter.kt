/*
 * Binds quizzes into cell_quiz cards for a RecyclerView, where each card shows the quiz image.
 * Taps pass the item and its position to the adapter's onItemClick callback, which
 * QuizListFragment sets.
 */
package sen.com.learn.fragments.quizList

import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadLong
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.education.repository.model.Quiz

import sen.com.learn.R

class QuizListAdapter: BaseAdapter<Quiz, QuizListAdapter.VH>(R.layout.cell_quiz) {

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    override fun loadingItemCount(): Int = 2

    override fun loadingLayout(): Int? = R.layout.cell_loader_home_promo

    override fun onBindView(holder: VH, item: Quiz, pos: Int) {
        // The listener is set on every bind, so a recycled card always reports the item currently
        // bound to it.
        holder.v.findViewById<CardView>(R.id.vParent).onClick {
            onItemClick?.invoke(item, pos)
        }
        holder.v.findViewById<ImageView>(R.id.ivImage).loadLong(item.image, false)
    }

    class VH(val v: View): RecyclerView.ViewHolder(v)
}
