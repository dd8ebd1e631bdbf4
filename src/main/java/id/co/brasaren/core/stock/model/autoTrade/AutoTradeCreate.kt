/*
 * Request body for creating an auto trade, serialized with Gson under the JSON keys in the
 * annotations. Prices and the trigger value are whole numbers here, and the dates and enum choices
 * are plain strings.
 */
package id.co.brasaren.core.stock.model.autoTrade

import com.google.gson.annotations.SerializedName

class AutoTradeCreate {
    /**
     * Nullable, unlike the other fields, which all start with a non-null default.
     */
    @SerializedName("copied_from_id")
    var mCloneId: Long? = null
    @SerializedName("lot")
    var mLot: Int = 0
    @SerializedName("order_price")
    var mOrderPrice: Long = 0
    @SerializedName("value")
    var mValue: Long = 0
    @SerializedName("share_num")
    var shareNum: Int = 0
    @SerializedName("code")
    var mTickerCode: String = ""
    @SerializedName("side")
    var mSide: String = ""
    @SerializedName("criterion")
    var mCriterion: String = ""
    @SerializedName("comparator")
    var mComparator: String = ""
    @SerializedName("start_date")
    var mStartDate: String = ""
    @SerializedName("end_date")
    var mEndDate: String = ""
    @SerializedName("expiry")
    var mExpiry: String = ""
}
