/*
 * Lets the view model ask its view to open the running-trade page.
 */
package sen.com.discovery.fragments.tabIndex

import id.co.brasaren.base.android.base.BaseView

interface VDiscoveryTabIndex : BaseView {
    fun goToRunningTradePage()
}
