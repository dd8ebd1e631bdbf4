/*
 * Keeps one-time UI flags, chart preferences and a time-spent tracker in UtilsPreference under
 * fixed string keys. init must run first, since the storage calls read the lateinit fields it
 * sets. Many flags use checkUtils: the returned Completable completes on the first subscription
 * and marks the key, then errors on every later one. Others use getUtils and saveUtils pairs,
 * which let the caller read a flag and mark it in separate steps. Completable and Single bodies
 * run only on subscription, so those reads and writes wait until the caller subscribes, while
 * plain getters and the counter methods act at once.
 */
package id.co.brasaren.base.storage.manager

import brasaren.co.id.module.offline.models.TimeTracker
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import java.util.concurrent.TimeUnit

class UtilsManager {

    private lateinit var preference: BrasarenPreference
    private lateinit var utilsPreference: UtilsPreference

    /**
     * Must run before any other call, or reading a lateinit field throws
     * UninitializedPropertyAccessException. Calling it again replaces both stores for all later
     * calls.
     */
    fun init(preference: BrasarenPreference, utilsPreference: UtilsPreference) {
        this.preference = preference
        this.utilsPreference = utilsPreference
    }

    /**
     * Message of the Throwable that the check-style Completables emit once their key is already
     * set.
     */
    private val msgNotEligible = "not eligible"

    /**
     * Check-and-mark: while the key is empty it stores YES and completes. Any later subscription,
     * in this session or a later one, finds the stored value and errors with msgNotEligible.
     */
    private fun checkUtils(key: String): Completable {
        return Completable.create { emitter ->
            if (utilsPreference.getData(key).isEmpty()) {
                utilsPreference.saveData(key, "YES")
                emitter.onComplete()
            } else {
                emitter.onError(Throwable(msgNotEligible))
            }
        }
    }

    /**
     * Same check-and-mark as checkUtils, but success also deletes keyDelete, so marking one item
     * of a pair makes the other eligible again.
     */
    private fun checkDeleteUtils(keyCheck: String, keyDelete: String): Completable {
        return Completable.create { emitter ->
            if (utilsPreference.getData(keyCheck).isEmpty()) {
                utilsPreference.saveData(keyCheck, "YES")
                utilsPreference.deleteData(keyDelete)
                emitter.onComplete()
            } else {
                emitter.onError(Throwable(msgNotEligible))
            }
        }
    }

    /**
     * Unconditional overwrite used to mark a flag after the caller has acted. Once it has been
     * subscribed, the one-argument getUtils for that key returns false.
     */
    private fun saveUtils(key: String, value: String = "YES"): Completable {
        return Completable.create { emitter ->
            utilsPreference.saveData(key, value)
            emitter.onComplete()
        }
    }

    // True while nothing has been stored under the key yet
    private fun getUtils(key: String): Boolean {
        return utilsPreference.getData(key).isEmpty()
    }

    /**
     * True only when the stored value equals value exactly. One-argument calls bind to the
     * overload above, because Kotlin prefers the candidate that needs no default, so this one is
     * reached only with an explicit value.
     */
    private fun getUtils(key: String, value: String = "YES"): Boolean {
        return utilsPreference.getData(key) == value
    }

    fun checkConfettiFirstBuyEligible(): Completable {
        return checkUtils("CONFETTI_FIRST_BUY")
    }

    /**
     * Reads the same key as checkConfettiFirstBuyEligible without marking it, and turns false once
     * that Completable has completed.
     */
    fun getConfettiFirstBuyEligible(): Boolean {
        return getUtils("CONFETTI_FIRST_BUY")
    }

    fun checkConfettiFirstSellEligible(): Completable {
        return checkUtils("CONFETTI_FIRST_SELL")
    }

    fun getConfettiFirstSellEligible(): Boolean {
        return getUtils("CONFETTI_FIRST_SELL")
    }

    /**
     * Despite the get prefix, subscribing marks the key, so these Completables complete at most
     * once per stored state.
     */
    fun getSpotlightWatchlistSlideableEligible(): Completable {
        return checkUtils("SPOTLIGHT_SLIDEABLE")
    }

    fun getSpotlightLearnEligible(): Completable {
        return checkUtils("SPOTLIGHT_LEARN")
    }

    fun getSpotlightCommunityEligible(): Completable {
        return checkUtils("SPOTLIGHT_COMMUNITY")
    }

    fun getSpotlightStockTradingViewEligible(): Completable {
        return checkUtils("SPOTLIGHT_TRADING_VIEW")
    }

    fun getSpotlightStockOrderBooksEligible(): Completable {
        return checkUtils("SPOTLIGHT_ORDER_BOOKS")
    }

    fun getSpotlightStockHistoryKeyStatEligible(): Completable {
        return checkUtils("SPOTLIGHT_HISTORY_KEY_STAT")
    }

    fun getPopupAutoTradeEligible(): Completable {
        return checkUtils("POPUP_AUTO_TRADE_TNC")
    }

    fun getSpotlightTabTradeEligible(): Completable {
        return checkUtils("KEY_SPOTLIGHT_STOCK_TRADE")
    }

    fun getPopupRearrangeEligible(): Completable {
        return checkUtils("POPUP_REARRANGE_SHOW")
    }

    fun getOnBoardingCommunityPostEligible(): Completable {
        return checkUtils("KEY_ON_BOARDING_COMMUNITY_POST")
    }

    fun getSpotlightStockEIPOFaq(): Completable {
        return checkUtils("SPOTLIGHT_E-IPO_FAQ")
    }

    fun getSpotlightChatOnBoard(): Completable {
        return checkUtils("KEY_SPOTLIGHT_CHAT_ON_BOARD")
    }

    fun getSpotlightPortfolioOnBoard(): Completable {
        return checkUtils("KEY_SPOTLIGHT_PORTFOLIO_ON_BOARD")
    }

    fun getSpotlightFilterTransactionHistory(): Completable {
        return checkUtils("KEY_SPOTLIGHT_FILTER_TRANSACTION_HISTORY")
    }

    fun getSpotlightCoinWatchlistHomepageEligible(): Completable {
        return checkUtils("KEY_SPOTLIGHT_COIN_WATCHLIST_HOMEPAGE")
    }

    fun getSpotlightCoinDashboardHomepageEligible(): Completable {
        return checkUtils("KEY_SPOTLIGHT_COIN_DASHBOARD_HOMEPAGE")
    }

    /**
     * True until saveChatAgreementPrivateData has been subscribed, because the one-argument
     * getUtils only checks for an empty value.
     */
    fun getChatAgreementPrivateData(): Boolean {
        return getUtils("KEY_CHAT_NOT_TO_SHARE_PRIVATE_DATA")
    }

    fun saveChatAgreementPrivateData(): Completable {
        return saveUtils("KEY_CHAT_NOT_TO_SHARE_PRIVATE_DATA")
    }

    /**
     * Only one id is remembered at a time: saving a new id overwrites the old one. Example: after
     * saving A, asking for A gives true and asking for B gives false.
     */
    fun getUpdateBankAccountInfoClose(id: String): Boolean {
        val key = "KEY_UPDATE_BANK_ACCOUNT_INFO_CLOSE"
        return getUtils(key, id)
    }

    fun saveUpdateBankAccountInfoClose(id: String): Completable {
        return saveUtils("KEY_UPDATE_BANK_ACCOUNT_INFO_CLOSE", id)
    }

    fun getSpotlightCoinPortfolio(): Completable {
        return checkUtils("KEY_SPOTLIGHT_COIN_PORTFOLIO")
    }

    fun getSpotlightCoinHome(): Completable {
        return checkUtils("KEY_SPOTLIGHT_COIN_HOME")
    }

    fun getSpotlightPrimeTrialTitleFirstShown(): Completable {
        return checkUtils("KEY_SPOTLIGHT_PRIME_TRIAL_TITLE_FIRST_SHOWN")
    }

    fun getSpotlightPNLPortfolio(): Completable {
        return checkUtils("KEY_SPOTLIGHT_PNL_PORTFOLIO")
    }

    fun getSpotlightPNLHistory(): Completable {
        return checkUtils("KEY_SPOTLIGHT_PNL_HISTORY")
    }

    fun getSpotlightPNLProfile(): Completable {
        return checkUtils("KEY_SPOTLIGHT_PNL_PROFILE")
    }

    /**
     * Works out the time spent on eventName and keeps a per-event running total as a JSON list
     * under KEY_TIME_SPENT_TRACKER. endTime, the decoded list and idlePeriod are fixed when this
     * is called. The list is updated, saved and formatted only when the Single is subscribed.
     */
    fun getCanTrackTimeSpent(eventName: String, startTime: Long): Single<String> {
        val endTime: Long = Date().time
        val key = "KEY_TIME_SPENT_TRACKER"
        val itemType = object : TypeToken<List<TimeTracker>>() {}.type
        val data = utilsPreference.getData(key)
        // An empty stored string means no tracker exists yet, so decoding is skipped and an empty
        // list is used.
        val storedList: List<TimeTracker>? =
            if (data.isNotEmpty()) GsonUtils.fromJson<List<TimeTracker>>(data, itemType) else null
        val idleCheckerList: MutableList<TimeTracker> = (storedList ?: emptyList()).toMutableList()
        // Example: a startTime of 10:00:00.000 and an endTime of 10:05:30.000 give 330000 ms,
        // emitted as 00:05:30 for a new event.
        val idlePeriod = endTime - startTime // time in millis
        return Single.create<String> { emitter ->
            if (idleCheckerList.any { it.eventName == eventName }) {
                for (i in idleCheckerList.indices) {
                    if (idleCheckerList[i].eventName == eventName) {
                        val currentTime = Date().time
                        // A null lastUpdated counts as 0, so diff becomes the whole epoch time and
                        // the total resets.
                        val diff = currentTime - idleCheckerList[i].lastUpdated.orZero()
                        val numDaysCheck = TimeUnit.DAYS.convert(
                            diff,
                            TimeUnit.MILLISECONDS,
                        ).toInt()
                        // A total last updated at least one whole day ago restarts from this
                        // period; otherwise the period is added. Example: 3600000 ms stored an
                        // hour ago plus 330000 ms gives 3930000 ms, emitted as 01:05:30. The same
                        // update two days later stores just 330000 ms.
                        val isDay = numDaysCheck >= 1 // ONE DAY
                        if (isDay) {
                            idleCheckerList[i].timeSpent = idlePeriod
                        } else {
                            idleCheckerList[i].timeSpent = idleCheckerList[i].timeSpent
                                .orZero() + idlePeriod
                        }

                        // The stamp is endTime, taken when the method was called rather than at
                        // subscription, so the next one-day check counts from there.
                        idleCheckerList[i].lastUpdated = endTime
                        utilsPreference.saveData(key, idleCheckerList)
                        emitter.onSuccess(formatDuration(idleCheckerList[i].timeSpent.orZero()))
                    }
                }
            } else {
                // First record for this event: the period becomes its total and is saved with
                // endTime as lastUpdated.
                idleCheckerList.add(TimeTracker(eventName, idlePeriod, endTime))
                utilsPreference.saveData(key, idleCheckerList)
                emitter.onSuccess(formatDuration(idlePeriod))
            }
        }
    }

    /**
     * Hours are not wrapped at 24, minutes and seconds are taken modulo 60, and leftover
     * milliseconds are dropped. Example: 90061000 ms gives 25:01:01.
     */
    private fun formatDuration(durationMillis: Long): String {
        return String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(durationMillis),
            TimeUnit.MILLISECONDS.toMinutes(durationMillis) % TimeUnit.HOURS.toMinutes(1L),
            TimeUnit.MILLISECONDS.toSeconds(durationMillis) % TimeUnit.MINUTES.toSeconds(1L),
        )
    }

    fun getSpotlightSetMarginLimit(): Completable = checkUtils("KEY_SPOTLIGHT_MT_SET_MARGIN_LIMIT")

    /**
     * Completes once per rejection and clears the approved key, so a later approval note becomes
     * eligible again.
     */
    fun getMarginLimitRejectedNote(): Completable = checkDeleteUtils(
        "KEY_NOTE_MARGIN_LIMIT_REJECTED",
        "KEY_NOTE_MARGIN_LIMIT_APPROVED",
    )

    /**
     * Mirror of the rejected note: it clears the rejected key, so the two notes alternate rather
     * than each showing once ever.
     */
    fun getMarginLimitApprovedNote(): Completable = checkDeleteUtils(
        "KEY_NOTE_MARGIN_LIMIT_APPROVED",
        "KEY_NOTE_MARGIN_LIMIT_REJECTED",
    )

    /**
     * Clears both note keys, so whichever outcome comes next is eligible again. It always
     * completes.
     */
    fun getMarginLimitPending(): Completable = Completable.create { emitter ->
        utilsPreference.deleteData("KEY_NOTE_MARGIN_LIMIT_REJECTED")
        utilsPreference.deleteData("KEY_NOTE_MARGIN_LIMIT_APPROVED")
        emitter.onComplete()
    }

    fun getSpotlightCoinDetailsWatchlistEligible(): Boolean {
        return getUtils("KEY_SPOTLIGHT_COIN_WATCHLIST_COIN_DETAIL")
    }

    fun saveSpotlightCoinDetailsWatchlistEligible(): Completable {
        return saveUtils("KEY_SPOTLIGHT_COIN_WATCHLIST_COIN_DETAIL")
    }

    fun getSpotlightCoinDetailsNewChartEligible(): Boolean {
        return getUtils("SPOTLIGHT_COIN_CHART")
    }

    fun saveSpotlightCoinDetailsNewChartEligible(): Completable {
        return saveUtils("SPOTLIGHT_COIN_CHART")
    }

    fun getSpotlightCoinTechnicalTabEligible(): Boolean {
        return getUtils("SPOTLIGHT_COIN_TECHNICAL_TAB")
    }

    fun saveSpotlightCoinTechnicalTabEligible(): Completable {
        return saveUtils("SPOTLIGHT_COIN_TECHNICAL_TAB")
    }

    fun getSpotlightCoinStoplossEligible(): Completable {
        return checkUtils("KEY_SPOTLIGHT_COIN_TRADE_SLTP_SECTION_COACHMARK")
    }

    fun getSpotlightCoinTradingViewEligible(): Boolean {
        return getUtils("SPOTLIGHT_COIN_TRADING_VIEW")
    }

    fun saveSpotlightCoinTradingViewEligible(): Completable {
        return saveUtils("SPOTLIGHT_COIN_TRADING_VIEW")
    }

    fun getSpotlightStockChart(): Completable {
        return checkUtils("SPOTLIGHT_STOCK_CHART")
    }

    fun getSpotlightOnboardPNL(): Completable {
        return checkUtils("SPOTLIGHT_ONBOARD_PNL")
    }

    fun saveStockChartType(type: String): Completable {
        return Completable.create { emitter ->
            utilsPreference.saveData("KEY_UPDATE_STOCK_CHART_TYPE", type)
            emitter.onComplete()
        }
    }

    /**
     * Falls back to CANDLESTICK when nothing is stored, so a type that was never saved reads as
     * that default.
     */
    fun getStockChartType(): String {
        return utilsPreference.getData("KEY_UPDATE_STOCK_CHART_TYPE").ifEmpty { "CANDLESTICK" }
    }

    fun saveStockChartMainIndicator(mainIndicator: String): Completable {
        return Completable.create { emitter ->
            utilsPreference.saveData("KEY_UPDATE_STOCK_CHART_MAIN_INDICATOR", mainIndicator)
            emitter.onComplete()
        }
    }

    fun saveStockChartSubIndicator(subIndicator: String): Completable {
        return Completable.create { emitter ->
            utilsPreference.saveData("KEY_UPDATE_STOCK_CHART_SUB_INDICATOR", subIndicator)
            emitter.onComplete()
        }
    }

    /**
     * After deletion the getter returns its default again: empty for the main indicator and VOL
     * for the sub indicator.
     */
    fun removeStockChartMainIndicator(): Completable {
        return Completable.create { emitter ->
            utilsPreference.deleteData("KEY_UPDATE_STOCK_CHART_MAIN_INDICATOR")
            emitter.onComplete()
        }
    }

    fun removeStockChartSubIndicator(): Completable {
        return Completable.create { emitter ->
            utilsPreference.deleteData("KEY_UPDATE_STOCK_CHART_SUB_INDICATOR")
            emitter.onComplete()
        }
    }

    /**
     * An empty value means no main indicator. ifEmpty returns the same empty string here, unlike
     * the sub indicator, which falls back to VOL.
     */
    fun getStockChartMainIndicator(): String {
        return utilsPreference.getData("KEY_UPDATE_STOCK_CHART_MAIN_INDICATOR").ifEmpty { "" }
    }

    fun getStockChartSubIndicator(): String {
        return utilsPreference.getData("KEY_UPDATE_STOCK_CHART_SUB_INDICATOR").ifEmpty { "VOL" }
    }

    fun saveStockChartTimeInterval(time: String): Completable {
        return Completable.create { emitter ->
            utilsPreference.saveData("KEY_UPDATE_STOCK_CHART_TIME_INTERVAL", time)
            emitter.onComplete()
        }
    }

    fun saveStockChartTimePeriod(time: String): Completable {
        return Completable.create { emitter ->
            utilsPreference.saveData("KEY_UPDATE_STOCK_CHART_TIME_PERIOD", time)
            emitter.onComplete()
        }
    }

    /**
     * Falls back to 1D for the period, and the interval getter below falls back to 10m when unset.
     */
    fun getStockChartTimePeriod(): String {
        return utilsPreference.getData("KEY_UPDATE_STOCK_CHART_TIME_PERIOD").ifEmpty { "1D" }
    }

    fun getStockChartTimeInterval(): String {
        return utilsPreference.getData("KEY_UPDATE_STOCK_CHART_TIME_INTERVAL").ifEmpty { "10m" }
    }

    fun saveCoinChartType(type: String): Completable {
        return Completable.create { emitter ->
            utilsPreference.saveData("KEY_UPDATE_COIN_CHART_TYPE", type)
            emitter.onComplete()
        }
    }

    /**
     * The coin chart type is stored under its own key, so it is independent of the stock chart
     * type but has the same CANDLESTICK default.
     */
    fun getCoinChartType(): String {
        return utilsPreference.getData("KEY_UPDATE_COIN_CHART_TYPE").ifEmpty { "CANDLESTICK" }
    }

    fun checkSpotlightStopLossBuyPage(): Completable {
        return checkUtils("SPOTLIGHT_STOP_LOSS_IN_BUY_PAGE")
    }

    fun getSpotlightSLTPHistoryEligible(): Completable {
        return checkUtils("SPOTLIGHT_SLTP_TAB_HISTORY_PAGE")
    }

    fun getSpotlightPortfolioShare(): Completable {
        return checkUtils("KEY_SPOTLIGHT_COIN_PORTFOLIO_SHARE")
    }

    fun getSpotlightPortfolioDetailShare(): Completable {
        return checkUtils("KEY_SPOTLIGHT_COIN_PORTFOLIO_DETAIL_SHARE")
    }

    /**
     * Paired with saveSpotlightCoinHomeTrade and true until that has been subscribed. The
     * following coin education flags follow the same get and save pattern.
     */
    fun getSpotlightCoinHomeTrade(): Boolean {
        return getUtils("KEY_SPOTLIGHT_COIN_HOME_TRADE")
    }

    fun saveSpotlightCoinHomeTrade(): Completable {
        return saveUtils("KEY_SPOTLIGHT_COIN_HOME_TRADE")
    }

    fun getSpotlightCoinTradeSLTPEdu(): Boolean {
        return getUtils("KEY_SPOTLIGHT_COIN_TRADE_SLTP_EDU")
    }

    fun saveSpotlightCoinTradeSLTPEdu(): Completable {
        return saveUtils("KEY_SPOTLIGHT_COIN_TRADE_SLTP_EDU")
    }

    fun getSpotlightCoinTradeOrderTypeEdu(): Boolean {
        return getUtils("KEY_SPOTLIGHT_COIN_TRADE_ORDER_TYPE_EDU")
    }

    fun saveSpotlightCoinTradeOrderTypeEdu(): Completable {
        return saveUtils("KEY_SPOTLIGHT_COIN_TRADE_ORDER_TYPE_EDU")
    }

    fun getSpotlightCoinP2E(): Boolean {
        return getUtils("KEY_SPOTLIGHT_COIN_P2E")
    }

    fun saveSpotlightCoinP2E(): Completable {
        return saveUtils("KEY_SPOTLIGHT_COIN_P2E")
    }

    fun checkModeSelectionBottomSheet(): Completable {
        return checkUtils("KEY_MODE_BOTTOM_SHEET_POPUP")
    }

    fun checkSpotlightMarketOrderAdoption(): Completable {
        return checkUtils("KEY_SPOTLIGHT_MARKET_ORDER_ADOPTION")
    }

    /**
     * Returns whatever getDataInt yields for the key; the value when nothing is stored is decided
     * by UtilsPreference.
     */
    fun checkMarketOrderAdoptionCounter(): Int {
        return utilsPreference.getDataInt("KEY_MARKET_ORDER_ADOPTION_COUNTER")
    }

    /**
     * Writes at once, without a Completable, unlike the other save methods here.
     */
    fun saveMarketOrderAdoptionCounter(counter: Int) {
        utilsPreference.saveData("KEY_MARKET_ORDER_ADOPTION_COUNTER", counter)
    }

    companion object {
        /**
         * Created on first access by the lazy delegate, which synchronizes by default; init still
         * has to be called on it before use.
         */
        val instance: UtilsManager by lazy { UtilsManager() }
    }
}
