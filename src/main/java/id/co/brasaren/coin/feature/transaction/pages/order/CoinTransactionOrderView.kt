/*
 * Contract the presenter uses to build the tabs and to redirect to the welcome page.
 */
package id.co.brasaren.coin.feature.transaction.pages.order

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.user.model.UserStatus

interface CoinTransactionOrderView : BaseView {
    fun initTab(userStatus: UserStatus)
    fun toWelcomePage()
}
