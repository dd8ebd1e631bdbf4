/*
 * Shows theme fund categories in a four-column grid through an injected presenter that calls back
 * into the loading, success and failure methods. Before a load, the adapter is cleared and shows
 * loader cells. Afterwards it gets the result, or stays empty on failure.
 */
package sen.com.fund.fragments.themeFundCategories

import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.ThemeFundCategory
import sen.com.fund.R
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment
import javax.inject.Inject

class FThemeFundCategories : FundFragment(), VThemeFundCategories {

    @Inject
    lateinit var presenter: PThemeFundCategories

    private val adapter by lazy { AdaThemeFundCategories() }

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_theme_fund_categories

    override fun initView() {
        // Attach before onReady, because its first step calls showLoadingData on the view.
        presenter.attachView(this)
        presenter.lifecycle = lifecycle
        ViewUtils.setupGridRecyclerView(view!!.findViewById<RecyclerView>(R.id.rvList), adapter, 4)
        // Every category opens the same screen, and the item and position are ignored.
        adapter.onItemClick = { _, _ ->
            openActivity("fund_manager_list")
        }
        presenter.onReady()
    }

    override fun showLoadingData() {
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadData(data: List<ThemeFundCategory>) {
        adapter.hideLoader()
        adapter.addItems(data)
    }

    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()
        handleDefaultError(error)
    }
}
