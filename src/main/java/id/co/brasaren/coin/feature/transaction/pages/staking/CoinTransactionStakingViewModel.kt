/*
 * Backs the staking input screen: it checks KYC status first and, only when the user is verified,
 * loads the confirmation-checkbox user state and the stake data in parallel. The stake data sets
 * the min/max quantity bounds. The user then sets `qty` through percentage chips or typed input,
 * `validateForm` checks it against the bounds and the available balance, and `stake()` submits it.
 * Error codes, whether from a success body or from a parsed HTTP error body, are routed to
 * maintenance, quota or failure callbacks on `v`. Most calculations read `coinStakeData` through
 * `orZero`, so anything run before it loads sees zeros.
 */
package id.co.brasaren.coin.feature.transaction.pages.staking

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BaseViewModel
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatDouble
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toCoinAsset
import id.co.brasaren.base.layout.coin.utils.CoinTransactionUtils
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.manager.CoinExperienceManager
import id.co.brasaren.core.coin.manager.CoinStakeManager
import id.co.brasaren.core.coin.model.CoinStakeBody
import id.co.brasaren.core.coin.model.CoinStakeData
import id.co.brasaren.core.coin.model.CoinStakeResponse
import id.co.brasaren.core.coin.model.CoinUserState
import id.co.brasaren.core.coin.model.CoinUserStateBody
import id.co.brasaren.core.coin.utils.CoinCalculationUtils
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.model.KYCSummary
import id.co.brasaren.core.kyc.utils.KYCConfig
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import javax.inject.Inject
import kotlin.math.min
import retrofit2.HttpException

class CoinTransactionStakingViewModel : BaseViewModel<CoinTransactionStakingView>() {

    companion object {
        /**
         * Each code is matched against `errCode` in the two check methods below. The maintenance
         * and staking codes are handled for both loading and staking; the quota code is checked
         * only when staking.
         */
        private const val ERROR_CODE_MAINTENANCE_HALT = "EC0009613"
        private const val ERROR_CODE_STAKING = "EC0009602"
        private const val ERROR_CODE_INSUFFICIENT_QUOTA = "EC0009631"

        /**
         * The same key is read by getUserState and written, with the value "true", by
         * setUserState.
         */
        private const val STAKE_CONFIRMATION_CHECK_BOX_USER_STATE =
            "STAKE_CONFIRMATION_CHECK_BOX"
    }

    @Inject
    lateinit var coinStakeManager: CoinStakeManager

    @Inject
    lateinit var coinExperienceManager: CoinExperienceManager

    @Inject
    lateinit var brasarenPreference: BrasarenPreference

    @Inject
    lateinit var kycManager: KYCManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * When unset, getAssetId returns an empty string, and that is what the stake requests then
     * send.
     */
    private var assetId: String? = null

    fun setAssetId(assetId: String?) {
        this.assetId = assetId
    }

    fun getAssetId(): String = assetId.orEmpty()

    /**
     * Assigned only after the response passes checkErrorCodeCoinStakeData; until then every
     * derived value falls back to zero.
     */
    var coinStakeData: CoinStakeData? = null
    /**
     * A failed request leaves this unchanged, because the error callback in getUserState is empty.
     */
    var coinUserState: CoinUserState? = null

    /**
     * True only for the first successful stake-data delivery to the view, then cleared.
     */
    private var isFirstLoad = true
    /**
     * Holds the amount that stake() sends; onQtyUpdated and the percentage chips trim it to the
     * asset's quantity decimal places.
     */
    var qty = 0.0

    var qtyEquivalent = 0.0
    var dailyIncome = 0.0
    var dailyIncomeEquivalent = 0.0

    /**
     * Both bounds stay 0.0 until handleInitialFormData runs, so any positive qty fails the max
     * check before the data loads.
     */
    var maxValidationQuantity = 0.0
    var minValidationQuantity = 0.0

    var qtyPercentage: Double? = null

    private var source: String? = null

    /**
     * A null source is ignored and keeps the previous value.
     */
    fun setSource(source: String?) = source?.let { this.source = it }

    override fun onReady() {
        loadKYCSummary()
    }

    private fun loadKYCSummary() {
        subscribe {
            kycManager.getKYCSummary(KYCSummaryType.COIN_REAL_TIME)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    ::validateKYCResult
                ) { v.onFailedGetKycSummary(it) }
        }
    }

    /**
     * Stores the summary in the shared KYCConfig. When the user is verified, both requests start
     * together with no order between them.
     */
    private fun validateKYCResult(kycSummary: KYCSummary) {
        KYCConfig.kycSummary = kycSummary

        if (kycSummary.coinKYCStatusType == KYCStatusType.VERIFIED) {
            getUserState()
            getData()
        } else {
            v.showKYCInActive()
        }
    }

    private fun getUserState() {
        subscribe {
            coinExperienceManager.getUserState(STAKE_CONFIRMATION_CHECK_BOX_USER_STATE)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        coinUserState = it
                    },
                    {

                    }
                )
        }
    }

    private fun getData() {
        subscribe {
            coinStakeManager.getCoinStakeData(getAssetId())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // A false result means the check method has already told the view, so nothing
                    // more is done here.
                    if (checkErrorCodeCoinStakeData(it)) {
                        coinStakeData = it.result
                        // Bounds are computed before the view is notified, so the view's first
                        // read sees the final min and max.
                        handleInitialFormData()
                        coinStakeData?.let { stakeData ->
                            v.onSuccessGetStakeData(stakeData, isFirstLoad)
                        }
                        isFirstLoad = false
                    }
                }, { error ->
                    var errorMessage = ""
                    // The HTTP error body is parsed as a BaseResponse to reach errCode and
                    // errMessage; a missing or malformed body yields null.
                    if (error is HttpException) {
                        val errorBody = error.response()?.errorBody()?.string()
                        val baseResponse =
                            try {
                                Gson().fromJson<BaseResponse<CoinStakeData>>(
                                    errorBody,
                                    object : TypeToken<BaseResponse<CoinStakeData>>() {}
                                        .type
                                )
                            } catch (e: Exception) {
                                null
                            }

                        // When parsed, a known code has already been reported by the check method,
                        // so only unknown codes report here. The lambda returns Unit, so the elvis
                        // branch runs only when parsing failed, giving an empty message.
                        baseResponse?.let {
                            if (checkErrorCodeCoinStakeData(it)) {
                                errorMessage = it.errMessage ?: errorMessage
                                v.onFailedGetStakeData(errorMessage)
                            }
                        } ?: v.onFailedGetStakeData(errorMessage)
                    } else {
                        // Non-HTTP failures, such as connectivity errors, use the throwable's
                        // localized message or an empty string.
                        errorMessage = error.localizedMessage ?: ""
                        v.onFailedGetStakeData(errorMessage)
                    }
                })
        }
    }

    fun stake() {
        subscribe {
            // Sends the current qty without validating it; callers run validateForm and
            // validateMaxStakedQuantity first.
            coinStakeManager.coinStake(CoinStakeBody(getAssetId(), qty))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ response ->
                    if (checkErrorCodeCoinStake(response)) {
                        // A success with a null result produces no callback.
                        response.result?.let {
                            v.onSuccessStake(it)
                        }
                    }
                }, {
                    var errorMessage = ""
                    if (it is HttpException) {
                        val errorBody = it.response()?.errorBody()?.string()
                        val baseResponse =
                            try {
                                Gson().fromJson<BaseResponse<CoinStakeResponse>>(
                                    errorBody,
                                    object : TypeToken<BaseResponse<CoinStakeResponse>>() {}
                                        .type
                                )
                            } catch (e: Exception) {
                                null
                            }

                        // Same routing as in getData: known codes are reported by
                        // checkErrorCodeCoinStake, and the elvis branch runs only when the body
                        // did not parse.
                        baseResponse?.let { response ->
                            if (checkErrorCodeCoinStake(response)) {
                                errorMessage = response.errMessage ?: errorMessage
                                v.onFailedStake(errorMessage)
                            }
                        } ?: v.onFailedStake(errorMessage)
                    } else {
                        errorMessage = it.localizedMessage ?: ""
                        v.onFailedStake(errorMessage)
                    }
                    // Logged for every failure type, after the view has been notified.
                    LogWrapper.e(error = it)
                })
        }
    }

    /**
     * Any other code, including null, returns true so the caller treats the response as usable
     * data.
     */
    private fun checkErrorCodeCoinStakeData(coinStakeDataResponse: BaseResponse<CoinStakeData>): Boolean {
        when (coinStakeDataResponse.errCode) {
            ERROR_CODE_MAINTENANCE_HALT -> {
                v.onMaintenanceOrHalt(coinStakeDataResponse.errMessage ?: "")
                return false
            }
            ERROR_CODE_STAKING -> {
                v.onFailedGetStakeData(coinStakeDataResponse.errMessage ?: "")
                return false
            }
            else -> {
                return true
            }
        }
    }

    /**
     * The quota code opens a bottom sheet without passing the server message.
     */
    private fun checkErrorCodeCoinStake(coinStakeResponse: BaseResponse<CoinStakeResponse>): Boolean {
        when (coinStakeResponse.errCode) {
            ERROR_CODE_INSUFFICIENT_QUOTA -> {
                v.showQuotaNotAvailableBOS()
                return false
            }
            ERROR_CODE_MAINTENANCE_HALT -> {
                v.onMaintenanceOrHalt(coinStakeResponse.errMessage ?: "")
                return false
            }
            ERROR_CODE_STAKING -> {
                v.onFailedStake(coinStakeResponse.errMessage ?: "")
                return false
            }
            else -> {
                return true
            }
        }
    }

    /**
     * Fire-and-forget: both callbacks are empty, so a failure is silent and coinUserState is not
     * updated locally.
     */
    fun setUserState() {
        subscribe {
            coinExperienceManager.setUserState(
                CoinUserStateBody(arrayListOf(
                    CoinUserState(STAKE_CONFIRMATION_CHECK_BOX_USER_STATE, "true")
                ))
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {}, {}
                )
        }
    }

    /**
     * The max is the smaller of the balance and the server limit. For example, available 2.5 with
     * a limit of 1.0 gives 1.0; a missing limit becomes 0.0, which makes every positive qty
     * invalid.
     */
    fun handleInitialFormData() {
        minValidationQuantity = coinStakeData?.userInput?.validation?.minimumQuantity.orZero()

        val availableQuantity = coinStakeData?.availableQuantity.orZero()
        val quantityValidation =
            coinStakeData?.userInput?.validation?.maximumQuantity.orZero()
        maxValidationQuantity = min(availableQuantity, quantityValidation)
    }

    fun onQtyPercentageClicked(pos: Int) {
        // pos indexes Percentage values in declaration order; an out-of-range pos throws.
        qtyPercentage = CoinTransactionUtils.Percentage.values()[pos].value
        qtyPercentage?.let {
            // The share is taken of availableQuantity, not of maxValidationQuantity. For example,
            // 0.5 of 0.12 gives 0.06, passed to roundDown with the quantity decimal count.
            qty = calculateQtyFromPercentage(
                it,
                coinStakeData?.availableQuantity.orZero(),
                coinStakeData?.config?.decimalPoint?.quantity.orZero()
            )

            coinStakeData?.let { stakeData ->
                v.onQtyPercentageClicked(qty, stakeData)
            }
        }
    }

    fun onQtyUpdated(qty: Double) {
        // The value is formatted to the decimal count and parsed back, so the stored qty matches
        // what the field can show.
        this.qty = qty.format(coinStakeData?.config?.decimalPoint?.quantity.orZero()).formatDouble()

        v.handleOnQtyUpdated(this.qty)
    }

    private fun calculateQtyFromPercentage(
        percentage: Double,
        balance: Double,
        decimalPoint: Int
    ): Double {
        return CoinCalculationUtils.roundDown(percentage * balance, decimalPoint)
    }

    // Validation Section
    fun validateForm() {
        // Both validators always run, so both error areas refresh even when the first check fails.
        var isValid = true

        if (!validateQuantity()) {
            isValid = false
        }

        if (!validateAvailableQuantity()) {
            isValid = false
        }

        v.onDataValidated(isValid)
    }

    fun validateQuantity(): Boolean {
        var errorMessageQuantity: String? = null
        var errorResImageQuantity: Int? = null

        var isValid = true

        //validate max
        if (qty > maxValidationQuantity) {
            isValid = false
            errorResImageQuantity = R.string.COIN_STAKE_MAX_STAKING
            errorMessageQuantity = maxValidationQuantity.format(
                coinStakeData?.config?.decimalPoint?.quantity.orZero()
            ).toCoinAsset(
                coinStakeData?.assetInfo?.id.orEmpty()
            )
        }

        //validate min here
        if (qty < minValidationQuantity) {
            isValid = false
            errorResImageQuantity = R.string.COIN_STAKE_MIN_STAKING
            errorMessageQuantity = minValidationQuantity.format(
                coinStakeData?.config?.decimalPoint?.quantity.orZero()
            )
                .toCoinAsset(
                    coinStakeData?.assetInfo?.id.orEmpty()
                )
        }

        // Also called on success, with null resource and message, so any earlier error is cleared.
        v.showErrorQuantity(isValid, errorResImageQuantity, errorMessageQuantity)

        return isValid
    }

    fun validateAvailableQuantity(): Boolean {
        var errorResImagePortfolio: Int? = null

        // The balance is rounded to the display precision first, so dust below one unit of that
        // precision counts as an empty portfolio.
        val isValid = CoinCalculationUtils.roundDown(
            coinStakeData?.availableQuantity.orZero(),
            coinStakeData?.config?.decimalPoint?.quantity.orZero()
        ) > 0.0

        if (!isValid) {
            errorResImagePortfolio =
                R.string.coin_transaction_coin_sell_portfolio_empty
        }

        v.showErrorPortfolio(isValid, errorResImagePortfolio)

        return isValid
    }

    fun validateMaxStakedQuantity(): Boolean {
        val max = coinStakeData?.userInput?.validation?.maximumStakedQuantity.orZero()

        // Headroom is maximumStakedQuantity minus totalStakedQuantity; for example, max 10 and
        // staked 7 reject any qty above 3. This check is not part of validateForm.
        return if (qty > max - coinStakeData?.totalStakedQuantity.orZero()) {
            v.showErrorMaxStakedQuantity()
            false
        } else {
            true
        }
    }

    /**
     * The click event is recorded even when assetId is null; the preferences are written only when
     * it is set.
     */
    fun saveLastStakingAssetData() {
        onTrackClickBuy()
        assetId?.let { assetId ->
            brasarenPreference.putData(
                "KEY_COIN_STAKING_ASSET",
                assetId
            )
            brasarenPreference.putData(
                "KEY_COIN_IS_FROM_STAKING_FLOW",
                true
            )
        }
    }

    /**
     * The three events share the same fixed properties; only the submit-message event adds a
     * result.
     */
    fun onTrackView() {
        analyticsManager.recordMixpanelEvent(
            "grow_view_input_page",
            mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Grow Input Page",
                "active_asset" to assetId.orEmpty(),
                "action" to "Stake Add"
            )
        )
    }

    fun onTrackClickBuy() {
        analyticsManager.recordMixpanelEvent(
            "grow_click_beli",
            mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Grow Input Page",
                "active_asset" to assetId.orEmpty(),
                "action" to "Stake Add"
            )
        )
    }

    fun onTrackViewSubmitMsg(isSuccess: Boolean) {
        analyticsManager.recordMixpanelEvent(
            "grow_view_submit_msg",
            mapOf(
                "source_app" to "Brasaren Kripto",
                "page_name" to "Grow Input Page",
                "active_asset" to assetId.orEmpty(),
                "action" to "Stake Add",
                "result" to if (isSuccess) "success" else "failed"
            )
        )
    }
}
