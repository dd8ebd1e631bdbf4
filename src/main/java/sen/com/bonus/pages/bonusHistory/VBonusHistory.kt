/*
 * Callbacks the presenter calls during a load: showLoadingBonus first, then success or failure.
 */
package sen.com.bonus.pages.bonusHistory

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.engagement.repository.model.UserBonus

interface VBonusHistory : BaseView {

    fun showLoadingBonus()

    fun successLoadBonus(bonuses: List<UserBonus>)

    fun failedLoadBonus(message: String)
}
