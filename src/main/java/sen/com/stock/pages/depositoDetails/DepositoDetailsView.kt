/*
 * Callbacks the deposit details presenter uses: a loading state, then either the cash and
 * trading-limit figures with settlement and cash log, or an error message.
 */
package sen.com.stock.pages.depositoDetails

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.stock.model.RDNCashLog
import id.co.brasaren.core.stock.model.deposito.TDSettlementBalance
import java.util.ArrayList

interface DepositoDetailsView : BaseView {
    fun showLoadingDetails()

    fun successLoadDetails(cash: Double, tradingLimit: Double)

    fun failedLoadBalance(message: String)

    fun showCashLog(cashLogs: ArrayList<RDNCashLog>)

    fun showSettlement(settlement: TDSettlementBalance)
}
