/*
 * Shows a banner whose visibility follows the eligibility an injected presenter reports. initView
 * binds the presenter to the fragment lifecycle and attaches this view, and each resume asks it to
 * load again. showEntryBanner sets vContent's visibility and wires tvAction to open the onboarding
 * screen.
 */
package sen.com.stock.fragments.mtEntryBanner

import android.widget.LinearLayout
import android.widget.TextView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment

class MTEntryBannerFragment : StockFragment(),MTEntryBannerView {
    override fun contentView(): Int = R.layout.mt_entry_banner_fragment

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    @Inject
    lateinit var presenter: MTEntryBannerPresenter

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
    }

    /**
     * onReady runs on every resume, before super.onResume, so returning to the screen refreshes
     * the banner.
     */
    override fun onResume() {
        presenter.onReady()
        super.onResume()
    }

    override fun showEntryBanner(eligible: Boolean) {
        ViewUtils.visibleOrGone(eligible, requireView().findViewById<LinearLayout>(R.id.vContent))
        requireView().findViewById<TextView>(R.id.tvAction).onClick {
            openActivity("mt_on_boarding_home")
        }
    }

}
