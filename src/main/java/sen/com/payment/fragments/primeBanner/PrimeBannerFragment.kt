/*
 * Shows a banner only when the stored premium flag is unset, and opens the "web_view_prime"
 * activity when the banner is tapped. initView attaches the presenter and calls onReady, which
 * decides visibility. The click handler is registered inside showPrimeBanner, and the activity is
 * opened with SOURCE set to PRIME_BANNER.
 */
package sen.com.payment.fragments.primeBanner

import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_prime_banner.*

import sen.com.payment.R
import sen.com.payment.di.PaymentComponent
import sen.com.payment.di.PaymentFragment

class PrimeBannerFragment : PaymentFragment(), PrimeBannerView {
    @Inject
    lateinit var presenter: PrimeBannerPresenter

    override fun injectComponent(component: PaymentComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.fragment_prime_banner
    }

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onReady()
    }

    override fun showPrimeBanner(isShow: Boolean) {
        ViewUtils.visibleOrGone(isShow, vContainer)

        vContainer.onClick {
            presenter.onBannerClicked()
        }
    }

    override fun openWebView() {
        openActivity(
            "web_view_prime",
            Bundler().putString("SOURCE", "PRIME_BANNER").create()
        )
    }
}
