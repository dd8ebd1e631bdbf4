/*
 * Hosts the top-up guide screen and forwards the presenter's results to a list of guide sources.
 * initView attaches the presenter, sets up the list, passes the source from the arguments and only
 * then calls onReady, which starts the load. The loading, success and failure callbacks clear the
 * adapter, add items to it or show an error in it.
 */
package id.co.brasaren.coin.feature.payment.pages.depositCoinTopUpGuide

import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.payment.R
import id.co.brasaren.coin.feature.payment.di.CoinPaymentSubComponent
import id.co.brasaren.coin.feature.payment.di.InjectionCoinPaymentFragment
import id.co.brasaren.core.coin.model.CoinTopUpGuide
import javax.inject.Inject

class CoinPaymentCoinDepositCoinTopUpGuideFragment : InjectionCoinPaymentFragment(),
    CoinPaymentCoinDepositCoinTopUpGuideView {

    @Inject lateinit var presenter: CoinPaymentCoinDepositCoinTopUpGuidePresenter

    private val adapter by lazy { CoinPaymentCoinDepositCoinTopUpSourceAdapter() }

    override fun injectComponent(component: CoinPaymentSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.coin_payment_coin_deposit_coin_top_up_guide_fragment

    override fun initView() {
        // The view must be attached before onReady, or the load callbacks would have no view to
        // reach.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        ViewUtils.disableNestedScroll(requireView().findViewById<RecyclerView>(R.id.rvList))
        val rvList = requireView().findViewById<RecyclerView>(R.id.rvList)!!
        ViewUtils.setupRecyclerView(rvList, adapter, false)
        // The "SOURCE" argument may be missing; the presenter then keeps any source it already had
        // or reports a fatal error on load.
        presenter.setSource(arguments?.getString("SOURCE"))
        presenter.onReady()
    }

    override fun showLoadingGuide() {
        adapter.clear()
    }

    override fun successLoadGuide(guides: List<CoinTopUpGuide>) {
        adapter.addItems(guides)
    }

    override fun failedLoadGuide(message: String) {
        adapter.showError(message)
    }
}
