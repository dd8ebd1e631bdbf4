/*
 * Shows up to the first two images of an ImagePostCardModel in two image views. Each tap goes to
 * onItemClick with the item and that image's list index. Each view is filled on its own, so a
 * single-image list leaves the second view hidden.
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

class Image2PostCardViewHolder(
    val v: View, val onItemClick: ((PostCardModel, Int) -> Unit)? = null
) : BaseViewHolder<PostCardModel>(v) {

    companion object {
        val layout = R.layout.community_feed_images_2_post_cell
    }

    override fun bind(item: PostCardModel) {
        item as ImagePostCardModel
        v.findViewById<ShapeableImageView>(R.id.sivImage1)?.apply {
            // With a one-image list, index 0 loads and shows here, while getOrNull(1) below yields
            // null and sets sivImage2 to GONE.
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
                        // The index passed is this image's position in item.images.
                        onItemClick?.invoke(item, 1)
                    }
                } != null) View.VISIBLE else View.GONE
        }
    }
}
