/*
 * Shows a news list with a search action. The title is set in onPreLoad. initView attaches PLearn,
 * whose onReady calls back setupFragment, which adds the search icon and loads a NewsListFragment
 * into newsFragment.
 */
package brasaren.co.id.fragments.learn

import brasaren.co.id.R
import brasaren.co.id.di.AppComponent
import brasaren.co.id.di.AppFragment
import id.co.brasaren.base.android.loadFragment
import javax.inject.Inject
import sen.com.learn.fragments.newsList.NewsListFragment

class FLearn: AppFragment(), VLearn, NewsListFragment.OnChatAdsClick {
    override fun contentView(): Int = R.layout.f_learn

    override fun lazyLoad(): Boolean {
        return true
    }

    override fun onChatAdsClicked() {
    }

    override fun initView() {
        // presenter must be injected through injectComponent before this runs, since reading the
        // lateinit field earlier throws UninitializedPropertyAccessException.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        presenter.onReady()
    }

    override fun setupFragment() {


        showRightIcon(R.drawable.v3_ic_search_outline) {
            openActivity("learn_search/news")
        }

        val newsFragment = NewsListFragment().apply {
            onChatAdsClicked = this@FLearn
        }

        loadFragment(newsFragment, R.id.newsFragment)

    }

    @Inject
    lateinit var presenter: PLearn

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun onPreLoad() {
        setTitle(R.string.TAB_NEWS_TITLE)
    }
}
