/*
 * Screen section that lists fund managers in a grid and is driven by PFundInvestManager through
 * the VFundInvestManager callbacks. initView attaches the view and then calls onReady, which
 * starts a load. The presenter answers with showLoadingData, then successLoadData or
 * failedLoadData. Taps on a cell go to the presenter, which records analytics and calls back
 * toManagerFundPage to open that manager's page.
 */
package sen.com.discovery.fragments.fundInvestManager

import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.model.InvestManagerModel
import id.co.brasaren.base.layout.utils.openBottomSheetToolTip
import id.co.brasaren.base.style.utils.ViewUtils
import kotlinx.android.synthetic.main.f_theme_manager.*
import sen.com.discovery.R
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.di.DiscoveryFragment
import javax.inject.Inject

class FFundInvestManager : DiscoveryFragment(), VFundInvestManager {

    private val adapter: AdaFundInvestManager by lazy { AdaFundInvestManager() }

    @Inject
    lateinit var presenter: PFundInvestManager

    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_theme_manager

    override fun initView() {
        presenter.attachView(this)
        presenter.lifecycle = lifecycle

        ViewUtils.setupGridRecyclerView(
            rvList,
            adapter,
            3,
            4,
            true
        )

        adapter.onItemClick = { item: InvestManagerModel, _: Int -> presenter.onManagerClicked(item) }

        btnSeeAll.onClick {
            presenter.sendMoreAnalytics()
            openActivity("fund_manager_list")
        }

        presenter.onReady()

        ivTooltip.onClick {
            presenter.sendTooltipAnalytics()
            context.openBottomSheetToolTip(R.string.THEME_FUND_MANAGER_LIST_TITLE, R.string.THEME_FUND_MANAGER_LIST_DESC) }
    }

    override fun onRefresh() {
        super.onRefresh()
        presenter.onReady()
    }

    override fun showLoadingData() {
        adapter.showLoader()
    }

    override fun successLoadData(managers: List<InvestManagerModel>) {
        // With an empty result the whole section is hidden rather than showing an empty grid.
        ViewUtils.visibleOrGone(managers.isNotEmpty(), vParent)
        adapter.hideLoader()
        // Clearing first makes a refresh replace the list instead of appending a second copy.
        adapter.clear()
        adapter.addItems(managers)
    }

    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()
        // The error screen with retry is shown only when nothing is on screen. If earlier items
        // are still listed, a failed refresh keeps them and shows no error.
        if (adapter.isEmpty()) {
            handleDefaultError(error) {
                this.presenter.onReady()
            }
        }
    }

    /**
     * The route is built from the manager's short name, for example "fund_manager_list/ABC".
     */
    override fun toManagerFundPage(name: String) {
        openActivity("fund_manager_list/$name")
    }
}
