/*
 * Holds one user investment entry with immutable amounts, formatted strings and
 * pending-transaction flags; only pendingSelectionType can change after construction.
 */
package id.co.brasaren.base.layout.platform.model.fund

class UserThemeInvestModel(
    val id: Int,
    val fundBundleId: Int = 0,
    val fundId: Int = 0,
    val image: String,
    val name: String,
    val investmentAmount: Double = 0.0,
    val investmentAmountMoney: String,
    val type: String,
    val returnPercentage : Double = 0.0,
    val totalReturn: String,
    val totalReturnTextColor: Int,
    val isShowButtonWithdraw: Boolean = false,
    val isPendingDeposit: Boolean = false,
    val isPendingWithdrawal: Boolean = false,
    val pendingDepositAmount: String = "",
    val pendingWithdrawalAmount: String = "",
    val minimumAmount: Double = 0.0,
    val minimumBalance: Double = 0.0,
    val unit: Double = 0.0,
) {
    /**
     * Declared outside the constructor, so every instance starts at 0 and the value can only be
     * set afterwards.
     */
    var pendingSelectionType: Int = 0
}
