/*
 * Singleton facade over RemoteBankRepo that bank-account callers inject instead of the repository.
 * Every method forwards to it directly and returns its Single unchanged, with no caching,
 * scheduling or error handling added here. Subscribers therefore choose threads and handle
 * failures themselves.
 */
package id.co.brasaren.core.payment.manager

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.payment.model.ResponseWithdrawalBankAccounts
import id.co.brasaren.core.payment.model.bankAccount.Bank
import id.co.brasaren.core.payment.model.bankAccount.BankSearchRequest
import id.co.brasaren.core.payment.model.bankAccount.RequestBankAccountValidation
import id.co.brasaren.core.payment.model.bankAccount.ResponseBankAccountValidation
import id.co.brasaren.core.payment.model.bankAccount.UpdateBankAccountSubmit
import id.co.brasaren.core.payment.model.bankAccount.UserBankAccount
import id.co.brasaren.core.payment.repository.remote.RemoteBankRepo
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BankAccountManager @Inject constructor(
    private val remoteBankRepo: RemoteBankRepo
) {

    /**
     * A null bankStatus is passed through unchanged, so the repository decides what an absent
     * status means.
     */
    fun getUserBankAccount(bankStatus: String? = null): Single<List<UserBankAccount>> {
        return remoteBankRepo.getUserBankAccount(bankStatus)
    }

    fun getUserWithdrawalBankAccount(): Single<ResponseWithdrawalBankAccounts> {
        return remoteBankRepo.getUserWithdrawalBankAccount()
    }

    fun getActiveBanks(): Single<List<Bank>> {
        return remoteBankRepo.getActiveBanks()
    }

    /**
     * The status defaults to ACTIVE and is wrapped by BankSearchRequest.createByStatus.
     * getBanksSearchByStatus() and getBanksSearchByStatus("ACTIVE") therefore send the same
     * request.
     */
    fun getBanksSearchByStatus(status: String = "ACTIVE"): Single<List<Bank>> {
        return remoteBankRepo.getBanksSearch(BankSearchRequest.createByStatus(status))
    }

    /**
     * Errors carried inside the BaseResponse body are not inspected at this layer, so callers must
     * check them.
     */
    fun validateBankAccount(data: RequestBankAccountValidation): Single<BaseResponse<ResponseBankAccountValidation>> {
        return remoteBankRepo.validateBankAccount(data)
    }

    fun submitUpdateBankAccount(data: UpdateBankAccountSubmit): Single<BaseResponse<UpdateBankAccountSubmit>> {
        return remoteBankRepo.submitUpdateBankAccount(data)
    }
}
