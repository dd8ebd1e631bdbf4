/*
 * Holds the optional maintenance block of a Gson-parsed global configuration and makes it
 * Parcelable. It writes a 0/1 presence int before the nested Maintenance, so the parcel
 * constructor can read the same layout back.
 */
package id.co.brasaren.core.coin.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Global(
    @SerializedName("maintenance") val maintenance: Maintenance?
): Parcelable {
    /**
     * The presence int must be read first to mirror writeToParcel. A 0 yields null without reading
     * further; any other value hands the rest of the parcel to Maintenance.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Maintenance.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val maintenance = maintenance
        if (maintenance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            maintenance.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Global> {
        override fun createFromParcel(parcel: Parcel): Global = Global(parcel)
        override fun newArray(size: Int): Array<Global?> = arrayOfNulls(size)
    }
}
