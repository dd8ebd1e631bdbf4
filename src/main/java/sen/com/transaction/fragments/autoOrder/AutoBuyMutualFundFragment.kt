/*
 * Shows the auto-buy orders as a paged list that a presenter fills through the view callbacks. The
 * presenter is injected through the component first and is used only once initView has run.
 * initView binds the presenter to the lifecycle, attaches the view, sets up the list, and only
 * then calls onReady, so the first load finds the view and adapter ready. Loading and error states
 * are shown as adapter rows, while the empty-state hooks do nothing. Navigation opens a routed
 * activity with the order put in the Bundle under "DATA".
 */
package sen.com.transaction.fragments.autoOrder

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.layout.platform.model.auto_buy_mf.AutoBuyMutualFundUpdateModel
import id.co.brasaren.base.style.utils.ViewUtils
import javax.inject.Inject
import sen.com.transaction.R
import sen.com.transaction.di.TransactionComponent
import sen.com.transaction.di.TransactionFragment
import sen.com.transaction.fragments.autoOrder.adapter.AutoBuyMFAdapter
import sen.com.transaction.model.AutoBuyMF
import sen.com.transaction.model.MAutoBuyMF
import sen.com.transaction.pages.autoBuy.AutoBuyMutualFundPresenter
import sen.com.transaction.pages.autoBuy.AutoBuyMutualFundView

/**
 * The auto buy list of AutoBuyMutualFundActivity as a fragment: a tap on an item opens its detail.
 */
class AutoBuyMutualFundFragment : TransactionFragment(), AutoBuyMutualFundView {

    @Inject
    lateinit var presenter: AutoBuyMutualFundPresenter

    /**
     * Created with the fragment, so one adapter holds the list for the fragment's whole life; rows
     * are appended and removed only through the callbacks below.
     */
    private val adapter = AutoBuyMFAdapter()

    override fun injectComponent(component: TransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.f_auto_buy_mf

    override fun initView() {
        // The lifecycle is set before attachView and onReady, so the presenter has it for any work
        // those calls start.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        val rvList = requireView().findViewById<RecyclerView>(R.id.rvList)
        ViewUtils.setupRecyclerView(rvList, adapter)
        // Scrolling near the end asks the presenter for the next page; rows arrive through
        // loadList.
        rvList.setupLoadMore { presenter.loadMore() }
        // Passes true as the second argument for every tap; the position given by the adapter is
        // ignored.
        adapter.setOnItemClick { item, _ -> presenter.onItemClicked(item, true) }

        presenter.onReady()
    }

    override fun loadList(list: List<MAutoBuyMF>) {
        // Appends rather than replaces, so a fresh load relies on the presenter calling clearData
        // first.
        adapter.addItems(list)
    }

    override fun clearData() {
        adapter.clear()
    }

    override fun failedToLoadList(error: Throwable) {
        // Shows the error in the list with a retry action, which hands control back to the
        // presenter.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    /**
     * Left empty, so an empty result shows no separate state beyond the list itself.
     */
    override fun showEmptyState() {}

    override fun hideEmptyState() {}

    override fun showLoading() {
        adapter.showLoader()
    }

    override fun hideLoading() {
        adapter.hideLoader()
    }

    override fun onDeleteAutoOrderFailed(message: String) {
        onMessage(message)
    }

    override fun toOpenAutoBuyDetail(autoBuy: AutoBuyMF) {
        openActivity("auto_buy_detail", Bundle().apply { putParcelable("DATA", autoBuy) })
    }

    override fun showUpdateAutoOrderPage(autoBuy: AutoBuyMutualFundUpdateModel) {
        openActivity("auto_buy_update", Bundle().apply { putParcelable("DATA", autoBuy) })
    }

    /**
     * The option button leads to the same detail page as a tap on the item.
     */
    override fun toOpenOptionButton(autoBuy: AutoBuyMF) {
        toOpenAutoBuyDetail(autoBuy)
    }
}
