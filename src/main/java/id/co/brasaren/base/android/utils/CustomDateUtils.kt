/*
 * Formats dates from epoch millis, Joda DateTime and Date into strings by pattern, moves dates by
 * whole days, and builds relative "time ago" labels from string resources. Formatting that fails
 * or gets a null epoch returns INVALID_DATE instead of throwing. Epoch formatting is delegated to
 * DateUtils.
 */
package id.co.brasaren.base.android.utils

import android.content.Context
import id.co.brasaren.base.android.R
import id.co.brasaren.base.style.utils.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.LocalDate

object CustomDateUtils {

    const val FORMAT_DATE_d_MMM_yyyy_HH_mm = "d MMM yyyy - HH:mm"
    const val FORMAT_DATE_dd = "dd"
    const val FORMAT_DATE_d_MMM_yyyy = "d MMM yyyy"
    const val FORMAT_DATE_d_MMM_yyyy_HH_mm_Comma_Separator = "d MMM yyyy, HH:mm"
    const val FORMAT_DATE_dd_MMM_yyyy = "dd MMM yyyy"
    const val FORMAT_DATE_dd_MMMM_yyyy = "dd MMMM yyyy"
    const val FORMAT_DATE_dd_MMMM = "dd MMMM"
    const val FORMAT_HOURS = "HH:mm"

    const val INVALID_DATE = "Invalid Date"

    fun today(): DateTime {
        return DateTime.now()
    }

    /**
     * Adds the offset to the current moment, keeping time of day; a negative count moves back,
     * e.g. -1 gives this time yesterday.
     */
    fun getDateIn(days: Int): Date {
        val c = Calendar.getInstance()
        c.time = Date()
        c.add(Calendar.DAY_OF_YEAR, days)
        return c.time
    }

    fun Long.getDate(): Date {
        val c = Calendar.getInstance()
        c.timeInMillis = this
        return c.time
    }

    /**
     * Formats with pattern dd MMM yyyy and Locale.US unless given others; any exception while
     * formatting yields INVALID_DATE.
     */
    fun Long.formatDateWithLocale(toPattern: String = FORMAT_DATE_dd_MMM_yyyy, locale: Locale = Locale.US): String {
        val containerFormat = SimpleDateFormat(toPattern, locale)
        return try {
            val epochDateTime = DateTime(this)
            containerFormat.format(epochDateTime.toDate())
        } catch (e: Exception) {
            INVALID_DATE
        }
    }

    fun getDateInFrom(days: Int, date: Date): Date {
        val c = Calendar.getInstance()
        c.time = date
        c.add(Calendar.DAY_OF_YEAR, days)
        return c.time
    }

    fun getDate(date: DateTime): String {
        return DateTime(date).toString(FORMAT_DATE_d_MMM_yyyy)
    }

    fun formatEpochDate(epoch: Long?, pattern: String): String {
        return epoch?.let { DateUtils.formattingDate(it, pattern) } ?: INVALID_DATE
    }

    fun formatEpochDateToWIBTime(epoch: Long?, pattern: String): String {
        return epoch?.let { DateUtils.formatDateToWIBTime(it, pattern) } ?: INVALID_DATE
    }

    @JvmName("pasTimeOf")
    fun getPasTime(context: Context, date: DateTime) = context.getPasTime(date)

    fun Context.getPasTime(date: DateTime): String {
        // Both values are cut to whole seconds before subtracting, so the difference is elapsed
        // seconds and is negative for a future date.
        val dateBeforeInString = Calendar.getInstance().time.time / 1000 - date.millis / 1000

        // Months count as 30 days, e.g. 90000 seconds gives 1 day and 5184000 gives 2 months.
        // Negative values (future dates) and anything from 360 days up fall to else and show the
        // plain d MMM yyyy date.
        return when (dateBeforeInString) {
            in 0..3599 -> {
                getString(R.string.PASS_TIME_HOUR, getString(R.string.PASS_TIME_LESS_ONE_HOUR))
            }
            in 3600..86399 -> {
                val result = dateBeforeInString / 3600
                getString(R.string.PASS_TIME_HOUR, result.toString())
            }
            in 86400..2591999 -> {
                val result = dateBeforeInString / 86400
                getString(R.string.PASS_TIME_DAY, result.toString())
            }
            in 2592000..31103999 -> {
                val result = dateBeforeInString / 2592000
                getString(R.string.PASS_TIME_MONTH, result.toString())
            }
            else -> {
                if (dateBeforeInString >= 31104000)
                    getDate(date)
                else
                    getDate(date)
            }
        }
    }

    fun isSameDay(date: String): Boolean {
        // The string is parsed by Joda's DateTime constructor, which throws on text it cannot
        // parse; both sides are reduced to calendar dates in the default zone.
        return LocalDate(DateTime(date)) == LocalDate(today())
    }
}
