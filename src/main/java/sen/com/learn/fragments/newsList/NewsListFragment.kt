/*
 * Shows a paged news feed with a category section, pull-to-refresh and a back-to-top button. Two
 * injected presenters drive it: initView attaches both and wires the adapter's callbacks to
 * presenter calls, and the presenters answer through the view methods below (loading, success,
 * failure, no data, navigation), which update the adapter. Scrolling the outer NestedScrollView
 * shows or hides the button and asks the presenter for the next page. injectComponent must run
 * before initView, because the presenters are lateinit and are first read there.
 */
package sen.com.learn.fragments.newsList

import android.os.Bundle
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import id.co.brasaren.base.android.getDp
import id.co.brasaren.base.android.scrollToTop
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.startActivityByLink
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.extensions.navigateFirstCoinTransaction
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.education.repository.model.news.News
import javax.inject.Inject
import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnFragment
import sen.com.learn.fragments.newsCategories.NewsCategoriesPresenter
import sen.com.learn.fragments.newsCategories.NewsCategoriesSectionView
import sen.com.learn.fragments.newsCategories.NewsCategoriesView

class NewsListFragment : LearnFragment(), NewsListView,
    NewsCategoriesView, NestedScrollView.OnScrollChangeListener {
    @Inject
    lateinit var presenter: NewsListPresenter

    @Inject
    lateinit var newsCategoryPresenter: NewsCategoriesPresenter

    /**
     * Assigned in initView before the scroll listener is registered, so onScrollChange can read
     * it.
     */
    private lateinit var newsLayoutManager: LinearLayoutManager

    private val adapter by lazy {
        NewsListAdapter()
    }

    override fun injectComponent(component: EducationComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.fragment_news_list

    /**
     * Set by the host; while it is null, community ad taps do nothing.
     */
    var onChatAdsClicked: OnChatAdsClick? = null

    /**
     * Both presenters are attached before any callback can reach them. presenter.onReady runs
     * last, so the adapter and its click handlers exist before the first load reports back.
     */
    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        newsCategoryPresenter.attachView(this)
        newsCategoryPresenter.setLifecycle(lifecycle)

        // The RecyclerView sits inside the NestedScrollView, so paging is detected from the outer
        // view's scroll events in onScrollChange.
        val rv = requireView().findViewById<RecyclerView>(R.id.newsList)

        newsLayoutManager = ViewUtils.setupRecyclerView(rv, adapter, false)
        requireView().findViewById<NestedScrollView>(R.id.newsNsv)
            .setOnScrollChangeListener(this)
        ViewUtils.disableNestedScroll(rv)

        requireView().findViewById<FloatingActionButton>(R.id.fabUp).apply {
            onClick {
                val view = requireView().findViewById<NestedScrollView>(R.id.newsNsv)

                view.scrollToTop(true)
            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // The swipe spinner is dismissed at once instead of waiting for the reload. The list
            // is cleared first so old items are not mixed with the fresh first page.
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            adapter.clear()
            presenter.refresh()
            newsCategoryPresenter.onRefresh()
        }

        adapter.showLargeSection = true
        adapter.setOnItemClick { item, _ ->
            presenter.onNewsClicked(item)
        }
        // Taps on an empty ticker code are ignored.
        adapter.onStockClicked = { code, news ->
            if (code.isNotEmpty()) presenter.onStockTickerClicked(code, news)
        }
        adapter.onCommunityAdsClicked = {
            onChatAdsClicked?.onChatAdsClicked()
        }

        // A null payload does nothing. Otherwise the link (empty if missing) is opened with a
        // SOURCE extra, and an event is recorded.
        adapter.onPrimeAdsClicked = {
            it?.apply {
                this@NewsListFragment.startActivity(
                    link.orEmpty(),
                    Bundler()
                        .putString("SOURCE", "app_prime_banner_kabar")
                        .create()
                )
                presenter.recordEvent()
            }
        }

        setupNewsCategories()

        presenter.onReady()
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The button shows only when scrolling down past 75dp. For example, at density 2 that is
        // 150px, so moving from 250 to 300px shows it. Any upward scroll hides it.
        if (scrollY > 75.getDp() && scrollY > oldScrollY) {
            if (!requireView().findViewById<FloatingActionButton>(R.id.fabUp).isShown) {
                requireView().findViewById<FloatingActionButton>(R.id.fabUp).show()
            }
        } else if (scrollY < oldScrollY &&
            requireView().findViewById<FloatingActionButton>(R.id.fabUp).isShown
        ) {
            requireView().findViewById<FloatingActionButton>(R.id.fabUp).hide()
        }

        // Load the next page once the end of the list has been reached
        val view = v.getChildAt(v.childCount - 1)
        // The last child is the scroll content. Reaching its height minus the viewport height
        // means the bottom is visible: with 3000px of content and a 1000px viewport, scrollY 2000
        // qualifies, but only while moving down.
        if (view != null &&
            scrollY >= view.measuredHeight - v.measuredHeight &&
            scrollY > oldScrollY
        ) {
            val visibleItemCount = newsLayoutManager.childCount
            val pastVisibleItems = newsLayoutManager.findFirstVisibleItemPosition()
            val totalItemCount = newsLayoutManager.itemCount

            // For example, 8 attached children starting at position 12 give 20, which meets 20
            // items, so a load is requested. post runs loadMore after the current scroll callback
            // returns.
            if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                requireView().findViewById<RecyclerView>(R.id.newsList).post {
                    presenter.loadMore()
                }
            }
        }
    }

    override fun clearData() {
        adapter.clear()
    }

    override fun showLoadingNews() {
        // The empty-state text is hidden whenever a load starts.
        ViewUtils.gone(requireView().findViewById<TextView>(R.id.tvNoResults))
        adapter.showLoader()
    }

    override fun showLoadingNewsCategory() {
    }

    override fun successLoadNews(news: ArrayList<News>) {
        adapter.hideLoader()
        adapter.addItems(news)
    }

    override fun failedLoadNews(error: Throwable) {
        adapter.hideLoader()
        adapter.showError(
            error,
            getString(R.string.TRY_AGAIN)
        ) {
            // The error row's retry action hands back to the presenter.
            presenter.retry()
        }
    }

    override fun failedLoadNewsCategory(error: Throwable) {
    }

    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(show, requireView().findViewById<TextView>(R.id.tvNoResults))
    }

    override fun toNewsDetails(link: String) {
        IntentUtils.web(this, link)
    }

    override fun toStockPage(code: String) {
        openActivity("stock_details/$code", Bundle().apply { putString("SOURCE", "news tag") })
    }

    private fun setupNewsCategories() {
        // Gives the category section the same presenter this fragment attached in initView.
        requireView().findViewById<NewsCategoriesSectionView>(R.id.vNewsCategories)?.let { vNewsCategories ->
            vNewsCategories.setupSection(newsCategoryPresenter)
        }
    }

    override fun onCategorySelected(code: String, categoryName: String) {
        // The list is cleared before the presenter loads the chosen category, so earlier items do
        // not stay above the new ones.
        adapter.clear()
        presenter.onCategorySelected(code, categoryName)
    }

    override fun lazyLoad(): Boolean = true

    override fun toCoinCrossSellNavigation(data: NavigationPayload<Any>?, code: String) {
        // With a payload, the coin is opened through in-app navigation. Without one, an app link
        // built from the coin code is opened instead.
        if (data != null) {
            navigateFirstCoinTransaction("News pills", coinCode = code, data = data)
        } else {
            startActivityByLink("https://applink.example/TEMPLATE_ID/$code")
        }
    }

    /**
     * Implemented by the host to handle community chat ad taps.
     */
    interface OnChatAdsClick {
        fun onChatAdsClicked()
    }
}
