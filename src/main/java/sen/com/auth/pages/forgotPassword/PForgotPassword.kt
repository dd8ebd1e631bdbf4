/*
 * Keeps the typed email and checks it on every edit to drive the field error and the submit
 * button. On submit it logs an analytics event and then calls AuthManager.forgotPasswordUser with
 * the stored email. Success and each kind of failure go back to the view through VForgotPassword
 * callbacks. Failures are first passed to commonNetworkErrorHandled. A JSON ErrorLogin body is
 * split into field messages and general messages.
 */
package sen.com.auth.pages.forgotPassword

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.android.isValidEmail
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.auth.model.ErrorLogin

import javax.inject.Inject

class PForgotPassword @Inject constructor(
    private val authManager: AuthManager,
    private val authAnalyticManager: AuthAnalyticManager
) : BasePresenter<VForgotPassword>() {

    /**
     * Starts empty, so onReady checks an empty string until the first edit arrives.
     */
    var email: String = ""

    override fun onReady() {
        validate()
    }

    private fun validate() {
        val isEmailValid = email.isValidEmail()
        v.enableButton(isEmailValid)
    }

    fun onEmailUpdated(email: String) {
        this.email = email
        v.showInvalidEmail(!email.isValidEmail())
        validate()
    }

    fun backLogin() {
        v.backToLogin()
    }

    fun onForgotPasswordClick() {
        v.showLoadingForgotPassword()

        authAnalyticManager.forgotPasswordForgotPasswordEvent()

        // The request has network errors mapped and the default threading applied before it is
        // subscribed inside this subscribe block.
        subscribe {
            authManager.forgotPasswordUser(email)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.successForgotPassword()
                }, { e ->
                    if (!commonNetworkErrorHandled(e) { _, body ->
                            // Field errors come back as an ErrorLogin JSON body; fall back to the raw message
                            val json = body?.string()
                            // JSON that does not parse gives null here instead of throwing.
                            val errorLogin: ErrorLogin? = try {
                                GsonUtils.gson.fromJson<ErrorLogin>(json, object : TypeToken<ErrorLogin>() {}.type)
                            } catch (ex: Exception) {
                                null
                            }
                            // The elvis fallback runs only when parsing failed or both lists are
                            // empty, because the let block returns showErrorGeneral's Unit. For
                            // example, email ["Taken","Bad"] with nonField [] puts "Taken\nBad" on
                            // the field and passes null to showErrorGeneral, so no dialog appears.
                            errorLogin
                                ?.takeIf { error -> error.email.isNotEmpty() || error.nonField.isNotEmpty() }
                                ?.let { error ->
                                    v.showErrorEmail(error.email.joinToString("\n").emptyToNull())
                                    v.showErrorGeneral(error.nonField.joinToString("\n").emptyToNull())
                                } ?: v.failedForgotPassword(e.localizedMessage ?: "")
                        }
                    ) {
                        v.failedForgotPassword(e.localizedMessage ?: "")
                    }
                })
        }
    }
}
