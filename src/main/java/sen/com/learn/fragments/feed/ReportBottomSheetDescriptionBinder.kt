/*
 * Fills the report bottom sheet's text view with the report post or account description prompt
 * string; the dialog argument is not used.
 */
package sen.com.learn.fragments.feed

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

import id.co.brasaren.base.style.utils.findTextView

import sen.com.learn.R

internal typealias REPORT_BOTTOM_SHEET_BIND_FUNCTION = (view: View, dialog: BottomSheetDialog?) -> Unit

@FunctionalInterface
internal object ReportBottomSheetDescriptionBinder : REPORT_BOTTOM_SHEET_BIND_FUNCTION {
    override fun invoke(view: View, dialog: BottomSheetDialog?) {
        // When the view has no text view with that id, nothing is set.
        view.findTextView(R.id.text)?.let {
            it.text = it.context.getString(
                R.string.COMMUNITY_PROFILE_REPORT_POST_ACCOUNT_DESC_PROMPT
            )
        }
    }
}
