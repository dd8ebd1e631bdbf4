/*
 * View contract that PTransaction drives: building the tabs from the user status and leaving for
 * the welcome page.
 */
package brasaren.co.id.pages.transaction

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.user.model.UserStatus

interface VTransaction : BaseView {
    fun initTab(userStatus: UserStatus)
    fun toWelcomePage()
}
