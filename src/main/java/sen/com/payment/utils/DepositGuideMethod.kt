/*
 * Deposit channels, each pairing a drawable resource id for the icon with a string resource id for
 * the title; both are R ints, not loaded resources.
 */
package sen.com.payment.utils

import sen.com.payment.R

enum class DepositGuideMethod(val icon: Int, val title: Int) {
    MOBILE_BANKING(R.drawable.ic_bank_method_mobile_banking, R.string.DEPOSIT_METHOD_MOBILE_BANKING),
    INTERNET_BANKING(R.drawable.ic_bank_method_internet_banking, R.string.DEPOSIT_METHOD_INTERNET_BANKING),
    ATM(R.drawable.ic_bank_method_atm, R.string.DEPOSIT_METHOD_ATM),
    BRANCH_OFFICE(R.drawable.ic_bank_method_kantor_cabang, R.string.DEPOSIT_METHOD_BRANCH_OFFICE),
}
