/*
 * Binds each course into a cell with a title, a description and a thumbnail, and shows three
 * loader cells while loading. The thumbnail URL and the click callback both use the video id read
 * from the course link. The activity sets context and onCourseClicked so that rows can load images
 * and report taps.
 */
package sen.com.learn.pages.learnVideoHomePage

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.education.repository.model.videos.LearnCourse
import sen.com.learn.R

class LearnHomePageAdapter :
  BaseAdapter<LearnCourse, LearnHomePageAdapter.VH>(R.layout.cell_learn_video_item) {
  var context: Context? = null
  var onCourseClicked: ((LearnCourse, String?) -> Unit)? = null

  override fun loadingLayout(): Int = R.layout.cell_loader_learn_video

  override fun loadingItemCount(): Int = 3

  override fun createView(view: View, viewType: Int) = VH(view)

  override fun onBindView(holder: VH, item: LearnCourse, pos: Int) {
    val url = Uri.parse(item.learningMaterialLink)
    // Reads the v query parameter, so a link ending in watch?v=abc gives abc. With no such
    // parameter the id is null, and the callback receives null.
    val videoId = url.getQueryParameter("v")
    val thumbnailUrl = "https://img.youtube.com/vi/$videoId/0.jpg"

    // Without a context, no image is requested for the row.
    context?.let {
      Glide.with(it)
        .load(thumbnailUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
        .into(holder.videoThumbnail)
    }
    holder.tvTitle.text = item.name
    holder.tvDesc.text = item.description

    holder.videoThumbnail.onClick {
      onCourseClicked?.invoke(item, videoId)
    }
  }

  class VH(v: View) : RecyclerView.ViewHolder(v) {
    val videoThumbnail: ImageView = v.findViewById(R.id.videoThumb)
    val tvTitle: TextView = v.findViewById(R.id.tvTitle)
    val tvDesc: TextView = v.findViewById(R.id.tvDesc)
  }
}
