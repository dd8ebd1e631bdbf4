/*
 * Shows a short news list in a RecyclerView and hands every user action to the injected presenter,
 * which answers through the view callbacks below (loading, results, error, empty state and
 * navigation). initView wires the adapter and buttons, then calls presenter.onReady last, so the
 * view is attached and all handlers exist before any load result arrives. Community ads clicks are
 * passed on to a listener the host sets.
 */
package sen.com.learn.fragments.newsQuickList

import android.os.Bundle
import id.co.brasaren.base.android.startActivityByLink
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.navigation.extensions.navigateFirstCoinTransaction
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.education.repository.model.news.News
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_news_quick_list.*
import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnFragment
import sen.com.learn.fragments.newsList.NewsListAdapter

class NewsQuickListFragment : LearnFragment(), NewsQuickListView {


    @Inject
    lateinit var presenter: NewsQuickListPresenter

    var onCommunityAdsClicked: OnCommunityAdsClick? = null

    private val adapter by lazy { NewsListAdapter() }

    override fun injectComponent(component: EducationComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.fragment_news_quick_list
    }

    override fun initView() {
        // The lifecycle and attachView must come before onReady, or the presenter has no view to
        // call back.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        rvList.itemAnimator = null
        ViewUtils.setupRecyclerView(rvList, adapter, false)

        adapter.showLargeSection = true
        adapter.setOnItemClick { item, _ -> presenter.onNewsClicked(item) }
        // A click with an empty ticker is dropped, so no stock page opens without a code.
        adapter.onStockClicked = { ticker, item ->
            if (ticker.isNotEmpty()) {
                presenter.onStockTickerClicked(ticker, item)
            }
        }
        // If the host never sets the listener, ads clicks do nothing.
        adapter.onCommunityAdsClicked = {
            onCommunityAdsClicked?.onCommunityAdsClicked()
        }


        btnSeeMore.onClick {
            presenter.onClickNewsMore()
        }

        presenter.onReady()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun clearData() {
        adapter.clear()
    }

    override fun showLoadingNews() {
        ViewUtils.gone(tvNoResults)
        adapter.showLoader()
    }

    override fun successLoadNews(newsList: ArrayList<News>) {
        adapter.hideLoader()
        // Items are added in a post on the list, so they are inserted after the loader removal has
        // been applied.
        rvList.post {
            adapter.addItems(newsList)
        }

        // The listener is reset on each successful load. With more than 10 items it jumps to row
        // 10 first, so the smooth scroll covers at most 10 rows. For example, from row 40 it jumps
        // to 10, then glides to 0.
        fabUp.onClick {
            if (adapter.itemCount > 10) {
                rvList.scrollToPosition(10)
            }
            rvList.smoothScrollToPosition(0)
        }
    }

    override fun failedLoadNews(t: Throwable) {
        adapter.hideLoader()
        // The error row gets a try-again label, and tapping it calls presenter.retry.
        adapter.showError(t, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(show, tvNoResults)
    }

    override fun toNewsDetails(url: String) {
        IntentUtils.web(this, url)
    }

    override fun toStockPage(stockCode: String) {
        this.openActivity("stock_details/$stockCode", Bundle().apply {
            putString("SOURCE", "news tag")
        })
    }

    override fun onClickNewsMore() {
        this.openActivity("main/insight/news")
    }

    override fun toCoinCrossSellNavigation(
        navigationPayload: NavigationPayload<Any>?,
        coinLink: String
    ) {
        // A payload opens the in-app coin flow. Without one, the coin code is appended to an
        // external link.
        if (navigationPayload != null) {
            navigateFirstCoinTransaction(source = "News pills", coinCode = coinLink, data = navigationPayload)
        } else {
            startActivityByLink("https://links.example/ONELINK_TEMPLATE_ID/$coinLink")
        }
    }

    override fun lazyLoad(): Boolean {
        return true
    }

    interface OnCommunityAdsClick {
        fun onCommunityAdsClicked()
    }

}
