/*
 * Displays learning schedule events in a two-column grid and passes the presenter's results to the
 * adapter. initView connects the presenter to this fragment's lifecycle and view, sets up the
 * adapter and the list, then calls onReady to start loading. The presenter answers through the
 * LearnExploreView callbacks, which hide or show the adapter's loader, append results, show an
 * error with a retry action, or toggle the empty-state panel.
 */
package sen.com.learn.fragments.learnSchedule

import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.education.repository.model.videos.LearnSchedule

import javax.inject.Inject

import sen.com.learn.R
import sen.com.learn.di.EducationComponent
import sen.com.learn.di.LearnFragment

class FLearnExplore : LearnFragment(), LearnExploreView {

    @Inject
    lateinit var presenter: LearnExplorePresenter
    private var adapter = LearnExploreAdapter()

    override fun injectComponent(component: EducationComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.fragment_learn_explore

    /**
     * The presenter is attached before onReady because loading immediately calls back into this
     * view.
     */
    override fun initView() {
        presenter.run {
            setLifecycle(this@FLearnExplore.lifecycle)
            attachView(this@FLearnExplore)
        }

        adapter.run {
            context = requireContext()
            // A tapped item is serialized to JSON under "DATA_ITEM" and opens
            // "learn_detail_event". The same item then goes to the presenter for click tracking.
            onClicked = {
                openActivity("learn_detail_event", Bundle().apply {
                    putString("DATA_ITEM", GsonUtils.toJson(it))
                })
                presenter.onClickGotoDetailLearnEvent(it)
            }
        }

        with(ViewUtils) {
            requireView().findViewById<RecyclerView>(R.id.rvCourse).apply {
                // The adapter is passed explicitly because inside apply a bare "adapter" would
                // resolve to the RecyclerView's own property.
                setupGridRecyclerView(recyclerView = this, adapter = this@FLearnExplore.adapter, spanCount = 2, spacing = 8, includeEdge = true)
            }
        }
        presenter.onReady()
    }

    override fun showLoadingCourse() {
        adapter.showLoader()
    }

    override fun successLoadCourse(course: List<LearnSchedule>) {
        adapter.hideLoader()
        adapter.addItems(course)
    }

    override fun failedLoadCourse(error: Throwable) {
        adapter.hideLoader()
        // Retry calls onReady again, which reruns loadPaginationData.
        adapter.showError(error.message, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun showNoCourseData(show: Boolean) {
        // The loader is hidden here too, since the empty state arrives before the result list.
        adapter.hideLoader()
        ViewUtils.visibleOrGone(show, requireView().findViewById<ConstraintLayout>(R.id.vNoData))
    }

}
