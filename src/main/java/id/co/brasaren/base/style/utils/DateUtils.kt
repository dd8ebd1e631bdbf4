/*
 * Converts date strings and epoch milliseconds between patterns, mostly with Indonesian month and
 * day names. The constants are patterns for callers to pass in. formattingDate and
 * formatDateToWIBTime use Joda-Time, while formatISODate uses SimpleDateFormat and returns null
 * instead of throwing on bad input.
 */
package id.co.brasaren.base.style.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

object DateUtils {
    const val DATE_FORMAT_DAY_MONTH_YEAR_WITH_HOURS_AND_MINUTES =
        "dd MMM yyyy, HH:mm"
    const val DATE_FORMAT_DAY_MONTH_YEAR_WITH_HOURS_AND_MINUTES_ =
        "dd MMM yyyy HH:mm"
    const val DATE_FORMAT_FULL_MONTH = "dd MMMM yyyy"
    const val DATE_FORMAT_1 = "EEEE, dd MMM yyyy"
    const val DATE_FORMAT_2 = "EEEE, dd MMM yyyy. HH:mm"
    const val TIME_FORMAT_1 = "HH:mm"
    const val DATE_RESPONSE_FORMAT_1 = "yyyy-MM-dd'T'HH:mm:ss"
    const val DATE_RESPONSE_FORMAT_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
    const val DATE_RESPONSE_FORMAT_WITHOUT_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss.SSS"

    private val LOCALE_ID: Locale by lazy { Locale("id", "ID") }

    /**
     * Throws if the text does not match originFormat. Output uses Indonesian month and day
     * names.
     */
    fun formattingDate(date: String, originFormat: String, resultFormat: String): String {
        return DateTime.parse(date, DateTimeFormat.forPattern(originFormat)).toString(resultFormat, Locale("in", "ID"))
    }

    /**
     * The milliseconds are rendered in the device's default time zone, unlike the overloads below.
     */
    fun formattingDate(date: Long, toDateFormat: String): String {
        return DateTime(date).toString(toDateFormat, LOCALE_ID)
    }

    /**
     * The text is parsed as an ISO instant in UTC and then moved by a fixed seven hours rather
     * than by a zone, so the output has no offset; for example, 20:00 UTC formatted as HH:mm gives
     * 03:00.
     */
    fun formatDateToWIBTime(date: String, toDateFormat: String): String {
        return DateTime(
            date,
            DateTimeZone.UTC
        )
            .plusHours(7)
            .toString(toDateFormat)
    }

    fun formatDateToWIBTime(date: Long, toDateFormat: String): String {
        return DateTime(
            date,
            DateTimeZone.UTC
        )
            .plusHours(7)
            .toString(toDateFormat)
    }

    /**
     * Input must carry milliseconds and a zone offset. A null input is parsed as empty text, which
     * throws ParseException, so null is returned. Output is in the default time zone.
     */
    fun formatISODate(isoDate: String?, toPattern: String = "dd MMM yyyy"): String? {
        val inputPattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ"
        val inputFormat = SimpleDateFormat(inputPattern, Locale.US)
        var date: Date? = null
        var str: String? = null
        try {
            date = inputFormat.parse(isoDate.orEmpty())
            val outputFormat = SimpleDateFormat(toPattern, Locale("id", "ID"))
            outputFormat.timeZone = TimeZone.getDefault()
            str = outputFormat.format(date ?: Date())
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return str
    }
}
