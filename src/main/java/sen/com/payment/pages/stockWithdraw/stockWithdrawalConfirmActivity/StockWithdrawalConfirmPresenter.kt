/*
 * Holds the withdrawal being confirmed and turns a confirmed PIN into a withdrawal request through
 * PaymentManager. The view must first call setData. After that, onButtonSubmitClicked asks for the
 * PIN page, and onPINConfirmed sends the request. A successful response stamps the transaction
 * reference onto the stored data. Every failure is reduced to a message string plus an optional
 * data string for failedSubmitWithdrawal.
 */
package sen.com.payment.pages.stockWithdraw.stockWithdrawalConfirmActivity

import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.payment.manager.PaymentManager
import id.co.brasaren.core.payment.model.RdnWithdraw
import id.co.brasaren.core.payment.model.StockWithdrawalBody

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.HttpException

import sen.com.payment.pages.stockWithdraw.StockWithdrawalData

class StockWithdrawalConfirmPresenter @Inject constructor(
    private val manager: PaymentManager
) : BasePresenter<StockWithdrawalConfirmView>() {
    /**
     * Null until setData runs. submitWithdrawal reads it when the request is built, not when it is
     * sent.
     */
    private var stockWithdrawalData: StockWithdrawalData? = null

    fun setData(data: StockWithdrawalData) {
        stockWithdrawalData = data
        v.showData(data)
    }

    fun onButtonSubmitClicked() {
        v.launchVerifyPinPage()
    }

    fun onPINConfirmed(pin: String) {
        submitWithdrawal(pin)
    }

    private fun submitWithdrawal(pin: String) {
        // Loading is shown before the request. Only the failure path calls failedSubmitWithdrawal,
        // which hides it.
        v.showLoadingSubmitWithdrawal()

        subscribe {
            val data = stockWithdrawalData
            val body = StockWithdrawalBody().apply {
                // With no stored data the body still goes out, carrying amount zero and empty type
                // and account number.
                amount = data?.withdrawAmount.orZero()
                this.pin = pin
                type = data?.transferMethod?.type.orEmpty()
                accountNumber = data?.destinationAccountNumber.orEmpty()
            }

            manager.submitRdnWithdraw(body)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    // The stored object itself is given the response's trxReffNo and then passed
                    // to the view.
                    stockWithdrawalData?.let { it1 ->
                        it1.trxRefNo = it.result?.trxReffNo
                        v.successSubmitWithdrawal(it1)
                    }
                }, {
                    validateWithdrawalError(it)
                })
        }
    }

    private fun validateWithdrawalError(throwable: Throwable) {
        // Uses the throwable's localized message, or a fixed fallback text when that message is
        // null.
        val defaultError: String = throwable.localizedMessage ?: "Ada yang salah, cobalah beberapa saat lagi."

        when (throwable) {
            is HttpException -> {
                validateWithdrawalException(
                    defaultError = defaultError,
                    errorBody = throwable.response()?.errorBody()
                )
            }
            else -> {
                onErrorResult(
                    error = defaultError
                )
            }
        }
    }

    private fun validateWithdrawalException(defaultError: String, errorBody: ResponseBody?) {
        // The error body can be read only once, so it is turned into a string a single time here.
        val response = errorBody?.string()
        // An empty or unparsable body gives null, which falls into the null errCode branch and so
        // uses defaultError.
        val baseResponse: BaseResponse<RdnWithdraw>? = try {
            GsonUtils.gson.fromJson<BaseResponse<RdnWithdraw>?>(
                response,
                object : TypeToken<BaseResponse<RdnWithdraw>?>() {}.type
            )
        } catch (e: Exception) {
            null
        }
        // Three listed codes send the code itself as the message so the caller can react to it;
        // any other code sends the server errMessage, or defaultError if that is null.
        when (baseResponse?.errCode) {
            null -> {
                onErrorResult(baseResponse?.errMessage ?: defaultError)
            }
            "EC0007009" -> {
                onErrorResult(baseResponse?.errCode)
            }
            "EC0007010" -> {
                onErrorResult(baseResponse?.errCode)
            }
            "EC0007011" -> {
                // This code also passes the limit time from the parsed result as errorData.
                onErrorResult(
                    error = baseResponse?.errCode,
                    errorData = baseResponse?.result?.getLimitTime()
                )
            }
            else -> {
                onErrorResult(baseResponse?.errMessage ?: defaultError)
            }
        }
    }

    /**
     * toString turns a null error or errorData into the text "null" before it reaches the view.
     */
    private fun onErrorResult(error: String?, errorData: String? = null) {
        v.failedSubmitWithdrawal(error.toString(), errorData.toString())
    }
}
