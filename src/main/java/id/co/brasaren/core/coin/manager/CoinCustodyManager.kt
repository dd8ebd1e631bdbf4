/*
 * Passes coin custody requests through to a remote repository: withdraw and deposit history,
 * withdrawal submission, tax calculation, saved coin addresses, deposit addresses and net user
 * assets. Most methods return the repository's RxJava Single unchanged, so nothing runs until the
 * caller subscribes. Two methods instead wrap the remote call in Fetcher.fresh and return LiveData
 * of Resource. The class keeps no state besides the injected repository.
 */
package id.co.brasaren.core.coin.manager

import androidx.lifecycle.LiveData
import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.coin.model.CoinAddress
import id.co.brasaren.core.coin.model.CoinDepositAddress
import id.co.brasaren.core.coin.model.CoinTrxWithdrawDepositHistory
import id.co.brasaren.core.coin.model.CoinTrxWithdrawDepositItem
import id.co.brasaren.core.coin.model.CoinWithdrawTax
import id.co.brasaren.core.coin.model.NetUserAsset
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawBody
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawDetails
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawResponse
import id.co.brasaren.core.coin.remote.coinCustody.RemoteCoinCustodyRepo
import io.reactivex.Single
import javax.inject.Inject

class CoinCustodyManager @Inject constructor(
    private val remote: RemoteCoinCustodyRepo
) {
    fun getWithdrawDepositHistoryDetail(transactionId: String): Single<CoinTrxWithdrawDepositHistory> {
        return remote.getWithdrawDepositHistoryDetail(transactionId)
    }

    /**
     * Filters, paging and sort go to the remote call in the same order, with no checks or defaults
     * here. Any range rules for page or pageSize are left to the repository.
     */
    fun getCoinListTrxWithdrawDeposit(
        type: String,
        status: String,
        period: String,
        page: Int,
        pageSize: Int,
        sort: String
    )
            : Single<BaseResponsePaginate<CoinTrxWithdrawDepositItem>> {
        return remote.getListTrxWithdrawDeposit(type, status, period, page, pageSize, sort)
    }

    fun submitCoinWithdraw(data: CoinWithdrawBody): Single<BaseResponse<CoinWithdrawResponse>> {
        return remote.submitCoinWithdraw(data)
    }

    /**
     * Has the same body and result type as submitCoinWithdraw but calls the repository's OTP
     * endpoint.
     */
    fun submitCoinWithdrawWithOtp(data: CoinWithdrawBody): Single<BaseResponse<CoinWithdrawResponse>> {
        return remote.submitCoinWithdrawWithOtp(data)
    }

    fun getCoinUserWithdrawDetails(assetId: String): Single<BaseResponse<CoinWithdrawDetails>> {
        return remote.getCoinUserWithdrawDetails(assetId)
    }

    /**
     * Fetcher.fresh runs the block, and its result reaches observers as LiveData of Resource
     * rather than a Single. The remote result is not mapped.
     */
    fun getCoinWithdrawTaxCalculation(quantity: Double, assetId: String, networkId: Int): LiveData<Resource<CoinWithdrawTax>> {
        return Fetcher.fresh {
            remote.getCoinWithdrawTaxCalculation(quantity, assetId, networkId)
        }
    }

    fun getCoinAddressByNetworkId(
            networkId: Int,
            page: Int,
            pageSize: Int,
            search: String
    ): LiveData<Resource<BaseResponsePaginate<CoinAddress>>> {
        return Fetcher.fresh {
            // Unlike the tax calculation, this result is passed through mapBaseResponse before
            // Fetcher.fresh delivers it.
            remote.getCoinAddressByNetworkIdAndSearch(networkId, page, pageSize, search).mapBaseResponse()
        }
    }

    fun coinAddressSave(
        networkId: Int,
        coinAddressBody: CoinAddress
    ): Single<BaseResponse<CoinAddress>> {
        return remote.coinAddressSave(networkId, coinAddressBody)
    }

    fun getCoinDepositAddress(assetId: String): Single<BaseResponse<CoinDepositAddress>> {
        return remote.getCoinDepositAddress(assetId)
    }

    /**
     * isFilter defaults to false, so callers may pass only assetId.
     */
    fun getNetUserAsset(assetId: String, isFilter: Boolean = false): Single<NetUserAsset> {
        return remote.getNetUserAsset(assetId, isFilter)
    }

}
