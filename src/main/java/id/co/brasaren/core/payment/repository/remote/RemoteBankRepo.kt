/*
 * Declares the bank-account operations the payment module runs remotely, each returning an RxJava
 * Single that emits one value or an error. Lookups yield plain lists or objects, while validation
 * and update yield the whole BaseResponse envelope for the caller to inspect.
 */
package id.co.brasaren.core.payment.repository.remote

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.payment.model.ResponseWithdrawalBankAccounts
import id.co.brasaren.core.payment.model.bankAccount.Bank
import id.co.brasaren.core.payment.model.bankAccount.BankSearchRequest
import id.co.brasaren.core.payment.model.bankAccount.RequestBankAccountValidation
import id.co.brasaren.core.payment.model.bankAccount.ResponseBankAccountValidation
import id.co.brasaren.core.payment.model.bankAccount.UpdateBankAccountSubmit
import id.co.brasaren.core.payment.model.bankAccount.UserBankAccount

import io.reactivex.Single

interface RemoteBankRepo {
    /**
     * bankStatus is nullable, and the implementation forwards it unchanged.
     */
    fun getUserBankAccount(bankStatus: String?): Single<List<UserBankAccount>>

    fun getUserWithdrawalBankAccount(): Single<ResponseWithdrawalBankAccounts>

    fun getActiveBanks(): Single<List<Bank>>

    fun getBanksSearch(bankSearchRequest: BankSearchRequest): Single<List<Bank>>

    fun validateBankAccount(data: RequestBankAccountValidation): Single<BaseResponse<ResponseBankAccountValidation>>

    fun submitUpdateBankAccount(data: UpdateBankAccountSubmit): Single<BaseResponse<UpdateBankAccountSubmit>>
}
