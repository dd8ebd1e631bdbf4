/*
 * Turns typed search text into a debounced, paginated address lookup for one network. Each
 * non-empty update shows loading and starts a 250 ms timer, cancelling any timer still pending.
 * When the timer fires, searchAddress queries the custody manager with the network id, the current
 * page and size, and the latest query. It then maps each result status to a view callback.
 * Clearing the text cancels any pending timer.
 */
package id.co.brasaren.coin.feature.transaction.pages.addressSearch

import id.co.brasaren.base.android.base.BasePaginationViewModel
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.objects.Status
import id.co.brasaren.core.coin.manager.CoinCustodyManager
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CoinTransactionAddressSearchViewModel :
    BasePaginationViewModel<CoinTransactionAddressSearchView>() {

    @Inject
    lateinit var coinCustodyManager: CoinCustodyManager

    private var networkId: Int? = null
    private var query: String = ""
    private val addressDisposable: CompositeDisposable = CompositeDisposable()
    private val delayDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Completes 250 ms after each subscription, so one lazily built instance can be reused and
     * every subscribe starts a fresh timer.
     */
    private val completableDelay: Completable by lazy {
        Completable.complete()
            .delay(250, TimeUnit.MILLISECONDS)
    }

    fun setNetworkId(network: String) {
        // Throws NumberFormatException if the text is not an integer.
        networkId = network.toInt()
    }

    fun getNetworkId(): Int {
        return networkId.orZero()
    }

    fun onSearchTextUpdated(query: String) {
        this.query = query
        v.showEmptyState(query.isEmpty())
        if (query.isNotEmpty()) {
            loadData()
        } else {
            delayDisposable.clear()
            addressDisposable.clear()
        }
    }

    private fun loadData() {
        // Cancelling the pending timer debounces input: if "a" and "ab" arrive 100 ms apart, only
        // the timer for "ab" fires.
        delayDisposable.clear()
        v.showLoadingSearchAddress()
        delayDisposable.add(
            completableDelay.mapDefaultThreading().subscribe({
                // Reads the query field when the timer fires, not when it was scheduled, so the
                // newest text is searched.
                searchAddress()
            }, {})
        )
    }

    /**
     * Search address
     */
    fun searchAddress() {
        disposable.clear()
        v.showLoadingSearchAddress()
        observePagination {
            coinCustodyManager.getCoinAddressByNetworkId(
                getNetworkId(),
                page,
                size,
                query
            ).observe(
                getLifecycle(), {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // If data or results is null, no view callback is made and the loading
                            // state stays shown.
                            it.data?.results?.let { address ->
                                v.successLoadSearchAddress(
                                    address.size,
                                    address
                                )
                            }
                        }
                        Status.ERROR -> {
                            // Falls back to an empty Throwable so the view always receives a
                            // non-null error.
                            v.failedLoadSearchAddress(it.error ?: Throwable())
                        }
                        Status.LOADING -> {
                            v.showLoadingSearchAddress()
                        }
                    }
                }
            )
        }
    }

    override fun loadPaginationData() {
        // do nothing
    }

    override fun onCleared() {
        // Drops a delayed search still pending when the screen closes.
        delayDisposable.dispose()
        super.onCleared()
    }
}
