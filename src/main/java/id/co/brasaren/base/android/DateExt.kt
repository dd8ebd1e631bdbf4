package id.co.brasaren.base.android

import id.co.brasaren.base.android.utils.LocaleConst
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

/**
 * With one pattern the text is read as ISO-8601 and written with [format]. With [outputFormat] the
 * text is read with [format] and written with [outputFormat]. Unparseable or null text gives null.
 */
fun String?.formatDate(format: String, outputFormat: String? = null): String? = runCatching {
    val date = if (outputFormat == null) DateTime.parse(this) else DateTimeFormat.forPattern(format).parseDateTime(this)
    date.toString(outputFormat ?: format, LocaleConst.IN_ID)
}.getOrNull()

@JvmName("formatDateOf")
fun formatDate(date: String?, format: String, outputFormat: String? = null): String? =
    date.formatDate(format, outputFormat)

/**
 * Null when the text is null or does not match [datePattern]. Without a pattern, ISO-8601 text: a date
 * ("2023-01-05") or what DateTime.toString() writes, which callers store and read back.
 */
fun String?.parseDate(datePattern: String? = null): DateTime? = runCatching {
    (datePattern?.let { DateTimeFormat.forPattern(it) } ?: ISODateTimeFormat.dateTimeParser()).parseDateTime(this)
}.getOrNull()

@JvmName("parseDateOf")
fun parseDate(date: String?, datePattern: String? = null): DateTime? = date.parseDate(datePattern)

/**
 * ISO-8601 text, e.g. "2023-01-05T10:00:00Z", written with [format] in Indonesian; empty on failure.
 */
fun String?.parseISODate(format: String = "dd MMM yyyy"): String = runCatching {
    ISODateTimeFormat.dateTimeParser().parseDateTime(this).toString(format, LocaleConst.IN_ID)
}.getOrDefault("")

@JvmName("parseISODateOf")
fun parseISODate(date: String?, format: String = "dd MMM yyyy"): String = date.parseISODate(format)

/**
 * Rewrites the text with Indonesian month and day names, e.g. "2023-03-01" gives "01 Mar 2023";
 * unparseable text comes back unchanged.
 */
fun String?.parseDateToIdLocale(initialFormat: String = "yyyy-MM-dd", outputFormat: String = "dd MMM yyyy"): String =
    runCatching {
        DateTimeFormat.forPattern(initialFormat).parseDateTime(this).toString(outputFormat, LocaleConst.IN_ID)
    }.getOrDefault(this.orEmpty())

@JvmName("parseDateToIdLocaleOf")
fun parseDateToIdLocale(date: String?, outputFormat: String = "dd MMM yyyy"): String =
    date.parseDateToIdLocale(outputFormat = outputFormat)

fun parseLocalTime(time: String?, pattern: String): LocalTime? = runCatching {
    LocalTime.parse(time, DateTimeFormat.forPattern(pattern))
}.getOrNull()

fun DateTime.withTimeAtEndOfDay(): DateTime = withTime(23, 59, 59, 999)

/**
 * Whole calendar days from this date to [end], e.g. Monday to Wednesday gives 2.
 */
fun DateTime.getDaysBetween(end: DateTime): Int =
    Days.daysBetween(withTimeAtStartOfDay(), end.withTimeAtStartOfDay()).days

/**
 * True when the date lies between [maxYears] and [minYears] years before now, e.g. a birth date
 * of someone aged 17 to 100.
 */
fun DateTime.dateInBetweenYearsAgo(minYears: Int = 17, maxYears: Int = 100): Boolean {
    val now = DateTime.now()
    return !isAfter(now.minusYears(minYears)) && isAfter(now.minusYears(maxYears))
}

/**
 * "Baru saja" under a minute, then minutes and hours ago, "Kemarin" for yesterday, else [format].
 */
fun DateTime.relativeDate(format: String): String {
    val now = DateTime.now()
    val minutes = (now.millis - millis) / 60_000
    return when {
        minutes < 1 -> "Baru saja"
        minutes < 60 -> "$minutes menit yang lalu"
        minutes < 24 * 60 -> "${minutes / 60} jam yang lalu"
        getDaysBetween(now) == 1 -> "Kemarin"
        else -> toString(format, LocaleConst.IN_ID)
    }
}

@JvmName("relativeDateOf")
fun relativeDate(date: DateTime, format: String): String = date.relativeDate(format)

/**
 * Chat day headers: "Hari ini", "Kemarin", else [format].
 */
fun chatRelativeDate(date: DateTime, format: String): String = when (date.getDaysBetween(DateTime.now())) {
    0 -> "Hari ini"
    1 -> "Kemarin"
    else -> date.toString(format, LocaleConst.IN_ID)
}

/**
 * Chat list times: today's time as "HH:mm", "Kemarin", else [format].
 */
fun DateTime.chatGroupRelativeDate(format: String): String = when (getDaysBetween(DateTime.now())) {
    0 -> toString("HH:mm", LocaleConst.IN_ID)
    1 -> "Kemarin"
    else -> toString(format, LocaleConst.IN_ID)
}
