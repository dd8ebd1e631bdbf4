/*
 * Holds one allocation group's totals, and its per-fund details read from the JSON key funds.
 */
package id.co.brasaren.core.fund.model.portfolio

import com.google.gson.annotations.SerializedName

class Allocation {
    var amount = 0.toDouble()
    var name = ""

    var allocated = 0.toDouble()

    var percentage = 0.toDouble()

    @SerializedName("funds")
    var detailsAllocations: List<DetailsAllocation>? = null
}
