/*
 * Presenter that turns a banner tap into coin discovery navigation on its view.
 */
package brasaren.co.id.fragments.home.coinBanner

import id.co.brasaren.base.android.base.BasePresenter
import javax.inject.Inject

class PHomeCoinBanner @Inject constructor() : BasePresenter<VHomeCoinBanner>() {
    fun onItemClicked() {
        v.toCoinDiscovery()
    }
}
