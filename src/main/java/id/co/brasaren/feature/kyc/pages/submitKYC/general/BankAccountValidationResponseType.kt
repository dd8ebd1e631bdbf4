/*
 * Captures the generic type BaseResponse<ResponseBankAccountValidation> at runtime so Gson can
 * deserialize bank account validation responses.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.general

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.core.payment.model.bankAccount.ResponseBankAccountValidation

/**
 * Declared as a subclass so the full generic type survives erasure.
 */
class BankAccountValidationResponseType : TypeToken<BaseResponse<ResponseBankAccountValidation>>()
