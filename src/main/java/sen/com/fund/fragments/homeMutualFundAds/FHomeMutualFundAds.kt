/*
 * Shows a mutual fund banner. It injects its presenter, binds the presenter to its lifecycle and
 * to itself, and forwards taps on the parent layout to it.
 */
package sen.com.fund.fragments.homeMutualFundAds

import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.android.utils.onClick
import javax.inject.Inject
import sen.com.fund.R
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment

class FHomeMutualFundAds : FundFragment(), VHomeMutualFundAds {

  @Inject
  lateinit var presenter: PHomeMutualFundAds

  override fun injectComponent(component: FundComponent) {
    component.inject(this)
  }

  override fun contentView(): Int {
    return R.layout.f_home_mutual_fund_ads
  }

  override fun initView() {
    presenter.setLifecycle(lifecycle)
    presenter.attachView(this)
    // This relies on initView running after the view exists, since view!! throws otherwise.
    val vParent = view!!.findViewById<ConstraintLayout>(R.id.vParent)

    vParent.onClick {
      presenter.onItemClicked()
    }
  }

  override fun toMutualFundPage() {
    openActivity("main/1/MF")
    // Clears this activity and those below it in the task after the mutual fund route is opened.
    activity?.finishAffinity()
  }
}
