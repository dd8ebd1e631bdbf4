/*
 * Builds one property map for a mutual fund detail click and sends it under the same event name to
 * recordMixpanelEvent, recordCleverTapEvent and recordAppFlyerEvent, in that order. The injected
 * AnalyticsManager does the actual sending.
 */
package id.co.brasaren.core.fund.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsFundManagerImpl @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : AnalyticsFundManager {

    override fun recordClickMFDetail(
        fundId: String,
        fundName: String,
        fundManager: String,
        fundType: String,
        categoryName: String?,
        entryPoint: String
    ) {
        val properties = buildMap {
            put("fund id", fundId)
            put("fund manager", fundManager)
            put("fund name", fundName)
            put("fund type", fundType)
            // A null categoryName leaves the key out instead of sending a null value. The map
            // therefore has five entries without a category and six when one such as "Equity" is
            // given.
            categoryName?.let { put("category_name", it) }
            put("entry point", entryPoint)
        }
        analyticsManager.recordMixpanelEvent("click_mf_detail", properties)
        analyticsManager.recordCleverTapEvent("click_mf_detail", properties)
        analyticsManager.recordAppFlyerEvent("click_mf_detail", properties)
    }
}
