/*
 * Turns a fund passed as a JSON string into calls on the about-section view. setData parses the
 * JSON into a Fund, stores it and runs setupData. setupData pushes the custodian bank, manager
 * name, fact sheet and prospectus links, then one ordered list of info rows. sendAnalyticsEvent is
 * independent of the fund and only forwards an event name.
 */
package sen.com.fund.fragments.themeFundDetailsAbout

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.android.formatDate
import id.co.brasaren.base.layout.enums.ToolTipItem
import id.co.brasaren.core.fund.model.fund.Fund
import sen.com.fund.R
import javax.inject.Inject

class PThemeFundDetailsAbout @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : BasePresenter<VThemeFundDetailsAbout>() {

    private lateinit var fund: Fund

    fun setData(data: String?) {
        // Null or empty input returns early, leaving the view untouched and the lateinit fund
        // unset.
        if(data.isNullOrEmpty()) return
        // Any exception, whether from parsing or from the view calls in setupData, is swallowed,
        // so calls made before the failure stay applied.
        try {
            val fund: Fund = GsonUtils.fromJson(data, Fund::class.java)
            this.fund = fund
            setupData(this.fund)
        }catch (e: Exception){
            // invalid data is ignored
        }
    }

    private fun setupData(fund: Fund) {
        v.showCustodianBank(fund.custodianBank)
        // A missing manager falls back to an empty name, because showInvestManagerName takes a
        // non-null String.
        v.showInvestManagerName(fund.manager?.name ?: "")
        v.showFactSheet(fund.factsheetLink)
        v.showProspectus(fund.prospectusLink)
        // Rows are shown in this order; only the sell fee row is a ListFundInfo, and the others
        // are DefaultFundInfo.
        v.showInfo(
            listOf(
                DefaultFundInfo(
                    R.string.THEME_FUND_DETAILS_SECTION_DETAILS_RISK_LEVEL,
                    fund.riskLevel,
                    ToolTipItem.RISK_LEVEL
                ),
                DefaultFundInfo(
                    R.string.THEME_FUND_DETAILS_SECTION_DETAILS_TYPE,
                    fund.type,
                    ToolTipItem.TYPE
                ),
                DefaultFundInfo(
                    R.string.THEME_FUND_DETAILS_SECTION_DETAILS_LAUNCH_DATE,
                    fund.launchDate.formatDate("dd MMM yyyy")
                ),
                DefaultFundInfo(
                    R.string.THEME_FUND_DETAILS_SECTION_DETAILS_BUY_FEE,
                    if (fund.purchaseFeeValue <= 0) {
                        // Zero or negative fees show the GRATIS text; a fee of 2 shows "2%".
                        getString(R.string.GRATIS)
                    } else {
                        "${fund.purchaseFeeValue}%"
                    },
                    ToolTipItem.BUY_FEE
                ),
                ListFundInfo(
                    R.string.THEME_FUND_DETAILS_SECTION_DETAILS_SELL_FEE,
                    if (fund.redemptionFeeRules.isNullOrEmpty()) {
                        // An absent or empty rule list becomes one line with the GRATIS text, or
                        // an empty string if getString gives null.
                        listOf(getString(R.string.GRATIS) ?: "")
                    } else {
                        // This branch only runs with a non-empty list; the elvis fallback just
                        // satisfies nullability.
                        fund.redemptionFeeRules ?: listOf()
                    },
                    toolTipItem = ToolTipItem.SELL_FEE
                ),
                DefaultFundInfo(
                    R.string.THEME_FUND_DETAILS_SECTION_DETAILS_MANAGEMENT_FEE,
                    fund.managementFee,
                    ToolTipItem.MANAGEMENT_FEE
                ),
            )
        )
    }


    fun sendAnalyticsEvent(eventName: String) {
        analyticsManager.recordMixpanelEvent(eventName)
    }


}
