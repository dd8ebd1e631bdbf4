/*
 * Hosts the margin trading promo banner: it injects its presenter, gives it the fragment lifecycle
 * and attaches itself as the view. It then turns the presenter's loading calls into full-screen
 * loading and its navigation calls into opening an activity by route name.
 */
package sen.com.stock.fragments.mtPromoBanner

import javax.inject.Inject

import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import sen.com.stock.R

class MTPromoBannerFragment : StockFragment(), MTPromoBannerView {

    @Inject
    lateinit var presenter: MTPromoBannerPresenter

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.mt_promo_banner_fragment
    }

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
    }

    override fun showLoading() = showFullLoading()

    override fun hideLoading() = hideFullLoading()

    override fun openMTPage(routeName: String) = openActivity(routeName)

}
