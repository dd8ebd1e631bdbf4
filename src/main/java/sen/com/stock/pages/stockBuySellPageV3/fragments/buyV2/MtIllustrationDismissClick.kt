/*
 * Click handler that dismisses the given bottom sheet; when no dialog was passed, clicking does
 * nothing.
 */
package sen.com.stock.pages.stockBuySellPageV3.fragments.buyV2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class MtIllustrationDismissClick(
    private val dialog: BottomSheetDialog?
) : (View) -> Unit {

    override fun invoke(v: View) {
        dialog?.dismiss()
    }
}
