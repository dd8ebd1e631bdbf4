/*
 * Presenter for the discovery screen. On a search click it records an analytics event and then
 * tells the view to open the search page. onTabUpdated passes fixed company name and logo resource
 * ids to the view.
 */
package brasaren.co.id.fragments.discovery

import brasaren.co.id.R
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.coin.manager.AnalyticsCoinManager
import javax.inject.Inject

class PDiscovery @Inject constructor(

    private val analyticsCoinManager: AnalyticsCoinManager,

    ): BasePresenter<VDiscovery>() {

    override fun onReady() {}

    fun onTabUpdated() {
        setupCompanyInfo()
    }

    private fun setupCompanyInfo() {
        getV().setupCompanyInfo(
            R.string.PORTFOLIO_FOOTER_SHOW_ABOUT_REGULATORS_COIN,
            R.drawable.img_brasaren_logo_kti
        )
    }

    fun onSearchClicked() {
        analyticsCoinManager.sendClickSearchBar()
        getV().toSearchPage()
    }

}
