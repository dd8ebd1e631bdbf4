/*
 * Hosts the learning home screen, linking a course list, an explore fragment, pull-to-refresh and
 * several buttons to the injected presenter. It also implements the view callbacks that the
 * presenter drives. Course data goes from presenter.onReady into successLoadCourse or
 * failedLoadCourse, and both feed the adapter. The presenter needs the lifecycle, this view and
 * the source before onReady runs. Taps go to the presenter for navigation and analytics.
 */
package sen.com.learn.pages.learnVideoHomePage

import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.extentions.loadLong
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.config.model.PrimeBannerConfig
import id.co.brasaren.core.education.repository.model.videos.LearnCourse
import kotlinx.android.synthetic.main.activity_learn_home_page.*
import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnActivity
import sen.com.learn.fragments.learnSchedule.FLearnExplore
import javax.inject.Inject

class LearnHomePageActivity : LearnActivity(), LearnHomePageView {
  @Inject lateinit var presenter: LearnHomePagePresenter

  private var adapter = LearnHomePageAdapter()

  companion object {
    // Intent extra key read in initView for the entry source, and also the key the prime banner
    // uses to pass its own source to the screen it starts.
    const val SOURCE = "SOURCE"
  }

  override fun injectComponent(component: EducationComponent) {
    component.inject(this)
  }

  override fun contentView() = R.layout.activity_learn_home_page

  override fun showToolbar() = true

  override fun initView() {
    setTitle(R.string.LEARN_TITLE)
    presenter.setLifecycle(lifecycle)
    presenter.attachView(this)
    // A missing extra gives null, which setSource ignores, so the presenter keeps its default
    // source.
    presenter.setSource(intent.getStringExtra(SOURCE))
    adapter.context = this
    // The second argument is the video id parsed from the course link, not the course's own id, so
    // the video screen gets that parsed id.
    adapter.onCourseClicked = { course, id ->
      openActivity("learn_video", Bundler()
        .putString("ID_VIDEO", id)
        .create())
      presenter.onClickPlayVideo(course)
    }
    setupRecyclerView(rvCourse,
      adapter,
      true)
    loadFragment(FLearnExplore(), R.id.flLearnExplore)
    btnComplain.onClick {
      startActivity("web_view",
        Bundler().putString("URL", "https://forms.example/to/complaint-form")
          .create())
    }
    srl.setOnRefreshListener {
      // Stops the spinner at once, then rebuilds the explore fragment and empties the list before
      // reloading, so the new first page is not appended to the old items.
      srl.post {
        srl.isRefreshing = false
        loadFragment(FLearnExplore(), R.id.flLearnExplore)
        adapter.clear()
        presenter.onReady()
      }
    }
    btnChatCommunity.onClick { presenter.onClickChat() }
    btnSeeMore.onClick { presenter.loadMore() }
    presenter.onReady()
  }

  override fun onBackPressed() {
    super.onBackPressed()
    presenter.onClickBackToHomePage()
  }

  override fun showLoadingCourse() {
    adapter.showLoader()
  }

  override fun showNoCourseData(show: Boolean) {
  }

  override fun successLoadCourse(course: List<LearnCourse>) {
    adapter.hideLoader()
    adapter.addItems(course)
  }

  override fun failedLoadCourse(error: Throwable) {
    adapter.clear()
    // Retry goes through onReady, so it also fetches the banner config again and records the
    // screen event again.
    adapter.showError(error.message, getString(R.string.TRY_AGAIN)) {
      presenter.onReady()
    }
  }

  override fun showButtonSeeMore(show: Boolean) {
    ViewUtils.visibleOrGone(show, btnSeeMore)
  }

  override fun toChatHomePage() {
    startActivity("main/3")
  }

  override fun initPrimeBanner(config: PrimeBannerConfig) {
    visible(ivPrimeBanner)
    ivPrimeBanner.loadLong(config.imageUrl)
    ivPrimeBanner.onClick {
      startActivity(config.action, Bundler().putString(SOURCE, "app_prime_banner_belajar").create())
      presenter.recordEvent()
    }
  }
}
