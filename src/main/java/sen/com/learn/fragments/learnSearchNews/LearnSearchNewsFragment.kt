/*
 * Shows the news results tab of the learn search screen as a paged list. An injected presenter
 * drives it by calling this fragment's view methods to show loading, add items, show errors or the
 * empty state, and open a news link, a stock page or a coin page. initView hands the lifecycle and
 * this view to the presenter, wires refresh, load-more and click handling, and only then calls
 * onReady. The adapter is filled by successLoadData and emptied by clearData or a pull-to-refresh.
 */
package sen.com.learn.fragments.learnSearchNews

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.startActivityByLink
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.navigation.extensions.navigateFirstCoinTransaction
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.education.repository.model.news.News
import javax.inject.Inject
import sen.com.learn.R
import sen.com.learn.di.EducationSubComponent
import sen.com.learn.fragments.learnSearch.basePage.LearnSearchBasePageFragment
import sen.com.learn.fragments.newsList.NewsListAdapter

class LearnSearchNewsFragment :
        LearnSearchBasePageFragment(),
        LearnSearchNewsView {

    @Inject
    lateinit var presenter: LearnSearchNewsPresenter

    private val adapter: NewsListAdapter by lazy {
        NewsListAdapter()
    }

    override fun injectComponent(component: EducationSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.fragment_base_learn_search

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        requireView().findViewById<TextView>(R.id.tvNoData).setText(R.string.LEARN_SEARCH_NEWS_NO_DATA)

        ViewUtils.setupRecyclerView(
                requireView().findViewById<RecyclerView>(R.id.rvList),
                adapter,
                false,
                false
        )

        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).post {
                requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            }
            presenter.refresh()
        }

        requireView().findViewById<RecyclerView>(R.id.rvList).setupLoadMore {
            presenter.loadMore()
        }

        adapter.setOnItemClick { data, _ ->
            presenter.onNewsClicked(data)
        }

        // Empty stock codes stop here, so the presenter only gets a tag that has text.
        adapter.onStockClicked = { stockCode, newsItem ->
            if (stockCode.isNotEmpty()) {
                presenter.onStockCodeClicked(stockCode, newsItem)
            }
        }

        // Replaces the refresh listener set above
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // The spinner is turned off at once because the adapter's loader row shows progress
            // instead. Clearing before refresh keeps the new first page from being appended after
            // old results.
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            adapter.clear()
            presenter.refresh()
        }

        // Called only after every listener above is in place.
        presenter.onReady()
        super.initView()
    }

    override fun clearData() {
        adapter.clear()
    }

    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(show, requireView().findViewById<LinearLayout>(R.id.vNoData))
    }

    override fun onQueryUpdated(query: String) {
        presenter.onQueryUpdated(query)
    }

    override fun showLoadingData() {
        // Hides the empty-state view while a load runs. showNoData can show it again.
        ViewUtils.gone(requireView().findViewById<LinearLayout>(R.id.vNoData))
        adapter.showLoader()
    }

    override fun successLoadData(data: ArrayList<News>) {
        // The loader row is removed before appending, so new items follow the last real item.
        // Items are added, not replaced, which is how load-more pages build up.
        adapter.hideLoader()
        adapter.addItems(data)
    }

    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()
        // The error row's action calls presenter.retry, so the presenter decides what to request
        // again.
        adapter.showError(
                error,
                getString(R.string.TRY_AGAIN)
        ) { presenter.retry() }
    }

    override fun toNewsDetails(link: String) {
        IntentUtils.web(this, link)
    }

    override fun toStockPage(code: String){
        // The route is the code appended to "stock_details/". For example, code ABC gives
        // "stock_details/ABC", with a SOURCE extra of "news tag".
        openActivity("stock_details/" + code, Bundle().apply {
            putString("SOURCE", "news tag")
        })
    }

    override fun toCoinCrossSellNavigation(data: NavigationPayload<Any>?, code: String) {
        // With a payload, the coin transaction flow starts with source "News pills". When the
        // payload is null, the code is appended to a fixed link and that link is opened instead.
        data?.apply {
            navigateFirstCoinTransaction(
                source = "News pills",
                coinCode = code,
                data = data
            )
        } ?: run {
            startActivityByLink("https://app.onelink.example/LINK_ID/" + code)
        }
    }
}
