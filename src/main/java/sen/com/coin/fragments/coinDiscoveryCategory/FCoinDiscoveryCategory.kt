/*
 * Hosts the discovery category screen with layout f_crypto_discovery_category. It injects its view
 * model, then initView attaches itself as the view, passes its lifecycle and calls onReady, in
 * that order.
 */
package sen.com.coin.fragments.coinDiscoveryCategory

import androidx.fragment.app.viewModels
import sen.com.coin.R
import sen.com.coin.di.CoinComponent
import sen.com.coin.di.CoinFragment

class FCoinDiscoveryCategory: CoinFragment(),
    VCoinDiscoveryCategory {

    private val vm: VMCoinDiscoveryCategory by viewModels()

    override fun injectComponent(component: CoinComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int {
        return R.layout.f_crypto_discovery_category
    }

    override fun initView() {
        vm.attachView(this)
        vm.setLifecycle(this)
        vm.onReady()
    }
}
