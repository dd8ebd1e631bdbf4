/*
 * Shows the home coin banner and forwards taps on its parent layout to the presenter, which calls
 * back into toCoinDiscovery to start an activity for a fixed route. The presenter receives this
 * view and the lifecycle in initView before the click listener is set.
 */
package brasaren.co.id.fragments.home.coinBanner

import brasaren.co.id.R
import brasaren.co.id.di.AppComponent
import brasaren.co.id.di.AppFragment
import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.utils.onClick
import javax.inject.Inject

class FHomeCoinBanner : AppFragment(), VHomeCoinBanner {

    @Inject lateinit var presenter: PHomeCoinBanner

    override fun injectComponent(component: AppComponent) = component.inject(this)

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        requireView().findViewById<ConstraintLayout>(R.id.vParent).onClick { _ ->
            presenter.onItemClicked()
        }
    }

    override fun toCoinDiscovery() {
        startActivity("main/1/2")
    }

    override fun contentView(): Int = R.layout.f_home_coin_banner
}
