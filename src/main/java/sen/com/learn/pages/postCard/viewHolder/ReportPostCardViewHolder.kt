/*
 * Fills a report post card with a logo, an uppercased code, a title and a description, and sends a
 * tap anywhere on the card to onItemClick with the model.
 */
package sen.com.learn.pages.postCard.viewHolder

import android.view.View
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R
import sen.com.learn.R.id as ViewId
import sen.com.learn.pages.postCard.PostCardModel
import sen.com.learn.pages.postCard.model.ReportPostCardModel
import java.util.Locale

class ReportPostCardViewHolder(
    val v: View,
    val onItemClick: ((PostCardModel) -> Unit)? = null
): BaseViewHolder<PostCardModel>(v) {

    companion object{
        val layout = R.layout.community_feed_report_post_cell
    }

    override fun bind(item: PostCardModel) {
        // Only ReportPostCardModel items may reach this holder, because any other type makes this
        // cast throw ClassCastException.
        val model = item as ReportPostCardModel
        v.findImageView( ViewId.ivLogo)?.load(model.logo)
        // Locale.ROOT keeps the uppercasing the same on every device, avoiding locale rules such
        // as the Turkish dotted and dotless i.
        v.findTextView( ViewId.tvCode)?.text = model.code.uppercase(Locale.ROOT)
        v.findTextView( ViewId.tvTitle)?.text = model.title
        v.findTextView(ViewId.textDesc)?.text = model.description
        itemView.onClick {
            onItemClick?.invoke(model)
        }
    }
}
