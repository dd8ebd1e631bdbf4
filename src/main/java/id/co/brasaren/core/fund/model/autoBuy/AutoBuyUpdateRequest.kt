/*
 * Extends the submit request with the numeric id of the auto-buy being updated.
 */
package id.co.brasaren.core.fund.model.autoBuy

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AutoBuyUpdateRequest(
    @SerializedName("id")
    val id: Int
) : AutoBuySubmitRequest(), Serializable
