/*
 * Lets LearnListPresenter ask its view to open the advisor link.
 */
package sen.com.learn.fragments.learnList

import id.co.brasaren.base.android.base.BaseView

interface LearnListView : BaseView{
    fun toAdvisorPage(link: String)
}
