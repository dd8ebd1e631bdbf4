/*
 * Converts realized profit-and-loss lists from the core stock models into screen detail models,
 * one output item per input in the same order, each public list function delegating to a private
 * per-item converter.
 */
package sen.com.stock.fragments.profitAndLost.mappers

import id.co.brasaren.core.stock.model.pnl.PNLDailyRealized
import id.co.brasaren.core.stock.model.pnl.PNLMonthlyRealized
import id.co.brasaren.core.stock.model.pnl.PNLRealizedDailyDetail
import sen.com.stock.fragments.profitAndLost.model.PNLDailyDetailsModel
import sen.com.stock.fragments.profitAndLost.model.PNLMonthlyDetailsModel
import sen.com.stock.pages.profitAndLost.model.PNLDetailsModel

/**
 * Positional arguments put amount into total, while data stays null and expand false, so every
 * month starts collapsed with no daily rows.
 */
private fun PNLMonthlyRealized.toPNLMonthlyDetailsModel() = PNLMonthlyDetailsModel(period, amount, date)
private fun PNLRealizedDailyDetail.toPNLMonthlyDetailsModel() = PNLDetailsModel(
    stock_code,
    logo,
    avg_buy,
    avg_sell,
    amount,
    balance,
)

private fun PNLDailyRealized.toPNLDailyDetailsModel(type: String) =
    PNLDailyDetailsModel(
        type = type,
        date = date,
        amount = amount,
        formattedDate = formattedDate
    )

/**
 * Every mapped item gets the same type string.
 */
fun List<PNLDailyRealized>.toListPNLDailyDetailsModel(type: String) =
    map { it.toPNLDailyDetailsModel(type) }

fun List<PNLMonthlyRealized>.toListPNLMonthlyDetailsModel() = map { it.toPNLMonthlyDetailsModel() }

/**
 * The receiver type selects the PNLRealizedDailyDetail overload, so items become PNLDetailsModel.
 */
fun List<PNLRealizedDailyDetail>.toListPNLDateDetailsModel() =
    map { it.toPNLMonthlyDetailsModel() }
