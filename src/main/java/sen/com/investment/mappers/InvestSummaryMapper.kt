/*
 * Turns investment summaries into display models for the investment plan list, one model per
 * summary in the same order. Each model combines formatted rupiah amounts, a return line with its
 * percentage, return-based text color, and type-dependent image, title, description and action
 * text.
 */
package sen.com.investment.mappers

import android.content.Context
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.layout.platform.model.fund.InvestmenPlanModel
import id.co.brasaren.base.layout.platform.utils.FundUtils
import id.co.brasaren.base.layout.platform.utils.InvestmentUtil
import id.co.brasaren.core.fund.model.investmentPlan.InvestSummary

fun List<InvestSummary>.toListOfInvestmentPlanModel(context: Context): List<InvestmenPlanModel> {
    return this.map { it.toInvestmentPlanModel(context) }
}

private fun InvestSummary.toInvestmentPlanModel(context: Context): InvestmenPlanModel {
    // Return ratio is returns over total; with total 0 and returns 0 the division yields NaN,
    // which is replaced by 0.0 so the percentage shows zero.
    val percentReturnNumber = returns.div(total).takeIf { !it.isNaN() } ?: 0.0
    // Builds text such as the rupiah return without spaces followed by its two-decimal percentage
    // in parentheses, e.g. returns 50000 of total 1000000 gives ratio 0.05.
    val percentReturn = returns.toRupiah(removeSpace = true) + " ( ${
        percentReturnNumber.toPercent(2)
    } )"
    return InvestmenPlanModel(
        id = id.orZero(),
        resImage = InvestmentUtil.getInvestmentResImage(type),
        title = InvestmentUtil.getInvestmentTitle(context, type, count),
        description = InvestmentUtil.getInvestmentDescription(context, type),
        actionText = InvestmentUtil.getInvestmentActionText(context, type),
        totalMoney = total.toRupiah(),
        total = total,
        totalReturn = percentReturn,
        returns = returns,
        totalReturnTextColor = FundUtils.getNumberColor(returns),
        count = count,
        type = type
    )
}
