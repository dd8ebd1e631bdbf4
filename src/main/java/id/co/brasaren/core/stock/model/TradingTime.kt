/*
 * Holds one day's trading schedule as raw strings read by Gson. Computed properties parse those
 * strings into Joda DateTime values in UTC. The phase checks build intervals from the parsed
 * values and test them against the current instant.
 */
package id.co.brasaren.core.stock.model

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval

class TradingTime(
    @SerializedName("date")
    val date: String,
    @SerializedName("phase_1_close")
    val phase1Close: String,
    @SerializedName("phase_1_open")
    val phase1Open: String,
    @SerializedName("phase_2_close")
    val phase2Close: String,
    @SerializedName("phase_2_open")
    val phase2Open: String,
    @SerializedName("status")
    val status: String
) {
    /**
     * Each getter parses its string again on every access. ISO-8601 text without an offset is read
     * as UTC, and text that cannot be parsed throws IllegalArgumentException.
     */
    val dateCreated: DateTime get() = DateTime(date, DateTimeZone.UTC)
    val datePhase1Open: DateTime get() = DateTime(phase1Open, DateTimeZone.UTC)
    val datePhase1Close: DateTime get() = DateTime(phase1Close, DateTimeZone.UTC)
    val datePhase2Open: DateTime get() = DateTime(phase2Open, DateTimeZone.UTC)
    val datePhase2Close: DateTime get() = DateTime(phase2Close, DateTimeZone.UTC)

    /**
     * This is an exact, case-sensitive comparison, so "open" returns false.
     */
    fun tradingOpen(): Boolean = status == "OPEN"

    fun phase1Active(): Boolean {
        // Joda intervals include the start and exclude the end, so with 09:00–12:00 a check at
        // exactly 12:00 is false. The constructor throws if close is before open.
        return Interval(datePhase1Open, datePhase1Close).contains(DateTime.now())
    }

    fun phase2Active(): Boolean {
        return Interval(datePhase2Open, datePhase2Close).contains(DateTime.now())
    }
}
