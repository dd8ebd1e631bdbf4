/*
 * Binds learning schedule events into grid cells and loads each event's thumbnail with Glide. The
 * fragment must set context and onClicked before binding. Without a context, cells get text but no
 * image. BaseAdapter supplies item storage plus the loader and error states that the fragment
 * triggers.
 */
package sen.com.learn.fragments.learnSchedule

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.parseISODate
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.education.repository.model.videos.LearnSchedule

import sen.com.learn.R

class LearnExploreAdapter : BaseAdapter<LearnSchedule, LearnExploreAdapter.VH>(R.layout.cell_learn_explore_item) {
    /**
     * Stays null until the fragment sets it. While it is null, onBindView skips image loading.
     */
    var context: Context? = null
    var onClicked: ((LearnSchedule) -> Unit)? = null
    /**
     * Layout used for the placeholder cells shown while loading.
     */
    override fun loadingLayout(): Int? = R.layout.cell_loader_learn_explore
    override fun createView(view: View, viewType: Int): VH = VH(view)
    override fun onBindView(holder: VH, item: LearnSchedule, pos: Int) {
        context?.apply {
            Glide.with(this)
                .load(item.image)
                .placeholder(R.drawable.ic_placeholder_learn_event)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.ivThumbnail)
        }
        holder.tvTitle.text = item.eventName
        holder.tvSpeakerName.text = item.speakerName
        holder.tvStartTime.text = parseISODate(item.startTime)
        // Builds a time range such as "09.00 - 10.30" followed by a zone, using the start pattern
        // "HH.mm" and the end pattern "HH.mm z".
        holder.tvDuringTime.text = "${parseISODate(item.startTime, "HH.mm")} - ${parseISODate(item.endTime, "HH.mm z")}"

        // The listener is reset on every bind, so a recycled holder reports the item it currently
        // shows.
        holder.vContainer.onClick {
            onClicked?.invoke(item)
        }

    }

    /**
     * Number of loader cells used while loading.
     */
    override fun loadingItemCount(): Int = 2

    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val ivThumbnail: ImageView = v.findViewById(R.id.ivThumbnail)
        val tvTitle: TextView = v.findViewById(R.id.tvTitle)
        val tvSpeakerName: TextView = v.findViewById(R.id.tvSpeakerName)
        val tvStartTime: TextView = v.findViewById(R.id.tvStartTime)
        val tvDuringTime: TextView = v.findViewById(R.id.tvDuringTime)
        val vContainer: CardView = v.findViewById(R.id.vContainer)
    }
}
