/*
 * Shows a two-tab portfolio screen. After injection, initView links the presenter to the lifecycle
 * and builds a pager that the user cannot swipe, with tab labels set by a TabLayoutMediator. Each
 * tab's payload carries the incoming "ACTION" argument. A "SECOND_PATH" argument of "transaction"
 * opens the second tab instead of the first.
 */
package brasaren.co.id.fragments.homePortfolio

import brasaren.co.id.R
import brasaren.co.id.di.AppComponent
import brasaren.co.id.di.AppFragment

import android.os.Bundle

import com.google.android.material.tabs.TabLayoutMediator

import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.layout.extentions.onTabSelected
import id.co.brasaren.coin.feature.catalogue.pages.portfolioContent.CoinCataloguePortfolioContentFragment
import id.co.brasaren.coin.feature.transaction.pages.coinOrder.CoinTransactionCoinOrderFragment

import kotlinx.android.synthetic.main.home_portfolio_fragment.view.*

import javax.inject.Inject

class HomePortfolioFragment : AppFragment(), HomePortfolioView {

    @Inject
    lateinit var presenter: HomePortfolioPresenter

    /**
     * Lazy, so getString and arguments are read only when setupTab first builds the list, after
     * the fragment is attached.
     */
    private val tabPortfolio: MyTabItem2 by lazy {
        MyTabItem2(
            getString(R.string.Portfolio),
            CoinCataloguePortfolioContentFragment::class.java
        ).apply {
            withTag("portfolio")
            // Forwards the caller's ACTION argument. If there is none, the bundle stores null
            // under that key.
            payload = Bundle().apply {
                putString(
                    "ACTION",
                    arguments?.getString("ACTION")
                )
            }
        }
    }

    private val tabTransaction: MyTabItem2 by lazy {
        MyTabItem2(getString(R.string.TAB_TRANSACTION_TITLE), CoinTransactionCoinOrderFragment::class.java)
                .apply {
                    withTag("transaction")
                    payload = Bundle().apply {
                        putString("ACTION", arguments?.getString("ACTION"))
                    }
        }
    }

    companion object {
        private const val ACTION = "ACTION"
    }

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun initView() {
        // The lifecycle is set before attachView. setupTab runs last because requireView throws if
        // no view has been created yet.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        setupTab()
    }

    override fun contentView(): Int {
        return R.layout.home_portfolio_fragment
    }

    private fun setupTab() {
        val items = listOf(tabPortfolio, tabTransaction)
        requireView().vpPortfolio.adapter = TabAdapter2(this@HomePortfolioFragment, items)
        // With swiping off, pages change only through tab taps or setCurrentItem.
        requireView().vpPortfolio.isUserInputEnabled = false
        TabLayoutMediator(requireView().tabsPortfolio, requireView().vpPortfolio, TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            tab.text = items[position].name
        }).attach()

        requireView().tabsPortfolio.onTabSelected { position, _ ->
            items[position].tag
        }

        arguments?.getString("SECOND_PATH")?.let {
            // For example, "transaction" gives position 1, while "portfolio" or any other string
            // gives 0. With no SECOND_PATH argument, the pager stays on its default page.
            val pos = when(it) {
                "transaction" -> 1
                else -> 0
            }
            // Passing false jumps to the page without the scroll animation.
            requireView().vpPortfolio.setCurrentItem(pos, false)
        }
    }
}
