/*
 * Defines the callbacks a Google sign-in screen must handle: loading state, failure with an
 * optional code, and each possible next step (2FA, suspension, PIN creation or check,
 * registration).
 */
package sen.com.auth.fragments.loginGoogle

import com.google.android.gms.auth.api.signin.GoogleSignInClient
import id.co.brasaren.base.android.base.BaseView

interface VLoginGoogle : BaseView {

    fun showLoadingSignInGoogle()

    fun hideLoadingSignInGoogle()

    fun failedLoginWithGoogle(code: String? = null, message: String?)

    fun toSuspendDevice()

    fun successLoginWithGoogle()

    fun to2FAVerification(type: String)

    fun signInWithGoogle(signInClient: GoogleSignInClient)

    fun toCreatePIN()

    fun toVerifyPIN()

    fun gotoRegisterPage(googleToken: String, email: String)
}
