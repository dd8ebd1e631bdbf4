package id.co.brasaren.core.fund.model.autoBuy

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Body of a new mutual-fund auto order; open so the update request can add its id.
 */
open class AutoBuySubmitRequest : Serializable {
    @SerializedName("fund_id")
    var fundId: Int = 0

    @SerializedName("amount")
    var amount: Double = 0.0

    @SerializedName("payment_method")
    var paymentChannelCode: String? = null

    @SerializedName("frequency")
    var frequency: Int = 0

    @SerializedName("period")
    var period: String? = null

    @SerializedName("start_duration")
    var startDate: String? = null
}
