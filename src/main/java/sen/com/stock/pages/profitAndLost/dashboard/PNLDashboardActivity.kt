/*
 * Shows a profit-and-loss dashboard with a regular tab and optional day-trading and margin tabs,
 * each backed by its own fragment. initView attaches the injected presenter and asks it to check
 * tab eligibility. The PNLDashboardView overrides are what a presenter holding this view calls.
 * showTabs builds the tab list and wires the pager to the tab strip, then hands the intent's
 * requested tab to the presenter, which selects it through setActiveTab. The odtRegisterInProcess
 * flag decides whether the day-trading intro or the waiting sheet is shown.
 */
package sen.com.stock.pages.profitAndLost.dashboard

import android.os.Bundle
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.extentions.onTabSelected
import id.co.brasaren.base.layout.stock.extensions.openBottomSheetODTWaiting
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.utils.StockCommonEnum
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.profitAndLost.dashboard.dayTrading.PNLDayTradingFragment
import sen.com.stock.fragments.profitAndLost.dashboard.margin.PNLMarginFragment
import sen.com.stock.fragments.profitAndLost.dashboard.regular.PNLRegularFragment
import sen.com.stock.fragments.stockDayTradeIntro.StockDayTradeIntroBottomSheetFragment

class PNLDashboardActivity : StockActivity(), PNLDashboardView,
    StockDayTradeIntroBottomSheetFragment.OnRegisterListener {

    /**
     * Null when the intent has no "ACTIVE_TAB" extra; passed unchanged to the presenter at the end
     * of showTabs.
     */
    private val activeTab by lazy {
        intent.getStringExtra("ACTIVE_TAB")
    }

    /**
     * Lazy so getString runs only once the activity is in use; the sub-product tag is what
     * setActiveTab and tab selection match on.
     */
    private val tabRegular by lazy {
        MyTabItem2(
            getString(R.string.REGULER),
            PNLRegularFragment::class.java,
            getString(R.string.STOCK_AUTOMATION_TAB_PNL_REGULAR)
        ).withTag(StockCommonEnum.SubProduct.REGULAR.tag).also {
            it.payload = Bundle()
        }
    }

    private val tabDayTrading by lazy {
        MyTabItem2(
            getString(R.string.DAY_TRADING),
            PNLDayTradingFragment::class.java,
            getString(R.string.STOCK_AUTOMATION_TAB_PNL_DAY_TRADING)
        ).withTag(StockCommonEnum.SubProduct.ODT.tag).also {
            it.payload = Bundle()
        }
    }

    private val tabMargin by lazy {
        MyTabItem2(
            getString(R.string.MARGIN),
            PNLMarginFragment::class.java,
            getString(R.string.STOCK_AUTOMATION_TAB_PNL_MARGIN)
        ).withTag(StockCommonEnum.SubProduct.MT.tag).also {
            it.payload = Bundle()
        }
    }

    /**
     * Assigned only in showTabs; setActiveTab or a tab callback before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var myTab : List<MyTabItem2>
    /**
     * A plain in-memory field, reset whenever a new activity instance is created.
     */
    private var odtRegisterInProcess = false

    @Inject
    lateinit var presenter: PNLDashboardPresenter

    override fun contentView() = R.layout.pnl_dashboard_activity

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun initView() {

        setTitle(getString(R.string.STOCK_PNL_SUMMARY_PAGE_TITLE))
        // The view and lifecycle are handed over before the two calls that can drive this view.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.checkTabsEligibility()
        presenter.onReady()
    }

    override fun showTabs(isMarginDisplayed: Boolean, isDTDisplayed: Boolean, marginStatusActive: Boolean) {
        // Order fixes positions: with both flags true the list is [regular, day trading, margin];
        // with only margin it is [regular, margin], so margin sits at index 1.
        myTab = listOf(tabRegular)
        if (isDTDisplayed) {
            myTab = myTab.plus(listOf(tabDayTrading))
        }
        
        if (isMarginDisplayed) {
            // Replaces the empty Bundle set at creation with one carrying the margin status flag.
            myTab = myTab.plus(listOf(tabMargin.also {
                it.payload = bundleOf("MARGIN_STATUS_ACTIVE" to marginStatusActive)
            }))
        }


        // Viewpager
        val vpPNL = findViewById<ViewPager2>(R.id.vpPNL)
        vpPNL.adapter = TabAdapter2(this, myTab)
        // Swiping is off, so pages change only through tab taps or setCurrentItem.
        vpPNL.isUserInputEnabled = false

        // Labels are read from myTab by position, so list order is the on-screen tab order.
        TabLayoutMediator(findViewById<TabLayout>(R.id.tabsPNL), vpPNL) { tab, position ->
            tab.text = myTab[position].name
            tab.contentDescription = myTab[position].accessibilityId
        }.attach()

        findViewById<TabLayout>(R.id.tabsPNL).onTabSelected { tabPosition, _ ->
            myTab[tabPosition].tag?.let {
                presenter.onTabSelected(it, tabPosition)
            }
        }

        presenter.setActiveTab(activeTab)
    }

    override fun setActiveTab(tab: String) {
        // indexOfFirst yields -1 when no shown tab has the tag, for example the day-trading tag
        // when that tab was not added.
        val index = myTab.indexOfFirst { it.tag == tab }
        findViewById<ViewPager2>(R.id.vpPNL).setCurrentItem(index, false)
    }

    override fun showRealizedPNLInfo() {
        // Info sheet for realized profit and loss; its positive button only dismisses it.
        BrasarenBottomSheet(this)
            .withCustomTheme(R.style.TransparentBackgroundSheetDialog)
            .withCustomBackground(R.drawable.bg_top_rounded_bottom_sheet_16_surface)
            .withCustomView(R.layout.bottom_sheet_stock_pnl_details_realized) { view, dialog ->
                view.findViewById<Button>(R.id.btnPositive).onClick {
                    dialog?.dismiss()
                }
            }.show()
    }

    /**
     * The shimmer and the tabs with pager are toggled as opposites here and in hideTabsShimmer.
     */
    override fun showTabsShimmer() {
        ViewUtils.visible(findViewById<ShimmerFrameLayout>(R.id.tabShimmer))
        ViewUtils.gone(findViewById<TabLayout>(R.id.tabsPNL), findViewById<ViewPager2>(R.id.vpPNL))
    }

    override fun hideTabsShimmer() {
        ViewUtils.visible(findViewById<TabLayout>(R.id.tabsPNL), findViewById<ViewPager2>(R.id.vpPNL))
        ViewUtils.gone(findViewById<ShimmerFrameLayout>(R.id.tabShimmer))
    }

    override fun toolbarColor(): Int = R.color.v3_background_blue

    override fun showOdtIntroBoS() {
        // After a successful registration, the intro is replaced by the waiting sheet.
        if (odtRegisterInProcess) {
            showOdtWaitingBoS()
        } else {
            // This activity is passed as the register listener, so a completed registration comes
            // back through onSuccessRegisterOdt.
            StockDayTradeIntroBottomSheetFragment.newInstance(this).show(supportFragmentManager, "${javaClass.name}_ODTIntro")
        }
    }

    override fun showOdtWaitingBoS() {
        // The first callback does nothing; the second opens the "faq" destination.
        openBottomSheetODTWaiting({}, {
            openActivity("faq")
        })
        presenter.trackOpenDtActivationInProcessBottomSheet()
    }

    override fun onSuccessRegisterOdt() {
        // Set before showing the sheet so later showOdtIntroBoS calls go straight to the waiting
        // sheet.
        odtRegisterInProcess = true
        showOdtWaitingBoS()
    }

    override fun showToolbar() = true
}
