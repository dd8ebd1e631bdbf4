/*
 * Declares the callbacks the learn-categories presenter drives. There are separate loading,
 * success and failure hooks for the category list, the special section and the paged section list,
 * plus navigation to a web page.
 */
package sen.com.learn.pages.learnCategories

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.education.repository.model.LearnCategory
import id.co.brasaren.core.education.repository.model.LearnSection

interface LearnCategoriesView : BaseView {
    fun showLoadingCategories()
    fun successLoadCategories(categories: ArrayList<LearnCategory>)
    fun failedLoadCategories(error: Throwable)

    fun showLoadingSpecialSection()
    fun showSpecialSection(show: Boolean)
    /**
     * Each group arrives already cut by the presenter to at most three sections.
     */
    fun successLoadSpecialSection(
        highlightTitle: String,
        highlight: List<LearnSection>,
        selectedTitle: String,
        selected: List<LearnSection>
    )

    fun failedLoadSpecialSection(error: Throwable)

    fun showLoadingData()
    fun showNoData(show: Boolean)
    fun successLoadData(sections: List<LearnSection>)
    fun failedLoadData(error: Throwable)

    /**
     * link may be null; the presenter passes LearnSection.link through unchanged.
     */
    fun toWebViewPage(link: String?)
}
