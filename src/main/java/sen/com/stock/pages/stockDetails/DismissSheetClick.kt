/*
 * Click listener that dismisses the held bottom sheet if there is one; the clicked view is
 * ignored.
 */
package sen.com.stock.pages.stockDetails

import android.view.View

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissSheetClick(private val dialog: BottomSheetDialog?): (View) -> Unit {
    override fun invoke(view: View) {
        dialog?.dismiss()
    }
}
