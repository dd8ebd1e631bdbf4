/*
 * Renders a single expert update and forwards user taps to ExpertUpdatePresenter, which calls back
 * through the ExpertUpdateView methods to switch between loading, content and like-progress
 * states. Each successful load rebinds the like and share listeners and redraws the text, date,
 * like count and like icon from the model. The presenter therefore calls successLoadExpertUpdate
 * again after a like attempt, so the count and icon reflect the updated model.
 */
package sen.com.learn.fragments.expertUpdate

import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.education.repository.model.ExpertUpdate

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_expert_update.view.*

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

import sen.com.learn.R
import sen.com.learn.di.EducationSubComponent
import sen.com.learn.di.InjectionLearnFragment

class ExpertUpdateFragment : InjectionLearnFragment(), ExpertUpdateView {

  @Inject lateinit var presenter: ExpertUpdatePresenter

  override fun contentView(): Int = R.layout.fragment_expert_update

  override fun injectComponent(component: EducationSubComponent) {
    component.inject(this)
  }

  /**
   * attachView and the lifecycle are set before onReady because onReady immediately starts the
   * load whose callbacks render into this fragment.
   */
  override fun initView() {
    presenter.attachView(this)
    presenter.lifecycle = lifecycle
    view!!.btnSeeMore.onClick {
      presenter.onSeeMoreClicked()
    }
    presenter.onReady()
  }

  override fun showLoadingExpertUpdate() {
    ViewUtils.gone(view!!.vContent)
    ViewUtils.visible(view!!.vLoader)
  }

  override fun successLoadExpertUpdate(expertUpdate: ExpertUpdate) {
    ViewUtils.visible(view!!.vContent)
    ViewUtils.gone(view!!.vLoader)

    // A tap on an already liked item does nothing here, and the presenter also drops taps while a
    // like is in flight, so repeated taps send at most one request.
    view!!.ivLike.onClick {
      if (!expertUpdate.liked) {
        presenter.onLikeClicked()
      }
    }
    view!!.ivShare.onClick {
      presenter.onShareClicked()
    }

    view!!.tvContent.text = expertUpdate.content
    // The timestamp is read as UTC and shifted by seven hours before formatting, so 20:00 UTC on
    // one day shows the next day's date. Any exception during formatting leaves the date blank
    // instead of breaking the render.
    view!!.tvDate.text = try {
      // createdAt is in UTC; shown in UTC+7
      DateTime(expertUpdate.createdAt, DateTimeZone.UTC).plusHours(7).toString("dd MMMM YYYY")
    } catch (e: Exception) {
      ""
    }
    view!!.tvLike.text = "${expertUpdate.totalLikes}"

    view!!.ivLike.updateDrawable(if (expertUpdate.liked) {
      R.drawable.v3_ic_like_filled
    } else {
      R.drawable.v3_ic_like_outline
    })
    view!!.ivLike.updateTint(if (expertUpdate.liked) {
      R.color.colorPrimary
    } else {
      R.color.tab_color_inactive
    })

  }

  /**
   * Hides both the content and the loader, so after a failed load neither is visible and the error
   * value is not displayed.
   */
  override fun failedLoadExpertUpdate(error: Throwable) {
    ViewUtils.gone(view!!.vContent)
    ViewUtils.gone(view!!.vLoader)
  }

  /**
   * Swaps the like icon for a progress indicator while the like request runs.
   */
  override fun showLoadingLikeExpertUpdate() {
    ViewUtils.gone(view!!.ivLike)
    ViewUtils.visible(view!!.progressLike)
  }

  override fun successLikeExpertUpdate() {
    ViewUtils.visible(view!!.ivLike)
    ViewUtils.gone(view!!.progressLike)
    view!!.ivLike.updateDrawable(R.drawable.v3_ic_like_filled)
    view!!.ivLike.updateTint(R.color.colorPrimary)
  }

  /**
   * Restores the outline, inactive look. The presenter then re-renders the model, whose liked flag
   * stays false.
   */
  override fun failedLikeExpertUpdate() {
    ViewUtils.visible(view!!.ivLike)
    ViewUtils.gone(view!!.progressLike)
    view!!.ivLike.updateDrawable(R.drawable.v3_ic_like_outline)
    view!!.ivLike.updateTint(R.color.tab_color_inactive)
  }

  /**
   * Each null config value falls back to its default string resource. All four values are then
   * formatted, in this order, into the share text template before it is handed to the share
   * intent.
   */
  override fun shareExpertUpdate(hashTag: String?, content: String, shareExtra: String?, link: String?) {
    val hashTagText = hashTag ?: getString(R.string.EXPERT_UPDATE_SHARE_DEFAULT_HASH_TAG)
    val extraText = shareExtra ?: getString(R.string.EXPERT_UPDATE_SHARE_DEFAULT_EXTRA)
    val linkImg = link ?: getString(R.string.EXPERT_UPDATE_SHARE_DEFAULT_LINK)
    val text = getString(R.string.EXPERT_UPDATE_SHARE_TEXT, hashTagText, content, extraText, linkImg)
    IntentUtils.share(this, text)
  }

  override fun toListExpertUpdatePage() {
    openActivity("list_expert_update")
  }
}
