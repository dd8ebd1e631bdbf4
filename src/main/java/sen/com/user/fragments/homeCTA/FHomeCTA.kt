/*
 * Displays a horizontally paged carousel of call-to-action cards and relays taps to the presenter.
 * initView binds the presenter, sets up one-card snapping with a dot indicator, and wires the
 * adapter's action and close callbacks. Each resume triggers a reload, and the presenter answers
 * through the VHomeCTA methods.
 */
package sen.com.user.fragments.homeCTA

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.PagerSnapHelper
import id.co.brasaren.base.android.extentions.cacheImage
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.dp
import id.co.brasaren.base.style.view.LinearRecycleViewIndicator
import id.co.brasaren.core.user.model.CTA
import kotlinx.android.synthetic.main.f_home_cta.*
import sen.com.user.R
import sen.com.user.di.InjectionUserFragment
import sen.com.user.di.UserSubComponent
import javax.inject.Inject

class FHomeCTA : InjectionUserFragment(), VHomeCTA {
    @Inject
    lateinit var presenter: PHomeCTA
    private val adapter by lazy { AdaHomeCTA() }

    override fun injectComponent(component: UserSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.f_home_cta
    }

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        ViewUtils.setupHorizontalRecyclerView(
            rvList,
            adapter = adapter,
            clipError = true
        )
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(rvList)

        rvList.addItemDecoration(
            LinearRecycleViewIndicator(
                ContextCompat.getColor(requireContext(), R.color.bluePrimary),
                ContextCompat.getColor(requireContext(), R.color.text_inactive),
                16.dp
            )
        )

        // Cards whose action is null are ignored, so the presenter only ever receives a non-null
        // route.
        adapter.onActionClicked = { data, _ ->
            data.action?.let { clickedUrl ->
                presenter.onCTAClicked(clickedUrl)
            }
        }

        adapter.onCloseClicked = { data, pos ->
            presenter.onCloseClicked(data, pos)
        }
    }

    /**
     * Runs on every resume, not only the first, so the carousel is fetched again whenever the
     * screen returns to the foreground.
     */
    override fun onResume() {
        presenter.onReady()
        super.onResume()
    }

    override fun showCTA(sliders: List<CTA>) {
        // Pre-caches the background and foreground images of every card before they are bound,
        // skipping null or empty URLs.
        sliders.forEach { slider ->
            val backgroundImage = slider.backgroundImage
            if (!backgroundImage.isNullOrEmpty()) {
                cacheImage(requireContext(), backgroundImage)
            }

            slider.image?.let { imageUrl ->
                if (imageUrl.isNotEmpty()) {
                    cacheImage(requireContext(), imageUrl)
                }
            }
        }

        // Runnables posted to the same view run in order, so this one clears the old cards and
        // sets visibility before the next one adds the new cards; an empty list hides the whole
        // section.
        rvList.post {
            ViewUtils.visible(vParent)
            hideError()
            adapter.hideLoader()
            ViewUtils.visibleOrGone(
                sliders.isNotEmpty(),
                vParent,
                rvList
            )
            adapter.clear()
        }

        rvList.post {
            adapter.addItems(sliders)
        }
    }

    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()
        ViewUtils.gone(vParent)
    }

    override fun toActionPage(action: String) {
        openActivity(action)
    }

    /**
     * Once the last card is dismissed, the list is hidden so no empty strip is left on the screen.
     */
    override fun closeCTA(pos: Int) {
        adapter.remove(pos)
        if (isNullOrZero(adapter.itemCount)) {
            ViewUtils.gone(rvList)
        }
    }

    override fun showLoading() {
        adapter.showLoader()
    }
}
