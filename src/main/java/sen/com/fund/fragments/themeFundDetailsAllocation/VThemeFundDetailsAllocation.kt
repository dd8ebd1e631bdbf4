/*
 * The callbacks a presenter uses to drive this screen: composition text, allocation list,
 * insurance row visibility with its link, and tooltip messages.
 */
package sen.com.fund.fragments.themeFundDetailsAllocation

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.fund.AssetAllocation

interface VThemeFundDetailsAllocation: BaseView {
    fun showFundComposition(companies: String?)
    fun showAssetAllocation(allocations: List<AssetAllocation>?)
    fun showInsurance(show: Boolean, linkInsurance: String?)
    fun popupTooltip(message: String)
}
