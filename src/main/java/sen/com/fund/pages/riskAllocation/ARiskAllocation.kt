/*
 * Screen for picking a risk profile. The presenter loads the risks, and each one becomes a page of
 * a swipeable pager with tabs. Selecting a page by swipe, by tab or as the initial selection tells
 * the presenter which risk is chosen. It also fills that page with the risk's allocation
 * percentages, title and a proportional bar. Save stays disabled until the risks load, and
 * finishChooseRiskAllocation returns a result string to the calling activity.
 */
package sen.com.fund.pages.riskAllocation

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.view.viewPager.WrapContentViewPager
import id.co.brasaren.core.fund.model.portfolio.Risk
import javax.inject.Inject
import sen.com.fund.R
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent

class ARiskAllocation : FundActivity(),
    VRiskAllocation,
    ViewPager.OnPageChangeListener {
    override fun injectComponent(component: FundComponent) { component.inject(this) }

    override fun contentView(): Int = R.layout.a_risk_allocation

    override fun showToolbar(): Boolean = true

    @Inject
    lateinit var presenter: PRiskAllocation

    private lateinit var pagerAdapter: ViewPagerItemAdapter

    override fun initView() {
        setTitle(R.string.RISK_ALLOCATION_TITLE)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // Defaults to 2 when the extra is absent. It is matched against Risk.id to find the page
        // to show first.
        presenter.setSelectedID(intent.getIntExtra("SELECTED_ID", 2))
        // A missing or non-numeric first path segment gives a null portfolio ID.
        presenter.setPortfolioID(portfolioID = getFirstPathSegment().toIntOrNull())
        findViewById<Button>(R.id.btnSave).onClick {
            presenter.onSaveClicked()
        }
        presenter.onReady()
    }

    override fun showLoadingRisks() {
        // Save is disabled while loading, so nothing can be saved before any risks exist.
        disable(findViewById<Button>(R.id.btnSave))

        showFullLoading()
    }

    override fun successLoadRisks(listRisks: ArrayList<Risk>, selectedID: Int) {
        enable(findViewById<Button>(R.id.btnSave))
        hideFullLoading()

        val pages = ViewPagerItems.with(this).apply {
            // Each risk gets one page, all with the same layout and an empty tab title. The page
            // contents are filled in later, in onPageSelected.
            for(i in 0 until listRisks.size) { add("", R.layout.f_risk_allocation_details) }
        }

        pagerAdapter = ViewPagerItemAdapter(pages.create())
        findViewById<WrapContentViewPager>(R.id.viewPager).adapter = pagerAdapter
        // Keeping every page offscreen means no page is destroyed while swiping, so pages filled
        // earlier keep their views.
        findViewById<WrapContentViewPager>(R.id.viewPager).offscreenPageLimit = listRisks.size
        // Whatever the presenter passes as selectedID is used directly as the page index.
        findViewById<WrapContentViewPager>(R.id.viewPager).currentItem = selectedID
        // Called by hand because the page listener is only registered below, so the first page
        // would otherwise stay unfilled.
        onPageSelected(selectedID)

        findViewById<SmartTabLayout>(R.id.viewPagerTab).setViewPager(findViewById<WrapContentViewPager>(R.id.viewPager))
        findViewById<SmartTabLayout>(R.id.viewPagerTab).setOnPageChangeListener(this)
    }

    override fun failedLoadRisks(message: String) {
        // Save stays disabled after a failure, and the retry reruns onReady to load again.
        disable(findViewById<Button>(R.id.btnSave))
        hideFullLoading()
        alertOrFinish(message, R.string.TRY_AGAIN) { presenter.onReady() }
    }

    override fun onPageScrollStateChanged(state: Int) { }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

    override fun onPageSelected(position: Int) {
        presenter.setSelectedRisk(position)
        val item = presenter.getRisk(position)

        // Views are looked up inside this page's own layout, since every page inflates the same
        // IDs.
        val vContent = pagerAdapter.getPage(position)
        val tvTitle : TextView = vContent.findViewById(R.id.tvTitle)
        val tvRecommended : TextView = vContent.findViewById(R.id.tvRecommended)
        val tvEquityAllocation : TextView = vContent.findViewById(R.id.tvEquity)
        val tvMoneyMarketAllocation : TextView = vContent.findViewById(R.id.tvMoneyMarket)
        val tvBondAllocation : TextView = vContent.findViewById(R.id.tvBonds)
        val tvReturn : TextView = vContent.findViewById(R.id.tvBottomReturn)
        val vGraphAllocation : LinearLayout = vContent.findViewById(R.id.vGraphAllocation)
        val vBonds : View = vContent.findViewById(R.id.vBonds)
        val vEquity : View = vContent.findViewById(R.id.vEquity)
        val vMoneyMarket : View = vContent.findViewById(R.id.vMoneyMarket)


        // Targets are divided by 100, so a target of 60 becomes 0.6 before toPercent formats it.
        tvEquityAllocation.text = (item.equityTarget.toDouble()/100).toPercent()
        tvMoneyMarketAllocation.text = (item.moneyMarketTarget.toDouble()/100).toPercent()
        tvBondAllocation.text = (item.bondsTarget.toDouble()/100).toPercent()
        tvReturn.text = (item.returns.toDouble()/100).toPercent()

        // IDs 1 to 4 map to their own labels, and any other ID, 5 included, shows the aggressive
        // label.
        tvTitle.text = getString(when (item.id) {
            1 -> R.string.RISK_ALLOCATION_CHOICE_CONSERVATIVE
            2 -> R.string.RISK_ALLOCATION_CHOICE_MORDERATE_CONSERVATIVE
            3 -> R.string.RISK_ALLOCATION_CHOICE_MORDERATE
            4 -> R.string.RISK_ALLOCATION_CHOICE_AGRESIVE_MORDERATE
            else -> R.string.RISK_ALLOCATION_CHOICE_AGRESIVE
        })
        // The recommended tag is visible only for risk ID 3.
        ViewUtils.visibleOrInvisible(item.id == 3, tvRecommended)
        // The weights sum to the total target. With equity 60, money market 10 and bonds 30, the
        // bars get 60%, 10% and 30% of the width. The zero widths below let the weights alone
        // decide the sizes.
        vGraphAllocation.weightSum = (item.equityTarget+item.moneyMarketTarget+item.bondsTarget).toFloat()
        vBonds.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, item.bondsTarget.toFloat())
        vEquity.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, item.equityTarget.toFloat())
        vMoneyMarket.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, item.moneyMarketTarget.toFloat())

    }

    /**
     * Returns the data under RISK_RESULT with RESULT_OK and closes the screen.
     */
    override fun finishChooseRiskAllocation(data: String) {
        val i = Intent()
        i.putExtra("RISK_RESULT", data)
        setResult(Activity.RESULT_OK, i)
        finish()
    }

}
