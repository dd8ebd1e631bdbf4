/*
 * Loads two carousels of call-to-action banners, the IMPORTANT and EXPLORE types, from the user
 * manager and passes them to the view. onReady starts the important load right away. The spotlight
 * load waits until the config request finishes, so the auto-scroll delay reaches the view first.
 * Closed important banners are saved in preferences as JSON with a close time. Each successful
 * important load hides the banners closed within the last 14 days and saves back only those
 * entries.
 */
package brasaren.co.id.fragments.homepageBanner

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.CTA
import id.co.brasaren.core.user.model.ClosedCTAList

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import org.joda.time.DateTime

class PHomepageBanner @Inject constructor(
    private val manager: UserManager,
    private val analyticsManager: AnalyticsManager,
    private val pref: BrasarenPreference,
    private val configManager: ConfigManager
) : BasePresenter<VHomepageBanner>() {

    companion object {
        private const val BANNER_TYPE_IMPORTANT = "IMPORTANT"
        private const val BANNER_TYPE_SPOTLIGHT = "EXPLORE"
        private const val KEY_CLOSED_IMPORTANT = "CLOSED_IMPORTANT"
        private const val DEFAULT_SLIDE_DELAY = 3000L
    }

    /**
     * Holds the last list shown. It starts empty, so the first load shows the loading state. A
     * failed request leaves it unchanged, so the old banners can be shown again.
     */
    private var importantSlider: ArrayList<CTA>? = arrayListOf()

    override fun onReady() {
        super.onReady()
        loadImportantBanner()
        fetchSpotlightBannerConfig()
    }

    fun onImportantBannerItemClicked(action: String) {
        v.toActionPage(action)
    }

    /**
     * Sets the close time to now in epoch milliseconds. If nothing can be parsed from preferences,
     * a new closed list is started. The item is added to that list, the list is saved, and the
     * view removes the banner at pos.
     */
    fun onImportantBannerClosedClicked(item: CTA, pos: Int) {
        item.closedDate = Date().time
        var dataClosed = GsonUtils.fromJson(pref.getString(KEY_CLOSED_IMPORTANT), ClosedCTAList::class.java)
        if (dataClosed == null) {
            dataClosed = ClosedCTAList()
        }
        dataClosed.closedCTAList?.add(item)
        pref.putData(KEY_CLOSED_IMPORTANT, dataClosed)
        v.closeImportantBanner(pos)
    }

    private var spotlightSlider: ArrayList<CTA>? = arrayListOf()

    fun onSpotlightBannerItemClicked(action: String) {
        v.toActionPage(action)
    }

    private fun fetchSpotlightBannerConfig() {
        subscribe {
            // If the config has no delay, the view gets no auto-scroll call. If the config request
            // fails, the default of 3000 ms is used. In both cases the spotlight banners are
            // loaded afterwards.
            configManager.getConfig().mapDefaultThreading().subscribe({
                it.coinBannerAutoScrollDelay?.toLong()?.let { delay ->
                    v.showSpotlightBannerAutoScroll(delay)
                }
                loadSpotlightBanner()
            }, {
                v.showSpotlightBannerAutoScroll(DEFAULT_SLIDE_DELAY)
                loadSpotlightBanner()
            })
        }
    }

    private fun loadImportantBanner() {
        // The loading indicator appears only when nothing has been shown yet, so a reload keeps
        // the current banners on screen.
        if (importantSlider?.isEmpty() == true) {
            v.showLoadingImportant()
        }
        subscribe {
            manager.getCarousel(BANNER_TYPE_IMPORTANT).mapNetworkErrors()
                .mapDefaultThreading().subscribe({
                    handleImportantCTAStatus(it)
                }, {
                    // When the request fails but an earlier list exists, that list is shown again
                    // in place of an error.
                    if (importantSlider.isNullOrEmpty()) {
                        v.failedImportantBannerLoadData(it)
                    } else {
                        importantSlider?.let { it1 -> v.showImportantBanner(it1) }
                    }
                })
        }
    }

    private fun loadSpotlightBanner() {
        if (spotlightSlider?.isEmpty() == true) {
            v.showLoadingSpotlight()
        }
        subscribe {
            manager.getCarousel(BANNER_TYPE_SPOTLIGHT).mapNetworkErrors()
                .mapDefaultThreading().subscribe({
                    handleSpotlightCTAStatus(it)
                }, {
                    if (spotlightSlider.isNullOrEmpty()) {
                        v.failedSpotlightBannerLoadData(it)
                    } else {
                        spotlightSlider?.let { it1 -> v.showSpotlightBanner(it1) }
                    }
                })
        }
    }

    /**
     * Only banners with a non-empty background image are kept. For example, if 5 come back and 2
     * have no image, 3 are shown.
     */
    private fun handleSpotlightCTAStatus(ctas: List<CTA>) {
        spotlightSlider = arrayListOf<CTA>().apply {
            addAll(ctas.filter { !it.backgroundImage.isNullOrEmpty() })
        }
        spotlightSlider?.let { v.showSpotlightBanner(it) }
    }

    private fun handleImportantCTAStatus(ctas: List<CTA>) {
        importantSlider = arrayListOf<CTA>().apply {
            addAll(ctas)
        }

        val closedCTAList = GsonUtils.fromJson(pref.getString(KEY_CLOSED_IMPORTANT), ClosedCTAList::class.java)
        val dataUpdated = ClosedCTAList()
        // Each stored closed banner is checked. An unexpired one is kept for saving, and the first
        // slider item with the same id is removed. An expired one is dropped, so that banner can
        // appear again.
        closedCTAList?.closedCTAList?.let { list ->
            for (cta in list) {
                // banners closed within the last 14 days stay hidden
                if (!expiredClosedDate(cta.closedDate)) {
                    dataUpdated.closedCTAList?.add(cta)
                    importantSlider?.find {
                        it.id == cta.id
                    }?.let {
                        importantSlider?.remove(it)
                    }
                }
            }
        }
        // The list is saved even when nothing was stored before, which removes expired entries
        // from preferences.
        pref.putData(KEY_CLOSED_IMPORTANT, dataUpdated)
        importantSlider?.let { v.showImportantBanner(it) }
    }

    /**
     * Returns true when the close time is earlier than 14 days before now. A banner closed 15 days
     * ago gives true, and one closed 3 days ago gives false. If an exception occurs, the result is
     * false and the banner stays hidden.
     */
    private fun expiredClosedDate(date: Long): Boolean {
        return try {
            val calendar = Calendar.getInstance().apply {
                time = Date()
                add(Calendar.DAY_OF_YEAR, -14)
            }

            val calendarClosed = Calendar.getInstance().apply {
                time = DateTime(date).toDate()
            }

            calendar.after(calendarClosed)
        } catch (e: Exception) {
            log(e.localizedMessage)
            false
        }
    }
}
