/*
 * Logout screen: after injection, setupPresenter gives the presenter the lifecycle and this view,
 * then calls onReady, which starts the logout. The presenter later calls toWelcomePage to leave.
 */
package sen.com.auth.pages.logout

import android.content.Intent
import javax.inject.Inject
import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent
import sen.com.auth.pages.welcome.AWelcome

class ALogout : AuthActivity(), VLogout {

    @Inject lateinit var presenter: PLogout

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_logout

    override fun setupPresenter() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onReady()
    }

    override fun toWelcomePage() {
        // NEW_TASK together with CLEAR_TASK empties the task, so no earlier screen stays behind
        // the welcome page.
        startActivity(Intent(this, AWelcome::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }

    // The session is being cleared, so back does nothing until the welcome page opens.
    override fun onBackPressed() {}
}
