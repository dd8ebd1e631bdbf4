package id.co.brasaren.core.education.manager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EducationAnalyticsManager @Inject constructor(
    private val analyticsManager: AnalyticsManager
) {

    /**
     * Built on first use and then kept for the life of this singleton, so the same map instance is
     * copied as the base of every ticker event.
     */
    private val defaultProperties by lazy {
        mutableMapOf<String, Any>("app_source" to "Brasaren Stock")
    }

    private fun sendTickerTracker(code: String, pageName: String, source: String, type: String, category: String? = null) {
        // Writes into a copy of the shared map. Each call adds the four ticker keys to a fresh
        // copy, so keys from earlier calls do not carry over.
        val properties = defaultProperties.toMutableMap().apply {
            putAll(
                mapOf(
                    "ticker_name" to code,
                    "page_name" to pageName,
                    "news_source" to source,
                    "asset_type" to type
                )
            )
            // news_category is only added when a category is given. A null category sends none.
            category?.let {
                putAll(mapOf("news_category" to it))
            }
        }
        // Sends the copied map, with app_source plus the ticker keys.
        analyticsManager.recordMixpanelEvent("click_news_tags", properties)
    }

    // ----== STOCK TICKER ==----//

    fun sendStockTickerTracker(code: String, pageName: String, source: String, category: String? = null) {
        // Tags the event with asset_type "stock".
        sendTickerTracker(code, pageName, source, "stock", category)
    }

    //----== COIN TICKER ==----//
    fun sendCoinTickerTracker(code: String, pageName: String, source: String, category: String? = null) {
        // Tags the event with asset_type "coin".
        sendTickerTracker(code, pageName, source, "coin", category)
    }

    /**
     * Records the event with no properties at all.
     */
    fun trackClickInsightFeedHome() {
        analyticsManager.recordMixpanelEvent("click_insight_feed_home")
    }

    fun trackClickFeedPostDetail(postId: String, createdBy: String) {
        val properties = mapOf(
            "post_id" to postId,
            "created_by" to createdBy
        )
        analyticsManager.recordMixpanelEvent("click_feed_post_detail", properties)
    }

    fun trackViewFeedPostDetail(entryPoint: String) {
        val properties = mapOf(
            "entry_point" to entryPoint
        )
        analyticsManager.recordMixpanelEvent("view_feed_post_detail", properties)
    }

    fun trackClickFeedPostWidget(widgetType: String, postId: String, createdBy: String) {
        val properties = mapOf(
            "widget_type" to widgetType,
            "post_id" to postId,
            "created_by" to createdBy
        )
        analyticsManager.recordMixpanelEvent("click_feed_post_widget", properties)
    }
}
