/*
 * Converts core auto-trade transactions into RegularATOHistoryModel rows, turning null strings
 * into empty ones and defaulting numbers through orZero. Arguments are positional, so their order
 * must match the constructor's parameter order.
 */
package sen.com.stock.fragments.atoHistory.autoTradeHistory

import id.co.brasaren.base.android.orZero
import id.co.brasaren.core.stock.model.autoTrade.AutoTradeTransaction

fun List<AutoTradeTransaction>.toATORegularModels() = map { it.toATORegularModel() }

fun AutoTradeTransaction.toATORegularModel() = RegularATOHistoryModel(
     board.orEmpty(),
     code.orEmpty(),
     comparator.orEmpty(),
     criterion.orEmpty(),
     endDate.orEmpty(),
     id.orZero(),
     lot.orZero(),
     orderPrice.orZero(),
     status.orEmpty(),
     period.orEmpty(),
     shareNum.orZero(),
     side.orEmpty(),
     startDate.orEmpty(),
     value.orZero(),
     note.orEmpty()
)
