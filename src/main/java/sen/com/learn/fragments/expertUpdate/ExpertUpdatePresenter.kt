/*
 * Loads the expert update, keeps it in expertUpdate, and drives the like and share actions from
 * that cached model. The model's liking and liked flags act as a guard: only one like request runs
 * at a time, and an already liked item is not liked again. Both success and failure clear liking
 * and re-render the model.
 */
package sen.com.learn.fragments.expertUpdate

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.education.manager.EducationManager
import id.co.brasaren.core.education.repository.model.ExpertUpdate

import javax.inject.Inject

class ExpertUpdatePresenter @Inject constructor(
    private val manager: EducationManager,
    private val configManager: ConfigManager
): BasePresenter<ExpertUpdateView>() {

  var expertUpdate : ExpertUpdate? = null

  override fun onReady() {
    subscribe {
      v.showLoadingExpertUpdate()
      manager.getExpertUpdate().mapDefaultThreading().subscribe({
        expertUpdate = it
        v.successLoadExpertUpdate(it)
      }, {
        v.failedLoadExpertUpdate(it)
      })
    }
  }

  fun onSeeMoreClicked() {
    v.toListExpertUpdatePage()
  }

  /**
   * Example: with totalLikes 5 and liked false, a successful like sets liked and raises the count
   * to 6, and the re-render shows 6 with the filled icon. A failure leaves 5 and liked false.
   */
  fun onLikeClicked() {
    if (expertUpdate == null || expertUpdate!!.liking || expertUpdate!!.liked) {
      return
    }
    subscribe {
      expertUpdate!!.liking = true
      v.showLoadingLikeExpertUpdate()
      manager.likeExpertUpdate(expertUpdate!!.id).mapDefaultThreading().subscribe({
        expertUpdate!!.liked = true
        expertUpdate!!.liking = false
        expertUpdate!!.totalLikes++
        v.successLikeExpertUpdate()
        v.successLoadExpertUpdate(expertUpdate!!)
      }, {
        expertUpdate!!.liking = false
        v.failedLikeExpertUpdate()
        v.successLoadExpertUpdate(expertUpdate!!)
      })
    }
  }

  fun onShareClicked() {
    if (expertUpdate == null) {
      return
    }
    v.shareExpertUpdate(
          configManager.getSavedConfig().shareHashTag,
          expertUpdate?.content ?: "",
          configManager.getSavedConfig().shareExtra,
          configManager.getSavedConfig().shareLink
        )
  }

}
