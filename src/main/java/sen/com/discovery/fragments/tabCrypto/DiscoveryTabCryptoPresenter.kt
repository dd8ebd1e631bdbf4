/*
 * Drives the crypto tab. onReady asks the view to set itself up, and each onResume logs a
 * discovery click event tagged "crypto".
 */
package sen.com.discovery.fragments.tabCrypto

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.discovery.manager.DiscoveryAnalyticManager
import javax.inject.Inject

class DiscoveryTabCryptoPresenter @Inject constructor(
    private val discoveryAnalyticManager: DiscoveryAnalyticManager
) : BasePresenter<DiscoveryTabCryptoView>() {

    override fun onReady() {
        v.setupViews()
    }

    fun onResume() {
        discoveryAnalyticManager.sendClickDiscoveryEvent(
            "crypto"
        )
    }
}
