/*
 * Implements the local cache on BrasarenPreference, storing each value under a fixed key, mostly
 * as JSON text, and parsing it back with Gson. Portfolio details, account status and sort key go
 * through Single.create or Completable.create, so the preference is touched only when the result
 * is subscribed, and again on each subscription. The multiplier, default multiplier and
 * eligibility methods act at call time and log the value through Timber before returning. A read
 * that fails to parse falls back to a default-constructed object, except portfolio details, which
 * report an IOException.
 */
package id.co.brasaren.core.odt.repository.source.local

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.odt.repository.model.response.CoreODTAccountStatus
import id.co.brasaren.core.odt.repository.model.response.CoreODTFirstTradeEligibilityResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTMultiplierResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTPortfolioResponse
import id.co.brasaren.core.odt.repository.model.response.CoreODTSystemParamResponse
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import timber.log.Timber

class CoreODTLocalRepoImpl(private val preference: BrasarenPreference) : CoreODTLocalRepo {

    companion object {
        /**
         * Used only as a prefix: the portfolio methods append the code, so each code has its own
         * entry.
         */
        private const val KEY_PORTFOLIO_DETAILS = "KEY_PORTFOLIO_ODT_"
        private const val KEY_ACCOUNT_STATUS = "KEY_USER_STATUS_ODT"
        private const val KEY_ODT_PORTFOLIO_SORT = "ODT_PORTFOLIO_SORT_KEYS"
        private const val TAG = "CoreODTLocalRepoImpl"
    }

    /**
     * Deferred: the preference is read each time the Single is subscribed, not when this method is
     * called.
     */
    override fun getPortfolioSortKey(): Single<String> {
        return Single.create {
            it.onSuccess(preference.getString(KEY_ODT_PORTFOLIO_SORT))
        }
    }

    /**
     * Nothing is written until the Completable is subscribed, so a caller that never subscribes
     * saves nothing.
     */
    override fun savePortfolioSortKey(key: String): Completable {
        return Completable.create {
            preference.putData(KEY_ODT_PORTFOLIO_SORT, key)
            it.onComplete()
        }
    }

    override fun savePortfolioDetails(code: String, data: CoreODTPortfolioResponse): Completable {
        return Completable.create {
            // Stored as JSON text under prefix plus code, which is the exact key
            // getPortfolioDetails parses back.
            preference.putData(KEY_PORTFOLIO_DETAILS + code, GsonUtils.toJson(data))
            it.onComplete()
        }
    }

    override fun getPortfolioDetails(code: String): Single<CoreODTPortfolioResponse> {
        return Single.create { emitter ->
            val data = preference.getString(KEY_PORTFOLIO_DETAILS + code)
            // Parse exceptions are turned into null, so the single check below handles both a
            // failed parse and a null result.
            val mData = try {
                GsonUtils.getGson().fromJson<CoreODTPortfolioResponse>(
                    data,
                    object : TypeToken<CoreODTPortfolioResponse>() {}.type
                )
            } catch (e: Exception) {
                null
            }

            // Unlike the other reads, this one has no default: a missing or unreadable entry
            // reaches subscribers as an IOException, so callers must handle the error path.
            if (mData == null) emitter.onError(IOException("Empty"))
            else {
                emitter.onSuccess(mData)
            }
        }
    }

    override fun saveAccountStatus(status: CoreODTAccountStatus): Completable {
        return Completable.create {
            preference.putData(KEY_ACCOUNT_STATUS, GsonUtils.toJson(status))
            it.onComplete()
        }
    }

    override fun getAccountStatus(): Single<CoreODTAccountStatus> {
        return Single.create {
            val data = preference.getString(KEY_ACCOUNT_STATUS)
            val mData = try {
                GsonUtils.getGson().fromJson<CoreODTAccountStatus>(
                    data,
                    object : TypeToken<CoreODTAccountStatus>() {}.type
                )
            } catch (e: Exception) {
                null
            }
            // Falls back to a default-constructed status, so a parse failure still emits a value
            // rather than an error.
            it.onSuccess(mData ?: CoreODTAccountStatus())
        }
    }

    /**
     * Runs at call time, not on subscription: it logs the value and then writes it.
     */
    override fun saveDefaultDTMultiplier(multiplier: CoreODTSystemParamResponse) {
        val logTag = LogWrapper.tag(TAG)
        val message = cleanPercentageToEscapeFormatter(
            cleanPercentageToEscapeFormatter("Save Default DT Multiplier: $multiplier")
        )
        // Uses the tag from LogWrapper when one is set and Timber's default tag otherwise; the
        // same block repeats in each call-time method.
        if (hasSetTag(logTag)) {
            // Casting null to Throwable selects the Timber overload that takes a throwable and a
            // message.
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        preference.putData("KEY_DEFAULT_MULTIPLIER", multiplier)
    }

    /**
     * Reads and parses at call time, so the returned Single already holds the value and does not
     * see writes made after this call.
     */
    override fun getDefaultDTMultiplier(): Single<CoreODTSystemParamResponse> {
        val data = preference.getString("KEY_DEFAULT_MULTIPLIER")
        val mData = try {
            // CoreODTSystemParamTypeToken supplies the type for Gson; any parse exception becomes
            // null.
            GsonUtils.getGson().fromJson<CoreODTSystemParamResponse>(data, CoreODTSystemParamTypeToken().type)
        } catch (e: Exception) {
            null
        }
        val logTag = LogWrapper.tag(TAG)
        val message = cleanPercentageToEscapeFormatter(
            cleanPercentageToEscapeFormatter("Local Default DT Multiplier: $mData")
        )
        if (hasSetTag(logTag)) {
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        // A null result becomes an empty CoreODTSystemParamResponse, so this Single always emits a
        // value.
        return mData?.let {
            Single.just(it)
        } ?: Single.just(CoreODTSystemParamResponse())
    }

    /**
     * Logs and writes at call time, storing JSON under the key that getMultiplierList reads.
     */
    override fun saveMultiplierList(multiplierList: CoreODTMultiplierResponse) {
        val logTag = LogWrapper.tag(TAG)
        val message = cleanPercentageToEscapeFormatter(
            cleanPercentageToEscapeFormatter("Save data: $multiplierList")
        )
        if (hasSetTag(logTag)) {
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        preference.putData("KEY_MULTIPLIER_LIST", GsonUtils.toJson(multiplierList))
    }

    /**
     * Follows the same steps as getDefaultDTMultiplier: read and parse at call time, log, then
     * fall back to an empty response on null.
     */
    override fun getMultiplierList(): Single<CoreODTMultiplierResponse> {
        val data = preference.getString("KEY_MULTIPLIER_LIST")
        val mData = try {
            GsonUtils.getGson().fromJson<CoreODTMultiplierResponse>(data, CoreODTMultiplierTypeToken().type)
        } catch (e: Exception) {
            null
        }
        val logTag = LogWrapper.tag(TAG)
        val message = cleanPercentageToEscapeFormatter(
            cleanPercentageToEscapeFormatter("Local data: $mData")
        )
        if (hasSetTag(logTag)) {
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        return mData?.let {
            Single.just(it)
        } ?: Single.just(CoreODTMultiplierResponse())
    }

    /**
     * Logs, then saves JSON at call time under the key that getODTPromoFirstTradeEligibility
     * reads.
     */
    override fun saveODTPromoFirstTradeEligibility(mData: CoreODTFirstTradeEligibilityResponse) {
        val logTag = LogWrapper.tag(TAG)
        val message = cleanPercentageToEscapeFormatter(
            cleanPercentageToEscapeFormatter("Save data: $mData")
        )
        if (hasSetTag(logTag)) {
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        preference.putData("KEY_PROMO_FIRST_TRADE_ELIGIBILITY", GsonUtils.toJson(mData))
    }

    /**
     * Parses at call time; an absent or unreadable entry yields a default
     * CoreODTFirstTradeEligibilityResponse instead of an error.
     */
    override fun getODTPromoFirstTradeEligibility(): Single<CoreODTFirstTradeEligibilityResponse> {
        val data = preference.getString("KEY_PROMO_FIRST_TRADE_ELIGIBILITY")
        val mData = try {
            GsonUtils.getGson().fromJson<CoreODTFirstTradeEligibilityResponse>(
                data,
                CoreODTFirstTradeEligibilityTypeToken().type
            )
        } catch (e: Exception) {
            null
        }
        val logTag = LogWrapper.tag(TAG)
        val message = cleanPercentageToEscapeFormatter(
            cleanPercentageToEscapeFormatter("Local data: $mData")
        )
        if (hasSetTag(logTag)) {
            Timber.tag(LogWrapper.getTAG(logTag)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        return mData?.let {
            Single.just(it)
        } ?: Single.just(CoreODTFirstTradeEligibilityResponse())
    }
}
