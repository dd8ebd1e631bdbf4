/*
 * Hosts the stake screen. It injects and attaches its view model, whose onReady asks this fragment
 * to load the stake transaction fragment into its container. Pull-to-refresh repeats that same
 * onReady call and loads the embedded fragment again.
 */
package brasaren.co.id.fragments.stake

import brasaren.co.id.R
import brasaren.co.id.di.AppFragment
import androidx.fragment.app.viewModels
import id.co.brasaren.base.android.onRefresh
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.coin.feature.transaction.pages.stake.CoinTransactionStakeFragment
import brasaren.co.id.di.AppComponent
import kotlinx.android.synthetic.main.f_stake.*

class FStake : AppFragment(), VStake {

    private val vm by viewModels<VMStake>()

    companion object {

        private const val PAGE_NAME = "Stake Page"
    }

    override fun onPreLoad() {
        setTitle(R.string.MAIN_TAB_NAME_STAKE)
        setToolbarColor(R.color.toolbar_color_coin)
    }

    override fun injectComponent(component: AppComponent) {
        // Injection targets the view model, not the fragment itself.
        component.inject(vm)
    }

    override fun initView() {
        // The view and lifecycle must be set before the first onReady, because onReady calls back
        // into the view.
        vm.attachView(this)
        vm.setLifecycle(this)

        srl.onRefresh {
            vm.onReady()
        }

        vm.onReady()
    }

    override fun contentView(): Int {
        return R.layout.f_stake
    }

    override fun setupStakeFragment() {
        loadFragment(this, CoinTransactionStakeFragment.newInstance(PAGE_NAME), R.id.stakeFragment)
    }
}
