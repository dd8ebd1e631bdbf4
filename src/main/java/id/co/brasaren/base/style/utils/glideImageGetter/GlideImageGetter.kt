/*
 * Html.fromHtml asks getDrawable for each image. A transparent holder with zero bounds is returned
 * at once. When Glide delivers the image, the holder takes the image's size, and the text is set
 * again so the spans are measured anew.
 */
package id.co.brasaren.base.style.utils.glideImageGetter

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

// Loads the images of an HTML text with Glide; each image is drawn in place once loaded and the text is laid out again.
class GlideImageGetter(private val textView: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = DrawableHolder()
        Glide.with(textView).load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                resource.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                holder.drawable = resource
                holder.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                // Setting the same text lays out the spans again, and they read the holder's new
                // bounds.
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // After this the holder draws nothing, though it keeps its last bounds.
                holder.drawable = null
            }
        })
        return holder
    }

    private class DrawableHolder : android.graphics.drawable.ColorDrawable(0) {
        var drawable: Drawable? = null

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }
}
