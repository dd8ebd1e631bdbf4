/*
 * Shows a preview image of a video, given as a File or a Uri, and opens that video in another app
 * when tapped. Each setResource call loads the image with Glide with both memory and disk caching
 * turned off, so a file rewritten under the same path is shown fresh. The last File and Uri passed
 * are kept in fields, and the click handler builds a view intent from them.
 */
package id.co.brasaren.base.layout.customView

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.style.utils.ViewUtils
import kotlinx.android.synthetic.main.video_thumbnail.view.*
import java.io.File

class VideoThumbnail @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private var view: View? = null
    private var uri: Uri? = null
    private var file: File? = null

    init {
        init()
    }

    private fun init() {
        view = LayoutInflater.from(context).inflate(R.layout.video_thumbnail, this)
        // Tapping with neither a file nor a Uri set does nothing.
        view?.onClick {
            if (context != null) {
                if (file != null || uri != null) {
                    try {
                        // When both are set, the Uri takes precedence over the file. Any failure
                        // to start the activity, such as no app handling video/mp4, is only
                        // logged.
                        val intent = Intent(Intent.ACTION_VIEW, uri ?: file?.let { Uri.fromFile(it) })
                        intent.setDataAndType(uri ?: file?.let { Uri.fromFile(it) }, "video/mp4")
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        Log.e("VideoThumbnail", "unable to open thumb", e)
                    }
                }
            }
        }
    }

    fun setResource(file: File?) {
        // The play icon is shown only for a non-null file.
        ViewUtils.visibleOrGone(file != null, ivPlay)
        this.file = file
        Glide.with(context).load(this.file?.let { Uri.fromFile(it) })
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(image)
    }

    fun setResource(uri: Uri?) {
        ViewUtils.visibleOrGone(uri != null, ivPlay)
        this.uri = uri
        Glide.with(context).load(this.uri)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(image)
    }
}
