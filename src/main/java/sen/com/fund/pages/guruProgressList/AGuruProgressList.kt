/*
 * Screen listing a guru's target progress for one product. It takes the product ID from the first
 * path segment and lets the presenter fetch the progress. It then shows a loader, the items or a
 * retry alert in a recycler list.
 */
package sen.com.fund.pages.guruProgressList

import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.alertOrFinish
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.core.fund.model.guru.GuruProgress
import javax.inject.Inject
import sen.com.fund.R
import sen.com.fund.di.FundActivity
import sen.com.fund.di.FundComponent
import sen.com.fund.pages.guruDetails.AdaGuruProgress

class AGuruProgressList : FundActivity(), VGuruProgressList {
    @Inject
    lateinit var presenter: PGuruProgressList

    override fun injectComponent(component: FundComponent) { component.inject(this) }

    override fun contentView(): Int = R.layout.a_guru_progress_list

    override fun showToolbar(): Boolean = true

    private val adapter = AdaGuruProgress()

    override fun initView() {
        setTitle(R.string.GURU_PROGRESS_LIST_TITLE)
        // The lifecycle and view are attached before onReady, because onReady calls straight back
        // into this view.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // A non-numeric segment becomes null, which the presenter treats as invalid.
        presenter.getProductID(getFirstPathSegment().toIntOrNull())

        setupRecyclerView(findViewById<RecyclerView>(R.id.rvList), adapter)

        presenter.onReady()
    }

    override fun showLoadingData() {
        // Clearing first keeps a retry from stacking new items on top of old ones.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadData(progress: List<GuruProgress>) {
        adapter.hideLoader()
        adapter.addItems(progress)
    }

    override fun failedLoadData(message: String) {
        adapter.hideLoader()
        alertOrFinish(
            context = this,
            text = message,
            buttonText = R.string.TRY_AGAIN
        ) {
            presenter.onReady()
        }
    }

}
