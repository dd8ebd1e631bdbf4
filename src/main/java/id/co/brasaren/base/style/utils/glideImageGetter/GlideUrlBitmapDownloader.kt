/*
 * Each downloadImage call starts one Glide load of the Uri into an anonymous CustomTarget, and
 * when the Drawable arrives it is passed with the context to the requesting span's updateBitmap.
 */
package id.co.brasaren.base.style.utils.glideImageGetter

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.square1.richtextlib.spans.RemoteBitmapSpan
import io.square1.richtextlib.spans.UrlBitmapDownloader

// Fetches the images of a RichContentView with Glide and hands each one to its span once loaded.
class GlideUrlBitmapDownloader(private val context: Context) : UrlBitmapDownloader {

    override fun downloadImage(urlBitmapSpan: RemoteBitmapSpan, image: Uri) {
        // A CustomTarget built with no size loads the image at its original size, and a failed
        // load calls nothing on the span.
        Glide.with(context).load(image).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                urlBitmapSpan.updateBitmap(context, resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
