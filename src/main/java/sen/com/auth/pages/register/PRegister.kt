/*
 * Runs a registration screen. It keeps the typed email, password, confirmation, phone number and
 * referral code as presenter state, and re-validates all of them on each field update to enable or
 * disable the submit button on VRegister. isSimplify chooses between a short registration with
 * email and passwords only, and a full one that also sends the phone and referral code. A
 * successful submit stores the user id, records analytics and moves the view to PIN creation.
 * onSuccessCreatePIN later reports whether a referral code was used. A failed submit spreads the
 * server's per-field error body across the form, or falls back to a network or general failure
 * message.
 */
package sen.com.auth.pages.register

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.isValidBrasarenPassword
import id.co.brasaren.base.android.isValidBrasarenPhone
import id.co.brasaren.base.android.isValidEmail
import id.co.brasaren.base.android.objects.ErrorBrasaren
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.auth.config.AuthConfig
import id.co.brasaren.core.auth.config.AuthFeatureConfig
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.auth.model.ResponseLoginAuth
import id.co.brasaren.core.auth.model.ValidationInfo
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.config.utils.TncUrlUtil
import io.reactivex.Single
import sen.com.auth.R
import sen.com.auth.utils.AuthField
import sen.com.auth.utils.ThrowableExtractor
import timber.log.Timber
import javax.inject.Inject

class PRegister @Inject constructor(
	private val authManager: AuthManager,
	private val configManager: ConfigManager,
	private val authAnalyticManager: AuthAnalyticManager,
	private val preference: UtilsPreference,
	private val authPreference: AuthPreference
) : BasePresenter<VRegister>() {

	/**
	 * Read by validate and onSubmitRegistrationClick, so it must be set before any input is
	 * validated or submitted.
	 */
	var isSimplify = false
	/**
	 * Set only after a successful submit and read by onSuccessCreatePIN, so it stays false until a
	 * registration succeeds.
	 */
	private var referredCode = false
	private var method = "NORMAL"
	private var phoneNumber = ""
	private var email = ""
	private var password = ""
	private var confirmationPassword = ""
	private var referralCode = ""
	/**
	 * Read from AuthConfig.config on first use and reused after that.
	 */
	private val authConfig by lazy { AuthConfig.config }

	fun getConfig():AuthFeatureConfig{
		return authConfig
	}

	override fun onReady() {
		// Prefills a stored referral code. An empty stored value leaves both the field and
		// referralCode unchanged.
		preference.getData("REFERRAL_CODE")
			.takeIf { it.isNotEmpty() }
			?.let {
				referralCode = it
				v.setReferralCode(referralCode)
			}
		authAnalyticManager.guestRegistrationPageOpen("manual")
	}

	/**
	 * A null email clears the stored value to empty but does not touch the view.
	 */
	fun setEmail(email: String?) {
		this.email = email ?: ""
		if (email != null) {
			v.setEmail(email)
		}
	}

	fun setMethod(method: String?) {
		this.method = method ?: "NORMAL"
	}

	private fun validate(): Boolean {
		// && short-circuits, so later validators are skipped once one fails. The simplified path
		// never checks the phone number, so an empty phone can still enable the button there.
		return if (!isSimplify) {
			(validateEmail().isValid && validatePassword().isValid
				&& validatePasswordConfirm().isValid && validatePhoneNumber().isValid)
		} else {
			(validateEmail().isValid && validatePassword().isValid && validatePasswordConfirm().isValid)
		}
	}

	private fun validatePhoneNumber(): ValidationInfo {
		val messages = arrayListOf<Int>()
		// Only the first matching branch runs, so there is at most one message. For example,
		// "08123" (5 chars) gets only MIN_CHAR, and the format check runs only for lengths 10
		// through 14.
		when {
			phoneNumber.isEmpty() -> messages.add(R.string.REGISTER_ERROR_PHONE_EMPTY)
			phoneNumber.length < MIN_PHONE_LENGTH -> messages.add(R.string.REGISTER_ERROR_PHONE_MIN_CHAR)
			phoneNumber.length > MAX_PHONE_LENGTH -> messages.add(R.string.REGISTER_ERROR_PHONE_MAX_CHAR)
			!phoneNumber.isValidBrasarenPhone(MIN_PHONE_LENGTH, MAX_PHONE_LENGTH) -> {
				messages.add(R.string.REGISTER_ERROR_PHONE_INVALID_FORMAT)
			}
		}
		return ValidationInfo(messages.isEmpty(), messages)
	}

	private fun validateEmail(): ValidationInfo {
		val messages = arrayListOf<Int>()
		// The format check runs before the length check, so the 40-char limit is reported only for
		// addresses that isValidEmail accepts.
		when {
			email.isEmpty() -> messages.add(R.string.LOGIN_INPUT_ERROR_EMAIL_EMPTY)
			!email.isValidEmail() -> messages.add(R.string.LOGIN_INPUT_ERROR_EMAIL_INVALID)
			email.length > MAX_EMAIL_CHAR -> messages.add(R.string.REGISTER_ERROR_EMAIL_MAX_CHAR_STATIC)
		}

		return ValidationInfo(messages.isEmpty(), messages)
	}

	private fun validatePassword(): ValidationInfo {
		val messages = arrayListOf<Int>()
		when {
			password.isEmpty() -> messages.add(R.string.REGISTER_ERROR_PASSWORD_EMPTY)
			!password.isValidBrasarenPassword() -> messages.add(R.string.REGISTER_ERROR_PASSWORD_INVALID_FORMAT)
		}
		return ValidationInfo(messages.isEmpty(), messages)
	}

	private fun validatePasswordConfirm(): ValidationInfo {
		val messages = arrayListOf<Int>()
		when {
			confirmationPassword.isEmpty() -> messages.add(R.string.REGISTER_ERROR_RE_PASSWORD_EMPTY)
			// Compares against the password held at call time. A field error shown earlier can
			// therefore go stale after the password changes, while the button state is recomputed
			// on every update.
			confirmationPassword != password -> messages.add(R.string.REGISTER_ERROR_RE_PASSWORD_NOT_MATCH)
		}
		return ValidationInfo(messages.isEmpty(), messages)
	}

	fun onFieldValidation(type: AuthField) {
		val messages = when (type) {
			AuthField.EMAIL -> validateEmail().errorOrEmpty()
			AuthField.PHONE_NUMBER -> validatePhoneNumber().errorOrEmpty()
			AuthField.PASSWORD -> validatePassword().errorOrEmpty()
			AuthField.PASSWORD_CONFIRM -> validatePasswordConfirm().errorOrEmpty()
			// Referral codes have no local rules, so this always passes an empty list to the view.
			AuthField.REFERRAL_CODE -> arrayListOf<Int>()
		}

		v.showErrorValidation(type, messages)
	}

	fun onPhoneUpdated(phoneNumber: String) {
		this.phoneNumber = phoneNumber
		v.enableRegistrationButton(validate())
	}

	fun onEmailUpdated(email: String) {
		this.email = email
		v.enableRegistrationButton(validate())
	}

	fun onPasswordUpdated(password: String) {
		this.password = password
		v.enableRegistrationButton(validate())
	}

	fun onConfirmationPasswordUpdated(confirmationPassword: String) {
		this.confirmationPassword = confirmationPassword
		v.enableRegistrationButton(validate())
	}

	/**
	 * Does not re-run validate, because the referral code never affects whether the button is
	 * enabled.
	 */
	fun onReferralCodeUpdated(referralCode: String) {
		this.referralCode = referralCode
	}

	fun onSubmitRegistrationClick() {
		v.showLoadingRegister()
		// The simplified call sends neither the phone number nor the referral code.
		val registrationType: Single<ResponseLoginAuth> = if (isSimplify) {
			authManager.registrationSimplifyUser(
				email,
				password,
				confirmationPassword
			)
		} else {
			authManager.registrationUser(
				email,
				password,
				confirmationPassword,
				phoneNumber,
				referralCode
			)
		}
		// Set before the result arrives, so it holds "manual" whether or not registration
		// succeeds.
		authPreference.registerMode = "manual"
		subscribe {
			registrationType.mapNetworkErrors(true)
				.mapDefaultThreading()
				.subscribe({
					// A missing or zero id skips both setUserId and the stored userId, leaving any
					// earlier value in place.
					it.user?.userId?.toInt()?.takeIf { id -> id != 0 }?.let { id ->
						authAnalyticManager.setUserId(id.toString())
						authPreference.userId = id
					}
					authAnalyticManager.guestRegistrationPageSubmit("manual",true,"")

					recordEvent(true, referralCode = referralCode)
					// True only on the full path with a non-empty referral code. The stored
					// referral code is also cleared only on that path.
					referredCode = !isSimplify && referralCode.isNotEmpty()
					if (!isSimplify) {
						preference.deleteData("REFERRAL_CODE")
					}
					v.hideLoading()
					v.toCreatePIN()
				}, { throwable ->
					v.hideLoading()
					authAnalyticManager.guestRegistrationPageSubmit("manual",false, throwable.message ?: "")
					recordEvent(false, throwable.localizedMessage, ThrowableExtractor.getStatusCode(throwable), referralCode = referralCode)
					// The lambda receives the error response body. When commonNetworkErrorHandled
					// returns false, the trailing block logs the error and shows a network or
					// failure message instead.
					if (!throwable.commonNetworkErrorHandled { _, responseBody ->
							val message = "AF register error 0 ${throwable.localizedMessage}"
								.cleanPercentageToEscapeFormatter()
							if (this@PRegister.hasSetTag()) {
								Timber.tag(LogWrapper.getTAG(this@PRegister)).d(message)
							} else {
								Timber.d(message)
							}
							val json = responseBody?.string()
							// Unparseable error bodies are ignored
							val errors = try {
								GsonUtils.gson.fromJson(json, ErrorBrasaren::class.java)
							} catch (ignored: Exception) {
								null
							}
							errors?.let {
								if (!it.email.isNullOrEmpty()) {
									v.showErrorValidation(
										AuthField.EMAIL,
										arrayListOf(R.string.REGISTER_ERROR_EMAIL_ALREADY_USED)
									)
									v.showBottomSheetUsedEmail(email)
								}
								(it.phone.orEmpty() + it.phoneNumber.orEmpty())
									.let { messages ->
										if (messages.isNotEmpty()) {
											v.showErrorValidation(
												AuthField.PHONE_NUMBER,
												messages.joinToString("\n")
											)
										}
									}

								(it.password.orEmpty() + it.password1.orEmpty())
									.let { messages ->
										if (messages.isNotEmpty()) {
											v.showErrorValidation(
												AuthField.PASSWORD,
												messages.joinToString("\n")
											)
										}
									}
								val referralCodes = it.referralCode
								if (!referralCodes.isNullOrEmpty()) {
									v.showErrorValidation(
										AuthField.REFERRAL_CODE,
										referralCodes.joinToString("\n")
									)
								}
								// Called even when nonField is absent, in which case the view
								// receives null.
								v.showErrorGeneral(it.nonField?.joinToString("\n"))
							}
						}) {
						val message =
							"AF register error 1 ${throwable.localizedMessage}".cleanPercentageToEscapeFormatter()
						if (this@PRegister.hasSetTag()) {
							Timber.tag(LogWrapper.getTAG(this@PRegister)).d(message)
						} else {
							Timber.d(message)
						}
						// A localized message containing the "\n(error 002)" marker goes to
						// onNetworkError. Any other message goes to failedRegister, with "error"
						// used when the message is null.
						if (throwable.localizedMessage?.contains("\n(error 002)") == true) {
							v.onNetworkError(throwable.localizedMessage)
						} else {
							v.failedRegister(throwable.localizedMessage ?: "error")
						}
					}
				})
		}

	}

	/**
	 * The payload always carries "is successful" and "registration_type". failure_reason and
	 * http_code are added only when non-null, so success events carry neither.
	 */
	private fun recordEvent(success: Boolean, msg: String? = null, httpCode: String? = null, referralCode:String?) {
		val properties = mutableMapOf<String, Any>("is successful" to success)
		if (msg != null) {
			properties["failure_reason"] = msg
		}
		if (httpCode != null) {
			properties["http_code"] = httpCode
		}
		properties["registration_type"] = "manual"
		authAnalyticManager.registerGuestRegistrationCompletedEvent(
			success = success,
			payload = properties,
			referralCode = referralCode.orEmpty()
		)
	}

	fun checkEnableReferralCode() {
		if (authConfig.isCoinApp) {
			// Coin apps follow the remote config flag, and every other app always shows the
			// referral field.
			val isReferralEnabled = configManager.getFireBaseRemoteConfig().getBoolean("PRODUCT_REFERRAL_ENABLED")
			v.enableReferralCode(isReferralEnabled)
		} else {
			v.enableReferralCode(true)
		}

	}

	fun onTNCClicked() {
		val tncLink = if (authConfig.isCoinApp) TncUrlUtil.getCoinTncUrl() else TncUrlUtil.getGeneralTncUrl()
		v.showTNC(tncLink)
	}

	fun navigateToLogin() {
		v.navigateToLogin("")
	}

	fun onSuccessCreatePIN() {
		v.successRegister(referredCode)
	}

	fun toEditEmail() {
		authAnalyticManager.guestRegisterEditEmail()
		v.editEmail()
	}

	companion object {
		/**
		 * Phone length must fall in 10..14 inclusive.
		 */
		private const val MAX_PHONE_LENGTH = 14
		private const val MIN_PHONE_LENGTH = 10
		private const val MAX_EMAIL_CHAR = 40
	}
}
