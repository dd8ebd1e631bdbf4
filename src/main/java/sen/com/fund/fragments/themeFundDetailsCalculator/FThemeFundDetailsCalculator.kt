/*
 * Fragment that shows the calculator layout and hands its lifecycle and itself to an injected
 * presenter, which does nothing beyond its base behaviour.
 */
package sen.com.fund.fragments.themeFundDetailsCalculator

import sen.com.fund.R
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment
import javax.inject.Inject

class FThemeFundDetailsCalculator : FundFragment(), VThemeFundDetailsCalculator {
    @Inject
    lateinit var presenter: PThemeFundDetailsCalculator

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.f_theme_fund_details_calculator
    }

    /**
     * Injection must fill presenter before this runs, or the lateinit access throws.
     */
    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onReady()
    }

}
