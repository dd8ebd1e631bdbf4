/*
 * Enum mapping each source-of-income option to a numeric id and the string resource for its label;
 * ids run 1 to 9 in declaration order.
 */
package id.co.brasaren.feature.kyc.utils

import id.co.brasaren.feature.kyc.R

enum class KeySourceIncome(val id:Int,val title:Int){
    SALARY(1, R.string.SALARY),
    BUSINESS_PROFIT(2, R.string.BUSINESS_PROFIT),
    DEPOSIT_INTEREST(3,R. string.DEPOSIT_INTEREST),
    LEGACY(4, R.string.LEGACY),
    FROM_PARENTS_OR_CHILDREN(5, R.string.FROM_PARENTS_OR_CHILDREN),
    GRANT(6, R.string.GRANT),
    HUSBAND_OR_WIFE_FUND(7, R.string.HUSBAND_OR_WIFE_FUND),
    DRAW(8, R.string.DRAW),
    INVESTMENT_BENEFITS(9, R.string.INVESTMENT_BENEFITS),
}
