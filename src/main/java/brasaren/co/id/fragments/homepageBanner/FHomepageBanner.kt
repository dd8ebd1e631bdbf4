/*
 * Shows two horizontal banner carousels, an "important" list and a "spotlight" list, whose content
 * and click handling run through an injected PHomepageBanner presenter. initView hands the
 * presenter the lifecycle and this view, then configures both RecyclerViews. Each onResume calls
 * presenter.onReady, and the presenter answers through the VHomepageBanner callbacks: show
 * loaders, fill lists, start auto scroll, remove a closed banner, open an action page or report a
 * failed load. The show methods post their work to the list's UI queue, so clearing always runs
 * before new items are added.
 */
package brasaren.co.id.fragments.homepageBanner

import brasaren.co.id.R
import brasaren.co.id.di.AppComponent
import brasaren.co.id.di.AppFragment

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.layout.extentions.enableHorizontalLinearLayoutAutoScrollRecyclerView
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.ViewUtils.gone
import id.co.brasaren.base.style.utils.ViewUtils.visibleOrGone
import id.co.brasaren.base.style.utils.getDp
import id.co.brasaren.base.style.utils.snap
import id.co.brasaren.base.style.view.LinearOffsetRecycleViewIndicator
import id.co.brasaren.core.user.model.CTA

import kotlinx.android.synthetic.main.f_homepage_banner.*

import javax.inject.Inject

class FHomepageBanner : AppFragment(), VHomepageBanner {
    private val importantAdapter by lazy { AdaHomepageImportantBanner() }
    private val spotlightAdapter by lazy { AdaHomepageSpotlightBanner() }
    /**
     * Assigned only in setupSpotlightBanner, so showSpotlightBannerAutoScroll must not run before
     * initView, or the lateinit access throws.
     */
    private lateinit var layoutManager: LinearLayoutManager
    override fun contentView(): Int {
        return R.layout.f_homepage_banner
    }

    @Inject
    lateinit var presenter: PHomepageBanner

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        setupImportantBanner()
        setupSpotlightBanner()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the presenter is told it is ready each time
        // the fragment returns to the foreground.
        presenter.onReady()
    }

    private fun setupImportantBanner() {
        rvImportantList.snap()
        // Adds an indicator decoration drawn with two blue color resources and sizes converted
        // from dp.
        rvImportantList.addItemDecoration(
                LinearOffsetRecycleViewIndicator(
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.v3_brasaren_blue_7
                        ),
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.v3_brasaren_blue_3
                        ),
                        16.getDp(),
                        4.getDp(), 16.getDp(), 8.getDp(), 12.getDp()
                )
        )

        ViewUtils.setupHorizontalRecyclerView(rvImportantList, importantAdapter)
        // A banner whose action is null does nothing when tapped, and the adapter position is
        // ignored.
        importantAdapter.onActionClicked = { slider, _ ->
            slider.action?.let { presenter.onImportantBannerItemClicked(it) }
        }
        importantAdapter.onCloseClicked = { slider, position ->
            presenter.onImportantBannerClosedClicked(slider, position)
        }
    }

    private fun setupSpotlightBanner() {
        ViewUtils.setupHorizontalRecyclerView(rvSpotlightList, spotlightAdapter)
        // The cast relies on setupHorizontalRecyclerView having installed a LinearLayoutManager,
        // and a different manager would throw ClassCastException.
        layoutManager = rvSpotlightList.layoutManager as LinearLayoutManager
        // Makes the spotlight list settle on one item per swipe, unlike the important list, which
        // uses snap().
        PagerSnapHelper().attachToRecyclerView(rvSpotlightList)

        spotlightAdapter.onActionClicked = { slider, _ ->
            slider.action?.let {
                presenter.onSpotlightBannerItemClicked(it)
            }
        }
    }

    override fun showLoadingImportant() {
        importantAdapter.showLoader()
    }

    override fun showLoadingSpotlight() {
        spotlightAdapter.showLoader()
    }

    override fun showSpotlightBannerAutoScroll(slideDelay: Long) {
        // A delay of zero disables auto scrolling
        if (slideDelay != 0L) {
            enableHorizontalLinearLayoutAutoScrollRecyclerView(
                    slideDelay,
                    layoutManager,
                    rvSpotlightList,
                    spotlightAdapter
            )
        }
    }

    override fun showImportantBanner(sliders: List<CTA>) {
        // The first post clears the list and sets visibility, and the second adds the new items
        // afterwards on the same queue. An empty list hides rvImportantList, and addItems still
        // runs with no items.
        rvImportantList.post {
            hideError()
            importantAdapter.hideLoader()
            visibleOrGone(sliders.isNotEmpty(), rvImportantList)
            importantAdapter.clear()
        }
        rvImportantList.post {
            importantAdapter.addItems(sliders)
        }
    }

    override fun showSpotlightBanner(sliders: List<CTA>) {
        rvSpotlightList.post {
            hideError()
            spotlightAdapter.hideLoader()
            // Hides the whole layoutSpotlight container rather than only the list.
            visibleOrGone(sliders.isNotEmpty(), layoutSpotlight)
            spotlightAdapter.clear()
        }
        rvSpotlightList.post {
            spotlightAdapter.addItems(sliders)
        }
    }
    override fun closeImportantBanner(pos: Int) {
        importantAdapter.remove(pos)

        // Hide the list once the last banner has been closed
        if (isNullOrZero(importantAdapter.itemCount)) {
            gone(rvImportantList)
        }
    }

    override fun toActionPage(action: String) {
        openActivity(action)
    }

    override fun failedImportantBannerLoadData(error: Throwable) {
        importantAdapter.hideLoader()
        // A failed load shows no message here: the loader is removed and the section is hidden.
        gone(rvImportantList)
    }

    override fun failedSpotlightBannerLoadData(error: Throwable) {
        spotlightAdapter.hideLoader()
        gone(layoutSpotlight)
    }

}
