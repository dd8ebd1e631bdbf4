/*
 * Fills the text view with id R.id.text inside a bottom sheet's layout with the description given
 * at construction.
 */
package sen.com.learn.pages.communityProfile

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import id.co.brasaren.base.style.utils.findTextView
import sen.com.learn.R

class PromptDescriptionBinder(
    private val desc: String
) : (View, BottomSheetDialog?) -> Unit {

    override fun invoke(view: View, dialog: BottomSheetDialog?) {
        // When findTextView returns null, the safe call sets nothing; the dialog argument is
        // unused.
        view.findTextView(R.id.text)?.text = desc
    }
}
