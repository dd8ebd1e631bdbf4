/*
 * Loads the learn screen's two content blocks and handles its clicks. onReady starts both loads:
 * the latest campaign, and campaigns 2 and 3 together. For each block the view gets a loading call
 * first, then a success or failure call. Clicks go to a web page or to the advisor link.
 */
package sen.com.learn.fragments.learnArticles

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.education.manager.EducationManager
import id.co.brasaren.core.education.repository.model.LearnSection
import javax.inject.Inject

class LearnArticlesPresenter @Inject constructor(
    private val manager: EducationManager,
    private val analyticsManager: AnalyticsManager,
    private val configManager: ConfigManager
) : BasePresenter<LearnArticlesView>() {
    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        // The loading state is set before the request is made, so no result can reach the view
        // ahead of it.
        getV().showLoadingLatestLearn()
        subscribe {
            manager.getLatestCampaign()
                .mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    getV().successLoadLatestLearn(it.title, it.learnSections)
                }, {
                    getV().failedLoadLatestLearn(it)
                })
        }
        // The selected block has its own chain and error handler, so it can fail while the latest
        // block succeeds, and the reverse.
        getV().showLoadingSelectedLearn()
        subscribe {
            // Campaigns 2 and 3 are read as first and second of one paired result. Both blocks
            // reach the view in a single success call or a single failure call. The subList caps
            // each list at five items: 8 sections give subList(0, 5), 3 give subList(0, 3), and an
            // empty list stays empty.
            manager.getLearnCampaign(2).pairWith(manager.getLearnCampaign(3))
                .mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    // Each campaign shows at most its first five sections
                    getV().successLoadSelectedLearn(
                        it.first.title,
                        it.first.learnSections.subList(0, minOf(5, it.first.learnSections.size)),
                        it.second.title,
                        it.second.learnSections.subList(0, minOf(5, it.second.learnSections.size))
                    )
                }, {
                    getV().failedLoadSelectedLearn(it)
                })
        }
    }

    fun onItemClicked(item: LearnSection) {
        // item.link is passed on as is, even when null, which toWebViewPage's nullable parameter
        // allows.
        getV().toWebViewPage(item.link)
    }

    fun onAdvisorClicked() {
        // The tap event is recorded before navigating. The advisor URL is read from the saved
        // config on every click.
        analyticsManager.recordCleverTapEvent("learn_advisor_tap")
        getV().toAdvisorPage(configManager.getSavedConfig().getUrlWAAdvisor())
    }
}
