package id.co.brasaren.core.discovery.model

import com.google.gson.annotations.SerializedName

/**
 * Equality and hash use only date and the four counts, so copies differing in timestamp compare
 * equal.
 */
data class StockCalendar(
    @SerializedName("date") val date: String,
    @SerializedName("count_dividend") var countDividend: Int = 0,
    @SerializedName("count_finance_report") var countFinanceReport: Int = 0,
    @SerializedName("count_ipo") var countIPO: Int = 0,
    @SerializedName("count_rupsj") var countRUPS: Int = 0
) {
    /**
     * Declared outside the constructor, so timestamp is left out of equals, hashCode, copy and
     * toString.
     */
    var timestamp: Long = 0L

    /**
     * Checks if any event count is positive
     *
     * @return true if at least one event count is greater than zero
     */
    fun hasData(): Boolean {
        return countDividend > 0 || countFinanceReport > 0 || countIPO > 0 || countRUPS > 0
    }

    /**
     * Gives all displayed event numbers
     *
     * @return int representing all events sum
     */
    fun allEvents(): Int {
        // Example: 2 dividends, 1 IPO and no other events gives 3.
        return countDividend + countFinanceReport + countIPO + countRUPS
    }

    override fun equals(other: Any?): Boolean {
        if (other is StockCalendar) {
            return other.date == this.date
                    && other.countDividend == this.countDividend
                    && other.countFinanceReport == this.countFinanceReport
                    && other.countIPO == this.countIPO
                    && other.countRUPS == this.countRUPS
        }
        return false
    }

    /**
     * Hashes exactly the fields equals compares, so equal calendars always hash alike.
     */
    override fun hashCode(): Int {
        var result = countDividend
        result = 31 * result + countFinanceReport
        result = 31 * result + countIPO
        result = 31 * result + countRUPS
        result = 31 * result + date.hashCode()
        return result
    }
}
