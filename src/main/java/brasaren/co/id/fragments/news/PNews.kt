/*
 * Presenter for VNews. onReady runs the base hook and then asks the view to load its news list,
 * and the two track methods send Mixpanel events through AnalyticsManager.
 */
package brasaren.co.id.fragments.news

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import javax.inject.Inject

class PNews @Inject constructor(
    private val analyticsManager: AnalyticsManager,
) : BasePresenter<VNews>() {

    override fun onReady() {
        super.onReady()
        v.setupNewsFragment()
    }

    /**
     * source_app is always "Brasaren Kripto". funnel_source is the source that onNavigateFromTab
     * stored.
     */
    fun trackViewNewsPage(pageName: String, source: String) {
        analyticsManager.recordMixpanelEvent(
            "view_news_page", mapOf(
                Pair("source_app", "Brasaren Kripto"),
                Pair("page_name", pageName),
                Pair("funnel_source", source),
            )
        )
    }

    /**
     * FNews sends this when the search icon is tapped. Unlike the page view event, it carries no
     * funnel_source.
     */
    fun trackClickNewsSearchBar(pageName: String) {
        analyticsManager.recordMixpanelEvent(
            "click_news_search_bar", mapOf(
                Pair("source_app", "Brasaren Kripto"),
                Pair("page_name", pageName)
            )
        )
    }
}
