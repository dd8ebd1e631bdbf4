/*
 * Carries a code, page size, title, action title and a flag between Android components by
 * flattening them into a Parcel and rebuilding them from it. The secondary constructor and
 * writeToParcel must keep the same field order.
 */
package sen.com.discovery.fragments.stockRunningTrade.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class
 */
data class StockRunningTradePayload(
        val code: String?,
        val pageSize: Int,
        val title: String?,
        val actionTitle: String?,
        val isLiteVersionUsed: Boolean = false
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. Changing one side alone shifts
     * every later value. Any nonzero int becomes true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeInt(pageSize)
        parcel.writeString(title)
        parcel.writeString(actionTitle)
        // The Boolean is stored as 1 or 0 so that the constructor can read it back with readInt.
        parcel.writeInt(if (isLiteVersionUsed) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StockRunningTradePayload> {
            override fun createFromParcel(parcel: Parcel): StockRunningTradePayload {
                val payload: StockRunningTradePayload
                payload = StockRunningTradePayload(parcel)
                return payload
            }

            override fun newArray(size: Int) = arrayOfNulls<StockRunningTradePayload>(size)
        }
    }
}
