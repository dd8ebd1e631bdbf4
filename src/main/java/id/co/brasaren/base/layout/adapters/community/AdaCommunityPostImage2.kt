/*
 * Adapter for post image cells, each with a delete button. Callers can check the item count
 * against the maxSize cap.
 */
package id.co.brasaren.base.layout.adapters.community

import android.net.Uri
import android.widget.ImageView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.adapters.community.model.PostImageModel
import id.co.brasaren.base.style.view.SquareImageView

class AdaCommunityPostImage2 : BaseAdapter2<PostImageModel>(R.layout.cell_community_post_image) {
    var onDeleteClicked: ((PostImageModel, Int) -> Unit)? = null
    var maxSize = 5

    override fun onBindView(holder: BaseViewHolder, item: PostImageModel, pos: Int) {
        // The image source is the remote url, else the local file as a Uri, else the plus
        // drawable.
        holder.v.findViewById<SquareImageView>(R.id.ivImage).loadFull(
            item.url
                ?: (item.file?.let { Uri.fromFile(it) } ?: R.drawable.ic_plus)
        )
        holder.v.findViewById<ImageView>(R.id.ivDelete).onClick {
            onDeleteClicked?.invoke(item, pos)
        }
    }

    /**
     * Returns true once the item count reaches maxSize. With the default of 5, five items give
     * true.
     */
    fun isItemsMax(): Boolean = itemCount >= maxSize
}
