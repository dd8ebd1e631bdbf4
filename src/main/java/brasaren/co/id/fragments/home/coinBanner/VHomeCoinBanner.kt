/*
 * View contract that the banner presenter calls to navigate to coin discovery.
 */
package brasaren.co.id.fragments.home.coinBanner

import id.co.brasaren.base.android.base.BaseView

interface VHomeCoinBanner : BaseView {
    fun toCoinDiscovery()
}
