/*
 * Contract the news preview presenter calls to render loading, result, empty and error states, and
 * to navigate to news, stock and coin cross-sell screens. showFullLoading and hideFullLoading
 * bracket the coin eligibility request.
 */
package sen.com.learn.fragments.newsQuickList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.core.education.repository.model.news.News

interface NewsQuickListView : BaseView {
    fun showLoadingNews()
    fun failedLoadNews(throwable: Throwable)
    fun successLoadNews(list: ArrayList<News>)
    fun clearData()
    fun onClickNewsMore()
    fun toNewsDetails(link: String)
    fun toStockPage(code: String)
    fun showNoData(param: Boolean)
    fun toCoinCrossSellNavigation(navigationPayload: NavigationPayload<Any>?, code: String)
    fun showFullLoading()
    fun hideFullLoading()
}
