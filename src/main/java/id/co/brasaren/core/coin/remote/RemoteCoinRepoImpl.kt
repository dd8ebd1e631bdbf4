/*
 * Implements those calls by sending the injected token's get() value with each request to
 * CoinService. Only the balance call reshapes the reply; the two bank-account calls return the
 * service Single unchanged.
 */
package id.co.brasaren.core.coin.remote

import id.co.brasaren.base.android.extentions.mapAndrewError
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.coin.model.CoinAddBankAccount
import id.co.brasaren.core.coin.model.CoinRDNBalance
import id.co.brasaren.core.coin.model.CoinValidateBankAccount
import id.co.brasaren.core.coin.model.CoinValidateBankAccountResponse
import id.co.brasaren.core.coin.services.CoinService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteCoinRepoImpl @Inject constructor(
    private val service: CoinService,
    private val token: BrasarenToken
) : RemoteCoinRepo {

    /**
     * The map never yields a null balance: a missing result is replaced by an empty
     * CoinRDNBalance, and hasAccount is false only for that one error code, true for any other
     * code or none.
     */
    override fun getRDNBalance(): Single<CoinRDNBalance?> = service.getRDNBalance(token.get())
        .mapAndrewError()
        .map { data ->
            if (data.result == null) data.result = CoinRDNBalance()
            data.result?.let {
                // "EC0009001" marks a user without an account
                it.hasAccount = data.errCode != "EC0009001"
            }
            data.result
        }

    override fun validateBankAccount(data: CoinValidateBankAccount): Single<BaseResponse<CoinValidateBankAccountResponse>> = service
        .validateAddBank(token.get(), data)

    override fun addBankAccount(data: CoinValidateBankAccount): Single<BaseResponse<CoinAddBankAccount>> = service.addBankAccount(token.get(), data)
}
