/*
 * Holds one summary tab's name and value strings, parsed by Gson. It is Parcelable by writing both
 * strings in order, and OrderSummary writes and reads a sequence of these inside its own parcel.
 */
package id.co.brasaren.core.coin.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderSummaryTabs(
    @SerializedName("name")
    var name: String?,
    @SerializedName("value")
    var value: String?
) : Parcelable {
    /**
     * Reads name then value, matching writeToParcel. Swapping the order on either side would
     * exchange the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderSummaryTabs> {
        override fun createFromParcel(parcel: Parcel): OrderSummaryTabs {
            return OrderSummaryTabs(parcel)
        }

        override fun newArray(size: Int): Array<OrderSummaryTabs?> {
            return arrayOfNulls(size)
        }
    }
}
