/*
 * View holder for one picked image cell. bind loads the image file into ivImage and turns taps on
 * the image and on ivRemove into callback calls, each tagged with a key the adapter branches on.
 */
package sen.com.learn.pages.feedCreatePost.imageAttachmentList

import android.net.Uri
import android.view.View
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findImageView
import sen.com.learn.R
import sen.com.learn.pages.feedCreatePost.model.PickedImageModel

class ImageAttachmentViewHolder(
    val v: View,
    private val onItemClicked: ((String, PickedImageModel) -> Unit)? = null
) : BaseViewHolder<PickedImageModel>(v) {

    override fun bind(item: PickedImageModel) {
        v.findImageView(R.id.ivImage)?.apply {
            // The image is a local file, turned into a file Uri for the loader.
            load(Uri.fromFile(item.image), null, null)
            onClick {
                onItemClicked?.invoke(ACTION_VIEW_KEY, item)
            }
        }
        // A cell without ivRemove simply has no remove action.
        v.findImageView(R.id.ivRemove)?.apply {
            onClick {
                onItemClicked?.invoke(ACTION_REMOVE_KEY, item)
            }
        }
    }

    companion object {
        /**
         * The adapter compares against these values, so renaming one needs both sides kept in
         * step.
         */
        const val ACTION_REMOVE_KEY = "ACTION_REMOVE_KEY"
        const val ACTION_VIEW_KEY = "ACTION_VIEW_KEY"
    }
}
