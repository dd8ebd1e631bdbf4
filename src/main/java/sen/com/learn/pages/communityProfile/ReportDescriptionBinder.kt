/*
 * Fills the text view with id R.id.text inside a bottom sheet's layout with the fixed report-post
 * prompt description.
 */
package sen.com.learn.pages.communityProfile

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R

object ReportDescriptionBinder : (View, BottomSheetDialog?) -> Unit {

    override fun invoke(view: View, dialog: BottomSheetDialog?) {
        view.findTextView(R.id.text)?.apply {
            // The string resource is resolved through the text view's own context, so it uses that
            // context's configuration.
            text = context.getString(R.string.COMMUNITY_PROFILE_REPORT_POST_ACCOUNT_DESC_PROMPT)
        }
    }
}
