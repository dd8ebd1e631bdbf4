/*
 * Click handler, usable wherever a (View) -> Unit is expected, that ignores the view and dismisses
 * the given bottom sheet; a null dialog makes it do nothing.
 */
package sen.com.stock.fragments.stockNewBuyLimitOrder

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class AffiliateDisclaimerDismissListener(
    private val dialog: BottomSheetDialog?
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog?.dismiss()
    }
}
