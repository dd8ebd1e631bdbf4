package id.co.brasaren.core.odt.manager

import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.core.odt.repository.model.response.CoreODTMultiplierResponse
import id.co.brasaren.core.odt.repository.source.local.CoreODTLocalRepo
import id.co.brasaren.core.odt.repository.source.remote.CoreODTRemoteRepo
import id.co.brasaren.core.odt.utils.MultiplierType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import org.joda.time.Days
import timber.log.Timber

class CoreODTMultiplierManager(
    private var repo: CoreODTRemoteRepo,
    private var local: CoreODTLocalRepo
) {
    companion object {
        private const val TAG = "CoreODTMultiplierManager"
    }

    fun getMultiplierList(
        multiplierType: MultiplierType? = null
    ): Single<CoreODTMultiplierResponse> {
        logDebug("Entrypoint")
        // Only REALTIME bypasses the cache; null and every other type go through the saved list.
        return if (multiplierType == MultiplierType.REALTIME) {
            fetchMultiplierList()
        } else {
            getSavedMultiplierList()
        }
    }

    private fun getSavedMultiplierList(): Single<CoreODTMultiplierResponse> {
        return local.getMultiplierList()
            .flatMap { multiplier: CoreODTMultiplierResponse ->
                val last = multiplier.date.parseDate()
                val now = DateTime.now()
                // The saved date is always the latest 06:00 at or before the fetch, so whole days
                // reach 1 only from the next 06:00. Fetched at 14:00: at 05:59 next day days is 0,
                // at 06:00 it is 1. Fetched at 03:00 the stamp is 06:00 the day before, so days
                // reaches 1 at 06:00 that same day.
                val days = Days.daysBetween(last, now).days
                if (days >= 1) {
                    logDebug("Fetch remote: after or 06.00")
                    fetchMultiplierList()
                } else {
                    logDebug("Fetch local")
                    Single.just(multiplier)
                }
            }
            .onErrorResumeNext {
                logDebug("Fetch remote: local null")
                fetchMultiplierList()
            }
            .subscribeOn(Schedulers.io())
    }

    private fun fetchMultiplierList(): Single<CoreODTMultiplierResponse> {
        return repo.getMultiplierList()
            .flatMap { multiplier ->
                val model = CoreODTMultiplierResponse()
                // Stamped with the latest 06:00 at or before the fetch time, so the cache rolls
                // over at 06:00 rather than 24 hours after fetching.
                val fetchedAt = DateTime()
                val sixToday = fetchedAt.withTime(6, 0, 0, 0)
                model.date = (if (fetchedAt.isBefore(sixToday)) sixToday.minusDays(1) else sixToday).toString()
                model.multiplier = multiplier
                // Saved before emitting, so a later cached read sees this list.
                local.saveMultiplierList(model)
                Single.just(model)
            }
            .onErrorReturn {
                // Network errors become an empty response that is not saved; callers never receive
                // an error, and the next cached read fetches again.
                CoreODTMultiplierResponse()
            }
    }

    // Debug log under this manager's tag, falling back to the default tree tag when none is set
    private fun logDebug(message: String) {
        val tag = LogWrapper.tag(TAG)
        val formatted = cleanPercentageToEscapeFormatter(cleanPercentageToEscapeFormatter(message))
        if (hasSetTag(tag)) {
            Timber.tag(LogWrapper.getTAG(tag)).d(null as Throwable?, formatted)
        } else {
            Timber.d(null as Throwable?, formatted)
        }
    }
}
