/*
 * Chooses where the day trading entry navigates. A non-blank configured route wins; otherwise a
 * cached route is reused, and if there is none the local ODT account status is fetched, mapped
 * through routeDayTrading and cached. Unknown statuses and failures both fall back to the
 * activation route without caching. reset clears the cache so the next route call fetches the
 * status again.
 */
package sen.com.discovery.pages.featuresMenu.mapper

import android.os.Bundle
import androidx.core.os.bundleOf
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.core.discovery.data.QuickActionConfig
import id.co.brasaren.core.odt.manager.CoreODTManager
import id.co.brasaren.core.odt.utils.account.CoreODTAccountType
import kotlinx.coroutines.rx2.await
import sen.com.discovery.pages.featuresMenu.BaseFeatureMenu
import timber.log.Timber

/**
 * Router for day trading with check status account
 */
class DayTradingMenuMapper(
    private val configMenu: QuickActionConfig,
    private val coreODTManager: CoreODTManager,
) : BaseFeatureMenu(configMenu) {

    /**
     * Null means not fetched yet, reset, or the last status had no mapping, and in each case the
     * next route call looks the status up again.
     */
    private var dtRoute: String? = null
    /**
     * Ready, NotExist and Inactive all lead to the activation page, and only Active and InProcess
     * get their own targets.
     */
    private val routeDayTrading by lazy {
        mapOf(
            CoreODTAccountType.Active.key to "odt_transaction_history",
            CoreODTAccountType.Ready.key to "odt_on_demand_activation",
            CoreODTAccountType.NotExist.key to "odt_on_demand_activation",
            CoreODTAccountType.Inactive.key to "odt_on_demand_activation",
            CoreODTAccountType.InProcess.key to "odt_activation_status"
        )
    }

    override fun reset() {
        dtRoute = null
    }

    override suspend fun route(): NavigationPayload<Bundle> {
        if (configMenu.route.isNotBlank()) {
            return super.route()
        }
        dtRoute?.let {
            return createNavigationPayload(it)
        }

        return try {
            val type = coreODTManager.getLocalStatus()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .await()
            // For example, an InProcess status gives "odt_activation_status", while a key missing
            // from the map gives null.
            val route = routeDayTrading[type.key]
            // A null result is stored as well, so an unmapped status is never cached and is
            // fetched again next time.
            dtRoute = route
            route?.let {
                createNavigationPayload(it)
            } ?: createNavigationPayload("odt_on_demand_activation")
        } catch (e: Exception) {
            // The exception is logged under the tag when one is set, and because dtRoute stays
            // untouched the next call retries the lookup.
            val taggedLogger = LogWrapper.tag("Quick-Feature-Menu")
            val message = cleanPercentageToEscapeFormatter(null)
            if (taggedLogger.hasSetTag()) {
                Timber.tag(with(LogWrapper) { taggedLogger.TAG }).e(e, message)
            } else {
                Timber.e(e, message)
            }
            createNavigationPayload("odt_on_demand_activation")
        }
    }

    private fun createNavigationPayload(route: String): NavigationPayload<Bundle> {
        // Every payload from this mapper carries the same origin extra, whether it comes from the
        // cache, the status lookup or a fallback.
        return NavigationPayload(route, bundleOf(Pair("KEY_ORIGIN_ROUTE", "discovery page")))
    }

    override fun featureMenu(): String {
        return "DAY_TRADING"
    }
}
