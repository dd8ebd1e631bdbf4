/*
 * Declares the remote operations for coin withdrawals, deposits and saved addresses: transaction
 * history, withdraw submission with and without OTP, withdraw details and tax, address search and
 * save, deposit address and net asset. Most calls return an RxJava Single. The tax and
 * address-search calls are suspend functions, so callers must run those in a coroutine.
 */
package id.co.brasaren.core.coin.remote.coinCustody

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.coin.model.CoinAddress
import id.co.brasaren.core.coin.model.CoinDepositAddress
import id.co.brasaren.core.coin.model.CoinTrxWithdrawDepositHistory
import id.co.brasaren.core.coin.model.CoinTrxWithdrawDepositItem
import id.co.brasaren.core.coin.model.CoinWithdrawTax
import id.co.brasaren.core.coin.model.NetUserAsset
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawBody
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawDetails
import id.co.brasaren.core.coin.model.withdrawDeposit.CoinWithdrawResponse
import io.reactivex.Single

interface RemoteCoinCustodyRepo {
    fun getWithdrawDepositHistoryDetail(transactionId: String): Single<CoinTrxWithdrawDepositHistory>

    fun getListTrxWithdrawDeposit(
        type: String,
        status: String,
        period: String,
        page: Int,
        pageSize: Int,
        sort: String,
    ) : Single<BaseResponsePaginate<CoinTrxWithdrawDepositItem>>

    /**
     * Both this and submitCoinWithdrawWithOtp take the same CoinWithdrawBody and return the
     * BaseResponse wrapper itself, leaving the caller to inspect it.
     */
    fun submitCoinWithdraw(
        data: CoinWithdrawBody
    ): Single<BaseResponse<CoinWithdrawResponse>>

    fun submitCoinWithdrawWithOtp(
        data: CoinWithdrawBody
    ): Single<BaseResponse<CoinWithdrawResponse>>

    fun getCoinUserWithdrawDetails(
        assetId: String
    ): Single<BaseResponse<CoinWithdrawDetails>>

    /**
     * assetId is nullable here, unlike every other asset-keyed call in this interface.
     */
    suspend fun getCoinWithdrawTaxCalculation(
        quantity: Double,
        assetId: String?,
        networkId: Int
    ): CoinWithdrawTax

    /**
     * Returns one page of saved addresses for a single network. search is nullable, and page and
     * pageSize are passed on as given.
     */
    suspend fun getCoinAddressByNetworkIdAndSearch(
        networkId: Int,
        page: Int,
        pageSize: Int,
        search: String?
    ): BaseResponse<BaseResponsePaginate<CoinAddress>>

    fun coinAddressSave(
        networkId: Int,
        coinAddressBody: CoinAddress
    ): Single<BaseResponse<CoinAddress>>


    fun getCoinDepositAddress(
        assetId: String
    ): Single<BaseResponse<CoinDepositAddress>>

    fun getNetUserAsset(assetId: String, isFilter: Boolean): Single<NetUserAsset>
}
