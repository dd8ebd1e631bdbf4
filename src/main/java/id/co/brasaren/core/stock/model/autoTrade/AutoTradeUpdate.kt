/*
 * Request body for editing an auto trade, serialized by Gson. Unlike the create body it carries no
 * code, side or copy source.
 */
package id.co.brasaren.core.stock.model.autoTrade

import com.google.gson.annotations.SerializedName

class AutoTradeUpdate {
    @SerializedName("lot")
    var mLot: Int = 0
    @SerializedName("order_price")
    var mOrderPrice: Long = 0
    /**
     * Comparator, criterion and expiry may be null, while the dates default to empty strings.
     */
    @SerializedName("comparator")
    var mComparator: String? = null
    @SerializedName("criterion")
    var mCriterion: String? = null
    @SerializedName("expiry")
    var mExpiry: String? = null
    @SerializedName("start_date")
    var mStartDate: String = ""
    @SerializedName("end_date")
    var mEndDate: String = ""
    @SerializedName("value")
    var mValue: Long = 0
}
