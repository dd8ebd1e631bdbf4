/*
 * Deposit tabs, each with a title string and the page index it sits at in the deposit ViewPager.
 */
package id.co.brasaren.coin.feature.payment.pages.deposit

import id.co.brasaren.coin.feature.payment.R

enum class CoinDepositType(val typeName: Int, val typePos: Int) {
    INSTANT(R.string.coin_payment_deposit_coin_type_instant, 0),
    OTHER_METHODS(R.string.coin_payment_deposit_coin_type_other_methods, 1);
}
