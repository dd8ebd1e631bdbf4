/*
 * Loads quizzes from EducationManager and reports each stage to the attached view. onReady, also
 * used as the retry, starts a load, and a tapped quiz's click link is handed to the view to open.
 */
package sen.com.learn.fragments.quizList

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.education.manager.EducationManager
import id.co.brasaren.core.education.repository.model.Quiz

import javax.inject.Inject

class QuizListPresenter @Inject constructor(private val manager: EducationManager): BasePresenter<QuizListView>() {

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        v.showLoadingQuiz()
        subscribe {
            manager.getQuiz()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // A null or empty result hides the container, but the list is still passed to
                    // the adapter afterwards.
                    v.showNoData(it.isNullOrEmpty())
                    v.successLoadQuiz(it)
                }, {
                    // An error without a localized message yields an empty string.
                    v.failedLoadQuiz(it.localizedMessage ?: "")
                })
        }
    }

    fun onItemClicked(item: Quiz) {
        v.toWebView(item.clickLink)
    }
}
