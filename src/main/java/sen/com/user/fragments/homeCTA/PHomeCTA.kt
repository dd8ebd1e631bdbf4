/*
 * Loads call-to-action cards, filters them by app version and by recent dismissals, and tells the
 * view what to show or where to navigate. onReady fetches the carousel, validateCta drops cards
 * that need a newer app, and handleCTAStatus hides cards dismissed within the last 14 days while
 * pruning older entries from the stored list. Dismissals are persisted as JSON under
 * KEY_CLOSED_CTA. The in-memory slider list serves as a fallback when a later fetch fails.
 */
package sen.com.user.fragments.homeCTA

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.core.model.SemVer
import id.co.brasaren.base.navigation.utils.DirectionUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.core.user.manager.UserManager
import id.co.brasaren.core.user.model.CTA
import id.co.brasaren.core.user.model.ClosedCTAList
import org.joda.time.DateTime
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class PHomeCTA @Inject constructor(
    private val manager: UserManager,
    private val analyticsManager: AnalyticsManager,
    private val pref: BrasarenPreference,
    private val appVersion: AppVersion,
) : BasePresenter<VHomeCTA>() {

    companion object {
        private const val KEY_CLOSED_CTA = "CLOSED_CTA"
    }

    /**
     * Holds the last filtered cards. Its emptiness decides whether a loader is shown and whether a
     * failed fetch is reported or answered with these cards.
     */
    private var slider = arrayListOf<CTA>()

    override fun onReady() {
        super.onReady()
        loadData()
    }

    /**
     * Rewrites the stored dismissal list so it keeps only unexpired entries; dismissals older than
     * 14 days are forgotten and those cards appear again.
     */
    private fun handleCTAStatus(it: List<CTA>) {
        slider = ArrayList(it)
        // get closed CTA
        val closedList =
            GsonUtils.fromJson(pref.getString(KEY_CLOSED_CTA), ClosedCTAList::class.java)
        val newList = ClosedCTAList()
        closedList?.let { list ->
            list.closedCTAList?.forEach { item ->
                if (!expiredClosedDate(item.closedDate)) {
                    newList.closedCTAList?.add(item)
                    slider.remove(slider.find { it.id == item.id })
                }
            }
        }

        pref.putData(KEY_CLOSED_CTA, newList)

        v.showCTA(slider)
    }

    private fun expiredClosedDate(closedDate: Long): Boolean {
        try {
            val endCalendar = Calendar.getInstance()
            endCalendar.time = Date()
            endCalendar.add(Calendar.DAY_OF_YEAR, -14)

            val startCalendar = Calendar.getInstance()
            startCalendar.time = DateTime(closedDate).toDate()

            // True when the close date is earlier than now minus 14 days: a card closed 20 days
            // ago is expired, and one closed 3 days ago is not.
            return endCalendar.after(startCalendar)
        } catch (e: Exception) {
            log(e.localizedMessage)
        }

        // A failure counts as not expired, so the card stays hidden and its entry is kept.
        return false
    }

    private fun validateCta(ctas: List<CTA>) {
        val newCta: MutableList<CTA> = mutableListOf()
        val currentAppVersion = SemVer.parseOrNull(appVersion.versionName)
        ctas.forEach {
            if (it.androidVersion != null) {
                val ctaVersion = SemVer.parseOrNull(it.androidVersion)
                if (ctaVersion != null) {
                    val compare = currentAppVersion?.let { current -> ctaVersion.compareTo(current) }
                    // A card is kept only when its version is at or below the app's version: app
                    // 2.5.0 keeps a 2.4.0 card and drops a 2.6.0 one, and an unparsable version on
                    // either side drops the card.
                    if (compare != null && compare <= 0) {
                        newCta.add(it)
                    }
                }
            } else {
                newCta.add(it)
            }
        }
        handleCTAStatus(newCta)
    }

    private fun loadData() {
        if (slider.isEmpty()) {
            v.showLoading()
        }
        subscribe {
            manager.getCarousel()
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        validateCta(it)
                    },
                    { error ->
                        if (slider.isEmpty()) {
                            v.failedLoadData(error)
                        } else {
                            v.showCTA(slider)
                        }
                    }
                )
        }
    }

    private fun validateTransactionRoute(action: String) {
        DirectionUtils.validateRoute(action).also {
            v.toActionPage(it)
        }
    }

    fun onCTAClicked(action: String) {
        analyticsManager.recordCleverTapEvent("tap_cta", "action", action)
        analyticsManager.recordMixpanelEvent("click_cta_banner", "cta type", action)
        if (action == "referral") {
            analyticsManager.recordCleverTapEvent("visit_referral", "source", "CTA")
            analyticsManager.recordMixpanelEvent("click_referral_landing_page", "entry point", "cta")
        }
        if (action == "main/4" || action == "main/insight/news") {
            analyticsManager.recordMixpanelEvent("click_community_menu", "entry point", "cta")
        }
        // Routes containing these markers, ignoring case, go through DirectionUtils.validateRoute
        // before navigation; all other routes are opened as given.
        if (action.contains("main/3", true)) {
            validateTransactionRoute(action)
            return
        }

        if (action.contains("kyc_switch", true)) {
            validateTransactionRoute(action)
            return
        }

        if (action.contains("kyc_resubmit", true)) {
            validateTransactionRoute(action)
            return
        }

        v.toActionPage(action)
    }

    fun onCloseClicked(item: CTA, pos: Int) {
        item.closedDate = Date().time // add current date
        val closedList =
            GsonUtils.fromJson(
                pref.getString(KEY_CLOSED_CTA),
                ClosedCTAList::class.java
            ) ?: ClosedCTAList()
        closedList.closedCTAList?.add(item)
        pref.putData(KEY_CLOSED_CTA, closedList)

        v.closeCTA(pos)
        // The card is also dropped from the cached list, so a fallback redisplay after a failed
        // fetch does not bring it back.
        slider.remove(slider.find { it.id == item.id })
    }
}
