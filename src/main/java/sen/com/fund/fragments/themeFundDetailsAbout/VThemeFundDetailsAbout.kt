package sen.com.fund.fragments.themeFundDetailsAbout

import id.co.brasaren.base.android.base.BaseView

/**
 * View contract the about presenter drives: four setters for single fund details and one call that
 * renders the info rows.
 */
interface VThemeFundDetailsAbout : BaseView {
    fun showCustodianBank(custodianBank: String?)
    fun showInvestManagerName(name: String)
    fun showFactSheet(factsheetLink: String?)
    fun showProspectus(prospectusLink: String?)
    fun showInfo(info: List<FundInfo>)
}
