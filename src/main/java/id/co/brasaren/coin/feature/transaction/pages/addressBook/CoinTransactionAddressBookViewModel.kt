/*
 * Drives the address book screen for one network: onReady either shows a no-network state or
 * starts paged loading of saved addresses for networkId, and each result is mapped to view
 * callbacks and to the base class pagination hooks. Saving posts a label and address for the same
 * network and judges success by a response code. The tracking methods tag their analytics events
 * with source.
 */
package id.co.brasaren.coin.feature.transaction.pages.addressBook

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.coin.manager.CoinCustodyManager
import id.co.brasaren.core.coin.model.CoinAddress
import javax.inject.Inject

class CoinTransactionAddressBookViewModel :
    BasePaginationViewModel<CoinTransactionAddressBookView>() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var coinCustodyManager: CoinCustodyManager

    /**
     * Stays null until setNetworkId receives a numeric string, and onReady relies on this to pick
     * the no-network state.
     */
    private var networkId: Int? = null
    var networkName: String? = null
    var assetId: String? = null
    var source: String? = null
    var defaultEmptySearch = ""

    companion object {
        private const val EVENT_ADDRESS_BOOK_OPENED = "crypto_wallet_address_book"
        private const val EVENT_ADDRESS_BOOK_ADD_BOTTOMSHEET_OPENED = "crypto_wallet_add_address"
        private const val EVENT_ADDRESS_BOOK_ADD_SUCCESS = "crypto_wallet_add_address_success"
        private const val REFERRER = "referrer"
        /**
         * The errCode that marks a saved address; any other value shows the response's errMessage
         * instead.
         */
        private const val SAVE_ADDRESS_SUCCESS_CODE = "EC0000000"
    }

    // The literal string "null" means no network was passed
    fun setNetworkId(network: String) {
        // Any other non-numeric text makes toInt throw NumberFormatException.
        networkId = if (network == "null") null else network.toInt()
    }

    /**
     * Requests use this value, passing the nullable id through orZero.
     */
    fun getNetworkId() = networkId.orZero()

    override fun onReady() {
        super.onReady()

        // The elvis branch runs only when networkId is null, because the run block ends in a Unit
        // call and never yields null.
        networkId?.run {
            v.showLoadingScreen()
            v.setupPage(networkName ?: "")

            loadPaginationData()
        } ?: run {
            v.showNoNetwork()
        }
    }

    override fun loadPaginationData() {
        // page, size and hasMore belong to the pagination base class, and each emission also
        // drives its onLoading hooks.
        observePagination {
            coinCustodyManager.getCoinAddressByNetworkId(
                getNetworkId(),
                page,
                size,
                defaultEmptySearch
            ).observe(getLifecycle()) {
                when (it.status) {
                    Status.LOADING -> {
                        v.showLoadingCoinAddressByNetwork()
                        onLoadingStarted()
                    }
                    Status.SUCCESS -> {
                        it.data?.results?.run {
                            v.successLoadCoinAddressByNetwork(this)
                        }
                        // The empty state is shown only for the first page, so an empty later page
                        // leaves earlier results on screen.
                        if (page == 1) {
                            if (it.data?.results.isNullOrEmpty()) {
                                v.showEmptyAddressList()
                            }
                        }
                        // A null or empty next link ends paging; for example, a last page with
                        // next set to null sets hasMore to false.
                        hasMore = !it.data?.next.isNullOrEmpty()
                        onLoadingSuccess()
                    }
                    Status.ERROR -> {
                        v.failedLoadCoinAddressList(it.error)
                        onLoadingFailed()
                    }
                }
            }
        }
    }

    fun doCoinAddressSave(labelName: String, addressValue: String) {
        // Success is judged by errCode in the response body, not by the request completing;
        // transport or mapped network errors go to the second callback instead.
        subscribe {
            coinCustodyManager.coinAddressSave(getNetworkId(), buildCoinAddressBody(labelName, addressValue))
                .mapDefaultThreading().mapNetworkErrors().subscribe(
                    {
                        if (it.errCode == SAVE_ADDRESS_SUCCESS_CODE) {
                            v.onSuccessSaveAddress()
                        } else {
                            v.showFailedSaveAddress(it.errMessage ?: "")
                        }
                    },
                    {
                        v.showFailedHttpError(it.localizedMessage ?: "")
                    }
                )
        }
    }

    fun onTrackingLoadScreen() {
        // A null source is sent as an empty referrer value.
        analyticsManager.recordMixpanelEvent(EVENT_ADDRESS_BOOK_OPENED, mapOf(REFERRER to (source ?: "")))
    }

    fun trackAddAddressBottomSheetShown() {
        analyticsManager.recordMixpanelEvent(EVENT_ADDRESS_BOOK_ADD_BOTTOMSHEET_OPENED, mapOf(REFERRER to (source ?: "")))
    }

    fun trackAddAddressSuccess() {
        analyticsManager.recordMixpanelEvent(EVENT_ADDRESS_BOOK_ADD_SUCCESS, mapOf(REFERRER to (source ?: "")))
    }

    private fun buildCoinAddressBody(labelName: String, addressValue: String) = CoinAddress(
        null, null, labelName, addressValue
    )
}
