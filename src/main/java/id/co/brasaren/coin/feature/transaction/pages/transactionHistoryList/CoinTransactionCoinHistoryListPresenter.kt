/*
 * Loads deposit history page by page from CoinPaymentManager. The paymentId of the last item
 * received is the cursor for the next request. Results and failures are passed to the view. An
 * HTTP error whose body carries the CRYPTO_NOT_REGISTERED code is shown as the empty state rather
 * than as an error.
 */
package id.co.brasaren.coin.feature.transaction.pages.transactionHistoryList

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.base.BasePaginationPresenter
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinPaymentManager
import id.co.brasaren.core.coin.model.CoinDepositHistory
import okhttp3.ResponseBody
import retrofit2.HttpException
import javax.inject.Inject

class CoinTransactionCoinHistoryListPresenter @Inject constructor(
    private val coinPaymentManager: CoinPaymentManager
) : BasePaginationPresenter<CoinTransactionCoinHistoryListView>() {

    /**
     * Cursor for the next page. Empty means the first page, and that decides whether an empty
     * result shows the no-data state.
     */
    var refIdFromLastList = ""

    override fun onReady() {
        loadPaginationData()
    }

    fun onItemClicked(history: CoinDepositHistory) {
        v.toDepositHistoryDetails(history)
    }

    private fun handleErrorResponse(throwable: Throwable, responseBody: ResponseBody?) {
        // The error body is read once, here. A null body gives a null string, Gson then returns
        // null, and the generic failure path runs.
        val response = responseBody?.string()

        val baseResponse = try {
            val listType = object : TypeToken<BaseResponse<CoinDepositHistory>>() {}.type
            GsonUtils.gson.fromJson(response, listType) as BaseResponse<CoinDepositHistory>?
        } catch (e: Exception) {
            null
        }

        baseResponse?.let {
            when(it.errCode) {
                CRYPTO_NOT_REGISTERED -> {
                    v.showNoData(true)
                }
                else -> {
                    v.failedLoadHistory(throwable)
                }
            }
        } ?: v.failedLoadHistory(throwable)

    }

    override fun loadPaginationData() {
        onLoadingStarted()
        v.showLoadingHistory()
        subscribePagination {
            coinPaymentManager.getCoinDepositHistory(refIdFromLastList)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({ histories ->
                    if (histories.isNullOrEmpty())
                    {
                        // An empty first page shows no-data. An empty later page only stops
                        // further load-more, and hasMore is left unchanged on the first page.
                        v.showNoData(refIdFromLastList.isEmpty())
                        if (refIdFromLastList.isNotEmpty()) hasMore = false
                    } else {
                        refIdFromLastList = histories.last().paymentId
                        hasMore = true
                    }
                    // Called even for an empty page, so the loader is hidden and click handling is
                    // restored.
                    v.successLoadHistory(histories)
                    onLoadingSuccess()
                }, {
                    when (it) {
                        is HttpException -> {
                            val body = it.response()?.errorBody()
                            handleErrorResponse(it, body)
                        }
                        else -> v.failedLoadHistory(it)
                    }
                    onLoadingFailed()
                })
        }
    }

    companion object {
        private const val CRYPTO_NOT_REGISTERED = "EC0003001"
    }


}
