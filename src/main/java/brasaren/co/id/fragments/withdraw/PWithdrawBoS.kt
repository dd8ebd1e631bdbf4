/*
 * Supplies the withdraw sheet with a user status. A saved status that is already coin-verified
 * goes straight to the view. Any other status is fetched again, with loading and failure routed to
 * the view.
 */
package brasaren.co.id.fragments.withdraw

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class PWithdrawBoS @Inject constructor(private val manager: UserManager) :
	BasePresenter<VWithdrawBoS>() {
	
	override fun onReady() {
		val savedUserStatus = manager.getSavedUserStatus()
		if (savedUserStatus.coinVerified)
			v.setupPage(savedUserStatus)
		else
			loadUserStatus()
	}
	
	private fun loadUserStatus() {
		v.showLoadUserStatus()
		subscribe {
			manager
				.getUserStatus(true)
				.mapDefaultThreading()
				.mapNetworkErrors()
				.subscribe(
					{ v.setupPage(it) },
					{ v.failedLoadUserStatus(it.localizedMessage.orEmpty()) }
				)
		}
		
	}
}
