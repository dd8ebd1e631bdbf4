/*
 * Callbacks the landing presenter drives: four navigation targets and one failure report per
 * request.
 */
package sen.com.fund.pages.guruLanding

import id.co.brasaren.base.android.base.BaseView

interface VGuruLanding : BaseView {
    fun toWelcomePage()
    fun toGuruInfoPage(guruId: Int)
    fun toGuruDetails(guruId: Int)
    fun failedCheckFinancialGuru(error: Throwable?)
    fun toInvestPage()
    fun failedCheckUser(it: Throwable?)
}
