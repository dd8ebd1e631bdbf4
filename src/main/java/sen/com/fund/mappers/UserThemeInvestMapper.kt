/*
 * Builds display models for a user's theme investments, keeping the raw values and adding
 * formatted text, a colour and flags derived from the amounts.
 */
package sen.com.fund.mappers

import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.layout.platform.model.fund.UserThemeInvestModel
import id.co.brasaren.base.layout.platform.utils.FundUtils
import id.co.brasaren.core.fund.model.fund.UserThemeInvest

fun List<UserThemeInvest>.toListOfUserThemeInvestModel() =
    this.map {
        it.toUserThemeInvestModel()
    }

/**
 * totalReturn joins the formatted returns with the percentage, given two as its precision, in
 * parentheses. isShowButtonWithdraw is true only when investmentAmount converts to integer zero;
 * toInt drops any fraction, so 0.5 also gives true. pendingWithdrawalAmount is negated before
 * formatting, so -50000 is formatted from 50000.
 */
private fun UserThemeInvest.toUserThemeInvestModel() = UserThemeInvestModel(
    id = id,
    fundBundleId = fundBundleId,
    fundId = fundId,
    image = image,
    name = name,
    investmentAmount = investmentAmount,
    investmentAmountMoney = investmentAmount.toRupiah(),
    type = type,
    returnPercentage = returnPercentage,
    totalReturn = returns.toRupiah(true) + " ( ${returnPercentage.toPercent(2, true)} )",
    totalReturnTextColor = FundUtils.getNumberColor(returns),
    isShowButtonWithdraw = investmentAmount.toInt() == 0,
    isPendingDeposit = isPendingDeposit,
    isPendingWithdrawal = isPendingWithdrawal,
    pendingDepositAmount = pendingDepositAmount.toRupiah(true),
    pendingWithdrawalAmount = (pendingWithdrawalAmount * -1).toRupiah(true),
    minimumAmount = minimumAmount,
    minimumBalance = minimumBalance,
    unit = unit
)
