package sen.com.learn.pages.learnVideoHomePage

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.config.model.PrimeBannerConfig
import id.co.brasaren.core.education.repository.model.videos.LearnCourse

interface LearnHomePageView : BaseView {
  /**
   * Show loading for course
   */
  fun showLoadingCourse()

  /**
   * Success show course
   */
  fun successLoadCourse(course: List<LearnCourse>)

  /**
   * error load course
   */
  fun failedLoadCourse(error: Throwable)

  /**
   * Show no course data
   */
  fun showNoCourseData(show: Boolean)

  /**
   * Show button see more
   */
  fun showButtonSeeMore(show: Boolean)

  /**
   * To chat homepage
   */
  fun toChatHomePage()

  /**
   * Called only when the prime banner config exists and is enabled; the implementation shows the
   * banner and handles its click.
   */
  fun initPrimeBanner(config: PrimeBannerConfig)
}
