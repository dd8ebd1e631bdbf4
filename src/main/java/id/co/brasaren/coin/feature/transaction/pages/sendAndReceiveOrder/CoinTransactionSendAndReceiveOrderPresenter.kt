/*
 * Loads the paged list of withdraw and deposit transactions, filtered by status, transaction type
 * and period. onReady lets the list load only once the user is coin verified, and otherwise shows
 * a KYC prompt. The filter fields are set one at a time from bottom-sheet positions. They take
 * effect only in onFilterApply, which restarts paging and updates the filter indicator.
 */
package id.co.brasaren.coin.feature.transaction.pages.sendAndReceiveOrder

import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.coin.manager.CoinCustodyManager
import id.co.brasaren.core.coin.model.CoinTrxWithdrawDepositItem
import id.co.brasaren.core.coin.utils.CoinUtils
import id.co.brasaren.core.user.manager.UserManager

import javax.inject.Inject

class CoinTransactionSendAndReceiveOrderPresenter @Inject constructor(
    private val coinCustodyManager: CoinCustodyManager,
    private val userManager: UserManager
) : BasePaginationPresenter<CoinTransactionSendAndReceiveOrderView>() {

    var filterMode = false

    var statusType = BaseLayoutCoinUtils.CoinWithdrawDepositStatusType.ALL
    var transactionType = CoinUtils.CoinWithdrawDepositTrxType.ALL
    var periodType = CoinUtils.CoinWithdrawDepositPeriodType.ALL
    var sortType = "created_at_desc"

    override fun onReady() {
        super.onReady()
        // The cached flag skips a network call. Otherwise a fresh status is fetched, and
        // coinKYCVerified chooses between loading and the KYC prompt.
        if (userManager.getSavedUserStatus().coinVerified) {
            loadPaginationData()
        } else {
            loadUserStatus()
        }
    }

    override fun loadPaginationData() {
        v.showLoadingOrderList()
        subscribePagination {
            coinCustodyManager
                .getCoinListTrxWithdrawDeposit(
                    transactionType.name,
                    statusType.name,
                    periodType.name,
                    page,
                    size,
                    sortType
                )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // The empty state shows only for an empty page 1, so an empty page 3 keeps the
                    // rows already listed. filterMode lets the view vary that state when filters
                    // are on.
                    v.showNoData(it.results.isEmpty() && page == 1, filterMode)
                    // A null or empty next link ends paging.
                    hasMore = !it.next.isNullOrEmpty()
                    v.successLoadOrderList(it.results)
                }, {
                    v.failedLoadOrderList(it)
                })
        }
    }

    private fun loadUserStatus() {
        subscribe {
            userManager.getUserStatus(true)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    if (it.coinKYCVerified()) {
                        loadPaginationData()
                    } else {
                        v.showMustKYC()
                    }
                }, {
                    v.failedLoadOrderList(it)
                })
        }
    }

    fun onTransactionClicked(item: CoinTrxWithdrawDepositItem, pos: Int) {
        v.toOrderDetailsPage(item.id.orEmpty(), pos)
    }

    fun onFilterClicked() {
        v.showFilterBottomSheet()
    }

    fun onStatusTypeClicked(pos: Int) {
        // pos must follow the enum's declaration order, so 0 picks the first constant. A position
        // past the last constant throws.
        statusType = BaseLayoutCoinUtils.CoinWithdrawDepositStatusType.values()[pos]
    }

    fun onTransactionTypeClicked(pos: Int) {
        transactionType = CoinUtils.CoinWithdrawDepositTrxType.values()[pos]
    }

    fun onPeriodTypeClicked(pos: Int) {
        periodType = CoinUtils.CoinWithdrawDepositPeriodType.values()[pos]
    }

    override fun refresh() {
        refreshRoutine()
        // refreshRoutine runs before onReady, so every refresh repeats the verification check
        // before reloading.
        onReady()
    }

    fun onGotoKYCPage() {
        v.gotoKYCPage()
    }

    fun onFilterApply() {
        refresh()

        // This is set after refresh has already started the reload, and the response callback
        // reads filterMode whenever it arrives. Any field left at a non-ALL value marks the list
        // as filtered.
        filterMode = transactionType != CoinUtils.CoinWithdrawDepositTrxType.ALL ||
                periodType != CoinUtils.CoinWithdrawDepositPeriodType.ALL ||
                statusType != BaseLayoutCoinUtils.CoinWithdrawDepositStatusType.ALL
        v.updateFilterIndicator(filterMode)
    }
}
