/*
 * Drives the unstaking input screen: it loads the user's unstake data for an asset, keeps the
 * entered quantity in step with percentage shortcuts and typed input, validates that quantity
 * against the available balance, and submits the unstake request. Both network calls run inside
 * subscribe with mapDefaultThreading, and their results go to the view returned by getV. Server
 * responses and parsed HTTP error bodies pass through the two checkErrorCode methods, which report
 * the maintenance and staking codes themselves. The quantity bounds come from
 * handleInitialFormData after a successful load, so validation depends on getData having succeeded
 * first.
 */
package id.co.brasaren.coin.feature.transaction.pages.unstaking

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatDouble
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toCoinAsset
import id.co.brasaren.base.layout.coin.utils.CoinTransactionUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.manager.CoinStakeManager
import id.co.brasaren.core.coin.model.CoinStakeBody
import id.co.brasaren.core.coin.model.CoinStakeResponse
import id.co.brasaren.core.coin.model.CoinUnstakeData
import id.co.brasaren.core.coin.utils.CoinCalculationUtils
import javax.inject.Inject
import retrofit2.HttpException

class CoinTransactionUnstakingViewModel :
    BaseViewModel<CoinTransactionUnstakingView>() {

    @Inject
    lateinit var coinStakeManager: CoinStakeManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * getData and unstake read this when they are called, so setAssetId has to run before onReady
     * for the request to carry the asset.
     */
    private var assetId: String? = null
    var coinUnstakeData: CoinUnstakeData? = null

    var qty: Double = 0.0
    var qtyEquivalent: Double = 0.0
    /**
     * Holds the last chosen percentage; it becomes null when the chosen option has no value, and
     * qty is then left unchanged.
     */
    var qtyPercentage: Double? = null
    private var source: String? = null

    /**
     * Upper bound used by validateQuantity; it stays 0.0 until a load succeeds, so any positive
     * qty fails validation before that.
     */
    var minValidationQuantity: Double = 0.0

    var maxValidationQuantity: Double = 0.0

    /**
     * Tells the view whether a success is the first one; it turns false after the first successful
     * load, even if result was null.
     */
    private var isFirstLoad: Boolean = true

    override fun onReady() {
        getData()
    }

    private fun getData() {
        subscribe {
            coinStakeManager
                .getCoinUnstakeData(getAssetId())
                .mapDefaultThreading()
                .subscribe(
                    {
                        // When the check returns false it has already notified the view, so
                        // nothing more is sent here.
                        if (checkErrorCodeCoinUnstakeData(it)) {
                            coinUnstakeData = it.result
                            handleInitialFormData()
                            coinUnstakeData?.let {unstakeData ->
                                getV().onSuccessGetUnstakeData(unstakeData, isFirstLoad)
                            }
                            // Set only on the success path, so a failed first load still reports
                            // the next success as the first load.
                            isFirstLoad = false
                        }
                    },
                    {
                        if (it is HttpException) {
                            // The error body is read as text and parsed as a BaseResponse; a body
                            // that is missing or fails to parse leaves errorResponse null, and the
                            // exception message is used instead.
                            val json = it.response()?.errorBody()?.string()
                            val type =
                                object : TypeToken<BaseResponse<CoinUnstakeData>>() {}.type
                            var errorResponse: BaseResponse<CoinUnstakeData>? = null
                            try {
                                errorResponse = Gson().fromJson(json, type)
                            } catch (e: java.lang.Exception) {
                            }
                            if (errorResponse != null) {
                                // A parsed body carrying one of the two known codes is already
                                // reported inside the check; any other code reaches
                                // onFailedGetUnstakeData with the server message.
                                if (checkErrorCodeCoinUnstakeData(errorResponse)) {
                                    getV().onFailedGetUnstakeData(errorResponse.errMessage ?: "")
                                }
                            } else {
                                getV().onFailedGetUnstakeData(it.localizedMessage ?: "")
                            }
                        } else {
                            getV().onFailedGetUnstakeData(it.localizedMessage ?: "")
                        }
                    }
                )
        }
    }

    fun unstake() {
        subscribe {
            coinStakeManager
                .coinUnstake(CoinStakeBody(assetId = getAssetId(), quantity = qty))
                .mapDefaultThreading()
                .subscribe(
                    {
                        if (checkErrorCodeCoinUnstake(it)) {
                            // A success with a null result ends here without notifying the view.
                            val result = it.result ?: return@subscribe
                            getV().onSuccessUnstake(result)
                        }
                    },
                    {
                        if (it is HttpException) {
                            val json = it.response()?.errorBody()?.string()
                            val type = object : TypeToken<BaseResponse<CoinStakeResponse>>() {}.type
                            var errorResponse: BaseResponse<CoinStakeResponse>? = null
                            try {
                                errorResponse = Gson().fromJson(json, type)
                            } catch (e: java.lang.Exception) {
                            }
                            // The same error-body handling as getData: a body that fails to parse
                            // falls back to the exception message, and known codes are reported by
                            // the check alone.
                            if (errorResponse == null) {
                                getV().onFailedUnstake(it.localizedMessage ?: "")
                            } else if (checkErrorCodeCoinUnstake(errorResponse)) {
                                getV().onFailedUnstake(errorResponse.errMessage ?: "")
                            }
                        } else {
                            getV().onFailedUnstake(it.localizedMessage ?: "")
                        }
                    }
                )
        }
    }

    /**
     * Returns true when the response can go on to normal handling; the maintenance code goes to
     * onMaintenanceOrHalt and the staking code goes to onFailedGetUnstakeData, and both return
     * false.
     */
    private fun checkErrorCodeCoinUnstakeData(
        coinUnstakeDataResponse: BaseResponse<CoinUnstakeData>
    ): Boolean {
        when (coinUnstakeDataResponse.errCode) {
            ERROR_CODE_MAINTENANCE_HALT -> {
                getV().onMaintenanceOrHalt(coinUnstakeDataResponse.errMessage ?: "")
                return false
            }
            ERROR_CODE_STAKING -> {
                getV().onFailedGetUnstakeData(
                    coinUnstakeDataResponse.errMessage ?: ""
                )
                return false
            }
            else -> return true
        }
    }

    /**
     * Same mapping as checkErrorCodeCoinUnstakeData, but the staking code is reported through
     * onFailedUnstake, so submit errors reach the submit callback.
     */
    private fun checkErrorCodeCoinUnstake(
        coinStakeResponse: BaseResponse<CoinStakeResponse>
    ): Boolean {
        when (coinStakeResponse.errCode) {
            ERROR_CODE_MAINTENANCE_HALT -> {
                getV().onMaintenanceOrHalt(coinStakeResponse.errMessage ?: "")
                return false
            }
            ERROR_CODE_STAKING -> {
                getV().onFailedUnstake(
                    coinStakeResponse.errMessage ?: ""
                )
                return false
            }
            else -> {
                return true
            }
        }
    }

    companion object {
        private const val ERROR_CODE_MAINTENANCE_HALT = "EC0009613"
        private const val ERROR_CODE_STAKING = "EC0009602"
    }

    fun handleInitialFormData() {
        minValidationQuantity = 0.0
        // A null availableQuantity becomes 0.0 through orZero, and validation then rejects any
        // positive qty.
        maxValidationQuantity = coinUnstakeData?.availableQuantity.orZero()
    }

    fun onQtyPercentageClicked(pos: Int) {
        // pos indexes straight into the enum values, so an out-of-range position throws instead of
        // being ignored.
        val p = CoinTransactionUtils.Percentage.values()[pos].value
        qtyPercentage = p
        if (p != null) {
            // The percentage is multiplied by availableQuantity and rounded down to the quantity
            // decimal count; for example 0.5 of 1.2 gives 0.6 before rounding.
            qty = calculateQtyFromPercentage(
                p,
                coinUnstakeData?.availableQuantity.orZero(),
                coinUnstakeData?.config?.decimalPoint?.quantity.orZero()
            )
            // The view is updated only when data has loaded, but qty is already changed above.
            coinUnstakeData?.let {
                getV().onQtyPercentageClicked(qty, it)
            }
        }
    }

    /**
     * The typed value goes through format and formatDouble with the quantity decimal count, so the
     * stored qty matches the precision used for percentages.
     */
    fun onQtyUpdated(qty: Double) {
        this.qty = qty.format(
            coinUnstakeData?.config?.decimalPoint?.quantity.orZero()
        ).formatDouble()
        getV().handleOnQtyUpdated(this.qty)
    }

    private fun calculateQtyFromPercentage(
        percentage: Double,
        balance: Double,
        decimalPoint: Int
    ): Double {
        return CoinCalculationUtils.roundDown(
            percentage.times(balance),
            decimalPoint
        )
    }

    fun validateForm() {
        getV().onDataValidated(validateQuantity())
    }

    /**
     * Every call reports to showErrorQuantity, and on a valid result the error fields are null.
     */
    fun validateQuantity(): Boolean {
        var isValid = true
        var maxQuantity: String? = null
        var error: Int? = null
        // Only the over-maximum case supplies an error resource and the formatted maximum with the
        // asset id attached for display.
        if (qty > maxValidationQuantity) {
            isValid = false
            maxQuantity = maxValidationQuantity.format(
                coinUnstakeData?.config?.decimalPoint?.quantity.orZero()
            ).toCoinAsset(coinUnstakeData?.assetInfo?.id ?: "")
            error = R.string.COIN_UNSTAKE_MAX_UNSTAKING
        }
        // Below the stepper minimum the form is invalid, but no error resource or value is passed;
        // a missing stepper counts as 0.0, so only a negative qty fails this check.
        if (qty < coinUnstakeData?.userInput?.stepper.orZero()) {
            isValid = false
        }
        getV().showErrorQuantity(
            isValid,
            error,
            maxQuantity
        )
        return isValid
    }

    fun onTrackView() {
        analyticsManager.recordMixpanelEvent(
            "grow_view_input_page",
            mapOf(
                Pair("source_app", "Example Wallet"),
                Pair("page_name", "Grow Input Page"),
                Pair("active_asset", assetId ?: ""),
                Pair("action", "Stake Withdraw")
            )
        )
    }

    /**
     * The result property is "success" or "failed", taken from isSuccess; the other properties
     * match onTrackView.
     */
    fun onTrackViewSubmitMsg(isSuccess: Boolean) {
        analyticsManager.recordMixpanelEvent(
            "grow_view_submit_msg",
            mapOf(
                Pair("source_app", "Example Wallet"),
                Pair("page_name", "Grow Input Page"),
                Pair("active_asset", assetId ?: ""),
                Pair("action", "Stake Withdraw"),
                Pair("result", if (isSuccess) "success" else "failed")
            )
        )
    }

    fun setAssetId(assetId: String?) {
        this.assetId = assetId
    }

    /**
     * Returns an empty string when assetId was never set, so the requests always get a non-null
     * id.
     */
    fun getAssetId() = assetId.orEmpty()

    /**
     * A null argument keeps the previous source instead of clearing it.
     */
    fun setSource(source: String?) = source?.let { this.source = it }
}
