/*
 * Shows a clickable promo banner: a click goes to PPromoBanner, which calls back toPromoPage with
 * its link, and the fragment opens the "web_view" screen with that link under the "URL" key.
 */
package sen.com.bonus.fragments.promoBanner

import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.onClick
import kotlinx.android.synthetic.main.f_promo_banner.*
import sen.com.bonus.R
import sen.com.bonus.di.BonusComponent
import sen.com.bonus.di.BonusFragment
import javax.inject.Inject

class FPromoBanner : BonusFragment(), VPromoBanner {

    @Inject
    lateinit var presenter: PPromoBanner

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_promo_banner

    override fun initView() {
        // The view is attached before the click listener is set, so onItemClicked always has a
        // view to call.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        vParent.onClick { presenter.onItemClicked() }
    }

    override fun toPromoPage(promoLink: String) {
        openActivity("web_view", Bundler()
                .putString("URL", promoLink)
                .create())
    }
}
