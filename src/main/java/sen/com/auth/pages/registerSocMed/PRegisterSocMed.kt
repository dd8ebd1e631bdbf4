/*
 * Holds the email for social-media registration and, once ready, reports an empty one to the view
 * as a fatal error.
 */
package sen.com.auth.pages.registerSocMed

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.auth.manager.AuthManager
import javax.inject.Inject

class PRegisterSocMed @Inject constructor(private val authManager: AuthManager) :
    BasePresenter<VRegisterSocMed>() {

    private var email: String = ""

    fun setEmail(email: String?) {
        // A missing extra is stored as an empty string, so onReady treats a null email and an
        // empty email the same way.
        this.email = email ?: ""
    }

    override fun onReady() {
        if (email.isEmpty()) {
            v.fatalError("Required Email")
        }
    }
}
