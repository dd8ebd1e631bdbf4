/*
 * Callback contract between ExpertUpdatePresenter and its screen: separate loading, success and
 * failure hooks for the initial load and for a like, plus share and navigation requests.
 */
package sen.com.learn.fragments.expertUpdate

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.education.repository.model.ExpertUpdate

interface ExpertUpdateView: BaseView {

  fun showLoadingExpertUpdate()
  fun successLoadExpertUpdate(expertUpdate: ExpertUpdate)
  fun failedLoadExpertUpdate(error: Throwable)
  fun showLoadingLikeExpertUpdate()
  fun successLikeExpertUpdate()
  fun failedLikeExpertUpdate()
  fun shareExpertUpdate(hashTag: String?, content: String, shareExtra: String?, link: String?)
  fun toListExpertUpdatePage()

}
