/*
 * Shows the news list and reports page views and search taps to analytics through PNews. initView
 * attaches the presenter and calls onReady, which calls setupNewsFragment, and a swipe refresh
 * repeats that call. onNavigateFromTab stores the navigation source in the arguments, and onResume
 * reads it back to record the page view.
 */
package brasaren.co.id.fragments.news

import brasaren.co.id.R
import brasaren.co.id.di.AppComponent
import brasaren.co.id.di.AppFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.onRefresh
import id.co.brasaren.coin.feature.learn.news.NewsListFragment
import javax.inject.Inject

class FNews : AppFragment(), VNews, NewsPageViewListener {

    override fun contentView(): Int = R.layout.f_news

    override fun lazyLoad(): Boolean {
        return true
    }

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    @Inject
    lateinit var presenter: PNews

    companion object {
        private const val PAGE_NAME = "News Page"
        private const val SOURCE = "SOURCE"
    }

    override fun onPreLoad() {
        setTitle(R.string.TAB_LEARN_TAB_NEWS)
        setToolbarColor(R.color.toolbar_color_coin)
        showRightIcon(R.drawable.v3_ic_search_outline) {
            presenter.trackClickNewsSearchBar(PAGE_NAME)
            openActivity("news_search")
        }
    }

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        // Each refresh reruns onReady, so setupNewsFragment loads a fresh NewsListFragment into
        // newsFragment.
        val srlRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.srl)
        srlRefresh.onRefresh {
            presenter.onReady()
        }

        presenter.onReady()
    }

    override fun setupNewsFragment() {
        loadFragment(
            NewsListFragment.newInstance(
                source = PAGE_NAME
            ), R.id.newsFragment
        )
    }

    override fun onResume() {
        super.onResume()

        // Once stored, the source stays in the arguments, so every later resume records a view
        // with it. With no arguments or no stored source nothing is tracked.
        arguments?.let { bundle ->
            bundle.getString("NAVIGATION_SOURCE")?.let { source ->
                presenter.trackViewNewsPage(PAGE_NAME, source)
            }
        }
    }

    override fun onNavigateFromTab(source: String) {
        arguments?.apply {
            putString("NAVIGATION_SOURCE", source)
        }
    }
}
