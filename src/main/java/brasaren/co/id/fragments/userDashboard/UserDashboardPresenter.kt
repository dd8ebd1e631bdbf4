/*
 * Drives the user dashboard screen. It loads the user's details through UserManager, keeps them
 * and the email in fields, and reports each result to the attached view. Every network call runs
 * inside subscribe with default threading and mapped network errors, then ends in one of the
 * view's success or failure methods. A successful load also starts the password check. Resending
 * the verification email needs loaded details and is throttled by a saved timestamp plus five
 * minutes.
 */
package brasaren.co.id.fragments.userDashboard

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.encodeBase64
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.UserDetails
import id.co.brasaren.core.user.model.UserPhoto
import java.io.File
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.Interval

class UserDashboardPresenter @Inject constructor(
	private val userManager: UserManager,
	private val utilsPreference: UtilsPreference,
	val preference: BrasarenPreference) : BasePresenter<UserDashboardView>() {

	/**
	 * Null until the first successful load; the email resend and the upload failure path both read
	 * it.
	 */
	private var userDetails: UserDetails? = null
	private var email: String = ""

	
	override fun onReady() {
		// Fetches when nothing is loaded or the loaded email is not verified, so an already
		// verified user is not reloaded on later ready calls.
		if (userDetails == null || (userDetails != null && userDetails?.emailVerified != true))
			loadUser()
	}

	fun onSendVerificationEmailClicked() {
		if (userDetails == null) return
		
		val savedEmailSentTimestamp = utilsPreference.getDataLong("LAST_EMAIL_SENT")

		// A stored value of 0 means no send is on record, so the throttle is skipped.
		if (savedEmailSentTimestamp != 0L) {
			val lastEmailSent = DateTime(savedEmailSentTimestamp).plusMinutes(5)
			val now = DateTime.now()
			if (lastEmailSent.isAfter(now)) {
				// For example, a send 2 minutes ago gives a deadline 3 minutes ahead; the view
				// gets the whole minutes left, so 3m30s shows as 3.
				val timeLeft = Interval(now, lastEmailSent).toDuration()
				
				v.showErrorResendEmailToFast(timeLeft.toStandardMinutes().minutes)
				return
			}
		}
		
		subscribe {
			v.showSendingEmailVerification()
			userManager.resendEmailVerification(userDetails?.email.orEmpty())
				.mapDefaultThreading()
				.mapNetworkErrors()
				.subscribe({
					v.successSendEmailVerification()
				}, {
					v.failedSendEmailVerification(it.localizedMessage.orEmpty())
				})
		}
	}

	fun reloadUser() {
		loadUser()
	}

	private fun loadUser() {
		v.showLoadingUser()
		
		subscribe {
			userManager.getUserInfo()
				.mapDefaultThreading()
				.mapNetworkErrors()
				.subscribe({ result ->
					userDetails = result
					email = result.email
					// Runs after email is assigned, because the password popup is given that
					// email.
					checkPassword()
					v.showVerifyEmail(result.emailVerified != true)
					v.successLoadUser(result.userInfo.image.orEmpty(), result.userInfo.name.orEmpty(),
						result.getMembership())
				}, {
					v.failedLoadUser(it.localizedMessage.orEmpty())
				})
		}
	}

	fun checkPassword() {
		// Once this flag is stored, by the popup's close action below, no later check reaches the
		// network.
		if (preference.getBoolean("IS_HIDE_TOP_UP")) return

		subscribe {
			userManager.checkPassword()
				.mapDefaultThreading()
				.mapNetworkErrors()
				.subscribe({ result ->
					if (result?.isNeedChange == true) {
						v.showUpdatePasswordPopUp(email) {
							preference.putData("IS_HIDE_TOP_UP", true)
						}
					}
				}, {
					// ignore error
				})
		}
	}

	fun uploadImage(file: File?) {
		if (file == null) return
		
		v.showUploadingProfilePicture()
		subscribe {
			userManager.updateProfilePicture(UserPhoto(file.encodeBase64()))
				.mapDefaultThreading()
				.mapNetworkErrors()
				.subscribe({
					v.successUploadProfilePicture()
				}, {
					// Sends the last loaded image back so the view can restore the previous
					// picture.
					v.failedUploadProfilePicture(it.localizedMessage.orEmpty(), userDetails?.userInfo?.image.orEmpty())
				})
		}
	}
}
