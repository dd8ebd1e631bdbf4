/*
 * Presenter that picks the screen variant from a mode string and, for both password modes, asks
 * AuthManager to send a forgot-password request for the stored email. onEmailUpdated stores email
 * and mode, so it must come after attachView, since it calls the view at once. Only errors reach
 * the view; the success callback is empty.
 */
package sen.com.auth.pages.updatePassword

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.auth.manager.AuthAnalyticManager
import id.co.brasaren.core.auth.manager.AuthManager
import id.co.brasaren.core.auth.model.ErrorLogin
import javax.inject.Inject

class PUpdatePassword @Inject constructor(
    private val authManager: AuthManager,
    private val authAnalyticManager: AuthAnalyticManager
) : BasePresenter<VUpdatePassword>() {

    private var email = ""
    private var mode = ""

    fun onEmailUpdated(email: String, mode: String) {
        this.email = email
        this.mode = mode
        validateMode()
    }

    private fun validateMode() {
        // A mode matching none of the constants leaves the view untouched and sends nothing.
        when(mode) {
            Mode.FORGOT_PIN -> {
                v.initForgotPinView()
            }

            Mode.FORGOT_PASSWORD,
            Mode.FORGOT_PASSWORD_2FA -> {
                v.initForgotPasswordView()
                sendForgotPassword()
            }
        }
    }

    private fun sendForgotPassword() {
        authAnalyticManager.updatePasswordForgotPasswordEvent()

        subscribe {
            authManager
                .forgotPasswordUser(email)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({

                }, {
                    // When the shared handler does not claim the error, the throwable's message is
                    // shown; when it does, the lambda gets the response body and tries to read it
                    // as ErrorLogin.
                    if (!commonNetworkErrorHandled(it) { _, body ->
                            val json = body?.string()
                            // Unparseable error bodies fall back to the throwable's message
                            val errorLogin: ErrorLogin? = try {
                                GsonUtils.gson.fromJson<ErrorLogin>(json, object : TypeToken<ErrorLogin>() {}.type)
                            } catch (e: Exception) {
                                null
                            }
                            if (errorLogin != null) {
                                // nonField messages are joined one per line, so a and b become two
                                // lines; an empty list ends as an empty string and shows no
                                // dialog.
                                v.failedUpdatePassword(errorLogin.nonField.joinToString("\n").emptyToNull() ?: "")
                            } else {
                                v.failedUpdatePassword(it.localizedMessage ?: "")
                            }
                        }
                    ) {
                        v.failedUpdatePassword(it.localizedMessage ?: "")
                    }
                })
        }
    }

    /**
     * Values expected in the activity's MODE extra.
     */
    object Mode {
        const val FORGOT_PASSWORD = "FORGOT_PASSWORD"
        const val FORGOT_PASSWORD_2FA = "FORGOT_PASSWORD_2FA"
        const val FORGOT_PIN = "FORGOT_PIN"
    }

}
