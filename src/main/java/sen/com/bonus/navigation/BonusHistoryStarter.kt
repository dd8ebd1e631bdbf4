/*
 * Ties the generic Starter base to ABonusHistory through its Class token.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.bonusHistory.ABonusHistory

class BonusHistoryStarter : Starter<ABonusHistory>() {

    override fun getClassToken(): Class<ABonusHistory> {
        return ABonusHistory::class.java

    }
}
