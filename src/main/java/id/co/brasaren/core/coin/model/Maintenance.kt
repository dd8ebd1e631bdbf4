/*
 * Carries a maintenance message and an optional active flag from Gson-parsed JSON and makes them
 * Parcelable.
 */
package id.co.brasaren.core.coin.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Maintenance(
    @SerializedName("message") val message: String?,
    @SerializedName("active") val active: Boolean?
): Parcelable {
    /**
     * Reading must match writeToParcel's order: the string, then a presence int, then a value int
     * only when presence is non-zero. For example, ints 1,0 give active false, while a single 0
     * gives null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        val active = active
        // Null writes a single 0, while true and false write 1 followed by 1 or 0.
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Maintenance> {
        override fun createFromParcel(parcel: Parcel): Maintenance = Maintenance(parcel)
        override fun newArray(size: Int): Array<Maintenance?> = arrayOfNulls(size)
    }
}
