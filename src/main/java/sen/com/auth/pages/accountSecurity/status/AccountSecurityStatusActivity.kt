/*
 * Shows the verification-status screen by picking the start destination of a navigation graph from
 * the "TYPE" intent extra. Back always finishes the activity with RESULT_CANCELED.
 */
package sen.com.auth.pages.accountSecurity.status

import android.app.Activity
import androidx.navigation.fragment.NavHostFragment
import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent

class AccountSecurityStatusActivity : AuthActivity() {

    private val type by lazy { intent.getStringExtra("TYPE") }
    override fun contentView(): Int = R.layout.account_security_status_activity

    override fun setupPresenter() {
        // no-op
    }

    /**
     * The toolbar appears only for "suspend"; a missing extra hides it.
     */
    override fun showToolbar() = type == STATUS_SUSPEND

    override fun toolbarColor() = R.color.toolbar_color_light

    override fun tintColor() = R.color.v3_text_primary

    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun initView() {
        super.initView()
        setUpNavigation()
    }

    override fun injectComponent(component: AuthComponent) {

    }

    private fun setUpNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.xml.account_security_verification_status_navigation)

        // Any value other than "decline", including a missing extra, starts at the suspended
        // screen.
        val destinationId = if (type == STATUS_DECLINE) R.id.decline else R.id.suspended
        graph.setStartDestination(destinationId)
        // The start destination must be set before the graph is assigned to the controller.
        navHostFragment.navController.graph = graph
    }

    companion object {
        const val STATUS_SUSPEND = "suspend"
        const val STATUS_DECLINE = "decline"
    }
}
