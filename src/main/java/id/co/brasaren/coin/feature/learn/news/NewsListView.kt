/*
 * Callbacks the presenter drives: loading per page number, results per zero-based page index,
 * empty search results, failures, and whether newer news exists.
 */
package id.co.brasaren.coin.feature.learn.news

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.education.repository.model.news.News

interface NewsListView : BaseView {
    fun showLoading(pageIndex: Int)

    fun onLoadNewsSuccess(pageIndex: Int, news: List<News>)

    fun onLoadNewsFailed(error: Throwable)

    fun onShowEmptyResult()

    fun onNewsUpdateAvailable(available: Boolean)

    fun onClickNewsMore()

    fun onSearch(keyword: String)
}
