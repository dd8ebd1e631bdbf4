/*
 * Shows the first image of an ImagePostCardModel in a single image view and reports taps to
 * onItemClick with the item and index 0.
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

class Image1PostCardViewHolder(
    val v: View,
    val onItemClick: ((PostCardModel, Int) -> Unit)? = null
) : BaseViewHolder<PostCardModel>(v) {

    companion object {
        val layout = R.layout.community_feed_images_1_post_cell
    }

    override fun bind(item: PostCardModel) {
        item as ImagePostCardModel
        v.findViewById<ShapeableImageView>(R.id.sivImage)?.apply {
            // For an empty list getOrNull returns null, so the view is set GONE; otherwise also
            // loads the image, sets the click and yields the image, making the view VISIBLE.
            visibility = if (item.images.getOrNull(0)?.also { image ->
                    load(image)
                    onClick {
                        onItemClick?.invoke(item, 0)
                    }
                } != null) View.VISIBLE else View.GONE
        }
    }
}
