/*
 * Wraps the remote coin repository for bank-related calls: reading the RDN balance, and validating
 * or adding a bank account. getRDNBalance derives a list of withdrawal methods from flags on the
 * response, while the two bank calls pack their four arguments into one request body.
 */
package id.co.brasaren.core.coin.manager

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.coin.model.CoinAddBankAccount
import id.co.brasaren.core.coin.model.CoinRDNBalance
import id.co.brasaren.core.coin.model.CoinValidateBankAccount
import id.co.brasaren.core.coin.model.CoinValidateBankAccountResponse
import id.co.brasaren.core.coin.model.WithdrawMethodDetails
import id.co.brasaren.core.coin.remote.RemoteCoinRepo
import io.reactivex.Single
import javax.inject.Inject

class CoinManager @Inject constructor(
    private val remote: RemoteCoinRepo
) {

    fun getRDNBalance(): Single<CoinRDNBalance> {
        // Rebuilds methods from the four boolean flags in the fixed order ONLINE, LLG, OB, RTGS,
        // replacing whatever methods the response held. For example, online and rtgs set to true
        // gives [ONLINE, RTGS], and all four false gives an empty list. The same response object
        // is changed and returned.
        return remote.getRDNBalance()
            .map {
                val methods = ArrayList<WithdrawMethodDetails>()

                if (it.online) {
                    methods.add(WithdrawMethodDetails("ONLINE"))
                }

                if (it.llg) {
                    methods.add(WithdrawMethodDetails("LLG"))
                }

                if (it.overbook) {
                    methods.add(WithdrawMethodDetails("OB"))
                }

                if (it.rtgs) {
                    methods.add(WithdrawMethodDetails("RTGS"))
                }

                it.methods = methods

                it
            }
    }

    fun validateAddBank(
        brasarenId: Long,
        bankSwiftCode: String,
        accountName: String,
        accountNumber: String
    ): Single<BaseResponse<CoinValidateBankAccountResponse>> {
        // Validation sends the body without saving anything in this class; addBank below is a
        // separate call.
        return remote.validateBankAccount(
            CoinValidateBankAccount(
                brasarenId,
                bankSwiftCode,
                accountName,
                accountNumber
            )
        )
    }

    fun addBank(
        brasarenId: Long,
        bankSwiftCode: String,
        accountName: String,
        accountNumber: String
    ): Single<BaseResponse<CoinAddBankAccount>> {
        // Reuses the CoinValidateBankAccount body type from validation, so both calls send the
        // same four fields.
        return remote.addBankAccount(CoinValidateBankAccount(
            brasarenId,
            bankSwiftCode,
            accountName,
            accountNumber
        ))
    }

}
