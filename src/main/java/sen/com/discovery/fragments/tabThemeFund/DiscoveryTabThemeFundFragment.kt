/*
 * Builds a tab of fund sections whose kinds and order come from a string array in the fragment
 * arguments. Each section is hosted in its own container inside the vSections layout. initView
 * attaches the injected presenter, wires pull-to-refresh, lays out the sections and then calls
 * onReady. onResume asks the presenter to log the tab visit. Refresh forwards onRefresh only to
 * the sections that were actually placed on screen.
 */
package sen.com.discovery.fragments.tabThemeFund

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.layout.platform.fragments.ThemeFundSectionType
import javax.inject.Inject
import sen.com.discovery.R
import sen.com.discovery.di.DiscoverySubComponent
import sen.com.discovery.di.InjectionDiscoveryFragment
import sen.com.discovery.fragments.fundInvestManager.FFundInvestManager
import sen.com.discovery.fragments.groupCategoriesThemeFund.GroupCategoriesThemeFundSectionFragment
import sen.com.discovery.fragments.sameDayRedemptionSection.SameDayRedemptionSectionFragment
import sen.com.discovery.fragments.themeFundSectionV2.FThemeFundSectionV2

class DiscoveryTabThemeFundFragment : InjectionDiscoveryFragment(),
    DiscoveryTabThemeFundView {

    @Inject
    lateinit var presenter: DiscoveryTabThemeFundPresenter

    @Inject
    lateinit var themeFundSectionType: ThemeFundSectionType

    /**
     * Lazy, so themeFundSectionType is read after injection. FUND_TYPES gets an entry only when
     * createFragment returns non-null; without one, a requested FUND_TYPES section is skipped.
     */
    private val mapOfSection: Map<Section, BaseFragment> by lazy {
        buildMap {
            put(Section.TOP_PERFORMER, FThemeFundSectionV2())
            themeFundSectionType.createFragment()?.let { put(Section.FUND_TYPES, it) }
            put(Section.INVESTMENT_MANAGERS, FFundInvestManager())
            put(Section.CATEGORIES_BASED, GroupCategoriesThemeFundSectionFragment())
            put(Section.SAME_DAY_REDEMPTION, SameDayRedemptionSectionFragment())
        }
    }

    /**
     * Section fragments placed on screen, in argument order. showSectionsBasedOnConfig clears it
     * first, so rebuilding does not add duplicates for refresh to visit.
     */
    private var currentListOfFragment = mutableListOf<BaseFragment>()

    override fun contentView(): Int = R.layout.f_discovery_tab_theme_fund

    override fun injectComponent(component: DiscoverySubComponent) {
        component.inject(this)
    }

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isEnabled = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // The spinner is dropped at once, and each section then shows its own loading state
            // while it reloads.
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            refreshFragments()
        }
        showSectionsBasedOnConfig()
        presenter.onReady()
    }

    /**
     * The analytics call runs before super.onResume.
     */
    override fun onResume() {
        presenter.onResume()
        super.onResume()
    }

    private fun refreshFragments() {
        currentListOfFragment.forEach {
            it.onRefresh()
        }
    }

    /**
     * For example, arguments ["TOP_PERFORMER", "FOO", "", "SAME_DAY_REDEMPTION"] map to
     * [TOP_PERFORMER, null, null, SAME_DAY_REDEMPTION]. The nulls find no map entry, so only two
     * containers are added. With no arguments, nothing is shown.
     */
    private fun showSectionsBasedOnConfig() {
        currentListOfFragment.clear()
        requireView().findViewById<LinearLayout>(R.id.vSections).removeAllViews()
        // Unknown or empty section names map to null and are skipped below
        arguments?.getStringArray(ARG_SECTION)?.map {
            if (it.isNullOrEmpty()) {
                null
            } else {
                try {
                    // valueOf is case-sensitive and throws IllegalArgumentException for any name
                    // that is not a Section constant.
                    Section.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }?.forEach {
            // When the fragment has no context, this section is silently skipped.
            context?.run {
                val containerView = FragmentContainerView(this@run).apply {
                    tag = it.toString()
                    // A generated id gives every container a distinct id, so loadFragment puts
                    // each fragment into its own slot.
                    id = View.generateViewId()
                    layoutParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                }
                // The container is added only when a fragment exists, so unmatched names leave no
                // empty slot.
                mapOfSection[it]?.let { fragment ->
                    currentListOfFragment.add(fragment)
                    requireView().findViewById<LinearLayout>(R.id.vSections).addView(containerView)
                    this@DiscoveryTabThemeFundFragment.loadFragment(fragment, containerView.id)
                }
            }
        }
    }

    /**
     * Constant names must match the argument strings exactly, because they are parsed with
     * valueOf.
     */
    enum class Section {
        TOP_PERFORMER,
        FUND_TYPES,
        INVESTMENT_MANAGERS,
        CATEGORIES_BASED,
        SAME_DAY_REDEMPTION
    }

    companion object {
        private const val ARG_SECTION = "SECTIONS"
        const val MARKET_TAB_ORDER_SECTION = "PLATFORM_MUTUAL_FUND_MARKET_TAB_ORDER"

        /**
         * Stores the array under the key that showSectionsBasedOnConfig reads back. The array
         * order becomes the on-screen section order.
         */
        fun createArguments(section: Array<String>): Bundle = bundleOf(ARG_SECTION to section)

        fun newInstance(section: Array<String>) =
            DiscoveryTabThemeFundFragment().apply {
                arguments = createArguments(section)
            }
    }
}
