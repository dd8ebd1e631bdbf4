/*
 * Shows the top performing theme funds as a section with a header, a see-all button and a tooltip
 * icon. The fragment forwards taps to PThemeFundSectionV2 and renders the presenter's callbacks.
 * showLoadingList shows placeholder cells, successLoadList replaces them with data, and the
 * navigation methods open activities by route string. initView attaches the presenter and wires
 * the list before onReady starts the first load, and onRefresh repeats that load.
 */
package sen.com.discovery.fragments.themeFundSectionV2

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.adapters.AdaThemeFundList
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.base.layout.platform.model.ThemeFundModel
import id.co.brasaren.base.layout.utils.openBottomSheetToolTip
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.model.BrasarenConfig
import javax.inject.Inject
import sen.com.discovery.R
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.di.DiscoveryFragment

class FThemeFundSectionV2 : DiscoveryFragment(), VThemeFundSectionV2 {

    @Inject
    lateinit var config: BrasarenConfig

    @Inject
    lateinit var presenter: PThemeFundSectionV2

    /**
     * Lazy, so config is injected before the year filter key is read. The three loader cells match
     * the three items the presenter requests.
     */
    private val adapterList by lazy {
        AdaThemeFundList(FundFilterYear.getByKey(config.getMFFilter())).apply {
            setLoadingCount(3)
            setLoadingLayout(R.layout.cell_loader_theme_fund)
        }
    }

    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_theme_fund_section_v2

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        setHeader()
        // The adapter must be set on the RecyclerView before onReady, because onReady immediately
        // asks the view to show the loader.
        ViewUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvList), adapterList)
        adapterList.setOnItemClick { item, position ->
            presenter.onThemeFundClicked(item, position)
        }
        requireView().findViewById<Button>(R.id.btnSeeAll).onClick {
            presenter.onSeeMoreClicked()
        }
        presenter.onReady()

        requireView().findViewById<AppCompatImageView>(R.id.ivTooltip).onClick {
            presenter.sendTooltipAnalytics()
            // The analytics event is sent first, then the sheet opens using the same title string
            // as the header.
            context.openBottomSheetToolTip(
                R.string.THEME_FUND_TOP_PERFORMER_LIST_TITLE,
                R.string.THEME_FUND_TOP_PERFORMER_LIST_DESC
            )
        }
    }

    /**
     * The presenter reload calls showLoadingList again, so stale rows are replaced by placeholders
     * until the new data arrives.
     */
    override fun onRefresh() {
        super.onRefresh()
        presenter.onReady()
    }

    private fun setHeader() {
        requireView().findViewById<TextView>(R.id.tvSection).text =
            getString(R.string.THEME_FUND_TOP_PERFORMER_LIST_TITLE)
    }

    override fun showLoadingList() {
        // Clearing first keeps the previous rows from sitting alongside the placeholder cells.
        // successLoadList likewise clears the placeholders before adding data.
        adapterList.clear()
        adapterList.showLoader()
    }

    override fun successLoadList(data: List<ThemeFundModel>) {
        adapterList.clear()
        adapterList.addItems(data)
    }

    override fun failedLoadList(error: Throwable) {

    }

    override fun toThemeFundListPage() {
        openActivity("theme_fund_list_v2")
    }

    /**
     * The fund id is placed in the route path, and the source extra marks the entry point as
     * discovery.
     */
    override fun toThemeFundDetailsPage(fundId: Int) {
        openActivity(
            "theme_fund_details/$fundId",
            Bundle().apply {
                putString("source", "discovery")
            }
        )
    }

    override fun showNoData() {

    }

}
