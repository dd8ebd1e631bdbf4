/*
 * Decides what happens when the user submits a password. The text is checked locally first. Then
 * it is either handed straight back (INPUT_ONLY) or verified by logging in with the stored email.
 * The view must be attached before submit, since every result goes through v.
 */
package sen.com.auth.pages.confirmPassword

import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.isValidBrasarenPassword
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.models.AuthPreference
import id.co.brasaren.core.auth.manager.AuthManager
import javax.inject.Inject

class PConfirmPassword @Inject constructor(
    private val authManager: AuthManager,
    private val authPreference: AuthPreference
) : BasePresenter<VConfirmPassword>() {

    object Mode {
        const val INPUT_ONLY = "INPUT_ONLY"
        const val VERIFY = "VERIFY"
    }

    /**
     * Stays null unless setMode receives a value; any value other than INPUT_ONLY leads to server
     * verification.
     */
    private var mode: String? = null
    private var key = ""

    fun setMode(mode: String?) {
        if (mode != null) {
            this.mode = mode
        }
    }

    fun onKeyUpdated(key: String) {
        this.key = key
    }

    fun onSubmitClicked() {
        // Empty text, or text failing isValidBrasarenPassword, shows the error and stops here.
        val isValidKey = key.isNotEmpty() && key.isValidBrasarenPassword()
        v.showErrorKey(isValidKey)

        if (!isValidKey) {
            return
        }

        if (mode == Mode.INPUT_ONLY) {
            v.successVerifyPassword(key)
            return
        }

        v.showVerifyingPassword()

        val username = authPreference.email

        subscribe {
            authManager.login(username, key)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.successVerifyPassword(null)
                }, { throwable ->
                    NetworkErrorHandler(throwable)
                            .whenBrasarenNetworkError { _, errors ->
                                v.failedVerifyPassword((errors.nonField ?: emptyList()).joinToString("\n"))
                            }
                            .whenOtherError { errors ->
                                v.failedVerifyPassword(errors.localizedMessage ?: "")
                            }
                            .execute()
                })
        }
    }

    fun onResetPasswordClicked() {
        v.toResetPasswordPage()
    }

}
