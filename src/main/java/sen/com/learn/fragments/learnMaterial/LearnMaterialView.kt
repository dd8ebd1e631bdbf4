/*
 * Callbacks the presenter uses to show loading, the campaign title, the loaded sections or a
 * failure, and to open a link.
 */
package sen.com.learn.fragments.learnMaterial

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.education.repository.model.LearnSection

interface LearnMaterialView : BaseView {

    fun setLearnTitle(title: String, subTitle: String)

    fun showLoadingLearnSection()
    fun successLoadLearnSection(list: ArrayList<LearnSection>)
    fun failedLoadLearnSection(error: Throwable)

    fun toWebViewPage(link: String?)
}
