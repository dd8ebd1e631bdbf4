/*
 * Fills a post header from a UserHeaderPostCardModel with the author's circular avatar, name,
 * badge and post time, skipping any view the layout lacks.
 */
package sen.com.learn.pages.postCard.viewHolder

import android.view.View
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R
import sen.com.learn.R as UiResource
import sen.com.learn.R.id as ViewId
import sen.com.learn.pages.postCard.PostCardModel
import sen.com.learn.pages.postCard.model.UserHeaderPostCardModel

class UserHeaderPostCardViewHolder(val v: View) :
    BaseViewHolder<PostCardModel>(v) {

    companion object {
        val layout: Int = R.layout.community_feed_user_header_post_cell
    }

    /**
     * Precondition: item must be a UserHeaderPostCardModel, or the cast throws.
     */
    override fun bind(item: PostCardModel): Unit = with(v) {
        val data = item as UserHeaderPostCardModel
        findImageView(ViewId.ivAvatar)?.let {
            // The same silhouette drawable is passed for both drawable arguments.
            it.loadCircle(
                data.avatar,
                UiResource.drawable.v3_img_avatar_silhouette_main,
                UiResource.drawable.v3_img_avatar_silhouette_main,
            )
        }
        findTextView(ViewId.tvName)?.text = data.name
        // The badge is loaded with null for both extra arguments, unlike the avatar.
        findImageView(ViewId.ivVerified)?.load(data.badge, null, null)
        findTextView(ViewId.postDate)?.let { postTime ->
            postTime.text = data.postDateTime
        }
    }
}
