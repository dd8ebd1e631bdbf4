/*
 * Fragment listing payment guides. initView wires up the presenter and the RecyclerView, and the
 * presenter then drives three view callbacks that clear, fill or show an error on the single
 * adapter.
 */
package sen.com.transaction.fragments.guidePayment

import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.investmentPlan.PaymentGuide
import javax.inject.Inject
import sen.com.transaction.R
import sen.com.transaction.di.TransactionComponent
import sen.com.transaction.di.TransactionFragment

class PaymentGuideFragment : TransactionFragment(), PaymentGuideView {

    @Inject
    lateinit var presenter: PaymentGuidePresenter

    private val adapter = PaymentGuideAdapter()

    override fun injectComponent(component: TransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.f_payment_guide
    }

    override fun initView() {
        // The lifecycle and view are set before onReady, which starts loadData at once and calls
        // back into the view methods below.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        ViewUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvList), adapter)

        presenter.onReady()
    }

    override fun showLoadingGuides() {
        // Clearing first means a retry replaces the earlier guides instead of appending to them.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadGuides(guides: List<PaymentGuide>) {
        adapter.hideLoader()
        adapter.addItems(guides)
    }

    override fun failedLoadGuides(message: String) {
        adapter.hideLoader()
        // Retry reruns loadData, which passes through showLoadingGuides again.
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.loadData()
        }
    }
}
