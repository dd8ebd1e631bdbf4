/*
 * Shows the onboarding pages of one group as swipeable tabs. initView gives the presenter the
 * lifecycle, this view, the group from the first path segment and the page name from the
 * "SELECTED" extra, in that order, before calling onReady. The presenter then calls back
 * updateTitle and showOnBoard, and showOnBoard builds the pager, the adapter and the tab labels in
 * one pass.
 */
package sen.com.stock.pages.autoTradeOnBoarding

import com.google.android.material.tabs.TabLayoutMediator
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.objects.MyTabItem2
import javax.inject.Inject
import kotlinx.android.synthetic.main.auto_trade_on_boarding_activity.*
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.autoTradeOnBoarding.AutoTradeOnBoardingItemFragment
import sen.com.stock.utils.OnBoardItem

class AutoTradeOnBoardingActivity : StockActivity(), AutoTradeOnBoardingView {

    @Inject
    lateinit var presenter: AutoTradeOnBoardingPresenter

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.auto_trade_on_boarding_activity

    /**
     * attachView and both setters must come before onReady, because onReady reads the group and
     * selection and calls straight back into this activity.
     */
    override fun initView() {
        presenter.apply {
            setLifecycle(lifecycle)
            attachView(this@AutoTradeOnBoardingActivity)
            setGroup(getFirstPathSegment())
            setSelected(intent.getStringExtra("SELECTED"))
            onReady()
        }
    }

    override fun updateTitle(title: Int?) {
        // A null title falls back to the fixed "Definisi" text.
        title?.let { setTitle(it) } ?: kotlin.run { setTitle("Definisi") }
    }

    override fun showOnBoard(items: List<OnBoardItem>, selected: Int) {
        val data = arrayListOf<MyTabItem2>()

        // Each item gives one tab, labelled from its string resource and backed by a fragment
        // built from the item's name.
        items.forEach {
            data += MyTabItem2(
                getString(it.title),
                AutoTradeOnBoardingItemFragment.newInstance(it.name)
            )
        }

        vp.adapter = TabAdapter2(
            this,
            data
        )

        // Each tab's label is read from the same list position as its page, so tabs and pages stay
        // aligned.
        TabLayoutMediator(tabs, vp) { tab, i ->
            tab.text = data[i].name
        }.attach()

        // Opens the chosen page without animation.
        vp.setCurrentItem(selected, false)
    }

    override fun showToolbar(): Boolean = true
}
