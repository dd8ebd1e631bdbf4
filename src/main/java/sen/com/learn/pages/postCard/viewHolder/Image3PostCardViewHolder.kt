/*
 * Shows up to the first three images of an ImagePostCardModel, one per image view, and hides any
 * view whose index lies past the list's end. Taps go to onItemClick with the item and the image's
 * index in the list. Images after the third are not shown by this holder.
 */
package sen.com.learn.pages.postCard.viewHolder

import android.view.View
import com.google.android.material.imageview.ShapeableImageView
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import sen.com.learn.R
import sen.com.learn.pages.postCard.PostCardModel
import sen.com.learn.pages.postCard.model.ImagePostCardModel

class Image3PostCardViewHolder(
    val v: View,
    val onItemClick: ((PostCardModel, Int) -> Unit)? = null
) : BaseViewHolder<PostCardModel>(v) {

    companion object {
        val layout = R.layout.community_feed_images_3_post_cell
    }

    override fun bind(item: PostCardModel) {
        // The cast throws ClassCastException unless the bound item is an ImagePostCardModel.
        item as ImagePostCardModel
        v.findViewById<ShapeableImageView>(R.id.sivImage1)?.apply {
            visibility = if (item.images.getOrNull(0)?.also { image ->
                    load(image)
                    onClick {
                        onItemClick?.invoke(item, 0)
                    }
                } != null) View.VISIBLE else View.GONE
        }
        v.findViewById<ShapeableImageView>(R.id.sivImage2)?.apply {
            visibility = if (item.images.getOrNull(1)?.also { image ->
                    load(image)
                    onClick {
                        onItemClick?.invoke(item, 1)
                    }
                } != null) View.VISIBLE else View.GONE
        }
        v.findViewById<ShapeableImageView>(R.id.sivImage3)?.apply {
            // For a two-image list, getOrNull(2) is null, so no load or click is set and sivImage3
            // becomes GONE while the first two stay VISIBLE.
            visibility = if (item.images.getOrNull(2)?.also { image ->
                    load(image)
                    onClick {
                        onItemClick?.invoke(item, 2)
                    }
                } != null) View.VISIBLE else View.GONE
        }
    }
}
