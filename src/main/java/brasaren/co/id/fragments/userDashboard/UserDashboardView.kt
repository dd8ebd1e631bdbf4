/*
 * Contract the dashboard presenter calls into: paired loading, success and failure callbacks for
 * loading the user, uploading a profile picture and resending the verification email, plus
 * throttle, password popup and verify-email hooks.
 */
package brasaren.co.id.fragments.userDashboard

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.user.model.MembershipTier

interface UserDashboardView: BaseView {
	
	fun showLoadingUser()
	
	fun successLoadUser(image: String, name: String, membership: MembershipTier)
	
	fun failedLoadUser(message: String)
	
	fun showUploadingProfilePicture()
	
	fun successUploadProfilePicture()
	
	fun failedUploadProfilePicture(message: String, oldPicture: String)
	
	fun showErrorResendEmailToFast(minutes: Int)
	
	fun showSendingEmailVerification()
	
	fun successSendEmailVerification()
	
	fun failedSendEmailVerification(message: String)
	
	/**
	 * The presenter's actionClose stores a flag that stops later password checks.
	 */
	fun showUpdatePasswordPopUp(email: String, actionClose: () -> Unit)

	fun showVerifyEmail(show : Boolean)
}
