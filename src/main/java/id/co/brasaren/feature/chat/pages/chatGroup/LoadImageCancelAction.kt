/*
 * Click handler that dismisses the given bottom sheet, and does nothing when the dialog is null.
 */
package id.co.brasaren.feature.chat.pages.chatGroup

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class LoadImageCancelAction(
    private val dialog: BottomSheetDialog?,
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog?.dismiss()
    }
}
