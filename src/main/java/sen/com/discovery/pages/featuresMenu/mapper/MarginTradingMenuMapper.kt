/*
 * Resolves where the margin trading quick menu entry navigates to. It is visible only when the
 * base check and the margin trading entry point config both pass. route() prefers a non-blank
 * configured route, then a route cached by an earlier call. Otherwise it loads the MT KYC summary
 * paired with the registrable status and picks a route from the KYC status table. reset() clears
 * the cache so the next route() call queries again.
 */
package sen.com.discovery.pages.featuresMenu.mapper

import android.os.Bundle

import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.core.discovery.data.QuickActionConfig
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import id.co.brasaren.core.mt.manager.CoreMTManager

import kotlinx.coroutines.rx2.await

import sen.com.discovery.pages.featuresMenu.BaseFeatureMenu

import timber.log.Timber

class MarginTradingMenuMapper(
    private val configMenu: QuickActionConfig,
    private val kycManager: KYCManager,
    private val coreMTManager: CoreMTManager
) : BaseFeatureMenu(configMenu) {

    /**
     * Set only after a successful lookup, so a failed lookup is retried on the next route() call.
     */
    private var mtRoute: String? = null

    private val routeMarginTrading: Map<KYCStatusType, String> by lazy {
        mapOf(
            KYCStatusType.IN_ACTIVE to "mt_on_boarding_home",
            KYCStatusType.VERIFYING to "mt_in_active_detail",
            KYCStatusType.VERIFIED to "mt_active_detail",
            KYCStatusType.REJECTED to "mt_in_active_detail",
        )
    }

    /**
     * Short-circuits, so the entry point config is only fetched when the base check passes.
     */
    override suspend fun isVisible(): Boolean {
        return super.isVisible() && coreMTManager.getMTEntryPointConfig()
    }

    override fun reset() {
        mtRoute = null
    }

    override suspend fun route(): NavigationPayload<Bundle> {
        // A configured route takes precedence over the KYC-based lookup and is never cached.
        if (configMenu.route.isNotBlank()) {
            return super.route()
        }

        // Reuse the route resolved by a previous call until reset()
        if (mtRoute != null) return createNavigationPayload(mtRoute!!)

        return try {
            val mtRegistrable = kycManager.getKYCSummary(KYCSummaryType.MT)
                .pairWith(coreMTManager.getRegistrableStatus())
                .mapNetworkErrors()
                .mapDefaultThreading()
                .await()
            // A null isAbleToRegister counts as not registrable.
            val penThruMT = mtRegistrable.second.isAbleToRegister ?: false
            // For example, registrable with status VERIFIED gives mt_active_detail. Not
            // registrable gives mt_on_boarding_home whatever the status, and so does a status
            // missing from the table.
            val route = if (penThruMT) {
                routeMarginTrading[mtRegistrable.first.mtKYCStatusType] ?: "mt_on_boarding_home"
            } else {
                "mt_on_boarding_home"
            }
            mtRoute = route
            createNavigationPayload(route)
        } catch (e: Exception) {
            val logTag = LogWrapper.tag("Quick-Feature-Menu")
            val message = cleanPercentageToEscapeFormatter(null)
            if (hasSetTag(logTag)) {
                Timber.tag(LogWrapper.getTAG(logTag)).e(e, message)
            } else {
                Timber.e(e, message)
            }
            defaultRoute()
        }
    }

    private fun defaultRoute(): NavigationPayload<Bundle> {
        return createNavigationPayload("mt_on_boarding_home")
    }

    private fun createNavigationPayload(route: String): NavigationPayload<Bundle> {
        return NavigationPayload(route)
    }

    override fun featureMenu(): String {
        return "MARGIN_TRADING"
    }
}
