/*
 * Shows a paged list of coin withdraw and deposit transactions, with a filter sheet and KYC
 * gating, and leaves every decision to an injected presenter while it implements the view
 * callbacks. initView attaches the fragment to the presenter and wires pull-to-refresh,
 * scroll-driven load-more, item taps, the filter entry and the KYC button. Each onResume clears
 * the list and asks the presenter to refresh. The presenter then calls back to show a loader,
 * rows, an error, an empty state or a KYC state. Those callbacks switch between the list layout
 * (rvList, vCompanyInfo) and the action panel (vAction, ivAction, tvAction, tvActionDesc).
 */
package id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrder

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.adapters.BrasarenSelectionMatchParentAdapter
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.bottomSheet.BrasarenBottomSheet
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.navigation.extensions.navigateToSubmitKYC
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionSendAndReceiveOrderAdapter
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionFragment
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.core.coin.model.CoinTrxWithdrawDepositItem
import id.co.brasaren.core.coin.utils.CoinUtils
import kotlinx.android.synthetic.main.coin_transaction_send_and_receive_order_fragment.*
import javax.inject.Inject

class CoinTransactionSendAndReceiveOrderFragment :
    BaseTransactionFragment(),
    CoinTransactionSendAndReceiveOrderView {

    /**
     * This is lateinit, so it must be set through injectComponent before initView or any view
     * callback touches it, or Kotlin throws on access.
     */
    @Inject
    lateinit var presenter: CoinTransactionSendAndReceiveOrderPresenter

    /**
     * This stays null until initView stores the manager returned by setupRecyclerView, and
     * load-more is wired only when it is non-null.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * The adapter is created on first access and kept for the fragment's life. Refresh, onResume
     * and filter apply clear it before reloading because successLoadOrderList only appends.
     */
    val adapter: CoinTransactionSendAndReceiveOrderAdapter by lazy {
        CoinTransactionSendAndReceiveOrderAdapter()
    }

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.coin_transaction_send_and_receive_order_fragment

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        srlTransaction.setOnRefreshListener {
            // The swipe spinner is stopped at once. Apart from it, the adapter's loader row shown
            // by showLoadingOrderList is the only loading indicator here.
            hideError()
            srlTransaction.isRefreshing = false
            adapter.clear()
            presenter.refresh()
        }
        // This is the page size handed to the presenter, set here before load-more is wired below.
        presenter.size = 20
        layoutManager = ViewUtils.setupRecyclerView(rvList, adapter, false, false)
        layoutManager?.let {
            // Scrolling of nsv, measured with this layout manager, calls presenter.loadMore to
            // fetch the next page.
            nsv.setupLoadMore(it) {
                presenter.loadMore()
            }
        }

        adapter.setOnItemClick { data, position ->
            presenter.onTransactionClicked(data, position)
        }

        // The filter entry starts visible. showNoData can hide it when the list is empty and no
        // filter is active.
        ViewUtils.visible(vFilter)
        vFilter.onClick {
            presenter.onFilterClicked()
        }

        btnAction.onClick {
            presenter.onGotoKYCPage()
        }
    }

    /**
     * The list is rebuilt from scratch on every resume: errors and any leftover loader row are
     * cleared before the presenter reloads, so pages are not appended to stale rows.
     */
    override fun onResume() {
        hideError()
        srlTransaction.isRefreshing = false
        adapter.clear()
        adapter.hideLoader()
        presenter.refresh()
        super.onResume()
    }

    /**
     * On top of the base behaviour, this restores the list layout and hides the action panel used
     * by the empty and KYC states.
     */
    override fun hideError() {
        super.hideError()
        ViewUtils.gone(vAction, btnAction)
        ViewUtils.visible(rvList, vCompanyInfo)
    }

    override fun showFilterBottomSheet() {
        BrasarenBottomSheet(requireContext())
            .withCustomPadding(0)
            .withCustomView(R.layout.coin_transaction_order_history_list_filter_popup) { v, dialog ->
                val ivClose = v.findViewById<ImageView>(R.id.ivClose)
                val rvStatusType = v.findViewById<RecyclerView>(R.id.rvStatusType)
                val rvTransactionType = v.findViewById<RecyclerView>(R.id.rvTransactionType)
                val rvPeriodType = v.findViewById<RecyclerView>(R.id.rvPeriodType)
                val btnAction = v.findViewById<Button>(R.id.btnAction)
                ivClose.onClick { dialog?.dismiss() }

                // Titles are added in values() order, and selected is the index of the presenter's
                // current status in that same order. A tapped position therefore refers to the
                // same enum entry the presenter uses.
                val statusAdapter = BrasarenSelectionMatchParentAdapter().apply {
                    radius = 4
                    BaseLayoutCoinUtils.CoinWithdrawDepositStatusType.values()
                        .forEach { addItem(it.title) }
                    selected = BaseLayoutCoinUtils.CoinWithdrawDepositStatusType.values()
                            .indexOf(presenter.statusType)
                            .orZero()
                    // A tap only reports the new choice to the presenter. Nothing reloads until
                    // the apply button is pressed.
                    setOnItemClick { _, position ->
                        presenter.onStatusTypeClicked(position)
                    }
                }

                val transactionAdapter = BrasarenSelectionMatchParentAdapter().apply {
                    radius = 4
                    CoinUtils.CoinWithdrawDepositTrxType.values()
                        .forEach { addItem(it.title) }
                    selected = CoinUtils.CoinWithdrawDepositTrxType.values()
                            .indexOf(presenter.transactionType)
                            .orZero()
                    setOnItemClick { _, position ->
                        presenter.onTransactionTypeClicked(position)
                    }
                }

                val periodAdapter = BrasarenSelectionMatchParentAdapter().apply {
                    radius = 4
                    CoinUtils.CoinWithdrawDepositPeriodType.values()
                        .forEach { addItem(it.title) }
                    selected = CoinUtils.CoinWithdrawDepositPeriodType.values()
                            .indexOf(presenter.periodType)
                            .orZero()
                    setOnItemClick { _, position ->
                        presenter.onPeriodTypeClicked(position)
                    }
                }

                ViewUtils.setupSpanningHorizontalRecyclerView(
                    rvStatusType,
                    statusAdapter,
                    4,
                    false
                )
                ViewUtils.setupSpanningHorizontalRecyclerView(
                    rvTransactionType,
                    transactionAdapter,
                    4,
                    false
                )
                ViewUtils.setupSpanningHorizontalRecyclerView(
                    rvPeriodType,
                    periodAdapter,
                    4,
                    false
                )

                // The sheet is closed and the list emptied before onFilterApply, so the filtered
                // results replace the old rows instead of being appended to them.
                btnAction.onClick {
                    dialog?.dismiss()
                    adapter.clear()
                    presenter.onFilterApply()
                }
            }
            .isCancelable(true)
            .withAllButtonShown(false)
            .show()
    }

    /**
     * This switches back to the list layout, then appends the adapter's loader row, which later
     * success or failure callbacks remove with hideLoader.
     */
    override fun showLoadingOrderList() {
        ViewUtils.gone(vAction)
        ViewUtils.visible(rvList, vCompanyInfo)
        adapter.showLoader()
    }

    override fun successLoadOrderList(transactions: List<CoinTrxWithdrawDepositItem>) {
        adapter.hideLoader()
        // Rows are appended, not replaced. Paging relies on this, and a fresh load relies on the
        // earlier clear.
        adapter.addItems(transactions)
    }

    override fun failedLoadOrderList(error: Throwable?) {
        adapter.hideLoader()
        // The error is shown inside the list with a retry button labelled from TRY_AGAIN. That
        // button calls presenter.retry.
        adapter.showError(
            error,
            getString(R.string.TRY_AGAIN)
        ) {
            presenter.retry()
        }
    }

    override fun showNoData(show: Boolean, isFiltered: Boolean) {
        if (show) {
            // When the list is empty, the filter entry stays visible only if a filter is active,
            // so a filtered empty result can still be changed.
            ViewUtils.visibleOrGone(isFiltered, vFilter)
            ViewUtils.visible(vAction)
            ViewUtils.gone(rvList, btnAction, vCompanyInfo)
            ivAction.setImageResource(R.drawable.img_no_item)
            tvAction.text = getString(R.string.USER_TRANSACTION_LIST_NO_ACTIVITY)
            tvActionDesc.text = getString(R.string.CRYPTO_TRANSACTION_HISTORY_LIST_EMPTY_DESC)
        } else {
            ViewUtils.gone(vAction)
            ViewUtils.visible(rvList, btnAction, vCompanyInfo, vFilter)
        }
    }

    override fun toOrderDetailsPage(orderNo: String, pos: Int) {
        // This opens the detail screen by its route key and passes orderNo under TRANSACTION_ID.
        openActivity(
            "coin_trx_withdraw_deposit_detail",
            Bundle().apply {
                putString("TRANSACTION_ID", orderNo)
            }
        )
    }

    /**
     * This uses the same action panel as the empty state, but keeps btnAction visible so the user
     * can reach the KYC page through presenter.onGotoKYCPage.
     */
    override fun showMustKYC() {
        ViewUtils.visible(vAction, btnAction)
        ViewUtils.gone(rvList, vCompanyInfo)
        ivAction.setImageResource(R.drawable.img_kyc_coin)
        tvAction.text = getString(R.string.CRYPTO_ACTION_NOT_KYC_TITLE)
        tvActionDesc.text = getString(R.string.CRYPTO_ACTION_NOT_KYC_DESC)
    }

    /**
     * The layout matches showMustKYC, and only the title and description text differ.
     */
    override fun showKYCVerifying() {
        ViewUtils.visible(vAction, btnAction)
        ViewUtils.gone(rvList, vCompanyInfo)
        ivAction.setImageResource(R.drawable.img_kyc_coin)
        tvAction.text = getString(R.string.COIN_ACTION_KYC_VERIFYING_TITLE)
        tvActionDesc.text = getString(R.string.COIN_ACTION_KYC_VERIFYING_DESC)
    }

    override fun gotoKYCPage() {
        navigateToSubmitKYC("transaction")
    }

    override fun updateFilterIndicator(isFiltered: Boolean) {
        // The icon and label are tinted bluePrimary while a filter is active and text_secondary
        // otherwise.
        ivFilter.updateTint(if (isFiltered) R.color.bluePrimary else R.color.text_secondary)
        tvFilter.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isFiltered) R.color.bluePrimary else R.color.text_secondary
            )
        )
    }
}
