/*
 * Drives the email-entry screen: it records the latest typed email, validates it locally, and on
 * submit asks the auth manager whether the email is locked, registered or new. It sends analytics
 * at page entry, on continue and on submit. Results and failures are turned into view calls, and
 * loading is shown before the request and hidden on both outcomes.
 */
package sen.com.auth.pages.inputEmail

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.auth.manager.AuthManager
import javax.inject.Inject
import sen.com.auth.utils.validateEmail
import timber.log.Timber

class InputEmailPresenter @Inject constructor(
        private val authAnalyticManager: AuthAnalyticManager,
        private val authManager: AuthManager
) : BasePresenter<InputEmailView>() {

    /**
     * Latest text from validateEmail, starting empty; checkEmail submits this value rather than
     * reading the field itself.
     */
    private var email: String = ""

    override fun onReady() {
        super.onReady()
        authAnalyticManager.guestEmailPageEnter()
    }

    fun validateEmail(email: String) {
        this.email = email
        val validEmail = email.validateEmail().isValid
        v.enableButtonNext(validEmail)
        v.setErrorEmail(validEmail)
    }

    /**
     * A locked response reports a failed submit and shows the lockout message; otherwise a
     * registered email goes to login and an unregistered one to register.
     */
    fun checkEmail() {
        authAnalyticManager.guestEnterEmailPageContinue()
        v.showLoading(true)
        subscribe {
            authManager.checkEmail(this.email)
                    .mapNetworkErrors(true)
                    .mapDefaultThreading()
                    .subscribe({ checkedEmail ->
                        v.showLoading(false)
                        if (checkedEmail.isLocked){
                            authAnalyticManager.guestEmailPageSubmit(false, checkedEmail.errorMessage)
                            v.showLimitAttempt(checkedEmail.errorMessage)
                        }else{
                            authAnalyticManager.guestEmailPageSubmit(true, "" )
                            if(checkedEmail.isRegistered) {
                                v.navigateToLogin(email)
                            } else {
                                v.navigateToRegister(email)
                            }
                        }
                    }, { err ->
                        authAnalyticManager.guestEmailPageSubmit(false, err.message ?: "")
                        // Logs under the wrapped tag when one is set, otherwise with Timber's
                        // default tag.
                        val logTag = LogWrapper.tag(TAG)
                        val logMessage = ("Check Email -> " + err.localizedMessage)
                                .cleanPercentageToEscapeFormatter()
                                .cleanPercentageToEscapeFormatter()
                        if (logTag.hasSetTag()) {
                            Timber.tag(LogWrapper.getTAG(logTag)).e(null as Throwable?, logMessage)
                        } else {
                            Timber.e(null as Throwable?, logMessage)
                        }
                        v.showLoading(false)

                        // Errors whose localized message contains this marker are passed on as
                        // network errors with that message; all others, including a null message,
                        // get the general error sheet.
                        if(err.localizedMessage?.contains("\n(error 002)") == true) {
                            v.onNetworkError(err.localizedMessage)
                        } else {
                            v.showGeneralError()
                        }
                    })
        }

    }

}
