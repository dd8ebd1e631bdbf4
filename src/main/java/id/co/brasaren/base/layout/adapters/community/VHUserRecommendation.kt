/*
 * Binds a post's recommended users into a horizontal list inside this view holder and forwards
 * item and follow taps to the caller's callbacks. The inner adapter is created once per holder and
 * reused. Each bind resets the layout and callbacks, and replaces the items only when the post has
 * a list.
 */
package id.co.brasaren.base.layout.adapters.community

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.adapters.community.model.ComUserModel
import id.co.brasaren.base.layout.adapters.community.model.PostModel
import id.co.brasaren.base.style.utils.ViewUtils

class VHUserRecommendation(val v: View) : RecyclerView.ViewHolder(v) {
    val adapter by lazy { AdaUserRecommendation() }

    fun bind(
        post: PostModel,
        onUserRecommendationClicked: ((ComUserModel, Int) -> Unit)? = null,
        onFollowButtonClicked: ((ComUserModel, Int) -> Unit)? = null
    ) {
        adapter.viewMode = "HORIZONTAL"
        ViewUtils.setupHorizontalRecyclerView(
            v.findViewById(R.id.rvUserRecommendationList),
            adapter
        )

        // A fresh pool on each bind keeps this list's recycled rows apart from other lists.
        v.findViewById<RecyclerView>(R.id.rvUserRecommendationList).setRecycledViewPool(
            RecyclerView.RecycledViewPool()
        )

        adapter.onItemClick = { item, position ->
            onUserRecommendationClicked?.invoke(item, position)
        }

        adapter.onFollowButtonClicked = { item, position ->
            onFollowButtonClicked?.invoke(item, position)
        }

        post.userRecommendationList?.let {
            adapter.clear()
            adapter.addItems(it)
        }
    }
}
