/*
 * Shows recommended theme funds in a horizontal list and opens a fund's detail page on tap. The
 * fragment attaches itself to the injected presenter and routes adapter clicks back to it. The
 * presenter then drives the loader, the loaded items and the title through the view callbacks
 * below.
 */
package sen.com.learn.fragments.fundRecommendation

import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.ThemeFund
import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnFragment
import javax.inject.Inject

class FFundRecommendation : LearnFragment(), FundRecommendationView {

    @Inject
    lateinit var presenter: FundRecommendationPresenter

    private var adapter = FundRecommendationAdapter()

    override fun contentView(): Int {
        return R.layout.fragment_fund_recommendation
    }

    override fun injectComponent(component: EducationComponent) {
        component.inject(this)
    }

    override fun initView() {
        presenter.apply {
            attachView(this@FFundRecommendation)
            setLifecycle(this@FFundRecommendation.lifecycle)
        }
        adapter.apply {
            setOnItemClick { item, i ->
                presenter.onThemeFundClicked(item, i)
            }
        }

        with(requireView()){
            val rvList = findViewById<RecyclerView>(R.id.rvList)
            ViewUtils.setupHorizontalRecyclerView(rvList, adapter)
        }

        // Runs last so that the click handler and the list exist before the loader is shown and
        // the fetch starts.
        presenter.onReady()
    }

    override fun showLoadingData() {
        adapter.showLoader()
    }

    override fun successLoadData(list: List<ThemeFund>) {
        adapter.hideLoader()
        adapter.addItems(list)
    }

    override fun failedLoadData(error: Throwable) {
        // On failure only the loader is removed, and the list keeps what it already had.
        adapter.hideLoader()
    }

    override fun setTitle() {
        val title = getString(R.string.LEARN_RECOMMENDATION_FUND_TITLE)
        adapter.showTitle(title)
    }

    override fun toThemeFundDetailsPage(id: Int) {
        // Navigates by route string; for example, id 42 opens theme_fund_details/42.
        openActivity("theme_fund_details/$id")
    }

}
