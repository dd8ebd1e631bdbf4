/*
 * Shows payment channels in one list and deposit guides split into a bank list and a
 * digital-payment list. initView gives the presenter the lifecycle, this view and the source
 * argument, then calls onReady. The presenter reports back through the view methods: loaders,
 * channel results or failure, and guide results. A channel tap goes to the presenter, which may
 * call onPaymentChannelConfirm to open the top-up screen. A guide tap opens a bottom sheet that
 * pairs the guide with the presenter's current channel.
 */
package id.co.brasaren.coin.feature.payment.pages.depositOtherMethod

import android.os.Bundle
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.model.DepositGuide
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.payment.R
import id.co.brasaren.coin.feature.payment.di.CoinPaymentSubComponent
import id.co.brasaren.coin.feature.payment.di.InjectionCoinPaymentFragment
import id.co.brasaren.coin.feature.payment.pages.depositTopUpGuide.CoinPaymentCoinDepositTopUpGuideFragment
import id.co.brasaren.core.coin.model.CoinPaymentMethod
import java.io.Serializable
import javax.inject.Inject

class CoinPaymentCoinDepositOtherMethodFragment : InjectionCoinPaymentFragment(),
    CoinPaymentCoinDepositOtherMethodsView {
    override fun injectComponent(component: CoinPaymentSubComponent) {
        component.inject(this@CoinPaymentCoinDepositOtherMethodFragment)
    }

    /**
     * Set by component.inject in injectComponent.
     */
    @Inject
    lateinit var presenter: CoinPaymentCoinDepositOtherMethodPresenter

    /**
     * The two guide adapters are separate instances of the same class, each holding its own
     * filtered list.
     */
    private val adapter by lazy { CoinPaymentCoinDepositOtherMethodAdapter() }
    private val bankAdapter by lazy { CoinPaymentCoinDepositTopUpAdapter() }
    private val othersAdapter by lazy { CoinPaymentCoinDepositTopUpAdapter() }

    override fun contentView(): Int = R.layout.coin_payment_coin_deposit_other_method_fragment

    override fun initView() {
        // Lifecycle, view and source are all handed over before onReady at the end of initView, so
        // the presenter has them when loading starts.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // If arguments are missing or hold no SOURCE, null is passed.
        presenter.setSources(arguments?.getString(SOURCE))

        requireView().findViewById<RecyclerView>(R.id.rvBankList)
            .apply { ViewUtils.setupRecyclerView(this, bankAdapter) }
        requireView().findViewById<RecyclerView>(R.id.rvOthersList)
            .apply { ViewUtils.setupRecyclerView(this, othersAdapter) }
        requireView().findViewById<RecyclerView>(R.id.rvList)
            .apply { ViewUtils.setupRecyclerView(this, this@CoinPaymentCoinDepositOtherMethodFragment.adapter, true) }

        adapter.onItemClick = { item, _ ->
            presenter.onPaymentChannelSelected(item)
        }
        bankAdapter.onItemClick = { item, _ ->
            showGuidesBottomSheet(item)
        }
        othersAdapter.onItemClick = { item, _ ->
            showGuidesBottomSheet(item)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // The spinner is dismissed at once; the adapters' loader rows show progress instead
            // while onReady reloads.
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            presenter.onReady()
        }

        presenter.onTrackingScreen()
        presenter.onReady()
    }

    override fun showLoadingPaymentList() {
        // Old channels are cleared so they do not sit beside the loader. The guide lists are
        // cleared only in successLoadGuides.
        adapter.clear()
        adapter.showLoader()
        bankAdapter.showLoader()
        othersAdapter.showLoader()
    }

    override fun successLoadPaymentList(channels: List<CoinPaymentMethod>, defaultPos: Int) {
        adapter.hideLoader()
        adapter.addItems(channels)
    }

    override fun failedLoadPaymentList(message: String) {
        adapter.hideLoader()
        // The error view replaces the result view, and its button closes the screen by going back.
        ViewUtils.visible(requireView().findViewById<ConstraintLayout>(R.id.vError))
        ViewUtils.gone(requireView().findViewById<NestedScrollView>(R.id.vResult))
        requireView().findViewById<Button>(R.id.btnErrorBack).onClick {
            requireActivity().onBackPressed()
        }
    }

    override fun showErrorUnselectedPayment() {
        onMessage(R.string.coin_payment_payment_list_error_unselected_paymeny)
    }

    override fun onPaymentChannelConfirm(channel: CoinPaymentMethod, finishThisPage: Boolean) {
        // The channel is cast to Serializable to put it in the bundle; the presenter decides
        // whether this page also closes.
        openActivity(
            "coin_top_up",
            Bundle().apply { putSerializable("PAYMENT_METHOD", channel as Serializable) }
        )
        if (finishThisPage) {
            requireActivity().finish()
        }
    }

    override fun successLoadGuides(items: ArrayList<DepositGuide>) {
        bankAdapter.hideLoader()
        othersAdapter.hideLoader()

        // Clearing first keeps a pull-to-refresh from adding duplicate guides.
        bankAdapter.clear()
        othersAdapter.clear()

        // Guides are split by matching their group against string resource ids, so a guide in any
        // other group appears in neither list.
        bankAdapter.addItems(items.filter { it.type.group == R.string.DEPOSIT_GUIDE_TYPE_BANK })
        othersAdapter.addItems(items.filter { it.type.group == R.string.DEPOSIT_GUIDE_TYPE_DIGITAL_PAYMENT })
    }

    private fun showGuidesBottomSheet(depositGuide: DepositGuide) {
        // The channel is read from the presenter at tap time, not when the guides were loaded.
        CoinPaymentCoinDepositTopUpGuideFragment.newInstance(presenter.getPaymentChannel(), depositGuide)
            .show(requireActivity().supportFragmentManager, "bottom_sheet")
    }

    companion object {
        /**
         * Key written by newInstance and read back in initView.
         */
        const val SOURCE = "SOURCE"
        fun newInstance(source: String): CoinPaymentCoinDepositOtherMethodFragment {
            return CoinPaymentCoinDepositOtherMethodFragment().apply {
                arguments = Bundle().apply { putString(SOURCE, source) }
            }
        }
    }
}
