/*
 * Hosts the social-media registration screen. It injects its presenter, shows the
 * a_register_soc_med layout with a titled toolbar, and passes the presenter the email from the
 * launching intent before telling it the view is ready.
 */
package sen.com.auth.pages.registerSocMed

import sen.com.auth.R
import sen.com.auth.di.AuthActivity
import sen.com.auth.di.AuthComponent
import javax.inject.Inject

class ARegisterSocMed : AuthActivity(), VRegisterSocMed {

    @Inject
    lateinit var presenter: PRegisterSocMed

    override fun injectComponent(component: AuthComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.a_register_soc_med
    }

    override fun initView() {
        super.initView()
        setTitle(R.string.REGISTER_SOC_MED_TITLE)
    }

    override fun setupPresenter() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // The email must be set before onReady, which checks the stored value and reports a fatal
        // error when it is empty.
        presenter.setEmail(intent.getStringExtra("EMAIL"))
        presenter.onReady()
    }

    override fun showToolbar(): Boolean {
        return true
    }
}
