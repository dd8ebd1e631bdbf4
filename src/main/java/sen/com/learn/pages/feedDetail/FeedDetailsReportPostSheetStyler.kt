/*
 * Styles the report post bottom sheet by filling its text view with the report post prompt string.
 */
package sen.com.learn.pages.feedDetail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R

internal object FeedDetailsReportPostSheetStyler : (View, BottomSheetDialog) -> Unit {
    override fun invoke(v: View, dialog: BottomSheetDialog) {
        // When the view has no TextView with this id, nothing is changed.
        v.findTextView(R.id.text)?.apply {
            text = context.getString(R.string.COMMUNITY_PROFILE_REPORT_POST_ACCOUNT_DESC_PROMPT)
        }
    }
}
