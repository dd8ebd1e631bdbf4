/*
 * Implements the bank-account remote calls by delegating to BankAccountService and adding the user
 * token to every request. Each method reads token.get() when it is invoked, so the token is taken
 * when the Single is built rather than when it is subscribed. List and object lookups go through
 * mapBaseListResponse or mapBaseResponse to reach the types the interface promises, while
 * validation and update return the service's BaseResponse unchanged.
 */
package id.co.brasaren.core.payment.repository.remote

import id.co.brasaren.base.android.extentions.mapBaseListResponse
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.payment.model.ResponseWithdrawalBankAccounts
import id.co.brasaren.core.payment.model.bankAccount.Bank
import id.co.brasaren.core.payment.model.bankAccount.BankSearchRequest
import id.co.brasaren.core.payment.model.bankAccount.RequestBankAccountValidation
import id.co.brasaren.core.payment.model.bankAccount.ResponseBankAccountValidation
import id.co.brasaren.core.payment.model.bankAccount.UpdateBankAccountSubmit
import id.co.brasaren.core.payment.model.bankAccount.UserBankAccount
import id.co.brasaren.core.payment.services.BankAccountService

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per injection graph; it holds nothing beyond the injected token holder and
 * service.
 */
@Singleton
class RemoteBankRepoImpl @Inject constructor(
    private val token: BrasarenToken,
    private val service: BankAccountService
) : RemoteBankRepo {
    override fun getUserBankAccount(bankStatus: String?): Single<List<UserBankAccount>> {
        return service.getUserBankAccount(token.get(), bankStatus).mapBaseListResponse()
    }

    override fun getUserWithdrawalBankAccount(): Single<ResponseWithdrawalBankAccounts> {
        return service.getUserWithdrawalBankAccount(token.get()).mapBaseResponse()
    }

    override fun getActiveBanks(): Single<List<Bank>> {
        return service.getActiveBanks(token.get()).mapBaseListResponse()
    }

    override fun getBanksSearch(bankSearchRequest: BankSearchRequest): Single<List<Bank>> {
        return service.getBanksSearch(token.get(), bankSearchRequest).mapBaseListResponse()
    }

    /**
     * Returned without mapping, so the caller must read the envelope itself.
     */
    override fun validateBankAccount(data: RequestBankAccountValidation): Single<BaseResponse<ResponseBankAccountValidation>> {
        return service.validateBankAccount(token.get(), data)
    }

    override fun submitUpdateBankAccount(data: UpdateBankAccountSubmit): Single<BaseResponse<UpdateBankAccountSubmit>> {
        return service.submitUpdateBankAccount(token.get(), data)
    }
}
