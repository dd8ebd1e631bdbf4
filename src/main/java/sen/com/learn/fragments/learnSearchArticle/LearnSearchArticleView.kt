/*
 * Callbacks the search presenter drives: clearing the list, showing loading, results, errors or
 * the empty state, and opening an article link.
 */
package sen.com.learn.fragments.learnSearchArticle

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.education.repository.model.LearnSection

interface LearnSearchArticleView: BaseView {

    fun showNoData(show: Boolean)
    fun clearData()
    fun showLoadingData()
    fun successLoadData(data: ArrayList<LearnSection>)
    fun failedLoadData(error: Throwable)
    fun toWebViewPage(link: String?)

}
