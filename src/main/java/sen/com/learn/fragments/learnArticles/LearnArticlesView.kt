/*
 * Defines the callbacks LearnArticlesPresenter drives: a loading, a failure and a success call for
 * each of the two blocks, plus two navigation calls.
 */
package sen.com.learn.fragments.learnArticles

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.education.repository.model.LearnSection

interface LearnArticlesView : BaseView {
    fun showLoadingLatestLearn()
    fun failedLoadLatestLearn(error: Throwable)
    fun successLoadLatestLearn(title: String, sections: ArrayList<LearnSection>)

    fun showLoadingSelectedLearn()
    fun failedLoadSelectedLearn(error: Throwable)
    /**
     * Takes List rather than ArrayList because the presenter passes subList results capped at five
     * items.
     */
    fun successLoadSelectedLearn(
        title: String,
        sections: List<LearnSection>,
        titleSub: String,
        sectionsSub: List<LearnSection>
    )

    fun toWebViewPage(link:String?)
    fun toAdvisorPage(link:String)
}
