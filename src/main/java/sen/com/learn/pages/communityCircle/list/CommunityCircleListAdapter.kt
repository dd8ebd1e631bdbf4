/*
 * Binds community users to community_user_cell rows and shows three loader rows while loading. It
 * hands the caller's onUserClicked callback to each view holder, and changeIsFollow updates one
 * row's follow state after the fact.
 */
package sen.com.learn.pages.communityCircle.list

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import sen.com.learn.R
import sen.com.learn.pages.communityCircle.model.CommunityUserModel

class CommunityCircleListAdapter(
    private val onUserClicked: ((CommunityUserModel) -> Unit)
) : BaseAdapter3<CommunityUserModel, BaseViewHolder<CommunityUserModel>>(R.layout.community_user_cell) {

    override fun loadingLayout(): Int? {
        return R.layout.community_user_cel_loader
    }

    override fun loadingItemCount(): Int {
        return 3
    }

    override fun createView(view: View, viewType: Int) = CommunityCircleViewHolder(view, onUserClicked)

    fun changeIsFollow(
        id: String,
        isFollow: Boolean
    ) {
        // Finds the first item with a matching id; items may hold nulls, so the lookup is
        // null-safe, and an unknown id changes nothing.
        val item = items.firstOrNull { it?.id == id }
        item?.let {
            it.isFollowed = isFollow
            // Mutates the model in place, then redraws only that row so its follow buttons swap on
            // rebind.
            notifyItemChanged(items.indexOf(item))
        }
    }

}
