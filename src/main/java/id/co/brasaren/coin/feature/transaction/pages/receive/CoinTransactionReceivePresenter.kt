/*
 * Drives the screen for receiving a coin: when ready it starts two independent requests, one for
 * the pre-sweeping confirmation state and one for the deposit address of `assetId`, and reports
 * each result to the view. `assetId` and `source` are set by the caller before `onReady` or
 * tracking runs. `loadPresweepingConfirmationState` stores the state key that
 * `updateStatePreSweepingConfirmation` later writes back, so the update does nothing until the
 * load has found an unconfirmed state. When the address request fails with HTTP, the error body is
 * parsed as a `BaseResponse` and its `errCode` picks which view callback runs.
 */
package id.co.brasaren.coin.feature.transaction.pages.receive

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.coin.manager.CoinCustodyManager
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import id.co.brasaren.core.coin.model.CoinDepositAddress
import id.co.brasaren.core.coin.model.CoinPopupInfoText
import id.co.brasaren.core.coin.model.CoinUserState
import id.co.brasaren.core.coin.model.CoinUserStateBody

import javax.inject.Inject

import retrofit2.HttpException

class CoinTransactionReceivePresenter @Inject constructor(
    private val coinCustodyManager: CoinCustodyManager,
    private val coinExperienceManager: CoinExperienceManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<CoinTransactionReceiveView>() {

    /**
     * Read through `orEmpty`, so a null value is sent as an empty string in both the address
     * request and the analytics event.
     */
    var assetId: String? = null
    var source: String? = null
    /**
     * Empty until the load finds an unconfirmed state. It is never cleared afterwards.
     */
    private var addressPreSweepingConfirmationKey = ""

    /**
     * Both requests start at once, and their completion order is not fixed.
     */
    override fun onReady() {
        loadPresweepingConfirmationState()
        getUserDepositAddress()
    }

    /**
     * Sends the screen event with `source` as the referrer and `assetId` as the coin, each null
     * replaced by an empty string.
     */
    fun onTrackingLoadScreen() {
        analyticsManager.recordMixpanelEvent(
            SCREEN_EVENT_NAME,
            REFERRER_EVENT_NAME to source.orEmpty(),
            COIN_EVENT_NAME to assetId.orEmpty()
        )
    }

    fun loadPresweepingConfirmationState() {
        // Failures are ignored, and nothing is shown. No confirmation state also means no prompt.
        subscribe {
            coinExperienceManager.getUserSweepingInfo()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ info ->
                    info.confirmationState?.let {
                        // `toBoolean` is true only for "true" with case ignored, so any other
                        // value (for example "false" or "no") counts as unconfirmed and shows the
                        // prompt.
                        if (it.value.toBoolean().not()) {
                            addressPreSweepingConfirmationKey = it.name.orEmpty()
                            // A missing sweeping date is passed as 0.
                            v.showPreSweepingConfirmation(info.sweepingDate.orZero())
                        }
                    }
                }, {})
        }
    }

    /**
     * Writes the stored key back with the value "true". Success and errors are both ignored, and
     * because the key is kept, repeated calls resend the same state.
     */
    fun updateStatePreSweepingConfirmation() {
        if (addressPreSweepingConfirmationKey.isNotEmpty()) {
            subscribe {
                coinExperienceManager.setUserState(
                    CoinUserStateBody(
                        arrayListOf(
                            CoinUserState(addressPreSweepingConfirmationKey, true.toString())
                        )
                    )
                )
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({}, {})
            }
        }
    }

    fun getUserDepositAddress() {
        // Every result path below calls `hideLoading` before anything else.
        v.showLoading()

        subscribe {
            coinCustodyManager.getCoinDepositAddress(assetId.orEmpty())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.hideLoading()

                    // A successful response with a null result only hides loading and fires no
                    // outcome callback.
                    it.result?.let(v::onGetUserDepositAddressSuccess)
                }, { error ->
                    v.hideLoading()

                    if (error is HttpException) {
                        // Null when the response has no error body.
                        val response = error.response()?.errorBody()?.string()
                        val gson = Gson()

                        // Gson returns null for a null body and throws on malformed JSON; both
                        // cases end in the generic failure below.
                        val coinWithdrawDetailsResponse = try {
                            gson.fromJson<BaseResponse<CoinDepositAddress>>(
                                response,
                                object : TypeToken<BaseResponse<CoinDepositAddress>>() {}.type
                            )
                        } catch (e: Exception) {
                            null
                        }

                        if (coinWithdrawDetailsResponse != null) {
                            processErrorCondition(error, coinWithdrawDetailsResponse)
                        } else {
                            v.onGetUserDepositAddressFailed(null)
                        }
                    } else {
                        // Errors other than HTTP errors get the generic failure with no message.
                        v.onGetUserDepositAddressFailed(null)
                    }
                })
        }
    }

    /**
     * For the three halt codes, the matching callback fires only when the body carries
     * `popupInfoText`; otherwise nothing is shown.
     */
    private fun processErrorCondition(
        errorResponse: Throwable,
        coinWithdrawDetailsResponse: BaseResponse<CoinDepositAddress>
    ) {
        val code = coinWithdrawDetailsResponse.errCode
        val coinPopupInfoText = coinWithdrawDetailsResponse.result?.popupInfoText

        when (code) {
            ERROR_CODE_TRANSFER_HALT_1 -> {
                coinPopupInfoText?.let(v::onDuringSweepingError)
            }
            ERROR_CODE_TRANSFER_HALT_2 -> {
                coinPopupInfoText?.let(v::onGetUserDepositAddressFailed)
            }
            ERROR_CODE_TRANSFER_HALT_3 -> {
                coinPopupInfoText?.let(v::onPostSweepingError)
            }
            else -> {
                when {
                    // Any other code is checked against the throwable's message: if it contains
                    // this fixed text, the network-error callback runs; otherwise the server's
                    // `errMessage` is wrapped with a null first field.
                    errorResponse.localizedMessage.orEmpty().contains("Koneksi kamu terganggu, silahkan coba lagi.") -> {
                        v.onGetUserDepositAddressNetworkError()
                    }
                    else -> {
                        v.onGetUserDepositAddressFailed(
                            CoinPopupInfoText(
                                null,
                                coinWithdrawDetailsResponse.errMessage
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Decodes with the `DEFAULT` flags and hands the whole byte array to `BitmapFactory`.
     */
    fun stringToBitmap(base64: String): Bitmap {
        val imageAsBytes = Base64.decode(base64, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.size)
    }

    companion object {
        /**
         * Compared to `errCode` by exact string equality in `processErrorCondition`.
         */
        private const val ERROR_CODE_TRANSFER_HALT_1 = "EC0008018"
        private const val ERROR_CODE_TRANSFER_HALT_2 = "EC0008019"
        private const val ERROR_CODE_TRANSFER_HALT_3 = "EC0008027"

        /**
         * Event name and property keys used by `onTrackingLoadScreen`.
         */
        private const val SCREEN_EVENT_NAME = "crypto_deposit_wallet_address"
        private const val REFERRER_EVENT_NAME = "referrer"
        private const val COIN_EVENT_NAME = "coin"
    }
}
