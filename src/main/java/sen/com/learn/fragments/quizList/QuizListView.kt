/*
 * Screen contract that the quiz presenter drives through loading, result, error and empty states,
 * and link opening.
 */
package sen.com.learn.fragments.quizList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.education.repository.model.Quiz

interface QuizListView: BaseView {
    fun showLoadingQuiz()
    fun successLoadQuiz(data: List<Quiz>)
    fun failedLoadQuiz(message: String)
    fun showNoData(show: Boolean)
    fun toWebView(link: String)
}
