/*
 * Shows the coin onboarding screen and returns the user's choice to the caller as an activity
 * result. Continue gives RESULT_OK, while dismiss and the back key give RESULT_CANCELED. All three
 * paths go through closePage, which first sets a preference flag through the injected presenter
 * and then finishes.
 */
package id.co.brasaren.feature.kyc.pages.coinOnBoardingKYC

import android.app.Activity
import com.google.android.material.button.MaterialButton
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent
import javax.inject.Inject
import android.widget.TextView

class KYCCoinOnBoardingActivity : KYCActivity() {

    @Inject
    lateinit var presenter: KYCCoinOnBoardingPresenter

    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.kyc_coin_onboarding_activity
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun tintColor(): Int {
        return R.color.white
    }

    override fun toolbarColor(): Int {
        return R.color.toolbar_color_coin
    }

    override fun initView() {
        // Empties the toolbar title text.
        title = ""

        findViewById<MaterialButton>(R.id.btnContinue)
            .setOnClickListener {
                closePage(Activity.RESULT_OK)
            }

        findViewById<TextView>(R.id.btnDismiss)
            .setOnClickListener {
                closePage(Activity.RESULT_CANCELED)
            }
    }

    /**
     * Does not call super, so back ends the page through closePage exactly like dismiss.
     */
    override fun onBackPressed() {
        closePage(Activity.RESULT_CANCELED)
    }

    private fun closePage(result: Int) {
        presenter.setShowPageFlag()
        setResult(result)
        finish()
    }
}
