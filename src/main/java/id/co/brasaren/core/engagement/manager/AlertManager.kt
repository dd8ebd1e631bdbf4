/*
 * Exposes price-alert operations to the rest of the app through one injected instance that only
 * holds a RemoteAlertRepo. Listing, creating, reading, updating and deleting alerts each wrap one
 * remote call in Fetcher.freshAsFlow, so callers collect a Flow of Resource rather than calling
 * the repo themselves. The four single-alert calls first pass the reply through mapBaseResponse.
 * Alert types come from a plain suspend call, and the alert feature config is read from
 * ConfigFacade under the key in the companion object. No state is kept between calls, so they can
 * be made in any order.
 */
package id.co.brasaren.core.engagement.manager

import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.ConfigWrapper
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.engagement.repository.model.alert.Alert
import id.co.brasaren.core.engagement.repository.model.alert.AlertProduct
import id.co.brasaren.core.engagement.repository.model.alert.AlertStatusResponse
import id.co.brasaren.core.engagement.repository.model.alert.AlertType
import id.co.brasaren.core.engagement.repository.model.alert.CreateAlertRequest
import id.co.brasaren.core.engagement.repository.model.alert.PriceAlertConfig
import id.co.brasaren.core.engagement.repository.model.alert.request.AlertListRequest
import id.co.brasaren.core.engagement.repository.remote.RemoteAlertRepo
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

@Singleton
class AlertManager @Inject constructor(
    private val remote: RemoteAlertRepo
) {


    /**
     * Returns pages of AlertProduct items for the request, handing the paginated body to the Flow
     * without mapBaseResponse.
     */
    fun getAlertsByTicker(request: AlertListRequest): Flow<Resource<BaseResponsePaginate<AlertProduct>>> {
        return Fetcher.freshAsFlow {
            remote.getAlertsByTicker(request)
        }
    }

    /**
     * Same request type as the ticker lookup, but the pages hold Alert items.
     */
    fun getAlertList(request: AlertListRequest): Flow<Resource<BaseResponsePaginate<Alert>>> {
        return Fetcher.freshAsFlow {
            remote.getAlertList(request)
        }
    }

    /**
     * Synchronous, unlike the other calls: it logs the lookup, then reads the price-alert config
     * from the config service.
     */
    fun getAlertConfig(): BaseResponseConfig<PriceAlertConfig> {
        val facade = ConfigFacade
        val config = PriceAlertConfig()
        val logger = LogWrapper.tag("Config-Wrapper")
        // Timber treats this message as a format string, so it goes through the escaping helper
        // before it is logged.
        val message = cleanPercentageToEscapeFormatter(
            cleanPercentageToEscapeFormatter("getFeatureConfig : key: $STOCK_PRICE_ALERT ->  ")
        )
        // Uses the logger's own tag when one is set, otherwise Timber's default tag.
        if (hasSetTag(logger)) {
            Timber.tag(LogWrapper.getTAG(logger)).d(null as Throwable?, message)
        } else {
            Timber.d(null as Throwable?, message)
        }
        // A blank key falls back to the default config
        return if (STOCK_PRICE_ALERT.isBlank()) {
            BaseResponseConfig.default_(true, config)
        } else {
            // An anonymous TypeToken subclass keeps the generic argument PriceAlertConfig at
            // runtime, which a plain class literal would lose to erasure.
            val type: Type = object : TypeToken<BaseResponseConfig<PriceAlertConfig>>() {}.type
            val configWrapper: ConfigWrapper = facade.configWrapper
            // The same fresh PriceAlertConfig built above is passed along with the key and the
            // full generic type.
            configWrapper.getFeatureData(STOCK_PRICE_ALERT, type, true, config)
        }
    }

    /**
     * Not wrapped in a Flow: the caller gets the raw BaseResponse and must call this from a
     * coroutine.
     */
    suspend fun getAlertTypeList(code: String): BaseResponse<List<AlertType>> {
        return remote.getAlertTypeList(code)
    }

    fun createAlert(payload: CreateAlertRequest): Flow<Resource<Alert>> {
        return Fetcher.freshAsFlow {
            remote.createAlert(payload).mapBaseResponse()
        }
    }

    fun getAlertDetails(id: Int): Flow<Resource<Alert>> {
        return Fetcher.freshAsFlow {
            remote.getAlertDetails(id).mapBaseResponse()
        }
    }

    /**
     * Sends a whole CreateAlertRequest for an existing id, the same payload type that createAlert
     * uses.
     */
    fun updateAlert(id: Int, payload: CreateAlertRequest): Flow<Resource<Alert>> {
        return Fetcher.freshAsFlow {
            remote.updateAlert(id, payload).mapBaseResponse()
        }
    }

    fun deleteAlert(id: Int): Flow<Resource<AlertStatusResponse>> {
        return Fetcher.freshAsFlow {
            remote.deleteAlert(id).mapBaseResponse()
        }
    }


    companion object {
        /**
         * Feature-config key read by getAlertConfig and included in its log message.
         */
        const val STOCK_PRICE_ALERT = "PLATFORM_STOCK_PRICE_ALERT"
    }
}
