/*
 * Pairs each supported deposit bank with a string resource for its full name and a short name.
 */
package id.co.brasaren.coin.feature.payment.pages.depositInstant

import id.co.brasaren.coin.feature.payment.R

enum class CoinDepositBank(
    val bankFullName: Int,
    val bankName: String
) {
    BCA(R.string.BANK_BCA, "BCA"),
    PERMATA(R.string.BANK_PERMATA, "PERMATA")
}
