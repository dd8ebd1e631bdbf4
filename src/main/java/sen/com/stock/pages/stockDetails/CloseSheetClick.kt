/*
 * Click listener that dismisses the given bottom sheet; when the dialog is null, the click does
 * nothing.
 */
package sen.com.stock.pages.stockDetails

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class CloseSheetClick(private val dialog: BottomSheetDialog?): (View) -> Unit {
    override fun invoke(view: View) {
        dialog?.dismiss()
    }
}
