/*
 * Shows a section listing same-day redemption theme funds and hands data loading to an injected
 * presenter. The view is set up in `initView`: the presenter is attached, the header is set, the
 * see-all button is hidden and the adapter is bound, and only then is `onReady` called.
 * `onRefresh` calls `onReady` again. The view callbacks `showLoadingList`, `successLoadList` and
 * `showNoData` render each stage. Item clicks go to the presenter, and detail navigation returns
 * through `toThemeFundDetailsPage`.
 */
package sen.com.discovery.fragments.sameDayRedemptionSection

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.adapters.ThemeFundSameDayListAdapter
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.base.layout.utils.openBottomSheetToolTip
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.utils.FundConfigHelper

import javax.inject.Inject

import sen.com.discovery.R
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.di.DiscoveryFragment
import sen.com.discovery.fragments.themeFundSectionV2.SameDayRedemptionPresenter
import sen.com.discovery.fragments.themeFundSectionV2.SameDayRedemptionView

class SameDayRedemptionSectionFragment : DiscoveryFragment(), SameDayRedemptionView {

    @Inject
    lateinit var presenter: SameDayRedemptionPresenter

    /**
     * The adapter is created lazily on first use in `initView`; while loading, it shows three
     * placeholder cells from the loader layout.
     */
    private val adapterList by lazy {
        ThemeFundSameDayListAdapter().apply {
            setLoadingCount(3)
            setLoadingLayout(R.layout.cell_loader_theme_fund)
        }
    }

    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_theme_fund_section_v2

    override fun initView() {
        // Attaching the view and setting the lifecycle must happen before `onReady` below, so that
        // callbacks have a view to reach.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        setHeader()
        ViewUtils.gone(requireView().findViewById<Button>(R.id.btnSeeAll))

        ViewUtils.setupRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rvList),
            adapterList
        )
        // Each click passes both the item and its position to the presenter rather than navigating
        // here.
        adapterList.onItemClick = { item, position ->
            presenter.onThemeFundClicked(item, position)
        }

        // This runs after the adapter is bound, so any loaded results have a list to fill.
        presenter.onReady()

        onClick(requireView().findViewById(R.id.ivTooltip)) {
            // The tooltip body uses the configured `instantRedemption` text and falls back to the
            // bundled description string when that text is null.
            context.openBottomSheetToolTip(
                getString(R.string.THEME_FUND_SAME_DAY_REDEMPTION_LIST_TITLE),
                FundConfigHelper.instantRedemptionInfoConfig.instantRedemption
                    ?: getString(R.string.THEME_FUND_SAME_DAY_REDEMPTION_LIST_DESC)
            )
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        presenter.onReady()
    }

    private fun setHeader() {
        ViewUtils.visible(requireView().findViewById<ImageView>(R.id.ivSectionIcon))
        requireView().findViewById<TextView>(R.id.tvSection).text =
            getString(R.string.THEME_FUND_SAME_DAY_REDEMPTION_LIST_TITLE)
    }

    override fun showNoData() {
        // The whole section container is hidden, not just the list, so an empty section takes no
        // space.
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vParent))
    }

    override fun showLoadingList() {
        // The container is shown again because an earlier `showNoData` may have hidden it.
        ViewUtils.visible(requireView().findViewById<LinearLayout>(R.id.vParent))

        // Clearing before `showLoader` keeps placeholders from being added after old items.
        adapterList.clear()
        adapterList.showLoader()
    }

    override fun failedLoadList(error: Throwable) {
        // no implementation
    }

    override fun successLoadList(data: List<ThemeFundModel>) {
        // The list is replaced rather than appended, so repeated loads or refreshes do not
        // duplicate entries.
        adapterList.clear()
        adapterList.addItems(data)
    }

    override fun toThemeFundDetailsPage(id: Int) {
        // The route string embeds the fund id, and the `source` extra marks discovery as the
        // origin.
        openActivity(
            "theme_fund_details/$id",
            Bundle().apply { putString("source", "discovery") }
        )
    }
}
