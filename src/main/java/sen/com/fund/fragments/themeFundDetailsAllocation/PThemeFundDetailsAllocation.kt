/*
 * Parses a fund from JSON and passes its asset allocation, top holdings, and insurance flag with
 * link to the allocation view.
 */
package sen.com.fund.fragments.themeFundDetailsAllocation

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.core.fund.model.fund.Fund
import javax.inject.Inject

class PThemeFundDetailsAllocation @Inject constructor(
) : BasePresenter<VThemeFundDetailsAllocation>() {

    /**
     * Starts as an empty Fund, so it is readable before setData succeeds; a failed parse keeps the
     * previous value.
     */
    var fund = Fund()

    fun setData(data: String?) {
        try {
            val fund: Fund = GsonUtils.fromJson(data, Fund::class.java)
            this.fund = fund
            setupData()
        }catch (e: Exception){
            // invalid data is ignored
        }
    }

    private fun setupData() {
        v.showAssetAllocation(fund.assetAllocation)
        v.showFundComposition(fund.topHolding)
        // A null hasInsurance counts as no insurance.
        v.showInsurance(fund.hasInsurance == true, fund.linkInsurance)
    }
}
