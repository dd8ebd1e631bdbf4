/*
 * Loads the paged course list for the learning home screen and records analytics for its taps.
 * onReady shows the prime banner when the config enables it, refreshes the list and logs the
 * screen event. Each page result updates hasMore, the see-more button, the empty flag and the list
 * on the attached view. The view must be attached before onReady, because every callback goes
 * through v.
 */
package sen.com.learn.pages.learnVideoHomePage

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.education.manager.EducationManager
import id.co.brasaren.core.education.repository.model.videos.LearnCourse
import javax.inject.Inject

class LearnHomePagePresenter @Inject constructor(
  private val manager: EducationManager,
  private val analyticsManager: AnalyticsManager,
  private val configManager: ConfigManager
) : BasePaginationPresenter<LearnHomePageView>() {
  /**
   * Entry location sent with the screen events. It stays unknown unless setSource gets a non-null
   * value.
   */
  private var source = "unknown"
  override fun onReady() {
    super.onReady()
    fetchPrimeBannerConfig()
    refresh()
    recordScreenTracker()
  }

  fun setSource(source: String?) {
    if (source != null) {
      this.source = source
    }
  }

  override fun loadPaginationData() {
    loadCourse()
  }

  private fun loadCourse() {
    v.showLoadingCourse()
    subscribe {
      manager
        .getListLearnCourse(page, 10)
        .mapDefaultThreading()
        .mapNetworkErrors()
        .subscribe({
          onLoadingSuccess()
          // A non-empty next link means another page exists. The empty flag is true only on page 1
          // with count 0, so an empty later page leaves it false.
          hasMore = it.next.isNullOrEmpty().not()
          v.showButtonSeeMore(!it.next.isNullOrBlank())
          v.showNoCourseData(page == 1 && it.count == 0)
          v.successLoadCourse(it.results)
        }, {
          onLoadingFailed()
          v.failedLoadCourse(it)
        })
    }
  }

  fun onClickBackToHomePage() {
    analyticsManager.recordMixpanelEvent("click_back_belajar_mainpage")
  }

  fun onClickChat() {
    v.toChatHomePage()
    analyticsManager.recordMixpanelEvent("click_entrypoint_groupchat", "entry point", "Belajar")
  }

  fun onClickPlayVideo(video: LearnCourse) {
    // A null id or name is sent as an empty string.
    analyticsManager.recordMixpanelEvent("click_playvideo", Pair("video id", video.id ?: ""), Pair("video name", video.name.orEmpty()))
  }

  fun recordScreenTracker() {
    analyticsManager.recordMixpanelEvent(
      "click_belajar_entrypoint",
      "entry point location",
      source
    )
    analyticsManager.recordCleverTapEvent(
      "click_belajar_entrypoint",
      "entry point location",
      source
    )
  }

  private fun fetchPrimeBannerConfig() {
    // Nothing is shown when the key has no config or the banner is disabled.
    configManager.getPrimeBannerConfig(BANNER_PRIME_KEY)?.takeIf { it.enabled }?.run {
      v.initPrimeBanner(this)
    }
  }

  fun recordEvent() {
    analyticsManager.recordMixpanelEvent(EVENT)
    analyticsManager.recordCleverTapEvent(EVENT)
  }

  companion object {
    private const val BANNER_PRIME_KEY = "entry_point_prime_exclusive_webinar"
    private const val EVENT = "click_app_prime_banner_belajar"
  }
}
