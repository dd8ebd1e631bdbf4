/*
 * Holds fund-list filter choices as boolean flags in two groups, plus an optional duration, and
 * turns each group into a comma-separated query value. typeParams and minAmountParams each return
 * null when no flag in their group is set, so that group can be left out of a request. isDefault
 * is true only when no flag is set and duration is null or empty.
 */
package id.co.brasaren.core.fund.model

class FundFilter
{
    var bonds: Boolean = false
    var equity: Boolean = false
    var moneyMarket: Boolean = false
    var index: Boolean = false
    var mixed: Boolean = false

    var min10K: Boolean = false
    var min100K: Boolean = false
    var min500K: Boolean = false
    var min1M: Boolean = false

    var duration: String? = null
    val isDefault: Boolean
        get() = !bonds && !equity && !moneyMarket && !index && !mixed &&
                !min10K && !min100K && !min500K && !min1M && duration.isNullOrEmpty()

    // The output order is fixed by the code, not by the order of selection: setting equity and
    // then bonds still gives "BONDS,EQUITY".
    val typeParams: String?
        get() {
            val args = mutableListOf<String>()
            if (bonds) args.add("BONDS")
            if (equity) args.add("EQUITY")
            if (moneyMarket) args.add("MONEY_MARKET")
            if (index) args.add("INDEX")
            if (mixed) args.add("MIXED_ASSET")

            return if (args.isEmpty()) null else args.joinToString(separator = ",")
        }

    // For example, setting min10K and min1M gives "10000,1000000".
    val minAmountParams: String?
        get() {
            val args = mutableListOf<String>()
            if (min10K) args.add("10000")
            if (min100K) args.add("100000")
            if (min500K) args.add("500000")
            if (min1M) args.add("1000000")

            return if (args.isEmpty()) null else args.joinToString(separator = ",")
        }

    // Compares duration and all nine flags, so two separate instances with the same choices are
    // equal.
    override fun equals(other: Any?): Boolean {
        return (other is FundFilter) && (other.duration == duration) &&
                other.bonds == bonds &&
                other.equity == equity &&
                other.index == index &&
                other.mixed == mixed &&
                other.moneyMarket == moneyMarket &&
                other.min10K == min10K &&
                other.min100K == min100K &&
                other.min500K == min500K &&
                other.min1M == min1M
    }

    // Combines duration with seven of the nine flags; index and mixed are left out, and filters
    // that are equal still get equal hashes.
    override fun hashCode(): Int {
        var result = duration?.hashCode() ?: 0
        result = 31 * result + bonds.hashCode()
        result = 31 * result + equity.hashCode()
        result = 31 * result + moneyMarket.hashCode()
        result = 31 * result + min10K.hashCode()
        result = 31 * result + min100K.hashCode()
        result = 31 * result + min500K.hashCode()
        result = 31 * result + min1M.hashCode()
        return result
    }
}
