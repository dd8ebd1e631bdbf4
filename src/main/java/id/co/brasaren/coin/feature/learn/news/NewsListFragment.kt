/*
 * Shows a list of news articles whose loading, paging, keyword filtering and click tracking are
 * run by NewsListPresenter, while the fragment only renders what the presenter reports back.
 * Settings travel in the arguments bundle written by newInstance and read in initView, which hands
 * them to the presenter before calling onReady. The presenter then answers through showLoading,
 * onLoadNewsSuccess, onLoadNewsFailed or onShowEmptyResult. The list view's click and load-more
 * callbacks route back into the presenter.
 */
package id.co.brasaren.coin.feature.learn.news

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.LiveData
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.news.NewsViewError
import id.co.brasaren.base.layout.component.ViewPaginatedData
import id.co.brasaren.base.layout.component.ViewState
import id.co.brasaren.base.network.errors.Brasaren500Exception
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.learn.R
import id.co.brasaren.coin.feature.learn.di.BaseLearnFragment
import id.co.brasaren.coin.feature.learn.di.CoinLearnComponent
import id.co.brasaren.core.education.repository.model.news.News
import javax.inject.Inject
import id.co.brasaren.base.layout.coin.R as CoinLayoutR
import id.co.brasaren.base.layout.coin.news.NewsListView as LayoutNewsListView

class NewsListFragment : BaseLearnFragment(), NewsListView, SearchableView {

    @Inject
    lateinit var presenter: NewsListPresenter

    /**
     * Only read in initView, so a value assigned after the view is set up is never observed; while
     * the view lives, each emitted keyword goes to onSearch.
     */
    var searchQuery: LiveData<String>? = null

    override fun injectComponent(component: CoinLearnComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.fragment_coin_news_list

    override fun initView() {
        searchQuery?.observe(viewLifecycleOwner) { onSearch(it) }
        // Lifecycle and view are handed over before any setting, and onReady comes last so the
        // presenter already has every argument.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.setQuery(arguments?.getString(QUERY))
        presenter.setSource(arguments?.getString(SOURCE) ?: "")
        presenter.setSourceSectionName(arguments?.getString(SOURCE_SECTION_NAME) ?: "")
        arguments?.let {
            // Bundle.getInt returns 0 for an absent key, so a fragment built without newInstance
            // asks for a page size of zero.
            presenter.setPageSize(it.getInt(ITEM_PER_REQUEST))
        }
        arguments?.let {
            presenter.setNeedPagination(it.getBoolean(NEED_PAGINATION))
        }
        arguments?.let {
            val needShowMoreLabel = it.getBoolean(SHOW_MORE_LABEL)
            val tvSeeMore = requireView().findViewById<TextView>(R.id.tvNewsSeeMore)
            ViewUtils.visibleOrGone(needShowMoreLabel, tvSeeMore)
        }
        val showNewsHeader = arguments?.getBoolean(SHOW_NEWS_HEADER) ?: false
        // The true fallback applies only when arguments is null; a bundle that lacks the key gives
        // false from getBoolean.
        val enableFirstItemLarger = arguments?.getBoolean(ENABLE_FIRST_ITEM_LARGER) ?: true
        requireView().findViewById<LayoutNewsListView>(R.id.vNewsList).run {
            setupNewsListView(enableFirstItemLarger, true, showNewsHeader)
            setLoadingItemCount(5)
            // The click is tracked with its position before the article link is opened.
            onItemClicked = { news, position ->
                presenter.trackNewsItemClicked(news, position)
                IntentUtils.web(this, news.link)
            }
            // Tapping a ticker tag tracks it, then opens that coin's details page.
            onNewsTickerClicked = { news, position, tickerName ->
                presenter.trackTickerItemClicked(news, position, tickerName)
                openCoinDetailsPage(tickerName)
            }
            onLoadMore = {
                presenter.loadMore()
            }
        }
        requireView().findViewById<TextView>(R.id.tvNewsSeeMore).onClick {
            presenter.onClickNewsMore()
        }
        presenter.onReady()
    }

    /**
     * The route carries the ticker code and IDR, and the SOURCE extra marks the visit as coming
     * from a news tag.
     */
    private fun openCoinDetailsPage(code: String) {
        val bundle = Bundle().apply {
            putString(SOURCE, "news tag")
        }
        openActivity(
            "coin_details/$code/IDR",
            bundle
        )
    }

    override fun onResume() {
        // Asks the presenter for updates on every resume, before the base class's own resume
        // handling.
        presenter.getUpdates()
        super.onResume()
    }

    override fun showLoading(pageIndex: Int) {
        // Page 0 is a fresh load, so old items are cleared first; later pages keep the items
        // already shown.
        if (pageIndex == 0) {
            requireView().findViewById<LayoutNewsListView>(R.id.vNewsList).clearItems()
        }
        requireView().findViewById<LayoutNewsListView>(R.id.vNewsList).setLoading()
    }

    override fun onNewsUpdateAvailable(available: Boolean) {}

    /**
     * Each News is mapped with toNewsModel and passed with its page index as ViewPaginatedData.
     */
    override fun onLoadNewsSuccess(pageIndex: Int, news: List<News>) {
        requireView().findViewById<LayoutNewsListView>(R.id.vNewsList)
            .setPaginatedData(ViewPaginatedData(pageIndex, news.map { it.toNewsModel() }))
    }

    override fun onLoadNewsFailed(error: Throwable) {
        requireView().findViewById<LayoutNewsListView>(R.id.vNewsList).run {
            // Branches are tried in order, so a missing connection wins even when the error is a
            // Brasaren500Exception; a 500 error shows the maintenance illustration and anything
            // else the not-found one. Each model gets a retry action that reruns presenter.onReady
            // only when SHOW_RETRY_ON_ERROR is true, otherwise null.
            when {
                !isNetworkConnect() -> NewsViewError.NewsErrorModel(
                    CoinLayoutR.string.COIN_NEWS_SEARCH_RESULT_CONN_ERROR_L1,
                    CoinLayoutR.string.COIN_NEWS_SEARCH_RESULT_CONN_ERROR_L2,
                    CoinLayoutR.drawable.v3_illustration_network_error,
                    if (arguments?.getBoolean(SHOW_RETRY_ON_ERROR) == true) {
                        { presenter.onReady() }
                    } else { null }
                )
                error is Brasaren500Exception ->
                    NewsViewError.NewsErrorModel(
                        CoinLayoutR.string.COIN_NEWS_SEARCH_RESULT_MAINTENANCE_L1,
                        CoinLayoutR.string.COIN_NEWS_SEARCH_RESULT_MAINTENANCE_L2,
                        CoinLayoutR.drawable.v3_illustration_maintenance,
                        if (arguments?.getBoolean(SHOW_RETRY_ON_ERROR) == true) {
                            { presenter.onReady() }
                        } else { null }
                    )
                else -> NewsViewError.NewsErrorModel(
                    CoinLayoutR.string.COIN_NEWS_SEARCH_RESULT_ERROR_L1,
                    CoinLayoutR.string.COIN_NEWS_SEARCH_RESULT_ERROR_L2,
                    CoinLayoutR.drawable.v3_illustration_new_not_found,
                    if (arguments?.getBoolean(SHOW_RETRY_ON_ERROR) == true) {
                        { presenter.onReady() }
                    } else { null }
                )
            }.let {
                // A Throwable that is not an Exception is passed on as null.
                setViewError(NewsViewError(it, error as? Exception))
            }
        }
    }

    /**
     * Tracks the see-all click and opens the main news screen with NAVIGATION_SOURCE set to
     * Homepage.
     */
    override fun onClickNewsMore() {
        presenter.trackClickSeeAllNews()
        openActivity(
            "main/news",
            Bundle().apply {
                putString("NAVIGATION_SOURCE", "Homepage")
            }
        )
    }

    override fun onSearch(keyword: String) {
        presenter.filterNewsByKeyword(keyword)
    }

    override fun onShowEmptyResult() {
        requireView().findViewById<LayoutNewsListView>(R.id.vNewsList).setViewEmpty()
    }

    override fun onBackFromSearchQuery() {
        val newsListView = requireView().findViewById<LayoutNewsListView>(R.id.vNewsList)
        // Reports whether the list was in ViewState.WithData when the user left the search query.
        presenter.trackBackFromSearchQuery(newsListView.getCurrentState() is ViewState.WithData<*>)
    }

    companion object {
        private const val ERROR_MAINTENANCE = "Not allowed to access cell info"
        private const val QUERY = "QUERY"
        private const val SOURCE = "SOURCE"
        private const val SOURCE_SECTION_NAME = "SOURCE_SECTION_NAME"
        private const val NEED_PAGINATION = "NEED_PAGINATION"
        private const val ITEM_PER_REQUEST = "ITEM_PER_REQUEST"
        private const val SHOW_MORE_LABEL = "SHOW_MORE_LABEL"
        private const val ENABLE_FIRST_ITEM_LARGER = "ENABLE_FIRST_ITEM_LARGER"
        private const val SHOW_NEWS_HEADER = "SHOW_NEWS_HEADER"
        private const val SHOW_RETRY_ON_ERROR = "SHOW_RETRY_ON_ERROR"

        /**
         * Every parameter is stored in the arguments bundle under the keys above, so the values
         * outlive fragment recreation and are read back in initView. Defaults are 20 items per
         * request, pagination on, larger first item and retry on error.
         */
        fun newInstance(
            query: String? = null,
            source: String = "",
            sourceSectionName: String? = null,
            itemPerRequest: Int = 20,
            needPagination: Boolean = true,
            needShowMoreLabel: Boolean = false,
            showNewsHeader: Boolean = false,
            enableFirstItemLarger: Boolean = true,
            showRetryOnError: Boolean = true
        ): NewsListFragment = NewsListFragment().apply {
            arguments = Bundle().apply {
                putString(QUERY, query)
                putString(SOURCE, source)
                putString(SOURCE_SECTION_NAME, sourceSectionName)
                putInt(ITEM_PER_REQUEST, itemPerRequest)
                putBoolean(NEED_PAGINATION, needPagination)
                putBoolean(SHOW_MORE_LABEL, needShowMoreLabel)
                putBoolean(SHOW_NEWS_HEADER, showNewsHeader)
                putBoolean(ENABLE_FIRST_ITEM_LARGER, enableFirstItemLarger)
                putBoolean(SHOW_RETRY_ON_ERROR, showRetryOnError)
            }
        }
    }
}
