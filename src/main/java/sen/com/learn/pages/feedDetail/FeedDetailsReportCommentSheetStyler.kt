/*
 * Styles the report comment bottom sheet by filling its text view with the report comment prompt
 * string.
 */
package sen.com.learn.pages.feedDetail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R

internal object FeedDetailsReportCommentSheetStyler : (View, BottomSheetDialog) -> Unit {
    override fun invoke(view: View, sheet: BottomSheetDialog) {
        // If no TextView with this id is found, the ?. call leaves the view as it is.
        view.findTextView(R.id.text)?.apply {
            text = context.getString(R.string.COMMUNITY_PROFILE_REPORT_COMMENT_ACCOUNT_DESC_PROMPT)
        }
    }
}
