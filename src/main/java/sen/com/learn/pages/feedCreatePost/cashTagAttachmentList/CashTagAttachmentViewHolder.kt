/*
 * View holder for one cash tag suggestion row. bind fills the logo, code and company name from the
 * model and attaches a click that hands the bound item to the callback.
 */
package sen.com.learn.pages.feedCreatePost.cashTagAttachmentList

import android.view.View
import id.co.brasaren.base.android.base.BaseViewHolder
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R
import sen.com.learn.pages.feedCreatePost.model.CashTagAutoCompleteModel

class CashTagAttachmentViewHolder(
    val v: View,
    private val onItemClicked: ((CashTagAutoCompleteModel) -> Unit)? = null
) : BaseViewHolder<CashTagAutoCompleteModel>(v) {

    override fun bind(item: CashTagAutoCompleteModel) {
        // Each view lookup is null-safe, so a layout that lacks one of these ids just skips that
        // field.
        v.findImageView(R.id.ivImage)?.loadCircle(item.logo)
        v.findTextView(R.id.tvCode)?.text = item.code
        v.findTextView(R.id.tvCompanyName)?.text = item.companyName
        // Registered again on each bind, so a recycled row reports the item it currently shows.
        v.onClick {
            onItemClicked?.invoke(item)
        }
    }
}
