/*
 * Runs the margin trading KYC activation screen. The activity injects itself and its view model,
 * then in initView attaches itself as the view, starts the verification request and records the
 * carrier name. Loading callbacks map to the full-screen loader, errors to an alert, and closing
 * to closeModule with a result code. Back presses pop the nav host's fragment stack and close the
 * page only once that stack is empty.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading

import android.app.Activity
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import id.co.brasaren.base.android.alert
import id.co.brasaren.feature.kyc.R
import id.co.brasaren.feature.kyc.di.KYCActivity
import id.co.brasaren.feature.kyc.di.KYCComponent

class AMTKYCActivation : KYCActivity(), VMTKYCActivation {

    private val viewModel : MTActivationViewModel by viewModels()

    /**
     * Resolved lazily on first use. The cast throws if the container is not a NavHostFragment.
     */
    private val navHostFragment : NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
    }

    override fun injectComponent(component: KYCComponent) {
        component.inject(this)
        // The view model gets its managers from the same component, so this must run before
        // onReady reaches the manager.
        component.inject(viewModel)
    }

    override fun contentView(): Int = R.layout.a_mt_kyc_activation

    override fun initView() {
        setTitle(getString(R.string.KYC_MT_ACTIVATION_TITLE))
        // The order matters: onReady calls back into the attached view, and getNetworkProvider
        // writes kycData, which only exists once onReady has run.
        viewModel.attachView(this)
        viewModel.setLifecycle(this)
        viewModel.onReady()
        viewModel.getNetworkProvider(this)
    }

    override fun showLoadingSubmitKYC() = showFullLoading()

    override fun hideLoadingSubmitKYC() = hideFullLoading()

    override fun errorSubmitKYC(message: String) {
        // The loader is hidden first so the alert is not shown over it.
        hideLoadingSubmitKYC()
        alert(this, message)
    }

    override fun closePage() = closeModule(Activity.RESULT_CANCELED)

    /**
     * An empty route closes with RESULT_OK. If openActivity throws, the module still closes with
     * RESULT_OK instead of staying open.
     */
    override fun openActivityOnFinishSubmit(route: String) {
        try {
            when(route.isEmpty()) {
                true -> closeModule(Activity.RESULT_OK)
                false -> openActivity(route)
            }
        }catch (e : Exception) {
            closeModule(Activity.RESULT_OK)
        }
    }

    /**
     * Unlike closePage, this closes with RESULT_OK.
     */
    fun cancelPage() = closeModule(Activity.RESULT_OK)

    override fun onRefreshPage() {}

    override fun showToolbar(): Boolean = true

    override fun tintColor(): Int = R.color.toolbar_color_light

    override fun toolbarColor(): Int = R.color.brasarenPrimary

    override fun onResume() {
        super.onResume()
        // The start time is overwritten on every resume, so it marks the latest return to the
        // screen.
        viewModel.trackTimeStart()
    }

    override fun onBackPressed() {

        when(navHostFragment.childFragmentManager.backStackEntryCount) {
            0 -> closePage()

            else -> navHostFragment.navController.popBackStack()
        }
    }

    override fun titleSize(): Int = 20
}
