/*
 * Adapter that shows cash tag autocomplete entries in the cell_cashtag_autocomplete layout, one
 * view holder per row, and forwards each row tap to the adapter's onItemClick listener.
 */
package sen.com.learn.pages.feedCreatePost.cashTagAttachmentList

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter3
import id.co.brasaren.base.android.base.BaseViewHolder
import sen.com.learn.R
import sen.com.learn.pages.feedCreatePost.model.CashTagAutoCompleteModel

class CashTagAttachmentListAdapter : BaseAdapter3<CashTagAutoCompleteModel, BaseViewHolder<CashTagAutoCompleteModel>>(
    R.layout.cell_cashtag_autocomplete
) {

    override fun createView(view: View, viewType: Int): BaseViewHolder<CashTagAutoCompleteModel> {
        return CashTagAttachmentViewHolder(view) {
            // The holder callback passes only the tapped item, so -1 goes in place of a position.
            onItemClick?.invoke(it, -1)
        }
    }
}
