/*
 * Ties the generic Starter base to ABonusReferredCoin by returning that class from getClassToken.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.bonusReferredCoin.ABonusReferredCoin

class BonusReferredCoinStarter: Starter<ABonusReferredCoin>() {

    override fun getClassToken(): Class<ABonusReferredCoin> {
        return ABonusReferredCoin::class.java

    }
}
