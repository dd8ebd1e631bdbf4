/*
 * Fragment that lists theme fund section types in a four-column grid and opens a section page on
 * tap. initView attaches the presenter and calls onReady, after which the presenter drives
 * showLoading, hideLoading and loadData here. A tap records an analytics event and opens the page
 * for the tapped id, with the tapped name and the presenter's whole list in the bundle.
 */
package sen.com.fund.fragments.themeFundSectionType

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.style.utils.ViewUtils
import sen.com.fund.R
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment
import javax.inject.Inject

class FThemeFundSectionType: FundFragment(), VThemeFundSectionType {

    @Inject
    lateinit var presenter: PThemeFundSectionType

    /**
     * Lazy, so the adapter with its four loader placeholder cells is built on first use in
     * initView.
     */
    private val adapter by lazy {
        AdaThemeFundSectionType().apply {
            setLoadingCount(4)
            setLoadingLayout(R.layout.cell_loader_theme_fund_category)
        }
    }

    override fun injectComponent(component: FundComponent) {
        component.inject(this)
    }


    override fun contentView(): Int {
        return R.layout.f_theme_fund_section_type
    }

    override fun initView() {

        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.onReady()

        val list = requireView().findViewById<RecyclerView>(R.id.rvList)
        ViewUtils.setupGridRecyclerView(list, adapter, 4, isNestedScrollingEnabled = false)

        adapter.onClicked = { data, pos ->
            presenter.sendEntryPointAnalytics()
            val destinationPage = "theme_fund_list_v2/${data.id}"
            val bundle = Bundle()
            bundle.putString("MF_SECTION_TYPE", data.name)
            bundle.putParcelableArrayList("MF_SECTION_DATA", presenter.dataThemeFund)
            openActivity(destinationPage, bundle)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        presenter.onReady()
    }


    override fun loadData(items: List<MThemeFundSectionType>) {
        adapter.addItems(items)
    }

    /**
     * Clearing first makes a refresh replace the old items, since loadData appends to what is
     * there.
     */
    override fun showLoading() {
        adapter.clear()
        adapter.showLoader()
    }

    override fun hideLoading() {
        adapter.hideLoader()
    }

}
