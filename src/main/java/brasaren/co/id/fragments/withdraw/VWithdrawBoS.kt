/*
 * Callbacks the withdraw presenter uses to show loading, report a failure, or build the page.
 */
package brasaren.co.id.fragments.withdraw

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.user.model.UserStatus

interface VWithdrawBoS: BaseView {
	
	fun showLoadUserStatus()
	
	fun failedLoadUserStatus(message : String)
	
	fun setupPage(userStatus: UserStatus)
}
