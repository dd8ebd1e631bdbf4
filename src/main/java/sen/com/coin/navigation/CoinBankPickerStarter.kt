/*
 * Ties the generic Starter to ACoinBankPicker, handing back that class whenever the base asks for
 * its token.
 */
package sen.com.coin.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.coin.pages.coinBankPicker.ACoinBankPicker

class CoinBankPickerStarter: Starter<ACoinBankPicker>() {
    override fun getClassToken(): Class<ACoinBankPicker> {
        return ACoinBankPicker::class.java
    }
}
