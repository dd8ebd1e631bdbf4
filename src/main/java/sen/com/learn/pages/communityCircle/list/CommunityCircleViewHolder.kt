/*
 * Renders one community user row: a circular avatar, the name, and a pair of follow buttons whose
 * visibility depends on isFollowed. Both buttons pass the same item to the optional click
 * callback, so the callback can tell the two apart only by that item's isFollowed value.
 */
package sen.com.learn.pages.communityCircle.list

import android.view.View
import androidx.annotation.LayoutRes
import com.google.android.material.button.MaterialButton
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R
import sen.com.learn.pages.communityCircle.model.CommunityUserModel

class CommunityCircleViewHolder(
    val v: View,
    private val onItemClicked: ((CommunityUserModel) -> Unit)? = null
) : BaseViewHolder<CommunityUserModel>(v) {

    companion object {
        @LayoutRes
        val layout = R.layout.community_user_cell
    }

    override fun bind(item: CommunityUserModel) {
        // The silhouette drawable serves as both the loading placeholder and the error image.
        v.findImageView(R.id.ivAvatar)?.loadCircle(
            imageUri = item.photo,
            placeholderRes = sen.com.learn.R.drawable.v3_img_avatar_silhouette_main,
            errorRes = sen.com.learn.R.drawable.v3_img_avatar_silhouette_main
        )
        v.findTextView(R.id.tvName)?.text = item.name
        v.findViewById<MaterialButton>(R.id.btnFollow)?.apply {
            // btnFollow shows only when the user isn't followed and btnFollowed only when they
            // are, so the two swap when changeIsFollow triggers a rebind.
            ViewUtils.visibleOrGone(!item.isFollowed, this)
            onClick {
                // Passes the item from this bind, so clicks report the row's current user.
                onItemClicked?.invoke(item)
            }
        }
        v.findViewById<MaterialButton>(R.id.btnFollowed)?.apply {
            ViewUtils.visibleOrGone(item.isFollowed, this)
            onClick {
                onItemClicked?.invoke(item)
            }
        }
    }

}
