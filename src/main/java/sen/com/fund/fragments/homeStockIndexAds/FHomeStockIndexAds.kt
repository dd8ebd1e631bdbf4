/*
 * Shows a home banner whose whole root layout is clickable. A click goes to PHomeStockIndexAds,
 * which records analytics and then calls back toIndexDetailPage. That callback opens the
 * market_index_details route for LQ45 with no extra arguments.
 */
package sen.com.fund.fragments.homeStockIndexAds

import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.android.utils.onClick
import javax.inject.Inject
import sen.com.fund.R
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment

class FHomeStockIndexAds : FundFragment(), VHomeStockIndexAds {

    @Inject
    lateinit var presenter: PHomeStockIndexAds

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_home_stock_index_ads

    /**
     * The presenter is attached before the click listener exists, because its click handler calls
     * back through the attached view.
     */
    override fun initView() {
        presenter.apply {
            setLifecycle(this@FHomeStockIndexAds.lifecycle)
            attachView(this@FHomeStockIndexAds)
        }

        view!!.findViewById<ConstraintLayout>(R.id.vParent).onClick {
            presenter.onItemClicked()
        }
    }


    override fun toIndexDetailPage() {
        openActivity("market_index_details/LQ45")
    }


}
