/*
 * Acts as a routing screen. On start it hands itself to the presenter, which checks the login
 * state and the guru summary, then calls back exactly one of the navigation methods here. Each
 * navigation method finishes this activity before opening the next route, so the landing screen
 * does not stay in the back stack. Both failure callbacks show an alert whose retry action reruns
 * the presenter's onReady, which restarts the whole check from the login step.
 */
package sen.com.fund.pages.guruLanding

import android.os.Bundle
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.navigation.StartOptions
import javax.inject.Inject
import sen.com.fund.R
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent

class AGuruLanding: FundActivity(), VGuruLanding {

    @Inject lateinit var presenter: PGuruLanding

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_guru_landing

    override fun initView() {
        // The lifecycle and the view must be set before onReady, because the callbacks started by
        // onReady report through the attached view.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onReady()
    }

    override fun toWelcomePage() {
        finish()

        openActivity(
            "welcome",
            startOptions = StartOptions(true)
        )
    }

    override fun toGuruInfoPage(guruId: Int) {
        finish()

        // The guru id travels in the route path, and the extras carry ENABLE_ACTION set to true.
        openActivity(
            "guru_info/$guruId",
            Bundle().apply { putBoolean("ENABLE_ACTION", true) }
        )
    }

    override fun toGuruDetails(guruId: Int) {
        finish()

        openActivity(
            "guru_details/$guruId"
        )
    }

    override fun failedCheckFinancialGuru(error: Throwable?) {
        // If either the error or its message is null, the alert falls back to the literal text
        // "Error".
        alert(error?.message ?: "Error", getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun toInvestPage() {
        finish()

        startActivity("main/1")
    }

    override fun failedCheckUser(it: Throwable?) {
        alert(it?.message ?: "Error", getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }
}
