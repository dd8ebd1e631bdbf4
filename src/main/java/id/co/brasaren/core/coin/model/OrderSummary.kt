/*
 * Holds a list of name/value tabs parsed by Gson. It is Parcelable by writing a presence flag,
 * then a count, then each tab in sequence.
 */
package id.co.brasaren.core.coin.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderSummary(
    @SerializedName("tabs")
    val tabs: List<OrderSummaryTabs>? = listOf()
) : Parcelable {
    /**
     * A 0 flag gives null, not the empty default list. Otherwise the count read next sizes the
     * list, and each element parses its own tab from the parcel. For example, ints 1,2 followed by
     * two string pairs give two tabs.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { OrderSummaryTabs.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val tabs = tabs
        if (tabs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tabs.size)
            for (tab in tabs) {
                tab.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderSummary> {
        override fun createFromParcel(parcel: Parcel): OrderSummary {
            return OrderSummary(parcel)
        }

        override fun newArray(size: Int): Array<OrderSummary?> {
            return arrayOfNulls(size)
        }
    }
}
