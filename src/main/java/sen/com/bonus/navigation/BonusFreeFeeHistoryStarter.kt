/*
 * Ties the generic Starter base to ABonusFreeFeeHistory by returning that class from
 * getClassToken.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.bonusFreeFeeHistory.ABonusFreeFeeHistory

class BonusFreeFeeHistoryStarter: Starter<ABonusFreeFeeHistory>() {

    override fun getClassToken(): Class<ABonusFreeFeeHistory> {
        return ABonusFreeFeeHistory::class.java

    }
}
