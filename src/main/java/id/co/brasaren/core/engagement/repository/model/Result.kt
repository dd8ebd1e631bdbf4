/*
 * Inner result of FreeFeeBonusHistory; items is matched to the "items" key by its field name.
 */
package id.co.brasaren.core.engagement.repository.model

import com.google.gson.annotations.SerializedName

class Result {
    var items : List<FreeFee>? = null
        private set
    @SerializedName("free_fee_end_date") val freeFeeEnd : String = ""
}
