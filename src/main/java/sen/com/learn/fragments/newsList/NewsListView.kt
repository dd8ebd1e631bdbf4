/*
 * Screen contract the presenter drives: loading indicators, empty state, page results, errors and
 * navigation.
 */
package sen.com.learn.fragments.newsList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.core.education.repository.model.news.News

interface NewsListView : BaseView {
    fun showLoadingNews()
    fun showLoadingNewsCategory()
    fun showNoData(show: Boolean)
    /**
     * The list can include inserted ad entries alongside news items.
     */
    fun successLoadNews(news: ArrayList<News>)
    fun failedLoadNews(error: Throwable)
    fun failedLoadNewsCategory(error: Throwable)
    fun clearData()
    fun toNewsDetails(link: String)
    fun toStockPage(code: String)
    /**
     * data may be null and is passed through unchanged.
     */
    fun toCoinCrossSellNavigation(data: NavigationPayload<Any>?, code: String)
    fun hideFullLoading()
    fun showFullLoading()
}
