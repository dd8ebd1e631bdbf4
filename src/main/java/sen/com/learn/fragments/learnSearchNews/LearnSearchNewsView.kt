/*
 * Lists the callbacks the search-news presenter uses to show list states, append loaded pages and
 * navigate to news, stock or coin screens.
 */
package sen.com.learn.fragments.learnSearchNews

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.core.education.repository.model.news.News

interface LearnSearchNewsView : BaseView {
    fun showNoData(show: Boolean)

    fun successLoadData(data: ArrayList<News>)

    fun failedLoadData(error: Throwable)

    fun showLoadingData()

    fun clearData()

    fun toNewsDetails(link: String)

    /**
     * data may be null and is forwarded as the eligibility request returned it.
     */
    fun toCoinCrossSellNavigation(data: NavigationPayload<Any>?, code: String)

    fun toStockPage(code: String)

    fun showFullLoading()

    fun hideFullLoading()
}
