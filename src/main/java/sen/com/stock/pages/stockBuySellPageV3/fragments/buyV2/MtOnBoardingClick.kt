/*
 * Click handler that records the MT activation event with false, then asks the fragment to open
 * mt_on_boarding_home.
 */
package sen.com.stock.pages.stockBuySellPageV3.fragments.buyV2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class MtOnBoardingClick(
    private val fragment: StockBuyV2Fragment,
    private val dialog: BottomSheetDialog?
) : (View) -> Unit {

    override fun invoke(v: View) {
        fragment.presenter.trackMTActivationBuyPage(false)
        fragment.openActivity("mt_on_boarding_home")
        // The dismiss comes last, after tracking and navigation have run; a null dialog skips it.
        dialog?.dismiss()
    }
}
