/*
 * String keys for investment goal kinds, used as plain text values.
 */
package id.co.brasaren.base.layout.platform.constants

object InvestType {
    const val GENERAL = "GENERAL"
    const val EMERGENCY = "EMERGENCY"
    const val SPENDING = "SPENDING"
    const val BONUS = "BONUS"
    const val RETIREMENT = "RETIREMENT"
    const val FINANCIAL_GURU = "FINANCIAL_GURU"
}
